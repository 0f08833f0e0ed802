/*
 * Creates and removes service points for one activity, each action being one MerchantModel
 * request. Every callback shows a dialog on start and hides it on finish. On success it posts
 * EVENT_NAME_REFRESH_BUSINESS_POINT on EventBus, shows a toast and closes the screen; on failure
 * it only shows the server message. deleteAddress also posts GetShopInfoEvent, which
 * deleteAddressPre does not, and the two call different model endpoints.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessAddPointActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增网点Presenter
 */
public class BusinessAddPointPresenter extends BasePresenter {

    private final BusinessAddPointActivity mView;
    private final MerchantModel merchantModel;

    public BusinessAddPointPresenter(BusinessAddPointActivity mView) {
        this.mView = mView;
        this.merchantModel = new MerchantModel();
    }

    /**
     * 新增网点
     *
     * @param params 请求参数
     */
    public void addAddress(Map<String, Object> params) {
        mView.showDialog();
        merchantModel.addAddress(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    // A plain string constant is posted as the event, so subscribers receive it as
                    // a String and must match it against this name.
                    EventBus.getDefault().post(EventName.EVENT_NAME_REFRESH_BUSINESS_POINT);
                    mView.showToast("新增成功");
                    mView.finish();
                } else {
                    // The server message is shown without a fallback text, so whatever the reply
                    // carries, null included, goes to showToast.
                    mView.showToast(data.getMessage());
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

    /**
     * 删除网点
     *
     * @param params 请求参数
     */
    public void deleteAddress(Map<String, String> params) {
        mView.showDialog();
        merchantModel.deleteAddress(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    // Both events are posted, GetShopInfoEvent for shop-info subscribers and the
                    // refresh name for point-list subscribers, before the toast and the close.
                    EventBus.getDefault().post(new GetShopInfoEvent());
                    EventBus.getDefault().post(EventName.EVENT_NAME_REFRESH_BUSINESS_POINT);
                    mView.showToast("删除成功");
                    mView.finish();
                } else {
                    mView.showToast(data.getMessage());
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

    /**
     * 删除网点（地址）
     */
    public void deleteAddressPre(Map<String, String> params) {
        // Success handling matches deleteAddress except that GetShopInfoEvent is not posted, and
        // the request uses the model's deleteAddressPre endpoint.
        merchantModel.deleteAddressPre(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    EventBus.getDefault().post(EventName.EVENT_NAME_REFRESH_BUSINESS_POINT);
                    mView.showToast("删除成功");
                    mView.finish();
                } else {
                    mView.showToast(data.getMessage());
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
