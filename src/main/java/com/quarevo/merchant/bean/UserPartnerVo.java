/*
 * Holds one partner's profile, count, dates and the service points it holds, as read-only data. It
 * is Serializable, and so is each element of shopAddressList, so the whole object can be
 * serialized.
 */
package com.quarevo.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A partner of the shop with the service points it holds.
 */
public class UserPartnerVo implements Serializable {
    private long userId;
    private String avatar;
    private String displayName;
    private String phone;
    private String updateDate;
    private int count;
    private String endDate;
    /**
     * Null if never set; the getter returns the stored list itself, not a copy.
     */
    private List<UserPartnerAddressVo> shopAddressList;

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getCount() {
        return count;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<UserPartnerAddressVo> getShopAddressList() {
        return shopAddressList;
    }
}
