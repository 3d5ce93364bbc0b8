/*
 * A builder for one form POST. with creates it; params, tag and showLoading set fields; request
 * then wraps the caller's callback in CallbackWrapper, shows the loading dialog if asked, and adds
 * a FormRequest to the single Volley queue. VolleyCallback and CallbackWrapper receive this
 * object, so its package-private fields are the state they share. Each call to request overwrites
 * callback, request and loadingDialog.
 */
package core.base.network;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.landario.hejing.transport.network.ApiConfig;
import com.net.http.client.request.UploadRequest;
import com.squareup.okhttp.OkHttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One form POST through the shared Volley queue:
 * NetRequest.with(context).params(map).tag("x").showLoading(false).request(url, callback).
 * The reply comes back on the main thread through ResponseCallback.onResult with the tag.
 */
public class NetRequest {
    /**
     * One queue for the whole process, created lazily on the first request.
     */
    private static RequestQueue queue;

    final Context context;
    LoadingDialog loadingDialog;
    ResponseCallback callback;
    String requestTag;
    FormRequest request;
    int requestMethod = Request.Method.POST;
    /**
     * Without a params call the body is this empty map, so the base params are sent only after
     * params has been called.
     */
    Map<String, String> requestParams = new HashMap<>();
    // A dialog needs an activity window, so by default only activities show one.
    private boolean showLoading;
    private CharSequence loadingTitle;
    private boolean cancelable = true;

    private NetRequest(Context context) {
        this.context = context;
        showLoading = context instanceof Activity;
    }

    public static NetRequest with(Context context) {
        return new NetRequest(context);
    }

    /**
     * A multipart upload; see UploadRequest.
     */
    public static UploadRequest getInstance() {
        return new UploadRequest();
    }

    public NetRequest params(Map<String, String> params) {
        return params(params, false);
    }

    /**
     * @param login also send the stored login params (ApiConfig.getBaseParams(true))
     */
    public NetRequest params(Map<String, String> params, boolean login) {
        // A new base map replaces any earlier params, and the caller's entries are then put over
        // it. A caller key with the same name as a base key wins, and a null map sends only the
        // base params.
        requestParams = ApiConfig.getBaseParams(login);
        if (params != null)
            requestParams.putAll(params);
        return this;
    }

    public NetRequest tag(String tag) {
        requestTag = tag;
        return this;
    }

    public NetRequest showLoading(boolean show) {
        showLoading = show;
        return this;
    }

    /**
     * Shows the loading dialog with this title.
     */
    public NetRequest showLoading(CharSequence title, boolean cancelable) {
        showLoading = true;
        loadingTitle = title;
        this.cancelable = cancelable;
        return this;
    }

    public void request(String url, ResponseCallback callback) {
        // The wrapper is stored before the request is queued, so it is in place for any reply.
        this.callback = new CallbackWrapper(this, url, callback);
        if (showLoading) {
            loadingDialog = new LoadingDialog(context);
            if (loadingTitle != null)
                loadingDialog.setTitle(loadingTitle);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.show();
        }
        request = new FormRequest(url, requestParams, new VolleyCallback(this));
        // Volley's own HTTP cache is turned off for these POSTs.
        request.setShouldCache(false);
        getQueue(context).add(request);
    }

    private static synchronized RequestQueue getQueue(Context context) {
        if (queue == null)
            queue = Volley.newRequestQueue(context.getApplicationContext(), new OkHttpStack(new OkHttpClient()));
        return queue;
    }

    /**
     * The ResponseCache file name for a URL.
     */
    public static String getCacheKey(String url) {
        // A hash of 255 gives net_ff; negative hashes print as eight hex digits, so -1 gives
        // net_ffffffff.
        return "net_" + Integer.toHexString(url.hashCode());
    }

    /**
     * "?a=1&b=2" with the keys and values URL-encoded.
     */
    public static String buildQuery(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The first pair gets ? and later pairs get &; an empty map gives an empty string.
                sb.append(sb.length() == 0 ? '?' : '&');
                // String.valueOf sends a null value as the text "null", and URLEncoder turns a
                // space into +.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not expected to run.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
