/*
 * Shows the printer stored for the signed-in user and lets the merchant submit a printer serial
 * number to bind. The typed number and the merchant id go into a string map that is handed to the
 * presenter's addPrintDevice.
 */
package com.quarevo.merchant.view.activity;

import android.text.TextUtils;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.databinding.BindPrintDeviceActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.IBindPrintDeviceView;
import com.quarevo.merchant.view.presenter.BindPrintDevicePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the shop's order printer by its SN number.
 */
public class BindPrintDeviceActivity extends BaseActivity<BindPrintDeviceActivityBinding, BindPrintDevicePresenter>
        implements IBindPrintDeviceView {

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public BindPrintDevicePresenter getPresenter() {
        return new BindPrintDevicePresenter(this);
    }

    @Override
    public void initView() {
        // A null or empty stored device shows the not-yet-bound text in place of the device label.
        String device = UserUtils.getInstance().getPrintDevice();
        binding.tvCurrent.setText(TextUtils.isEmpty(device) ? "尚未绑定打印设备" : "当前设备：" + device);
        binding.tvBind.setOnClickListener(v -> {
            // The input is trimmed, so input of only spaces counts as empty and is stopped with a
            // toast before any request.
            String sn = binding.etSn.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                showToast("请输入打印机SN编号");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("sn", sn);
            params.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
            mPresenter.addPrintDevice(params);
        });
    }
}
