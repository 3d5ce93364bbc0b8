package core.base.network;

import com.android.volley.VolleyError;

/**
 * 回调接口
 */
public interface ResponseCallback {
    /**
     * @param result 返回result
     * @param error  错误
     */
    public void onResult(boolean result, String json, VolleyError error, String tag);
}
