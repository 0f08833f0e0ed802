/*
 * Sends the account requests: password login, SMS-code login, SMS code dispatch, registration,
 * password set and change, and account deletion. Each is one OkGo POST whose result reaches only
 * the caller's callback. Every method except destroyAccount forwards the caller's map as form
 * parameters, so the presenters decide the field names. destroyAccount identifies the user through
 * token and uid headers read from the user singleton. No state is kept between calls.
 */
package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.UserUtils;

import java.util.Map;

/**
 * 用户业务
 */
public class UserModel {

    /**
     * 密码登录
     *
     * @param params   参数
     * @param callback 回调
     */
    public void passwordLogin(Map<String, String> params, Callback callback) {
        // Credentials go as plain request parameters, and any login data in the reply reaches only
        // the callback.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/login")
                .params(params)
                .execute(callback);
    }

    /**
     * 验证码登录
     *
     * @param params   参数
     * @param callback 回调
     */
    public void verifyCodeLogin(Map<String, String> params, Callback callback) {
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/loginByCode")
                .params(params)
                .execute(callback);
    }

    /**
     * 获取验证码
     *
     * @param params   参数
     * @param callback 回调
     */
    public void getVerifyCode(Map<String, String> params, Callback callback) {
        // The phone-binding presenter sends the number under the key phone and starts its resend
        // countdown only after this request succeeds.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/sendMsgCode")
                .params(params)
                .execute(callback);
    }

    /**
     * 注册
     *
     * @param params   参数
     * @param callback 回调
     */
    public void register(Map<String, String> params, Callback callback) {
        // The phone-binding presenter fills this map with code, phone, type and a push
        // registration id; the code is the one requested through getVerifyCode.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/reg")
                .params(params)
                .execute(callback);
    }

    /**
     * 编辑登录密码
     *
     * @param params   请求参数
     * @param callback 回调
     */
    public void editLoginPassword(Map<String, String> params, Callback callback) {
        // This is a separate endpoint from updatePassword; both forward whatever map the caller
        // builds.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/shop/setPassword")
                .params(params)
                .execute(callback);
    }

    /**
     * 修改密码
     *
     * @param params   请求参数
     * @param callback 回调
     */
    public void updatePassword(Map<String, String> params, Callback callback) {
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/updatePassword")
                .params(params)
                .execute(callback);
    }

    /**
     * 注销账号
     *
     * @param callback 回调
     */
    public void destroyAccount(Callback callback) {
        // No body is sent. The account is named only by the token and uid headers, where uid is
        // the merchant id turned into text, so the session stored when the call is made is the one
        // removed.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/shop/delete")
                .headers("token", UserUtils.getInstance().getToken())
                .headers("uid", String.valueOf(UserUtils.getInstance().getMerchantId()))
                .execute(callback);
    }
}
