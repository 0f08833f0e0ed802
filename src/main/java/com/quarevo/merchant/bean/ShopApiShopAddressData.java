package com.quarevo.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One city of the shop's coverage area with its service points.
 */
public class ShopApiShopAddressData implements Serializable {
    private String city;
    private List<Address> addressList;

    public String getCity() {
        return city;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    /**
     * A service point: status 0 pending, 1 passed, 2 refused (remark holds the reason); serviceRange
     * in metres; partnerUserId 0 while no partner holds it.
     */
    public static class Address implements Serializable {
        private int id;
        private int status;
        private String city;
        private String detail;
        private int serviceRange;
        private String remark;
        private int partnerUserId;
        private boolean checked;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCity() {
            return city;
        }

        public String getDetail() {
            return detail;
        }

        public int getServiceRange() {
            return serviceRange;
        }

        public String getRemark() {
            return remark;
        }

        public int getPartnerUserId() {
            return partnerUserId;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
