/*
 * Sends the staff requests: the searchable staff list, technician detail, income figures and order
 * lists, staff count, updates, status changes and removal, plus salesperson rates and customer and
 * order statistics. Maps and update objects go as JSON bodies through Gson or GsonConvert. Single
 * ids go as form fields, and the salesperson statistics are GET query strings. Only
 * selectStaffCount, shopApiWorkUserStatus and shopApiWorkUserDelete add the session shopId from
 * UserUtils; every other method sends just what the caller passes. No state is kept between calls.
 */
package com.quarevo.merchant.view.model;

import com.evdavio.baselibrary.utils.GsonConvert;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.bean.ShopApiWorkUserUpdateData;
import com.quarevo.merchant.utils.UserUtils;

import java.util.Map;

public class StaffModel {

    //查询员工列表 可搜索
    public void selectMerchantStaff(Map<String, String> params, Callback callback){
        // The String map becomes a JSON object, so search text and paging values all arrive as
        // JSON strings; a page number of 1 is sent as "1".
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/page")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    //查询技师详情
    public void selectTechDetail(int id, Callback callback){
        // Only the id is sent; no shopId is added.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/info")
                .params("id", id)
                .execute(callback);
    }

    //查询技师收益 数据
    public void selectTechIncomeData(Map<String, Object> map, Callback callback){
        // Takes an Object map so that numeric values stay JSON numbers, unlike the String map of
        // the staff list.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/workUserOrderData")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    //查询技师收益 列表
    public void selectIncomeOrderRecord(Map<String, Object> map, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/workUserOrderList")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    //查询技师总量
    public void selectStaffCount(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/workSum")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //修改技师
    public void updateTech(Map<String, Object> map, Callback callback){
        // Two overloads call the same update address. This one serializes a free-form map with
        // Gson; the next serializes a typed ShopApiWorkUserUpdateData with GsonConvert. The JSON
        // keys therefore come either from the map keys or from that class's fields.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/update")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    //修改技师
    public void updateTech(ShopApiWorkUserUpdateData data, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/update")
                .upJson(GsonConvert.toJson(data))
                .execute(callback);
    }

    //修改技师状态
    public void shopApiWorkUserStatus(int id, int status, Callback callback){
        // id and status go out as form fields together with the session shopId; status is not
        // range-checked here.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/status")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("id", id)
                .params("status", status)
                .execute(callback);
    }

    //删除技师
    public void shopApiWorkUserDelete(int id, String remark, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/workUser/status")
                .params("id", id)
                .params("remark", remark)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //设置销售抽成比例
    public void setSalerRate(Map<String, Object> params, Callback callback){
        // Serializes the map with GsonConvert rather than a new Gson, so its output follows that
        // helper's settings.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/saler/updateRate")
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    //查询销售客户统计
    public void selectSalerCustomer(Map<String, String> params, Callback callback){
        // A GET, so OkGo appends the map to the query string instead of sending a body; the order
        // statistics call below works the same way.
        OkGo.get("https://api.merchant-platform.example/shop-api/shop/api/saler/customs")
                .params(params)
                .execute(callback);
    }

    //查询销售订单统计
    public void selectSalerOrderStatistics(Map<String, String> params, Callback callback){
        OkGo.get("https://api.merchant-platform.example/shop-api/shop/api/saler/order")
                .params(params)
                .execute(callback);
    }

}
