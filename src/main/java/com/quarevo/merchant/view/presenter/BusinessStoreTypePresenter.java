/*
 * Loads the merchant-type list for the current shop and passes it to the store-type activity, with
 * a loading dialog shown while the request runs. The only input is the merchant id read from
 * UserUtils.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.MerchantType;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessStoreTypeActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessStoreTypePresenter extends BasePresenter {
    private final BusinessStoreTypeActivity mView;
    private final MerchantModel mMerchantModel;

    public BusinessStoreTypePresenter(BusinessStoreTypeActivity mActivity) {
        super();
        this.mView = mActivity;
        mMerchantModel = new MerchantModel();
    }

    public void selectShopType() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        mMerchantModel.selectMerchantType(map, new ResponseCallback<BaseData<List<MerchantType>>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            // finish closes the dialog that start opened, so the two bracket every request.
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<MerchantType>> body) {
                // The body's data goes to the activity as it is, and the success flag is not
                // consulted here.
                mView.onGetMerchantTypeSuccess(body.getData());
            }
        });
    }

}
