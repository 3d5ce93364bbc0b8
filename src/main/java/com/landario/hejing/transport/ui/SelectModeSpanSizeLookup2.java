package com.landario.hejing.transport.ui;

import android.support.v7.widget.GridLayoutManager;

class SelectModeSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup{
    final SelectModeActivity activity;

    SelectModeSpanSizeLookup2(SelectModeActivity activity) {
        this.activity = activity;
    }


    // The footer item after the last entry spans the full row.
    @Override
    public int getSpanSize(int position) {
        // Same rule as the other lookup, but it counts subAdapter3's items. An empty list makes
        // position 0 the footer.
        return position == activity.subAdapter3.getItems().size() ? 4 : 1;
    }
}
