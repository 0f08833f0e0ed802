/*
 * Queries about the merchant's customers. The paged customer list is a POST with form fields. A
 * customer's order records and scan-pay bills are GETs, where OkGo puts the same map into the
 * query string. Responses go straight to the caller's callback.
 */
package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class CustomerModel {

    //用户客户列表
    public void shopApiCustomUserPage(Map<String, String> params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/customUser/page")
                .params(params)
                .execute(callback);
    }

    //查询客户订单明细
    public void selectCustomerOrderRecord(Map<String, String> params, Callback callback){
        OkGo.get("https://api.merchant-platform.example/shop-api/shop/api/customUser/orderListByUserId")
                .params(params)
                .execute(callback);
    }

    //查询客户扫码明细
    public void selectCustomerQrcodePayRecord(Map<String, String> params, Callback callback){
        OkGo.get("https://api.merchant-platform.example/shop-api/shop/api/customUser/billListByUserId")
                .params(params)
                .execute(callback);
    }

}
