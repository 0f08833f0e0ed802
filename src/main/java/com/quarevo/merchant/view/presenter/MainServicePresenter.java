/*
 * Serves MainServiceFragment with the service categories, the shop's services, shelf on/off
 * changes and saved ordering. Each method starts one request through ServiceModel or
 * MerchantModel. The result goes to a fragment callback, and the server message goes to a toast on
 * most failures. The shop id is read from UserUtils, so it must be set before selectService or
 * sortService runs.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.bean.ServiceSortParams;
import com.quarevo.merchant.bean.ShopApiShopServiceTypesData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.fragment.MainServiceFragment;
import com.quarevo.merchant.view.model.MerchantModel;
import com.quarevo.merchant.view.model.ServiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The services tab: the shop's services (optionally of one category), shelf changes and order.
 */
public class MainServicePresenter extends BasePresenter {
    private final MainServiceFragment mView;
    private final MerchantModel merchantModel = new MerchantModel();
    private final ServiceModel serviceModel = new ServiceModel();

    public MainServicePresenter(MainServiceFragment mView) {
        this.mView = mView;
    }

    public void selectServiceTypes() {
        serviceModel.shopApiShopServiceTypes(new ResponseCallback<BaseData<List<ShopApiShopServiceTypesData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopServiceTypesData>> body) {
                // A failed category request shows no toast and makes no callback.
                if (body.isSuccess()) {
                    mView.onGetServiceTypesSuccess(body.getData());
                }
            }
        });
    }

    /**
     * @param serviceType1 category id, 0 for all
     */
    public void selectService(int serviceType1) {
        Map<String, String> map = new HashMap<>();
        // The list is fetched as one page of up to 1000, so the fragment gets it in one reply with
        // no paging.
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        // With 0 the filter key is left out of the request rather than sent as 0.
        if (serviceType1 != 0) {
            map.put("serviceType1", String.valueOf(serviceType1));
        }
        merchantModel.selectMerchantService(map, new ResponseCallback<BaseData<List<MerchantService>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantService>> body) {
                if (body.isSuccess()) {
                    mView.onGetServiceSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * @param status the new shelf state: 1 on, 0 off
     */
    public void upOrDown(int id, int status) {
        // The dialog shows from start to finish of this request.
        serviceModel.shopApiServicesUpOrDownAlliance(id, status, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    // On success the fragment is told only the new status, captured from the
                    // argument, not the service id.
                    mView.onShopApiServicesUpOrDownAllianceEvent(status);
                } else {
                    mView.showToast(body.getMessage());
                }
            }

            @Override
            public void start() {
                mView.showDialog();
            }

            @Override
            public void finish() {
                mView.dismiss();
            }
        });
    }

    public void sortService(List<Integer> ids) {
        // The order of ids in the list is the order sent to the server to be saved.
        serviceModel.sortService(new ServiceSortParams(UserUtils.getInstance().getMerchantId(), ids), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.showToast("排序已保存");
                } else {
                    // The list goes back to the order the server keeps.
                    mView.showToast(body.getMessage());
                    mView.refresh();
                }
            }
        });
    }
}
