/*
 * Maps a Volley failure to one of three toasts: timeout, no connection, or a general failure for
 * every other error, including server errors.
 */
package core.base.network;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import core.base.common.ToastUtil;

/**
 * Tells the user why a request failed.
 */
public class NetworkErrorHandler {

    public static void handleError(Context context, VolleyError error) {
        if (error instanceof TimeoutError)
            ToastUtil.show(context, "网络请求超时");
        else if (error instanceof NoConnectionError)
            ToastUtil.show(context, "网络连接失败");
        else
            ToastUtil.show(context, "网络请求失败");
    }
}
