package com.quarevo.merchant.bean;

/**
 * A notice the platform sent to shops.
 */
public class ShopApiNoticePageData {
    private String title;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }
}
