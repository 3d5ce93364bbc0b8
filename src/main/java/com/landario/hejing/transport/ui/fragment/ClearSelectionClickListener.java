/*
 * Click handler that closes the fragment's action dialog and empties its list of picked image
 * paths, discarding the current image selection.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

/**
 * 类描述：清除选择回调
 */
class ClearSelectionClickListener implements View.OnClickListener {
    final TakeOrderFragment fragment;

    ClearSelectionClickListener(TakeOrderFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.actionDialog.cancel();
        fragment.imagePaths.clear();
    }
}
