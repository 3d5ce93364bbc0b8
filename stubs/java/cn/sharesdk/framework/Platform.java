// Stand-in for the ShareSDK share and sign-in service. No service is reachable here, so every
// action (sign-in, user info, share) answers its listener as not done: onCancel(platform, action).
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** The platform's name, e.g. QQ.NAME. */
    final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        cancel(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        cancel(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        cancel(ACTION_SHARE);
    }

    /**
     * Nothing is signed in, so there is no account to forget.
     */
    public void removeAccount() {
    }

    private void cancel(int action) {
        if (listener != null) {
            listener.onCancel(this, action);
        }
    }

    /**
     * What to share.
     */
    public static class ShareParams {
        String text;
        String title;
        String titleUrl;
        String url;
        Bitmap imageData;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
