/*
 * A merchant's "more settings" screen: its rows open fixed web documents or other screens, and
 * three dialogs drive logout, account removal and binding WeChat for push. Binding is a round
 * trip. The bind dialog sends a WeChat auth request, and the answer arrives as a sticky
 * EventWechatRespResult on the main thread. event(...) then drops it from the bus and gives its
 * code to the presenter, and onBindWechatSuccess posts GetShopInfoEvent. The handler only receives
 * once loadData has registered the activity with EventBus. Logout clears the stored user, opens
 * the login screen and closes every activity AppManager tracks.
 */
package com.quarevo.merchant.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.AppManager;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.WechatUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.ShoppingBindWechatPushDialogViewBinding;
import com.quarevo.merchant.databinding.StoreSettingMoreActivityBinding;
import com.quarevo.merchant.event.EventWechatRespResult;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.ISettingMoreView;
import com.quarevo.merchant.view.presenter.SettingMorePresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingMoreActivity extends BaseActivity<StoreSettingMoreActivityBinding, SettingMorePresenter> implements ISettingMoreView {

    /**
     * Each field holds the dialog last built by its builder method; the button lambdas read the
     * field only when clicked, after show() has assigned it, so they dismiss the dialog they
     * belong to.
     */
    private ApplicationDialog mDestroyAccountDialog;
    private ApplicationDialog mBindWechatDialog;
    private ApplicationDialog mLogoutDialog;

    @Override
    public boolean getIntentData() {
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Only a title is set, taken from the activity's own title; no menu is added here.
        new NavigationBar.Builder(this)
                .setTitle(this.getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.llStoreQrcode.setOnClickListener(v -> startActivity(StoreQRCodeActivity.class));
        // Each document row opens WebViewActivity with a fixed title and a content page picked by
        // the type query value.
        binding.userAgreement.setOnClickListener(v -> WebViewActivity.show(mActivity, "用户使用协议", "https://api.store.example/content.html?type=21"));
        binding.privateAgreement.setOnClickListener(v -> WebViewActivity.show(mActivity, "隐私政策", "https://api.store.example/content.html?type=10"));
        binding.llStoreProtocol.setOnClickListener(v -> WebViewActivity.show(mActivity, "商户合作协议", "https://api.store.example/content.html?type=4"));
        binding.llStoreRule.setOnClickListener(v -> WebViewActivity.show(mActivity, "商户发布规范协议", "https://api.store.example/content.html?type=3"));
        binding.infoList.setOnClickListener(v -> WebViewActivity.show(mActivity, "个人信息收集清单", "https://api.store.example/content.html?type=15"));
        binding.permissionDesc.setOnClickListener(v -> WebViewActivity.show(mActivity, "应用权限说明", "https://api.store.example/content.html?type=16"));
        binding.sdkList.setOnClickListener(v -> WebViewActivity.show(mActivity, "第三方SDK列表", "https://api.store.example/content.html?type=17"));

        binding.llModifyPwd.setOnClickListener(v -> startActivity(ModifyPasswordActivity.class));
        binding.llAboutUs.setOnClickListener(v -> startActivity(SettingAboutUsActivity.class));
        // Each tap on these two rows builds and shows a fresh dialog, replacing the one held in
        // the field.
        binding.logout.setOnClickListener(v -> buildLogoutDialog());
        binding.destroyAccount.setOnClickListener(v -> buildDestroyAccountDialog());

        binding.pushSetting.setOnClickListener(v -> {
            buildBindWechatDialog();
        });
    }


    @Override
    public SettingMorePresenter getPresenter() {
        return new SettingMorePresenter(this);
    }

    @Override
    public void loadData() {
        // The subscription is sticky, so a WeChat answer posted before this call is still handed
        // to event(...) at registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(EventWechatRespResult result) {
        // A null result comes from the direct call in the bind dialog, made when the auth request
        // could not be sent.
        if (result != null) {
            // A WeChat code is good once: the answer leaves the bus as it is bound.
            EventBus.getDefault().removeStickyEvent(result);
            // The presenter exchanges the code; onBindWechatSuccess is the view callback for a
            // completed bind.
            mPresenter.bindWechat(result.getCode());
        } else {
            showToast("调起微信失败");
        }
    }

    @Override
    public void onBindWechatSuccess() {
        // Posted without data, as a signal to subscribers of GetShopInfoEvent once the bind has
        // succeeded.
        EventBus.getDefault().post(new GetShopInfoEvent());
    }

    @Override
    public void onLogoutSuccess() {

        // Also reached from the logout dialog right after its own UserUtils logout call; the login
        // screen is started before the tracked activities are finished.
        UserUtils.getInstance().logout();
        startActivity(UserLoginActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    private void buildBindWechatDialog() {
        // This local binding shadows the activity's binding field and belongs to the dialog's
        // layout only.
        ShoppingBindWechatPushDialogViewBinding binding = ShoppingBindWechatPushDialogViewBinding.inflate(getLayoutInflater());
        binding.confirm.setOnClickListener(v -> {
            mBindWechatDialog.dismiss();
            // The dialog closes first; the request asks WeChat for a user-info auth code, which
            // comes back through event(...).
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Where WeChat can't be called, the handler's null branch says so.
            if (!WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).sendReq(req)) event(null);
        });
        mBindWechatDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    private void buildLogoutDialog() {
        // A shared confirm layout is reused: its message text is replaced and the confirm label is
        // tinted with the primary color.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.shopping_car_delete_dialog_view, null);
        ((TextView) view.findViewById(R.id.content)).setText("确定退出登录吗？");
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            mLogoutDialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            // Logout here is local: no presenter call is made before onLogoutSuccess switches to
            // the login screen.
            mLogoutDialog.dismiss();
            UserUtils.getInstance().logout();
            onLogoutSuccess();
        });
        mLogoutDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    private void buildDestroyAccountDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.destroy_account_dialog_view, null);
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            mDestroyAccountDialog.dismiss();
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            mDestroyAccountDialog.dismiss();
            // Account removal goes through the presenter; the dialog is already closed by then.
            mPresenter.destroyAccount();
        });

        // Built with setCancelAble(false), so the choice is left to its two buttons.
        mDestroyAccountDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
