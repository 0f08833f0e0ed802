/*
 * Sends the merchant's review requests: listing, liking, counting, replying and detail. Each
 * method passes a base address and the caller's map to ParamsUtils.appParams, which builds the
 * request target. It then posts that target with OkGo, adding no further body fields. The response
 * goes to the caller's callback when the call finishes. The class keeps no state, so the calls can
 * be made in any order.
 */
package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.ParamsUtils;

import java.util.Map;

public class CommentModel {

    //查询商户评价
    public void selectComment(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/comment/page", params))
                .execute(callback);
    }

    //添加商户评价 点赞
    public void supportComment(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/comment/like", params))
                .execute(callback);
    }

    //获取商户评价总数
    public void selectCommentSum(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/comment/sum", params))
                .execute(callback);
    }

    //回复评价
    public void commentReply(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/comment/comment", params))
                .execute(callback);
    }

    //评价详情
    public void selectCommentDetail(Map<String, String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.merchant-platform.example/shop-api/shop/api/comment/info", params))
                .execute(callback);
    }

}
