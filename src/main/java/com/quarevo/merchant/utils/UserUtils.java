/*
 * Stores the logged-in merchant's session and profile in one private SharedPreferences file,
 * reached through a singleton created on first use. Each getter reads the current value on demand,
 * and each setter writes through apply(), so the disk write is asynchronous but later reads see
 * the value at once. logout() stops push delivery and removes every key, and isLogin() decides
 * login from the token, merchant id and status together.
 */
package com.quarevo.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quarevo.merchant.App;

public class UserUtils {
    /**
     * Name of the preferences file, which log() also uses as its log tag.
     */
    private static final String SHARED_PREFERENCES_NAME = "housekeep_merchant";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String TOKEN = "token";
    private static final String STATUS = "status";
    private static final String INVITE_CODE = "invite_code";
    private static final String IS_OPEN_SHOP = "is_open_shop";
    private static final String ALI_ACCOUNT = "ali_account";
    private static final String ALI_NAME = "ali_name";
    private static final String AVATAR = "avatar";
    private static final String PHONE = "phone";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String UNREAD_COUNT = "unread_count";
    private static final String PRINT_DEVICE = "print_device";


    /**
     * The holder class is initialized only on the first call, which gives a lazy, thread-safe
     * singleton without locking.
     */
    public static UserUtils getInstance() {
        return SingletonHolder.mSingletons;
    }

    private UserUtils() {

    }

    /**
     * The static field of this nested class builds the one instance when the class is first
     * loaded.
     */
    public static class SingletonHolder {
        private static final UserUtils mSingletons = new UserUtils();
    }

    public String getToken() {
        return getSp().getString(TOKEN, null);
    }

    public void setToken(String token) {
        getSp().edit().putString(TOKEN, token).apply();
    }

    /**
     * -2 is the default when no status is stored; isLogin treats it, like -3, as not logged in.
     */
    public int getStatus() {
        return getSp().getInt(STATUS, -2);
    }

    public void setStatus(int status) {
        getSp().edit().putInt(STATUS, status).apply();
    }

    /**
     * 0 means no merchant id is stored, and isLogin counts it as logged out.
     */
    public int getMerchantId() {
        return getSp().getInt(MERCHANT_ID, 0);
    }

    public void setMerchantId(int merchantId) {
        getSp().edit().putInt(MERCHANT_ID, merchantId).apply();
    }

    public String getInviteCode() {
        return getSp().getString(INVITE_CODE, null);
    }

    public void setInviteCode(String inviteCode) {
        getSp().edit().putString(INVITE_CODE, inviteCode).apply();
    }

    /**
     * Returns false when the value has never been set.
     */
    public boolean isOpenShop() {
        return getSp().getBoolean(IS_OPEN_SHOP, false);

    }

    public void setOpenShop(boolean isOpenShop) {
        getSp().edit().putBoolean(IS_OPEN_SHOP, isOpenShop).apply();
    }

    public String getAliAccount() {
        return getSp().getString(ALI_ACCOUNT, null);
    }

    public void setAliAccount(String aliAccount) {
        getSp().edit().putString(ALI_ACCOUNT, aliAccount).apply();
    }

    public String getAliName() {
        return getSp().getString(ALI_NAME, null);
    }

    public void setAliName(String aliName) {
        getSp().edit().putString(ALI_NAME, aliName).apply();
    }

    public String getPhone() {
        return getSp().getString(PHONE, null);
    }

    public void setPhone(String phone) {
        getSp().edit().putString(PHONE, phone).apply();
    }

    public void setMerchantName(String merchantName) {
        getSp().edit().putString(MERCHANT_NAME, merchantName).apply();
    }

    public String getMerchantName() {
        return getSp().getString(MERCHANT_NAME, null);
    }

    public void setAvatar(String avatar) {
        getSp().edit().putString(AVATAR, avatar).apply();
    }

    public String getAvatar() {
        return getSp().getString(AVATAR, null);
    }

    public void setPrintDevice(String printDevice) {
        getSp().edit().putString(PRINT_DEVICE, printDevice).apply();
    }

    public String getPrintDevice() {
        return getSp().getString(PRINT_DEVICE, null);
    }

    /**
     * Stops push first so that no more notifications arrive for the old account, then removes each
     * key with its own apply(); the file itself remains. UNREAD_COUNT has no getter or setter here
     * but is cleared as well.
     */
    public void logout() {
        JPushInterface.stopPush(App.getApp());
        getSp().edit().remove(MERCHANT_ID).apply();
        getSp().edit().remove(TOKEN).apply();
        getSp().edit().remove(STATUS).apply();
        getSp().edit().remove(INVITE_CODE).apply();
        getSp().edit().remove(IS_OPEN_SHOP).apply();
        getSp().edit().remove(ALI_ACCOUNT).apply();
        getSp().edit().remove(ALI_NAME).apply();
        getSp().edit().remove(AVATAR).apply();
        getSp().edit().remove(PHONE).apply();
        getSp().edit().remove(MERCHANT_NAME).apply();
        getSp().edit().remove(UNREAD_COUNT).apply();
        getSp().edit().remove(PRINT_DEVICE).apply();
    }

    /**
     * All four checks must pass. For example, a stored token, merchant id 42 and status 1 give
     * true, while the same token with status -3 gives false.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && getMerchantId() != 0 && getStatus() != -2 && getStatus() != -3;
    }


    /**
     * Writes the token, merchant id and status at error level under the preferences name as tag.
     */
    public void log() {
        // token 不直接输出到日志
        Log.e(SHARED_PREFERENCES_NAME, "token---->" + (TextUtils.isEmpty(getToken()) ? getToken() : "******"));
        Log.e(SHARED_PREFERENCES_NAME, "merchant_id---->" + getMerchantId());
        Log.e(SHARED_PREFERENCES_NAME, "status---->" + getStatus());
    }

    /**
     * Fetched on every access rather than cached, and requires App.getApp() to be set up before
     * any call.
     */
    private SharedPreferences getSp() {
        return App.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
