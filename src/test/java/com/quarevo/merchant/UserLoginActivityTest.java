/*
 * Covers logging in by password and by SMS code, refused input, which screen follows login for
 * shops in different states, and closing the loading dialog when the screen is left or the network
 * fails. Each case fills the bound login fields and taps login on a fresh screen. It then checks
 * the toast, the next started activity, the session in UserUtils or the backend's shop record.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessOpenActivity;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UserLoginActivityTest extends AppTestSupport {

    /**
     * Starts a new login screen on every call. The agreement box is tapped only when agree is
     * true, so false leaves it unchecked.
     */
    private UserLoginActivity login(String phone, String password, boolean agree) {
        UserLoginActivity activity = start(UserLoginActivity.class);
        activity.binding.etMobile.setText(phone);
        activity.binding.etPwd.setText(password);
        if (agree) tap(activity.binding.ivProtocolCheck);
        tap(activity.binding.tvLogin);
        return activity;
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        UserLoginActivity activity = login("13800000001", "123456", true);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The session is stored from the login reply: UserUtils now reports logged in and holds
        // the shop's name and invite code.
        assertTrue(UserUtils.getInstance().isLogin());
        assertEquals("悦享家政", UserUtils.getInstance().getMerchantName());
        assertEquals("K3M9Q2", UserUtils.getInstance().getInviteCode());
    }

    @Test
    public void passwordLoginRefusesBadInput() {
        // Each refused case gets its own screen and its own toast: empty phone, empty password,
        // agreement not accepted, then a wrong password. Afterwards no session may exist.
        login("", "123456", true);
        waitToast("请输入手机号");
        login("13800000001", "", true);
        waitToast("请输入密码");
        login("13800000001", "123456", false);
        waitToast("请阅读并同意用户协议和隐私政策");
        login("13800000001", "654321", true);
        waitToast("账号或密码错误");
        assertTrue(!UserUtils.getInstance().isLogin());
    }

    @Test
    public void loadingClosesWhenTheScreenIsLeftOrTheNetworkFails() {
        UserLoginActivity left = start(UserLoginActivity.class);
        left.binding.etMobile.setText("13800000001");
        left.binding.etPwd.setText("654321");
        tap(left.binding.ivProtocolCheck);
        pass(600);
        left.binding.tvLogin.performClick();
        // The screen is left right after a wrong-password login is tapped. The failure toast still
        // arrives, and the loading dialog must be closed.
        left.onBackPressed();
        waitToast("账号或密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the backend stopped the request fails. The dialog must close, and the login screen
        // must stay open.
        server.stop();
        UserLoginActivity activity = login("13800000001", "123456", true);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unopenedShopGoesToShopOpening() {
        // The second seed shop, not yet opened, goes to the shop-opening screen after login.
        UserLoginActivity activity = login("13800000002", "123456", true);
        assertEquals(BusinessOpenActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void shopWithoutIdentitySavesItThenOpensShopOpening() {
        UserLoginActivity activity = login("13800000003", "123456", true);
        assertEquals(BusinessOpenActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Before moving on, the app has saved identity type 1 for shop 3 in the backend.
        assertEquals(1, server.shop(3).get("identityType").getAsInt());
    }

    @Test
    public void smsCodeCountsDownAndLogsIn() {
        UserLoginActivity activity = start(UserLoginActivity.class);
        // Switches the form to SMS-code login.
        tap(activity.binding.tvSwitch);
        activity.binding.etMobile.setText("13800000001");
        tap(activity.binding.ivProtocolCheck);
        TextView getCode = activity.binding.tvGetCode;
        tap(getCode);
        waitToast("短信验证码发送成功");
        pass(1000);
        // One second after sending, the label counts down from a value starting with 5. After 60
        // more seconds it resets to get-code and is enabled again.
        assertTrue(getCode.getText().toString().startsWith("剩余5"));
        pass(60000);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // As in the wallet test, the first code surely differs from the one sent, so the first
        // login fails before the real code succeeds.
        activity.binding.etSmsCode.setText("000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(activity.binding.tvLogin);
        waitToast("验证码错误");
        activity.binding.etSmsCode.setText(server.lastSmsCode("13800000001"));
        tap(activity.binding.tvLogin);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
