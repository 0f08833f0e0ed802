/*
 * OkGo callback base that adds the session headers before a request and parses the JSON body with
 * Gson into the subclass's type argument. onStart sets headers then calls start; convertResponse
 * finds the type; onSuccess sends 401 envelopes to onTokenInvalid and everything else to
 * onResponse; onFinish calls finish. Subclasses implement onResponse and may override start,
 * finish and onTokenInvalid.
 */
package com.evdavio.baselibrary.network;

import android.text.TextUtils;

import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Sends the session's token and uid as headers and parses the JSON answer into the type argument
 * of the subclass. An answer with code 401 goes to onTokenInvalid instead of onResponse.
 */
public abstract class JsonCallback<T> implements Callback<T> {
    private static final int CODE_TOKEN_INVALID = 401;
    private final String token;
    private final long userId;

    public JsonCallback(String token, long userId) {
        this.token = token;
        this.userId = userId;
    }

    public abstract void onResponse(T body);

    public void onTokenInvalid() {
    }

    public void start() {
    }

    public void finish() {
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // With a null or empty token neither header is sent, so uid never goes out without a
        // token.
        if (!TextUtils.isEmpty(token)) {
            request.headers("token", token);
            request.headers("uid", String.valueOf(userId));
        }
        start();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        // For an anonymous new JsonCallback<BaseData<User>>(...){} the first superclass is already
        // parameterized and yields BaseData<User>, keeping the nested argument so Gson fills data
        // as User.
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        return new Gson().fromJson(response.body().charStream(), ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    @Override
    public void onSuccess(Response<T> response) {
        T body = response.body();
        // Only bodies extending BaseDataSimple are checked; any other type goes to onResponse
        // whatever the server returned.
        if (body instanceof BaseDataSimple && ((BaseDataSimple) body).getCode() == CODE_TOKEN_INVALID) {
            onTokenInvalid();
        } else {
            onResponse(body);
        }
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
        finish();
    }
}
