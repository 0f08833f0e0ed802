// Stand-in for OkGo (com.lzy.okgo): entry point that builds requests and sends them through OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Every request goes out through the one shared client. When the system property okgo.backend
     * is set (e.g. http://127.0.0.1:8123), its scheme, host and port replace the request's; path
     * and query stay.
     */
    public static Call newCall(Request request) {
        String backend = System.getProperty("okgo.backend");
        if (backend != null && !backend.isEmpty()) {
            HttpUrl target = HttpUrl.get(backend);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return CLIENT.newCall(request);
    }
}
