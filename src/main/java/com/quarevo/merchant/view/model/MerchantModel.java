/*
 * Sends the merchant and shop requests: shop types and services, service addresses and areas, shop
 * info and updates, verification, balance and fund records, top-up, business hours, opening the
 * shop, WeChat binding and printers. Each method builds one OkGo request and hands the caller's
 * callback to execute, so nothing is returned or stored and results arrive later through that
 * callback. Several methods read shopId from the UserUtils singleton, so it must hold the current
 * merchant id first; the map-taking methods never call UserUtils. Bodies are sent as form fields
 * via params, as JSON via upJson, or through a target built by ParamsUtils.appParams.
 */
package com.quarevo.merchant.view.model;

import com.evdavio.baselibrary.utils.GsonConvert;
import com.evdavio.baselibrary.utils.ListUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.utils.ParamsUtils;
import com.quarevo.merchant.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务商户model
 */
public class MerchantModel {

    /**
     * Posts the caller's map unchanged as form fields, so any filter or shop field must already be
     * in params.
     */
    public void selectMerchantType(Map<String, String> params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/shopTypes")
           .params(params)
           .execute(callback);
    }

    /**
     * Paging values travel only inside params; this method adds none of its own, unlike
     * selectMerchantIncome, which takes them as arguments.
     */
    public void selectMerchantService(Map<String, String> params, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/services/page")
                .params(params)
                .execute(callback);
    }

    /**
     * Takes an Object map because Gson writes it as a JSON body, so nested lists and numbers keep
     * their JSON types instead of being flattened to strings.
     */
    public void addAddress(Map<String, Object> map, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/saveShopAddress")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    /**
     * Sends no body fields: the whole request target comes from ParamsUtils.appParams with the
     * caller's map.
     */
    public void deleteAddress(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shop/removeShopAddress", params))
                .execute(callback);
    }

    /**
     * Same shape as deleteAddress, but calls the approval form of address removal.
     */
    public void deleteAddressPre(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shop/removeShopAddressAprv", params))
                .execute(callback);
    }

    public void selectPassAddress(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shop/address", params))
                .execute(callback);
    }

    /**
     * Needs no arguments, because its only field, shopId, comes from UserUtils.
     */
    public void selectMerchantInfo(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/info")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //绑定微信
    public void bindWechat(String code, Callback callback){
        // A GET, so shopId and the caller's code go into the query string; code is forwarded
        // unchanged.
        OkGo.get("https://api.merchant-platform.example/shop-api/shop/api/commons/bindWecatInfo")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("code", code)
                .execute(callback);
    }

    //添加打印设备
    public void addPrintDevice(Map<String, String> params, Callback callback){
        // Printer fields come only from the caller's map; no shopId is added here.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopOrder/bindPrinter")
                .params(params)
                .execute(callback);
    }

    //删除指定区域地址
    public void deleteCityAddress(Map<String, Object> map, Callback callback){
        // Unlike deleteAddress, this takes an Object map and sends it as a Gson JSON body, so
        // numeric ids stay numbers.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/removeShopAddressById")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    //获取商家服务区域
    public void selectMerchantServiceArea(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/areaList")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //门店资金流水
    public void selectMerchantIncome(String startDate, String endDate, int pageNum, int pageSize, int type, Callback callback){
        // Each argument becomes a form field next to the session shopId, with no checks, so the
        // dates, paging values and type reach the server exactly as passed.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/page")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("type", type)
                .execute(callback);
    }

    //商户账目信息显示
    public void shopApiShopAccountEnsure(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/ensure")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //商家修改信息
    public void shopApiShopUpdate(ShopApiShopInfoData data, Callback callback){
        // GsonConvert serializes the whole shop info object into the JSON body; unlike most
        // methods here, no shopId is added.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/update")
                .upJson(GsonConvert.toJson(data))
                .execute(callback);
    }

    //实名认证
    public void shopApiShopAuthentication(String licenseImage, String otherImage, String companyName, String creditCode, String name, String idNo, String idAImage, String idBImage, Callback callback){
        // All eight values go out as form fields together with the session shopId; the image
        // arguments are plain strings, so this call uploads no file.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/authentication")
                .params("licenseImage", licenseImage)
                .params("otherImage", otherImage)
                .params("companyName", companyName)
                .params("creditCode", creditCode)
                .params("name", name)
                .params("idNo", idNo)
                .params("idAImage", idAImage)
                .params("idBImage", idBImage)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    public void selectBalance(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/balance")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //商家充值
    public void shopApiShopAccountCreterPayOrder(int payType, int price, Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/creterPayOrder")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("payType", payType)
                .params("type", price)
                .execute(callback);
    }

    //设置营业时间
    public void shopApiShopSettings(String date, List<String> times, Callback callback){
        // A String map is built first because OkGo's map overload of params takes string values.
        // The merchant id is therefore converted, so an id of 42 is sent as "42", and the times
        // list is collapsed into a single field.
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        //门店时间,分割
        map.put("times", ListUtils.stringListAppend(times, ","));
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/settings")
                .params(map)
                .execute(callback);
    }

    //获取营业时间
    public void shopApiShopShopSettingList(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/shopSettingList")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    //商家是否开店
    public void shopApiShopOpenShop(String name, String shopTypes, Callback callback){
        // name and shopTypes are each sent as one string exactly as given, next to the session
        // shopId.
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shop/openShop")
                .params("name", name)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .params("shopTypes", shopTypes)
                .execute(callback);
    }

    //选择商家类型
    public void saveMerchantType(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/shop/setIdentity", params))
                .params(params)
                .execute(callback);
    }

    //支付历史记录
    public void selectPayHistory(Callback callback){
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/payHistory")
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

}
