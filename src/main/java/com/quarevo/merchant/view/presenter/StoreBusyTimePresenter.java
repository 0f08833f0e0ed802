/*
 * Loads the shop's busy-time settings and saves the busy times for one date, both through
 * MerchantModel, for StoreBusyTimeActivity. The load shows the dialog before calling the model and
 * hands getData() straight to the activity. The save shows the dialog in start and toasts either a
 * success text or the server's message. Both dismiss the dialog in finish.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.ShopApiShopShopSettingListData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StoreBusyTimeActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 繁忙时间Presenter
 */
public class StoreBusyTimePresenter extends BasePresenter {
    private final StoreBusyTimeActivity mView;
    private final MerchantModel merchantModel = new MerchantModel();

    public StoreBusyTimePresenter(StoreBusyTimeActivity mView) {
        this.mView = mView;
    }

    public void shopApiShopShopSettingList() {
        // Shown here, before the request, instead of in a start() override as the save does.
        mView.showDialog();
        merchantModel.shopApiShopShopSettingList(new ResponseCallback<BaseData<List<ShopApiShopShopSettingListData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopShopSettingListData>> body) {
                // The activity receives getData() directly, with no check of isSuccess or null
                // here.
                mView.onShopApiShopShopSettingListEvent(body.getData());
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }

    /**
     * date and times go to the model unchanged; no format for them is set in this code.
     */
    public void shopApiShopSettings(String date, List<String> times) {
        merchantModel.shopApiShopSettings(date, times, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                mView.showToast(body.isSuccess() ? "保存成功" : body.getMessage());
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
