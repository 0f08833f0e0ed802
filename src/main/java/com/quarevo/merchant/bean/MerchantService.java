package com.quarevo.merchant.bean;

/**
 * A service of the shop: price and unit, review state (auditStatus 0 pending, 1 passed,
 * 2 refused with refuseReason) and shelf state (status 1 on the shelf).
 */
public class MerchantService {
    private int id;
    private String image;
    private String serviceName;
    private double salePrice;
    private String unitTypeStr;
    private int auditStatus;
    private int status;
    private String refuseReason;
    private Boolean join;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getServiceName() {
        return serviceName;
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
     * One priced item of a service.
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
