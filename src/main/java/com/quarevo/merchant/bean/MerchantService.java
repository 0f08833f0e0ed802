package com.quarevo.merchant.bean;

/**
 * A service the shop offers, with its review state (auditStatus) and shelf state (status).
 */
public class MerchantService {
    private int id;
    private String serviceName;
    private String image;
    private double salePrice;
    private String unitTypeStr;
    private int auditStatus;
    private int status;
    private String refuseReason;
    private Boolean join;

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getImage() {
        return image;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getUnitTypeStr() {
        return unitTypeStr;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public Boolean isJoin() {
        return join;
    }

    /**
     * One price item of a service.
     */
    public static class ServiceCharge {
        private String name;
        private double price;

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
