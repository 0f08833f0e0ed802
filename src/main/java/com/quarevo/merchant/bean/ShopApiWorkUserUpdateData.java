package com.quarevo.merchant.bean;

/**
 * The body of a staff update (workUser/update), written out by Gson.
 */
public class ShopApiWorkUserUpdateData {
    private int id;
    private int shopId;
}
