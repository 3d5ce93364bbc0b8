package com.landario.hejing.transport.view.wheel;

/**
 * 类名：WheelAdapter
 * 用途：轮选接口
 */
public interface WheelAdapter {

	/**
	 * 补充器所拥有条目的数量
	 *
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * 补充器所拥有条目
	 */
	String getItem(int index);

	/**
	 * 最大的长度
	 */
	int getMaximumLength();
}
