/*
 * Robolectric tests cover the settings screens of a logged-in shop: the entries of the
 * more-settings page, logout, account removal, WeChat binding, password change, the about page's
 * update check and saving the store QR code. The @Before step logs in as shop 1 and stores its
 * phone, which the password screen shows and the SMS code lookup uses. shopInfoAsked is set by the
 * EventBus subscriber onShopInfo once the WeChat test registers this instance, so that test can
 * wait for the shop-info request that follows binding.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quarevo.merchant.event.EventWechatRespResult;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.ModifyPasswordActivity;
import com.quarevo.merchant.view.activity.SettingAboutUsActivity;
import com.quarevo.merchant.view.activity.SettingMoreActivity;
import com.quarevo.merchant.view.activity.StoreQRCodeActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;
import com.quarevo.merchant.view.activity.WebViewActivity;
import com.quarevo.merchant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class SettingsTest extends AppTestSupport {
    /**
     * Stays false in every test except the WeChat one, the only place this instance is registered
     * with EventBus.
     */
    private boolean shopInfoAsked;

    @Before
    public void login() {
        loginAs("13800000001", 1, 1);
        UserUtils.getInstance().setPhone("13800000001");
    }

    /**
     * Taps an entry and returns the started screen's short class name and its extra_url joined by
     * a space; a screen started without a url gives the text null through string concatenation, as
     * the assertions expect.
     */
    private static String open(SettingMoreActivity activity, View entry) {
        tap(entry);
        Intent intent = nextStarted(activity);
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("extra_url");
    }

    @Test
    public void entriesOpenTheirPages() {
        SettingMoreActivity activity = start(SettingMoreActivity.class);
        // Every agreement page is the same content URL, differing only in the type number appended
        // by each entry.
        String page = ".view.activity.WebViewActivity https://api.store.example/content.html?type=";
        assertEquals(page + "21", open(activity, activity.binding.userAgreement));
        assertEquals(page + "10", open(activity, activity.binding.privateAgreement));
        assertEquals(page + "4", open(activity, activity.binding.llStoreProtocol));
        assertEquals(page + "3", open(activity, activity.binding.llStoreRule));
        assertEquals(page + "15", open(activity, activity.binding.infoList));
        assertEquals(page + "16", open(activity, activity.binding.permissionDesc));
        assertEquals(page + "17", open(activity, activity.binding.sdkList));
        assertEquals(".view.activity.StoreQRCodeActivity null", open(activity, activity.binding.llStoreQrcode));
        assertEquals(".view.activity.ModifyPasswordActivity null", open(activity, activity.binding.llModifyPwd));
        assertEquals(".view.activity.SettingAboutUsActivity null", open(activity, activity.binding.llAboutUs));
        tap(activity.binding.pushSetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming closes the push-setting dialog before the WeChat authorisation attempt whose
        // failure toast is checked next.
        tap(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        // No WeChat app here, so the authorisation request can't be sent.
        waitToast("调起微信失败");

        // WebViewActivity takes its window title from extra_title.
        WebViewActivity web = start(new Intent(activity, WebViewActivity.class)
                .putExtra("extra_title", "隐私政策").putExtra("extra_url", "https://api.store.example/content.html?type=10"), WebViewActivity.class);
        assertEquals("隐私政策", web.getTitle().toString());
    }

    @Test
    public void logoutClearsSessionAndLeadsToLogin() {
        SettingMoreActivity activity = start(SettingMoreActivity.class);
        tap(activity.binding.logout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // After the confirmed logout the session is cleared, push is stopped, login is opened and
        // this screen finishes.
        assertFalse(UserUtils.getInstance().isLogin());
        assertTrue(JPushInterface.isPushStopped(activity));
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removedAccountCanNoLongerLogIn() {
        SettingMoreActivity activity = start(SettingMoreActivity.class);
        tap(activity.binding.destroyAccount);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Removing the account deletes the shop record on the server, so the old phone and
        // password then fail login with the wrong-credentials toast.
        assertNull(server.shop(1));

        UserLoginActivity login = start(UserLoginActivity.class);
        login.binding.etMobile.setText("13800000001");
        login.binding.etPwd.setText("123456");
        tap(login.binding.ivProtocolCheck);
        tap(login.binding.tvLogin);
        waitToast("账号或密码错误");
    }

    /**
     * Receives events only after EventBus.register(this) in the WeChat test.
     */
    @Subscribe
    public void onShopInfo(GetShopInfoEvent event) {
        shopInfoAsked = true;
    }

    @Test
    public void wechatAuthorisationIsBoundOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // The auth code is posted as a sticky event, so a settings screen opened later still
        // receives it.
        entry.onResp(resp);
        assertEquals("wx-code-1", EventBus.getDefault().getStickyEvent(EventWechatRespResult.class).getCode());

        // Registered only now so the flag reflects the shop-info request made by the settings
        // screen started next.
        EventBus.getDefault().register(this);
        start(SettingMoreActivity.class);
        waitUntil(() -> shopInfoAsked);
        assertEquals("wx-code-1", server.shop(1).get("wechatCode").getAsString());
        // The sticky event is removed once used, so a second settings screen has nothing to bind.
        assertNull(EventBus.getDefault().getStickyEvent(EventWechatRespResult.class));
        Dialog last = ShadowDialog.getLatestDialog();
        start(SettingMoreActivity.class);
        // The latest dialog is still the same object, so opening settings again showed no new
        // dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void passwordChangeNeedsTheCodeAndReplacesThePassword() {
        ModifyPasswordActivity activity = start(ModifyPasswordActivity.class);
        assertEquals("13800000001", activity.binding.tvPhone.getText().toString());
        tap(activity.binding.tvGetCode);
        waitToast("短信验证码发送成功");
        pass(1000);
        // One second after sending, the get-code button's text is checked to confirm the countdown
        // is running.
        assertTrue(activity.binding.tvGetCode.getText().toString().startsWith("剩余5"));
        activity.binding.etPwd.setText("newpass1");
        activity.binding.etRepwd.setText("newpass2");
        // The code is read from the server so it matches, leaving the password mismatch as the
        // only fault for the first save.
        activity.binding.etSmsCode.setText(server.lastSmsCode("13800000001"));
        tap(activity.binding.tvSave);
        waitToast("两次密码输入不一致");
        activity.binding.etRepwd.setText("newpass1");
        tap(activity.binding.tvSave);
        // A successful change logs the shop out and opens login, so the new password must be used
        // next time.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("newpass1", server.shop(1).get("password").getAsString());
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void aboutSaysWhetherANewerVersionExists() {
        SettingAboutUsActivity activity = start(SettingAboutUsActivity.class);
        assertEquals("当前版本 v1.0.0", activity.binding.tvVersion.getText().toString());
        tap(activity.binding.tvCheckUpdate);
        waitUntil(() -> activity.binding.tvNewVersion.getText().toString().startsWith("发现新版本 v1.1.0"));
        // Lowering the server's versionCode to 1 means it is no longer newer than the app, so the
        // same check now reports the app as current.
        server.settings().getAsJsonObject("appVersion").addProperty("versionCode", 1);
        tap(activity.binding.tvCheckUpdate);
        waitUntil(() -> "已是最新版本".equals(activity.binding.tvNewVersion.getText().toString()));
    }

    @Test
    public void storeQrCodeShowsAndSaves() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreQRCodeActivity activity = start(StoreQRCodeActivity.class);
        assertTrue(activity.binding.qrcode.getDrawable() != null);
        java.io.File folder = new java.io.File(com.quarevo.merchant.constant.Constant.FILE_APPLICATION);
        // Counting before and after checks for exactly one new file, whether or not the folder
        // already existed.
        int before = folder.exists() ? folder.list().length : 0;
        tap(activity.binding.tvSave);
        waitToast("保存成功");
        assertEquals(before + 1, folder.list().length);
    }
}
