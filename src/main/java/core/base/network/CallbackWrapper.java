/*
 * Wraps a caller's ResponseCallback so that failed results are reported through RequestReporter
 * before they are forwarded unchanged.
 */
package core.base.network;

import com.android.volley.VolleyError;

class CallbackWrapper implements ResponseCallback {
    final String url;
    final NetRequest owner;
    final ResponseCallback callback;

    CallbackWrapper(NetRequest owner, String url, ResponseCallback callback) {
        this.owner = owner;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result, String json, VolleyError error, String tag) {
        if (!result) {
            // Failures are reported with the url captured at construction and the owner's context,
            // method and params. Successes skip reporting.
            RequestReporter.report(owner.context, 1, url, owner.requestMethod, owner.requestParams);
        }
        // A null callback is allowed, and reporting still happens.
        if (callback != null)
            callback.onResult(result, json, error, tag);
    }
}
