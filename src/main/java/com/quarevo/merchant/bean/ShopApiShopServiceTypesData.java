package com.quarevo.merchant.bean;

/**
 * A service category of the shop.
 */
public class ShopApiShopServiceTypesData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
