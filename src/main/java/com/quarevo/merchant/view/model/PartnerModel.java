/*
 * Manages the shop's partners. Listing and keyword search fill in shopId from UserUtils. Adding
 * and disbanding post the caller's map as form fields and add nothing themselves, so any shop or
 * partner ids must already be in that map. Every method returns at once, and the result arrives
 * through the OkGo callback.
 */
package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.UserUtils;

import java.util.Map;

/**
 * 合作伙伴Model
 */
public class PartnerModel {

    public void selectMerchantPartner(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/userPartner/partnerList")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    public void searchPartner(String keyword, Callback callback){
        // keyword is sent as given; an empty or null keyword is not filtered out here.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/userPartner/search")
                .params("keyword", keyword)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    public void addPartner(Map<String, String> params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/userPartner/add")
                .params(params)
                .execute(callback);
    }

    public void disbandPartner(Map<String, String> params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/userPartner/delete")
                .params(params)
                .execute(callback);
    }

}
