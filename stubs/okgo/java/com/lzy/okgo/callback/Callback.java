// Stand-in for OkGo's Callback (com.lzy.okgo.callback): the hooks a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Called on the caller's thread before the request is built, so headers may still be added. */
    void onStart(Request<T, ? extends Request> request);

    /** Called on the OkHttp thread with the raw 2xx response. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Called last, after onSuccess or onError. */
    void onFinish();
}
