/*
 * A base for wheel adapters whose items are plain text. A subclass supplies getItemText and the
 * item count, and getItem turns each text into a TextView, reusing the view passed back when it
 * can. Observers are kept in a DataSetObservable.
 */
package com.landario.hejing.transport.view.wheel.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 类名：AbstractWheelTextAdapter
 * 用途：文字轮选适配器的基类，每个条目是一个显示 getItemText 的 TextView
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    private final DataSetObservable observable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text shown for the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // WheelView hands back its previous view, so only the first call creates a TextView; later
        // calls only change its text.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // No placeholder is built; the view passed in, possibly null, comes back unchanged.
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
