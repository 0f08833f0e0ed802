package com.quarevo.merchant.bean;

import java.util.List;

/**
 * The shop's services in their new order, sent as JSON.
 */
public class ServiceSortParams {
    private final int shopId;
    private final List<Integer> ids;

    public ServiceSortParams(int shopId, List<Integer> ids) {
        this.shopId = shopId;
        this.ids = ids;
    }
}
