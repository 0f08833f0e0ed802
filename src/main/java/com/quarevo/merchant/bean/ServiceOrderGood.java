/*
 * Holds one service line as read-only data: image, name, count, chosen norm and price;
 * Order.getUserOrderItemList returns a list of these.
 */
package com.quarevo.merchant.bean;

/**
 * One service line of an order.
 */
public class ServiceOrderGood {
    private String serviceImage;
    private String serviceName;
    private int serviceCount;
    private int normId;
    private String normName;
    /**
     * Nothing here combines price with serviceCount; any line total is left to callers.
     */
    private double price;

    public String getServiceImage() {
        return serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public int getNormId() {
        return normId;
    }

    public String getNormName() {
        return normName;
    }

    public double getPrice() {
        return price;
    }
}
