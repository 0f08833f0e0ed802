/*
 * Sends the service catalogue requests: service detail, reordering, joining services to the
 * alliance, shelving or unshelving one, the category tree, and the services that may still join.
 * Detail builds its target through ParamsUtils.appParams, and sorting posts a ServiceSortParams
 * object as Gson JSON. The other calls use form fields, and all of them except the join call take
 * shopId from UserUtils. No state is kept, and each result goes to the caller's callback.
 */
package com.quarevo.merchant.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.bean.ServiceSortParams;
import com.quarevo.merchant.utils.ParamsUtils;
import com.quarevo.merchant.utils.UserUtils;

import java.util.Map;

public class ServiceModel {

    public void selectServiceDetail(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/services/info", params))
                .execute(callback);
    }

    /**
     * Gson serializes the whole ServiceSortParams object, so its field names become the JSON keys
     * in the body.
     */
    public void sortService(ServiceSortParams params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/services/sort2")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    //服务商加入联盟
    public void shopApiServicesJoin(String id, int shopId, Callback callback){
        // Unlike the other methods here, shopId comes from the caller rather than UserUtils, and
        // id is sent under the key ids exactly as given.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/services/join")
                .params("ids", id)
                .params("shopId", shopId)
                .execute(callback);
    }

    //服务商品上下架
    public void shopApiServicesUpOrDownAlliance(int id, int status, Callback callback){
        // id and status are sent unchecked together with the session shopId.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/services/upOrDownAlliance")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("id", id)
                        .params("status", status)
                        .execute(callback);
    }

    //所有分类及其服务类型
    public void shopApiShopServiceTypes(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/serviceTypes")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //查询可加入联盟的服务
    public void selectServiceCanAlliance(int pageNum, int pageSize, int serviceType1, int serviceType2, Callback callback){
        // All four numbers are forwarded as form fields; nothing here treats zero or negative type
        // values specially.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/services/pageCanAlliance")
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("serviceType1", serviceType1)
                .params("serviceType2", serviceType2)
                .execute(callback);
    }

}
