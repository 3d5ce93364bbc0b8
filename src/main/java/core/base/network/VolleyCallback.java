/*
 * Receives Volley's success and error results for a NetRequest and dismisses its loading dialog if
 * it is showing. It then forwards the outcome, with the request tag, to the owner's
 * ResponseCallback. On success it also logs the formatted response and saves the request's cache
 * value, if any, under a key derived from the URL.
 */
package core.base.network;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import core.base.common.Logger;

/**
 * 错误，结果回调
 */
class VolleyCallback implements Response.ErrorListener, Response.Listener<String> {
    private NetRequest owner;

    public VolleyCallback(NetRequest owner) {
        this.owner = owner;
    }

    /**
     * 错误回调
     */
    @SuppressLint("NewApi")
    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.error("NetAccess", "callback" + "-->" + "error:" + error.getMessage());
        error.printStackTrace();
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
        if (owner.callback != null) {
            // Errors pass a null json along with the VolleyError.
            owner.callback.onResult(false, null, error, owner.requestTag);
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void onResponse(String s) {
        handleSuccess(s);
    }


    public void handleSuccess(String response) {
        Logger.log("NetAccess", "---server_data_start---");
        // The formatted body is logged only when Logger.DEBUG is set.
        JsonFormatter.logJson("NetAccess", response);
        Logger.log("NetAccess", "---server_data_end---");

        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
        if (null != owner.callback) {
            owner.callback.onResult(true, response, null, owner.requestTag);
        }
        // The stored value is the request's cache value, not the response body. It is saved only
        // when non-null and only after the callback has returned.
        if (owner.request.getCacheValue() != null) {
            ResponseCache.save(owner.context, NetRequest.getCacheKey(owner.request.getUrl()), owner.request.getCacheValue());
        }
    }
}
