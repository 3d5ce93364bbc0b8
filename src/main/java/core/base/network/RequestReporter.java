/*
 * Reports a failed request by writing its code, method, url and params through Logger.error, which
 * ignores the DEBUG switch; context is not used.
 */
package core.base.network;

import android.content.Context;

import java.util.Map;

import core.base.common.Logger;

/**
 * Writes failed requests to the error log.
 */
class RequestReporter {

    static void report(Context context, int code, String url, int method, Map<String, String> params) {
        Logger.error("RequestReporter", "code " + code + ", method " + method + ", " + url + " " + params);
    }
}
