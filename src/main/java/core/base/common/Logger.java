/*
 * Static logging helpers. Debug output depends on a global switch, while errors are always
 * written.
 */
package core.base.common;

import android.util.Log;

/**
 * Log output through android.util.Log. Debug lines are written only while DEBUG is on.
 */
public class Logger {
    /**
     * A mutable global switch: set it to true at start-up to see debug lines.
     */
    public static boolean DEBUG = false;

    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null" instead of failing.
        if (DEBUG)
            Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log("Logger", msg);
    }

    /**
     * Always written; a Throwable message also logs its stack trace.
     */
    public static void error(String tag, Object msg) {
        if (msg instanceof Throwable)
            Log.e(tag, String.valueOf(msg), (Throwable) msg);
        else
            Log.e(tag, String.valueOf(msg));
    }
}
