/*
 * Static helpers. Screen size and dp2px read the display metrics of the given context, and the
 * version helpers read this package's PackageInfo through the application instance.
 */
package core.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.base.application.ABApplication;

/**
 * Screen size, dp to px, and the app's own version.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 7 dp at density 1.5 is 10.5 px, plus 0.5
        // gives 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    private static PackageInfo getPackageInfo() {
        // Needs ABApplication's onCreate to have run; before that the instance is null.
        Context context = ABApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An installed app can always look up its own package, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
