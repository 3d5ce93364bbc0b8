/*
 * Shows the dialog_full_width layout as a sheet at the bottom of the screen. The sheet is as wide
 * as ScreenUtils.getScreenWidth reports, and its height wraps the content.
 */
package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landario.hejing.transport.R;

import core.base.utils.ScreenUtils;

public class FullWidthDialog {
    public static void showFullWidth(Activity activity) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_full_width, null);
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // No click handlers are set on the content here, so the sheet closes only by touching
        // outside or by the back key.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
