/*
 * Lets a logged-in merchant open a shop by choosing a shop category, agreeing to the two merchant
 * agreements and submitting. getIntentData turns away users with no merchant id or token. The
 * chosen category arrives as a sticky MerchantTypeEvent, which fills classifyId and the type
 * label. The open button asks the presenter to save the store name and category, and
 * onShopOpenSuccess updates the stored status and goes to the main screen.
 */
package com.quarevo.merchant.view.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.SpannableHelper;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.BusinessOpenQuickActivityBinding;
import com.quarevo.merchant.event.MerchantTypeEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.IBusinessOpenView;
import com.quarevo.merchant.view.presenter.BusinessOpenPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessOpenActivity
        extends BaseActivity<BusinessOpenQuickActivityBinding, BusinessOpenPresenter>
        implements IBusinessOpenView {

    /**
     * Set only from MerchantTypeEvent, so it stays null until a category arrives.
     */
    public String classifyId;
    /**
     * Toggled by the agreement checkbox; it starts unchecked.
     */
    public boolean mIsProtocolAgree = false;
    /**
     * One listener serves the three clickable views and dispatches on view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();

            if (id == R.id.iv_protocol_check) {
                mIsProtocolAgree = !mIsProtocolAgree;
                // The icon is switched together with the flag, so the checkbox image matches
                // mIsProtocolAgree.
                binding.ivProtocolCheck.setImageResource(mIsProtocolAgree ? R.mipmap.ic_login_checkbox_checked : R.mipmap.ic_login_checkbox_normal);
            } else if (id == R.id.tv_open) {
                mPresenter.saveStoreNameAndClassify();
            } else if (id == R.id.typeView) {
                startActivity(BusinessStoreTypeActivity.class);
            }
        }
    };

    @Override
    public boolean getIntentData() {
        // A merchant id of 0 or an empty token both count as not logged in here. The user gets a
        // toast, the screen closes, and false is returned instead of the base result.
        if (UserUtils.getInstance().getMerchantId() == 0 || TextUtils.isEmpty(UserUtils.getInstance().getToken())) {
            showToast("请去登录或注册后进行此操作");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("快速开店")
                .builder();
    }

    @Override
    public void initView() {
        binding.merchantName.setText(UserUtils.getInstance().getMerchantName());
        binding.typeView.setOnClickListener(onClick);
        binding.ivProtocolCheck.setOnClickListener(onClick);
        binding.tvOpen.setOnClickListener(onClick);

        setMerchantAgreementUI();
    }

    private void setMerchantAgreementUI() {
        // Starts from the text already in the agreement label and makes the two bracketed titles
        // in it clickable in the primary colour. Each title opens its agreement page in
        // WebViewActivity.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(binding.tvProtocolAgree.getText().toString());
        SpannableHelper.setKeyWordClickable(spannableStringBuilder, "《商户发布规范协议》",
                ContextCompat.getColor(BusinessOpenActivity.this, R.color.app_primary_color),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.show(BusinessOpenActivity.this, "商户发布规范协议", "https://api.shop-portal.example/content.html?type=3");
                    }
                });
        SpannableHelper.setKeyWordClickable(spannableStringBuilder, "《商户合作协议》",
                ContextCompat.getColor(BusinessOpenActivity.this, R.color.app_primary_color),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.show(BusinessOpenActivity.this, "商户合作协议", "https://api.shop-portal.example/content.html?type=4");
                    }
                });
        // LinkMovementMethod is needed for the TextView to pass taps on to the ClickableSpans.
        binding.tvProtocolAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocolAgree.setText(spannableStringBuilder);
    }

    @Override
    public BusinessOpenPresenter getPresenter() {
        return new BusinessOpenPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Registering delivers the latest sticky MerchantTypeEvent at once, so a category picked
        // earlier shows up here.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMerchantType(MerchantTypeEvent event) {
        classifyId = event.getId();
        // Drops the first and last characters of the name and turns commas into "、". For example,
        // "[A,B]" becomes "A、B".
        binding.tvType.setText(event.getName().substring(1, event.getName().length() - 1).replace(",", "、"));
    }

    @Override
    public void onShopOpenSuccess() {
        // Marks the shop as opened locally, then replaces this screen with the main screen.
        UserUtils.getInstance().setStatus(-1);
        UserUtils.getInstance().setOpenShop(true);
        startActivity(MainActivity.class);
        finish();
    }
}
