/*
 * Builds AlertDialogs for a plain message and for a phone number. The phone dialog's call button
 * hands the number to callPhone, which opens the dialer instead of placing the call.
 */
package core.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Message and phone dialogs, and the one dialing call.
 */
public class DialogUtil {

    /**
     * Shows the message with one button that closes the dialog.
     */
    public static void show(Context context, String msg) {
        // The null listener on the button means a press only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Shows the number; the call button dials it through callPhone.
     */
    public static void showPhoneDialog(Context context, String phone) {
        // Cancel has a null listener and only dismisses. Call runs callPhone with the same context
        // and number.
        new AlertDialog.Builder(context)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (dialog, which) -> callPhone(context, phone))
                .show();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
