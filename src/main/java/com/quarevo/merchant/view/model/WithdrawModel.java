/*
 * Posts the merchant's payout-account details and withdrawal requests. Each is one OkGo POST that
 * adds the current merchant id as shopId, read from the user singleton, and results reach only the
 * caller's callback.
 */
package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.merchant.utils.UserUtils;

/**
 * 提现
 */
public class WithdrawModel {

    /**
     * 保存支付宝账号（修改支付宝账号）
     *
     * @param aliAccount 支付宝账户
     * @param aliName    姓名
     * @param code       验证码
     * @param callback   回调
     */
    public void shopApiShopAccountSetAliAccount(String aliAccount, String aliName, String code,
                                                Callback callback) {
        // The SMS code travels in the same request as the new account details, and shopId is added
        // here rather than by the caller.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/setAliAccount")
                .params("aliAccount", aliAccount)
                .params("aliName", aliName)
                .params("code", code)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }

    /**
     * 申请提现
     *
     * @param amount   提现金额
     * @param callback 回调
     */
    public void applyWithdraw(String amount, Callback callback) {
        // amount is sent as the caller's string, unchanged; no formatting or range check happens
        // here.
        OkGo.<String>post("https://api.merchant-platform.example/shop-api/shop/api/shopAccount/withdrawal")
                .params("amount", amount)
                .params("shopId", UserUtils.getInstance().getMerchantId())
                .execute(callback);
    }
}
