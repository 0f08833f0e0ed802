// Stand-in for OkGo's Request (com.lzy.okgo.request.base): params, headers and execute over OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Entries with a null value are left out. */
    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    /** A later value for the same name replaces the earlier one; a null value is left out. */
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Builds the method and body; the url builder already holds the request's url. */
    protected abstract okhttp3.Request.Builder build(HttpUrl.Builder url);

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        Call call;
        try {
            okhttp3.Request.Builder builder = build(HttpUrl.get(url).newBuilder());
            headers.forEach(builder::header);
            call = OkGo.newCall(builder.build());
        } catch (RuntimeException e) {
            deliver(callback, new Response<>(null, e, -1));
            return;
        }
        // No cache mode, retry count or tag applies here, though OkGo's request offers all three,
        // so each call reaches the network once and cannot be cancelled by tag.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<>(null, e, -1));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + code + " " + response.message());
                    }
                    deliver(callback, new Response<>(callback.convertResponse(response), null, code));
                } catch (Throwable e) {
                    deliver(callback, new Response<>(null, e, code));
                }
            }
        });
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
