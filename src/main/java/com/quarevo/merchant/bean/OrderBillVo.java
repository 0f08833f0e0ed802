package com.quarevo.merchant.bean;

/**
 * One consumption record of a customer: an order or a QR payment, with the salesperson's commission.
 */
public class OrderBillVo {
    private String salerName;
    private double salerMoney;
    private String createDate;
    private double money;
    private String remark;

    public String getSalerName() {
        return salerName;
    }

    public double getSalerMoney() {
        return salerMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public double getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }
}
