/*
 * Loads the merchant's service areas and deletes a city address for the business-area screen, both
 * through MerchantModel. The list load passes its result straight to the activity with no dialog.
 * The delete wraps its request in a progress dialog and, on success, posts both
 * EVENT_NAME_REFRESH_BUSINESS_POINT and GetShopInfoEvent on EventBus. The screen stays open after
 * a delete.
 */
package com.quarevo.merchant.view.presenter;

import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessAreaActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 业务区域Presenter
 */
public class BusinessAreaPresenter extends BasePresenter {

    private final BusinessAreaActivity mView;
    private final MerchantModel merchantModel;

    /**
     * 构造方法
     *
     * @param mView -
     */
    public BusinessAreaPresenter(BusinessAreaActivity mView) {
        this.mView = mView;
        this.merchantModel = new MerchantModel();
    }

    /**
     * 查询商户服务区域
     */
    public void selectMerchantServiceArea() {
        merchantModel.selectMerchantServiceArea(new ResponseCallback<BaseData<List<ShopApiShopAddressData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAddressData>> data) {
                // The list goes to the activity without a success check, so a null list can reach
                // it.
                mView.onGetMerchantServiceAreaSuccess(data.getData());
            }
        });
    }

    /**
     * 删除城市地址
     *
     * @param params 参数
     */
    public void deleteAddress(Map<String, Object> params) {
        // Despite the method name, the request goes to the model's deleteCityAddress endpoint, not
        // the point-deletion endpoint used by the add-point screen.
        merchantModel.deleteCityAddress(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    // The activity is not finished here; refreshing the shown list is left to the
                    // EventBus subscribers.
                    mView.showToast("删除成功");
                    EventBus.getDefault().post(EventName.EVENT_NAME_REFRESH_BUSINESS_POINT);
                    EventBus.getDefault().post(new GetShopInfoEvent());
                } else {
                    // TextUtils.isEmpty covers both null and empty messages, so a reply with
                    // message "" shows 删除失败.
                    mView.showToast(TextUtils.isEmpty(data.getMessage()) ? "删除失败" : data.getMessage());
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
