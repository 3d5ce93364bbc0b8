/*
 * Keeps at most one message dialog per instance, with confirm and cancel buttons whose listeners
 * reach back into this object. show closes any earlier dialog, stores the new callback in the
 * package-visible field that the confirm listener reads, and builds the view. dismiss closes the
 * dialog and clears the callback.
 */
package com.landario.hejing.transport.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import core.base.utils.ScreenUtils;

public class MessageDialog {
    private Dialog dialog;
    MessageCallback callback;

    public void show(Context context, String message, MessageCallback callback) {
        dismiss();
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the screen width less twice ScreenUtils.dp2px(context, 16), one margin on each
        // side.
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 16.0F) * 2;
        Button confirm = (Button) view.findViewById(R.id.message_confirm_btn);
        Button cancel = (Button) view.findViewById(R.id.message_cancel_btn);
        TextView text = (TextView) view.findViewById(R.id.success_tv);
        text.setText(message);
        confirm.setOnClickListener(new MessageConfirmListener(this));
        cancel.setOnClickListener(new MessageCancelListener(this));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing callback means a second confirm click after dismiss finds null and does not
            // call onConfirm again.
            callback = null;
        }
    }
}
