/*
 * Callback given a WheelView together with its old and new value.
 */
package com.landario.hejing.transport.view.wheel;

/**
 * 类名：OnWheelChangedListener
 * 用途：轮选接口
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
