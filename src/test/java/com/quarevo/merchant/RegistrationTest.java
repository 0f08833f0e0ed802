/*
 * Robolectric tests walk a new shop through registration: phone and SMS code on the bind-mobile
 * screen, then the first password on the set-password screen, checking the shop record the test
 * server keeps after each step. register types the phone, requests a code, reads back the code the
 * server last sent to that phone and submits it, so no fixed code is needed. The second test
 * relies on register leaving the session pointing at the new shop's merchant id.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;

import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessBindMobileActivity;
import com.quarevo.merchant.view.activity.BusinessOpenActivity;
import com.quarevo.merchant.view.activity.BusinessSetPwdActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;

import org.junit.Test;

public class RegistrationTest extends AppTestSupport {

    /**
     * Returns the bind-mobile activity so the caller can read the intent it starts or the toast it
     * shows.
     */
    private BusinessBindMobileActivity register(String phone) {
        BusinessBindMobileActivity activity = start(BusinessBindMobileActivity.class);
        activity.binding.etMobile.setText(phone);
        tap(activity.binding.tvGetCode);
        waitToast("短信验证码发送成功");
        activity.binding.etSmsCode.setText(server.lastSmsCode(phone));
        tap(activity.binding.tvNext);
        return activity;
    }

    @Test
    public void loginScreenLeadsToRegistrationWhichCreatesTheShop() {
        UserLoginActivity login = start(UserLoginActivity.class);
        tap(login.binding.tvRegister);
        assertEquals(BusinessBindMobileActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // A separate, untouched screen checks that an empty phone is refused before any code is
        // requested.
        BusinessBindMobileActivity empty = start(BusinessBindMobileActivity.class);
        tap(empty.binding.tvNext);
        waitToast("请输入手机号");

        BusinessBindMobileActivity activity = register("13900000009");
        assertEquals(BusinessSetPwdActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The new shop's id is taken from the session that registration filled in.
        int id = UserUtils.getInstance().getMerchantId();
        assertEquals("13900000009", server.shop(id).get("phone").getAsString());
        assertEquals(-2, UserUtils.getInstance().getStatus());

        // A phone that already belongs to a shop is refused with its own toast instead of moving
        // on.
        register("13800000001");
        waitToast("该手机号已注册");

        // The screen is left while the code is being sent: its answer starts no countdown.
        org.robolectric.android.controller.ActivityController<BusinessBindMobileActivity> left =
                org.robolectric.Robolectric.buildActivity(BusinessBindMobileActivity.class).setup();
        left.get().binding.etMobile.setText("13900000007");
        pass(600);
        left.get().binding.tvGetCode.performClick();
        // The screen is destroyed right after the code request is sent; the success toast that
        // follows shows the late answer is still handled after destroy without failing.
        left.pause().stop().destroy();
        waitToast("短信验证码发送成功");
    }

    @Test
    public void firstPasswordIsCheckedStoredAndLogsIn() {
        // The intent started by registration is taken off first, so the later nextStarted call
        // sees the one from the set-password screen.
        nextStarted(register("13900000008"));
        int id = UserUtils.getInstance().getMerchantId();
        BusinessSetPwdActivity activity = start(BusinessSetPwdActivity.class);
        // Checks run in a fixed order: empty password, empty repeat, mismatch, then the agreement
        // box; each tap fixes one fault and brings out the next message.
        tap(activity.binding.tvNext);
        waitToast("请输入密码");
        activity.binding.etPwd.setText("abc123");
        tap(activity.binding.tvNext);
        waitToast("请再次输入密码");
        activity.binding.etRepwd.setText("abc124");
        tap(activity.binding.tvNext);
        waitToast("两次密码输入不一致");
        activity.binding.etRepwd.setText("abc123");
        tap(activity.binding.tvNext);
        waitToast("是否同意《用户服务协议》？");
        tap(activity.binding.ivProtocolCheck);
        tap(activity.binding.tvNext);
        assertEquals(BusinessOpenActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The server keeps the password exactly as typed, which the login below then uses.
        assertEquals("abc123", server.shop(id).get("password").getAsString());

        UserLoginActivity login = start(UserLoginActivity.class);
        login.binding.etMobile.setText("13900000008");
        login.binding.etPwd.setText("abc123");
        // Login also needs the agreement box ticked, and leads to the same open-shop screen as
        // registration.
        tap(login.binding.ivProtocolCheck);
        tap(login.binding.tvLogin);
        assertEquals(BusinessOpenActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
