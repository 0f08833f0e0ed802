package com.quarevo.merchant.event;

/**
 * WeChat's answer to a login authorisation: the code the server exchanges for the user's account.
 */
public class EventWechatRespResult {
    private final String code;

    public EventWechatRespResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
