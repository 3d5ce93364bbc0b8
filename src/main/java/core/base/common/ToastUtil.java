/*
 * Toast helpers whose overloads all end in show(context, msg, duration).
 */
package core.base.common;

import android.content.Context;
import android.widget.Toast;

import core.base.application.ABApplication;

/**
 * Short toasts; without a context the application is used.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    public static void show(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence msg) {
        // Relies on ABApplication.getInstance, so it works only after the application's onCreate
        // has run.
        show(ABApplication.getInstance(), msg);
    }
}
