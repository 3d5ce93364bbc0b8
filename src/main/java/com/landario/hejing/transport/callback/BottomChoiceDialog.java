/*
 * Shows a full-width sheet at the bottom of the screen with two options from the
 * dialog_bottom_chioce layout. The take-photo option only dismisses the sheet through
 * DismissClickListener. The set-password option goes through SetPasswordClickListener, which
 * starts SetPasswordActivity with argument 2 and then dismisses the sheet. Touching outside also
 * closes it.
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

/**
 * 底部选择
 */
public class BottomChoiceDialog {
    public static void showBottomChoice(Activity activity){
        View v= LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_chioce,null);
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // MATCH_PARENT width combined with BOTTOM gravity makes the window span the whole screen
        // width at the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        TextView takePhoto=(TextView)v.findViewById(R.id.take_a_pic_tv);
        TextView setPassword=(TextView)v.findViewById(R.id.set_password_tv);
        takePhoto.setOnClickListener(new DismissClickListener(dialog));
        setPassword.setOnClickListener(new SetPasswordClickListener(activity,dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
