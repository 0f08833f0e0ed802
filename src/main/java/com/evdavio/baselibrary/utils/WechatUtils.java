package com.evdavio.baselibrary.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat OpenSDK entry.
 */
public class WechatUtils {
    /**
     * An API object registered under appId, ready for sendReq.
     */
    public static IWXAPI getWechatApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }
}
