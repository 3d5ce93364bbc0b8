/*
 * Callback given a WheelView and the index of the clicked item.
 */
package com.landario.hejing.transport.view.wheel;

/**
 * 类名：OnWheelClickedListener
 * 用途：轮选接口
 */
public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
