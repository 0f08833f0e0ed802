/*
 * Loads the shop's service areas through MerchantModel and sends area changes through PartnerModel
 * for PartnerBusinessAreaActivity. Assigning areas posts userId and the ids joined by commas to
 * addPartner. Removing them posts only the ids to disbandPartner. Both changes share the inner
 * Callback, which runs a given success action, shows the loading dialog at start and dismisses it
 * at finish. The area load uses a plain ResponseCallback with no dialog.
 */
package com.quarevo.merchant.view.presenter;

import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.PartnerBusinessAreaActivity;
import com.quarevo.merchant.view.model.MerchantModel;
import com.quarevo.merchant.view.model.PartnerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's service points and which partner holds each; gives points to a partner or takes
 * them back.
 */
public class PartnerBusinessAreaPresenter extends BasePresenter {
    private final PartnerBusinessAreaActivity mView;
    private final MerchantModel merchantModel = new MerchantModel();
    private final PartnerModel partnerModel = new PartnerModel();

    public PartnerBusinessAreaPresenter(PartnerBusinessAreaActivity mView) {
        this.mView = mView;
    }

    public void selectMerchantServiceArea() {
        // Results go to the activity unchecked for null; failures show the server's message.
        merchantModel.selectMerchantServiceArea(new ResponseCallback<BaseData<List<ShopApiShopAddressData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAddressData>> body) {
                if (body.isSuccess()) {
                    mView.onGetMerchantServiceAreaSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * Example: userId 7 and ids [3, 5] send userId="7" and ids="3,5". An empty ids list sends an
     * empty string.
     */
    public void addBusinessArea(long userId, List<Integer> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("ids", TextUtils.join(",", ids));
        partnerModel.addPartner(params, new Callback(() -> mView.onAddBusinessAreaSuccess()));
    }

    /**
     * No userId is sent: the ids alone name the areas to free. On success the same ids list is
     * handed back, so the screen learns which areas changed.
     */
    public void deleteBusinessArea(List<Integer> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", TextUtils.join(",", ids));
        partnerModel.disbandPartner(params, new Callback(() -> mView.onDeleteBusinessAreaSuccess(ids)));
    }

    /**
     * Shows the loading dialog while a change is sent and the server's message when it fails.
     */
    private class Callback extends ResponseCallback<BaseDataSimple> {
        /**
         * Screen update that runs only when the server reports success.
         */
        private final Runnable onSuccess;

        Callback(Runnable onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onResponse(BaseDataSimple body) {
            if (body.isSuccess()) {
                onSuccess.run();
            } else {
                mView.showToast(body.getMessage());
            }
        }

        /**
         * The dialog shows as the change starts and is dismissed in finish, whatever the result.
         */
        @Override
        public void start() {
            mView.showDialog();
        }

        @Override
        public void finish() {
            mView.dismiss();
        }
    }
}
