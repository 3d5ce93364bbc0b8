/*
 * Builds and shows a centered one-button dialog from the dialog_success layout. The text argument
 * fills the message view and the action argument labels the button. Clicking the button goes to
 * StartActivityClickListener, which starts clazz when it is not null and then dismisses the
 * dialog.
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

public class ActionDialog {
    public static void showActionDialog(Activity activity, String text, String action, Class clazz) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_success, null);
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the screen width minus ScreenUtils.dp2px(activity, 60), which leaves a side
        // margin; height wraps the content.
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        TextView successTv = (TextView) v.findViewById(R.id.success_tv);
        successTv.setText(text);
        TextView confirmButton = (TextView) v.findViewById(R.id.success_confirm_tv);
        confirmButton.setText(action);
        confirmButton.setOnClickListener(new StartActivityClickListener(clazz, activity, dialog));
        // lp is the window's own attribute object, and this call pushes the edited width, height
        // and gravity to the window.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
