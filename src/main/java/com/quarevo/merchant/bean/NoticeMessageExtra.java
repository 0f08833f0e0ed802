package com.quarevo.merchant.bean;

/**
 * The extras of a push notification; messageType names what changed.
 */
public class NoticeMessageExtra {
    private String messageType;

    public String getMessageType() {
        return messageType;
    }
}
