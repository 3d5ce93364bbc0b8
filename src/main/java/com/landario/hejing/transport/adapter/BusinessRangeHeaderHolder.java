/*
 * View holder for the header row. It holds only the row view and the BusinessRangeAdapter that
 * created it, with no child views.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BusinessRangeHeaderHolder extends RecyclerView.ViewHolder {
    final BusinessRangeAdapter adapter;

    public BusinessRangeHeaderHolder(BusinessRangeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
