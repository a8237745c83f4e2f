package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's base Request: collects the parameters, then execute() posts them through
 * OkGo's OkHttpClient and calls the callback on the main thread: onStart, then onSuccess with the
 * reply text (HTTP 2xx) or onError, then onFinish. A multipart post first reports its upload done.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * isReplace is ignored in this stub, so a repeated key always replaces the earlier value,
     * whereas OkGo's HttpParams keeps both values when isReplace is false.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.putAll(httpParams);
        return (R) this;
    }

    public void execute(final Callback<String> callback) {
        callback.onStart((Request<String, ? extends Request>) this);
        RequestBody body;
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        }
        final boolean upload = !params.fileParams.isEmpty();
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(body).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<String>of(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) throws IOException {
                String text = raw.body() == null ? null : raw.body().string();
                // OkGo reports upload progress step by step as the body is written. This stub
                // posts a single Progress at fraction 1, and only after the reply has arrived.
                if (upload) {
                    final Progress sent = new Progress();
                    sent.fraction = 1f;
                    MAIN.post(() -> callback.uploadProgress(sent));
                }
                deliver(callback, Response.of(text), raw.isSuccessful());
            }
        });
    }

    private static void deliver(final Callback<String> callback, final Response<String> response, final boolean ok) {
        MAIN.post(() -> {
            if (ok) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
