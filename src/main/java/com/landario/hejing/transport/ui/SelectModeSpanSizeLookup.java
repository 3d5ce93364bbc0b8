package com.landario.hejing.transport.ui;

import android.support.v7.widget.GridLayoutManager;

class SelectModeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    final SelectModeActivity activity;

    SelectModeSpanSizeLookup(SelectModeActivity activity) {
        this.activity = activity;
    }


    // The footer item after the last entry spans the full row.
    @Override
    public int getSpanSize(int position) {
        // Span 4 fills the row only if the grid has four spans. With 4 items, position 4 is the
        // footer.
        return position == activity.subAdapter2.getItems().size() ? 4 : 1;
    }
}
