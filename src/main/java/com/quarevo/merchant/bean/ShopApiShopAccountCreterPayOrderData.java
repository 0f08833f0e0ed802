package com.quarevo.merchant.bean;

/**
 * A pay order for a fee: the Alipay order string (body) or WeChat's signed request (paySignMap).
 */
public class ShopApiShopAccountCreterPayOrderData {
    private String body;
    private PaySignMap paySignMap;

    public String getBody() {
        return body;
    }

    public PaySignMap getPaySignMap() {
        return paySignMap;
    }
}
