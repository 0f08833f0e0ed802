package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.databinding.StoreVerifyFailedBinding;

/**
 * Shows the refusal reason and lets the merchant reopen the verification form.
 */
public class StoreVerifyFailedActivity extends BaseActivity<StoreVerifyFailedBinding, BasePresenter> {

    private static final String DATA = "data";
    private ShopApiShopInfoData data;

    public static void show(Context context, ShopApiShopInfoData data) {
        Intent intent = new Intent(context, StoreVerifyFailedActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("店铺认证")
                .builder();
    }

    @Override
    public void initView() {
        binding.tvCommit.setOnClickListener((view) -> {
            // The same data is passed on, so the form reopens prefilled and editable. Finishing
            // keeps back navigation from returning here.
            StoreVerifyActivity.goIntent(mActivity,data);
            finish();
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // This is read at load time. The click handler reads the field only when tapped.
        data = (ShopApiShopInfoData) getIntent().getSerializableExtra(DATA);
        // Without data the refusal text is left as laid out.
        if (data != null) {
            binding.tvRefuse.setText("拒绝理由：" + data.getRefuseReason());
        }
    }
}
