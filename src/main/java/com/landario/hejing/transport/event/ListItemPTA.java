/*
 * List-row model: three flags for whether a row shows a leading blank area, a divider line and a
 * right arrow, plus its text and an int resource id.
 */
package com.landario.hejing.transport.event;

public class ListItemPTA {
	public boolean showTv_split_type;// 列表组的前显示一个空白区域
	public boolean showTv_line;
	public boolean showIv_right_arrow;
	public String content;
	public int ResId;
	/**
	 * No-argument constructor: every flag is false, content is null and ResId is 0.
	 */
	public ListItemPTA() {
		super();
	}
	public ListItemPTA(boolean showTv_split_type, boolean showTv_line,
			boolean showIv_right_arrow, String content, int resId) {
		super();
		this.showTv_split_type = showTv_split_type;
		this.showTv_line = showTv_line;
		this.showIv_right_arrow = showIv_right_arrow;
		this.content = content;
		ResId = resId;
	}
	/**
	 * Sets only the resource id and text, so all three display flags stay false.
	 */
	public ListItemPTA(int resId, String content) {
		super();
		ResId = resId;
		this.content = content;
	}

	
}
