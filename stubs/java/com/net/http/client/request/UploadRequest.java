// Stand-in for the upload helper library's request: a multipart POST of the form fields and
// files through OkHttp on a background thread. The JSON reply is parsed with fastjson into the
// callback's type and delivered on the main thread.
package com.net.http.client.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.network.http.client.callback.ResultCallback;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private String url;
    private Map<String, String> params;
    private Object tag;
    private final List<Pair<String, File>> files = new ArrayList<>();

    public UploadRequest url(String url) {
        this.url = url;
        return this;
    }

    public UploadRequest params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /** Tag for cancelTag. */
    public UploadRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Appends one file part: first is the part name, second the file. */
    public UploadRequest addFile(Pair<String, File> file) {
        files.add(file);
        return this;
    }

    /** Cancels the running requests with this tag; their callbacks are not called. */
    public static void cancelTag(Object tag) {
        CLIENT.cancel(tag);
    }

    public <T> void execute(final ResultCallback<T> callback) {
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        for (Pair<String, File> file : files) {
            body.addFormDataPart(file.first, file.second.getName(), RequestBody.create(FILE_TYPE, file.second));
        }
        final Request request = new Request.Builder().url(url).tag(tag).post(body.build()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = parse(response.body().string(), callback);
                    main.post(() -> {
                        if (!call.isCanceled()) {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }

            private void fail(final Exception e) {
                main.post(() -> {
                    if (!call.isCanceled()) {
                        callback.onError(request, e);
                    }
                });
            }
        });
    }

    /** T is the type argument the callback's class gives ResultCallback. */
    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, ResultCallback<T> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return type == String.class ? (T) body : (T) JSON.parseObject(body, type);
    }
}
