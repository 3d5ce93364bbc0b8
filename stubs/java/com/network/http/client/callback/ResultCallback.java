// Stand-in for the upload helper library's result callback. T is the type the JSON reply is parsed
// into (String keeps it raw); both methods run on the main thread.
package com.network.http.client.callback;

import com.squareup.okhttp.Request;

public abstract class ResultCallback<T> {

    /** The request failed, the server answered an error status, or the reply did not parse. */
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
