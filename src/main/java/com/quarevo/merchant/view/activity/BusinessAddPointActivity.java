/*
 * Form for one shop service point. With no Address extra it creates a point. With one it pre-fills
 * city, detail and range and offers deletion. The city comes from ChooseCityActivity through
 * REQUEST_CITY and onActivityResult. save checks the three fields and passes them to the
 * presenter's addAddress. The range is typed in kilometres but stored and sent in metres.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.databinding.BusinessAddPointActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.dialog.DeleteServicePointDialog;
import com.quarevo.merchant.view.presenter.BusinessAddPointPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a service point, or edits and deletes the one it was opened with. Every save goes to review
 * again.
 */
public class BusinessAddPointActivity extends BaseActivity<BusinessAddPointActivityBinding, BusinessAddPointPresenter> {
    private static final String DATA = "data";
    private static final int REQUEST_CITY = 1;
    /**
     * Null means add mode, and initTitle, initView and save all branch on it. delete reads it
     * without a null check, so it needs the edit case, where initView shows the delete button.
     */
    private ShopApiShopAddressData.Address address;

    public static void goIntent(Activity activity, ShopApiShopAddressData.Address address) {
        activity.startActivity(new Intent(activity, BusinessAddPointActivity.class).putExtra(DATA, address));
    }

    @Override
    public boolean getIntentData() {
        address = (ShopApiShopAddressData.Address) getIntent().getSerializableExtra(DATA);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(address == null ? "添加服务点" : "编辑服务点")
                .builder();
    }

    @Override
    public BusinessAddPointPresenter getPresenter() {
        return new BusinessAddPointPresenter(this);
    }

    @Override
    public void initView() {
        if (address != null) {
            binding.tvCity.setText(address.getCity());
            binding.etDetail.setText(address.getDetail());
            // The stored range is in metres, and dividing by 1000f shows kilometres. For example,
            // 2500 shows as 2.5.
            binding.etRange.setText(String.valueOf(address.getServiceRange() / 1000f));
            binding.tvDelete.setVisibility(View.VISIBLE);
        }
        binding.tvCity.setOnClickListener(v -> ChooseCityActivity.goIntent(this, REQUEST_CITY));
        binding.tvSave.setOnClickListener(v -> save());
        binding.tvDelete.setOnClickListener(v -> {
            DeleteServicePointDialog dialog = new DeleteServicePointDialog(this);
            dialog.setCallback(this::delete);
            dialog.show();
        });
    }

    private void save() {
        String city = binding.tvCity.getText().toString();
        String detail = binding.etDetail.getText().toString().trim();
        String range = binding.etRange.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入服务点详细地址");
            return;
        }
        // Input that does not parse, such as blank text or letters, falls back to 0. That way the
        // same check that stops zero or negative values rejects it.
        float km;
        try {
            km = Float.parseFloat(range);
        } catch (NumberFormatException e) {
            km = 0;
        }
        if (km <= 0) {
            showToast("请输入服务范围");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Only an edit carries the point's id; a new point sends none.
        if (address != null) params.put("id", address.getId());
        params.put("shopId", UserUtils.getInstance().getMerchantId());
        params.put("city", city);
        params.put("detail", detail);
        // The range goes back to whole metres. For example, 2.5 km gives 2500 and 0.3 km gives
        // 300.
        params.put("serviceRange", Math.round(km * 1000));
        mPresenter.addAddress(params);
    }

    /**
     * A passed point is removed from the shop's points; a pending or refused one from the review
     * records.
     */
    private void delete() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(address.getId()));
        if (address.getStatus() == 1) {
            mPresenter.deleteAddress(params);
        } else {
            mPresenter.deleteAddressPre(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the city text changes only when
        // a city was actually chosen.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null) {
            binding.tvCity.setText(data.getStringExtra(ChooseCityActivity.CITY));
        }
    }
}
