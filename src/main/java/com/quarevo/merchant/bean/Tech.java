/*
 * Holds one staff member's profile and totals as read-only data; nothing here assigns the fields,
 * so unset numbers read as 0 and strings as null.
 */
package com.quarevo.merchant.bean;

/**
 * A shop's staff member (salesperson): profile, commission rate and deal totals.
 */
public class Tech {
    private int id;
    private String userName;
    private String avatar;
    private String phone;
    private String skillTags;
    private float score;
    /**
     * percent and favorablePercent are ints while rate is a String; nothing here converts between
     * them or checks a range.
     */
    private int percent;
    private int favorablePercent;
    private String rate;
    private int customCount;
    private int workOrderCount;
    private int payBillCount;
    /**
     * totalBalance is a double, unlike the int counts above it, so it can carry binary rounding.
     */
    private double totalBalance;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getSkillTags() {
        return skillTags;
    }

    public float getScore() {
        return score;
    }

    public int getPercent() {
        return percent;
    }

    public int getFavorablePercent() {
        return favorablePercent;
    }

    public String getRate() {
        return rate;
    }

    public int getCustomCount() {
        return customCount;
    }

    public int getWorkOrderCount() {
        return workOrderCount;
    }

    public int getPayBillCount() {
        return payBillCount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }
}
