/*
 * Dismisses a LoadingDialog when its content view is tapped, but only while the dialog's
 * cancelable flag is set.
 */
package core.base.network;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoadingDialog dialog;

    DismissClickListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelable)
            dialog.dismiss();
    }
}
