/*
 * Contract a wheel uses to get item views, the item count and a view for empty positions, and to
 * register observers of data changes; convertView lets an adapter reuse an earlier view.
 */
package com.landario.hejing.transport.view.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 该类叫做：WheelViewAdapter
 * 用途：容器提供的视图
 */
public interface WheelViewAdapter {

    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
