// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): a POST with a form, multipart or JSON body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final Map<String, File> files = new LinkedHashMap<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Any file makes the body multipart/form-data. */
    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    /** The JSON becomes the body; params, if any, then go to the query string. */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl.Builder url) {
        RequestBody body;
        if (json != null) {
            // This stub always adds the params to the query string when a JSON body is set, while
            // OkGo adds them only when isSpliceUrl(true) is set and otherwise leaves them out.
            params.forEach(url::addQueryParameter);
            body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.forEach(multipart::addFormDataPart);
            files.forEach((key, file) -> {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(key, file.getName(), RequestBody.create(file,
                        MediaType.get(type != null ? type : "application/octet-stream")));
            });
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach(form::add);
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url.build()).post(body);
    }
}
