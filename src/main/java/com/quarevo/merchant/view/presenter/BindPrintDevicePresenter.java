/*
 * Drives the bind-print-device screen: addPrintDevice forwards the form map to MerchantModel and
 * maps the reply onto the activity. The callback shows a progress dialog on start and hides it on
 * finish. On success it posts a GetShopInfoEvent on EventBus and closes the screen.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BindPrintDeviceActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定打印设备Presenter
 */
public class BindPrintDevicePresenter extends BasePresenter {

    private final MerchantModel merchantModel;
    private final BindPrintDeviceActivity mView;

    public BindPrintDevicePresenter(BindPrintDeviceActivity mView) {
        this.mView = mView;
        this.merchantModel = new MerchantModel();
    }

    /**
     * 添加打印设备
     *
     * @param params 参数
     */
    public void addPrintDevice(Map<String, String> params) {
        // The dialog is raised in start() rather than before the call.
        merchantModel.addPrintDevice(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.showToast("添加成功");
                    EventBus.getDefault().post(new GetShopInfoEvent());
                    mView.finish();
                } else {
                    // Only a null message brings in the SN-number fallback text; an empty message
                    // is shown as it is.
                    mView.showToast(data.getMessage() == null ? "绑定失败，请确认SN编号是否正确" :
                            data.getMessage());
                }
            }

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
