/*
 * Wheel adapter over a fixed array of strings. The item count is the array length, and each item's
 * text is the matching array entry.
 */
package com.landario.hejing.transport.view.wheel.adapter;

import android.content.Context;

/**
 * 类名：TimeArrayWheelAdapter
 * 用途：数组轮选适配器
 */
public class TimeArrayWheelAdapter extends AbstractWheelTextAdapter {

    // Time Strings
    private String[] items;

    /**
     * Constructor 构造函数
     */
    public TimeArrayWheelAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes that are negative or past the end return null instead of throwing; with three
        // items, index 3 gives null.
        if (index >= 0 && index < items.length) {
            Object item = items[index];
            if (item instanceof String) {
                return (String) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
