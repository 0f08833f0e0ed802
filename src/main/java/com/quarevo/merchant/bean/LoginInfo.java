/*
 * Read-only holder for what a sign-in returns: the session token, the account id and status, an
 * invite code, and the shop's avatar, phone, name and types. Every field has a getter and none has
 * a setter.
 */
package com.quarevo.merchant.bean;

/**
 * The session and shop summary returned by login and registration.
 */
public class LoginInfo {
    private String token;
    private int id;
    private int status;
    private String inviteCode;
    private String shopAvatar;
    private String phone;
    private String shopName;
    /**
     * Shop types are held as one string, not as a list.
     */
    private String shopTypes;

    public String getToken() {
        return token;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTypes() {
        return shopTypes;
    }
}
