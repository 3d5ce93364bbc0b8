// Stand-in for the ShareSDK share and sign-in service: hands out plain platforms by name.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    /**
     * Does nothing here, while the real ShareSDK.initSDK sets up the SDK.
     */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
