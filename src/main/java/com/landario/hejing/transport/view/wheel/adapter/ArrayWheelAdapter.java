/*
 * A wheel adapter over a fixed array: the count is the array length and each item's text is its
 * element's toString.
 */
package com.landario.hejing.transport.view.wheel.adapter;

import android.content.Context;

/**
 * 类名：ArrayWheelAdapter
 * 用途：数组轮选适配器，显示每个元素的 toString
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array yields null.
        if (index >= 0 && index < items.length) {
            // A null element in the array throws NullPointerException here.
            return items[index].toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
