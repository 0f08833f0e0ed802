/*
 * Holds the shop's profile as read-only data, with one nested block of authentication details;
 * every field except avatar has only a getter. Both classes implement Serializable, so the whole
 * profile, nested block included, can pass through Java serialization.
 */
package com.quarevo.merchant.bean;

import java.io.Serializable;

/**
 * The shop's profile, payout account, print device and verification (status 0 pending, 1 passed,
 * 2 refused).
 */
public class ShopApiShopInfoData implements Serializable {
    private int id;
    private String name;
    private String avatar;
    private String phone;
    private int status;
    private String refuseReason;
    private String inviteCode;
    private String aliAccount;
    private String aliName;
    private String printDevice;
    /**
     * shopTypes is one String, not a list; splitting it is left to callers.
     */
    private String shopTypes;
    /**
     * May be null when no authentication block was set; callers must check before reading its
     * fields.
     */
    private ShopAuthentication shopAuthentication;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The only setter, so the avatar alone can be replaced in place after loading without
     * refetching the rest.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliName() {
        return aliName;
    }

    public String getPrintDevice() {
        return printDevice;
    }

    public String getShopTypes() {
        return shopTypes;
    }

    public ShopAuthentication getShopAuthentication() {
        return shopAuthentication;
    }

    /**
     * Must itself be Serializable; otherwise serializing the outer object with a non-null
     * shopAuthentication would throw NotSerializableException.
     */
    public static class ShopAuthentication implements Serializable {
        private String licenseImage;
        private String otherImage;
        private String companyName;
        private String creditCode;
        private String name;
        private String idNo;
        private String idAImage;
        private String idBImage;

        public String getLicenseImage() {
            return licenseImage;
        }

        public String getOtherImage() {
            return otherImage;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getName() {
            return name;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdAImage() {
            return idAImage;
        }

        public String getIdBImage() {
            return idBImage;
        }
    }
}
