/*
 * Sends the shop's order-handling requests: the order list, reject reasons, rejecting, accepting
 * with a technician, the technicians an order can go to, order detail and printing. The order list
 * is sent as a JSON body that Gson builds from the caller's map. Rejecting, accepting, technician
 * lookup and detail build their target through ParamsUtils.appParams. Printing sends a single id
 * form field. Each call is asynchronous and reports through the caller's OkGo callback.
 */
package com.quarevo.merchant.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.ParamsUtils;

import java.util.Map;

public class OrderModel {

    /**
     * 订单列表
     *
     * @param callback 返回值
     */
    public void selectOrderList(Map<String, String> params, Callback callback) {
        // Gson turns the String map into a flat JSON object, so every value is a JSON string, even
        // numbers; a page number of 1 is sent as "pageNum":"1".
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/page")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    //查询订单拒绝理由
    public void selectRejectReason(Callback callback){
        // Takes no parameters, so the request carries neither shopId nor any body.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/cancelComment")
                .execute(callback);
    }

    //拒绝订单
    public void rejectOrder(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/cancel", params))
                .execute(callback);
    }

    //接收订单指派技师
    public void acceptOrder(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/accept", params))
                .execute(callback);
    }

    //选择技师
    public void selectTechList(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/getWorkListByOrder", params))
                .execute(callback);
    }

    //订单详情
    public void selectOrderDetail(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/info", params))
                .execute(callback);
    }

    //打印订单
    public void printOrder(long orderId, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/print")
                .params("id", orderId)
                .execute(callback);
    }

}
