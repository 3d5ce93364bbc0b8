/*
 * Shows the dialog_success layout, also used by ActionDialog, as a centered notice that the
 * submitted information was received and awaits back-office review. Its button is labelled as a
 * one-tap call to customer service. Clicking the button goes to CallServiceClickListener, which
 * passes phone to DialogUtil.callPhone and dismisses the dialog. Touching outside closes the
 * dialog without placing the call.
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

/**
 * 成功
 */

public class SuccessDialog {
    public static void showSuccessDialog(Activity activity,String phone){
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_success, null);
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        TextView callButton = (TextView) v.findViewById(R.id.success_confirm_tv);
        // Both texts are fixed here; only the phone number varies from call to call.
        callButton.setText("一键拨打客服电话");
        TextView successTv = (TextView) v.findViewById(R.id.success_tv);
        successTv.setText("您的资料已提交成功，正等待后台审核!");
        callButton.setOnClickListener(new CallServiceClickListener(activity,phone,dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
