/*
 * Makes Volley's HurlStack open its HTTP connections through OkHttp. createConnection is replaced
 * with an OkUrlFactory built around the given client, and the rest of request handling stays in
 * HurlStack.
 */
package core.base.network;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpStack extends HurlStack {
    private OkUrlFactory client;

    public OkHttpStack(OkHttpClient client) {
        this.client = new OkUrlFactory(client);
    }

    @Override
    protected HttpURLConnection createConnection(URL url) {
        return client.open(url);
    }
}
