/*
 * A Volley StringRequest fixed to POST, whose form body comes from the params map. One
 * VolleyCallback serves as both the success and the error listener.
 */
package core.base.network;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A POST whose body is the given form params.
 */
class FormRequest extends StringRequest {
    /**
     * Volley form-encodes this map into the request body.
     */
    private final Map<String, String> params;
    /**
     * Kept under the URL's cache key once the reply is in; null keeps nothing.
     */
    Object cacheValue;

    FormRequest(String url, Map<String, String> params, VolleyCallback callback) {
        super(Method.POST, url, callback, callback);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    Object getCacheValue() {
        return cacheValue;
    }
}
