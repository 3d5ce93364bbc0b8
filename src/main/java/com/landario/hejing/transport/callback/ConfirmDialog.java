/*
 * Shows a centered yes/no dialog with text as its message. The cancel view goes to
 * NegativeClickListener and the confirm view to PositiveClickListener. Each of them dismisses the
 * dialog first and then calls the matching ConfirmCallback method when callback is not null, so a
 * null callback gives a dialog that only closes.
 */
package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import core.base.utils.ScreenUtils;

public class ConfirmDialog {
    public static void showConfirm(Activity activity,String text, ConfirmCallback callback){
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        TextView confirmButton = (TextView) v.findViewById(R.id.success_confirm_tv);
        TextView cancelButton = (TextView) v.findViewById(R.id.cancel_tv);
        TextView success = (TextView) v.findViewById(R.id.success_tv);
        success.setText(text);
        cancelButton.setOnClickListener(new NegativeClickListener(dialog,callback));
        confirmButton.setOnClickListener(new PositiveClickListener(dialog,callback));
        dialog.onWindowAttributesChanged(lp);
        // Touching outside closes the dialog without running either listener, so neither
        // onPositive nor onNegative is called in that case.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
