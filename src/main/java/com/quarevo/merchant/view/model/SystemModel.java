/*
 * Wraps six backend HTTP endpoints: update check, version submission, the push switch query,
 * dictionary lookup, the customer-service phone and the notice page. Each one is a single OkGo
 * request whose response goes only to the caller's callback. No state is kept between calls, so
 * presenters can create a new instance whenever they need one.
 */
package com.quarevo.merchant.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.UserUtils;

import java.util.Map;

public class SystemModel {

    /**
     * 检查新版本
     *
     * @param params   请求参数
     * @param callback 回调
     */
    public void checkUpdate(Map<String, String> params, Callback callback) {
        // The map is sent as ordinary request parameters. submitVersion differs because it sends a
        // JSON body.
        OkGo.<String>get("https://api.merchant-platform.example/user-api/user/api/common/getNewApp")
                .params(params)
                .execute(callback);
    }

    /**
     * 提交新版本信息
     *
     * @param params   请求参数
     * @param callback 回调
     */
    public void submitVersion(Map<String, String> params, Callback callback) {
        // The map is serialised with Gson into one JSON object body, so the server gets the keys
        // as JSON rather than as form fields.
        OkGo.<String>post("https://api.merchant-platform.example/user-api/user/api/common/saveAppVersion")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 查询审核状态
     */
    public void selectVerifyStatus(Callback callback) {
        // No parameters are sent; the switch state reaches only the callback.
        OkGo.<String>get("https://api.merchant-platform.example/manager-admin/manager/admin/commons/getPushOnOff")
                .execute(callback);
    }

    /**
     * 查询系统字典
     *
     * @param code     代码
     * @param callback 回调
     */
    public void selectSystemDict(String code, Callback callback) {
        // The only parameter is the dictionary code, sent under the key code.
        OkGo.<String>get("https://api.merchant-platform.example/shop-api/shop/api/commons/getDict")
                .params("code", code)
                .execute(callback);
    }

    /**
     * 查询客服电话
     */
    public void selectCustomerPhone(Callback callback) {
        // This POST carries no parameters or body.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/commons/getCustomerPhone")
                .execute(callback);
    }

    /**
     * 公告列表
     */
    public void shopApiNoticePage(int pageNum, int pageSize, Callback callback) {
        // shopId is read from the user singleton when the call is made, so the page belongs to the
        // merchant signed in at that moment. pageNum and pageSize are passed on unchanged.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/notice/page")
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }
}
