/*
 * Button handler for ActionDialog. When target is not null, it starts that activity class with an
 * explicit Intent from activity. In every case it then dismisses the dialog, so a null target just
 * closes it.
 */
package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class StartActivityClickListener implements View.OnClickListener {
    final Class target;
    final Activity activity;
    final Dialog dialog;

    StartActivityClickListener(Class target, Activity activity, Dialog dialog) {
        this.target = target;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (target != null) {
            Intent intent = new Intent(activity, target);
            activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
