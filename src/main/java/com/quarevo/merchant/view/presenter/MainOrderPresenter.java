/*
 * Fetches the current shop's technicians and services for MainOrderFragment. Each is a single
 * request for page 1 with up to 1000 entries, and the returned list goes straight to the fragment.
 * Neither request shows a loading dialog, and the two share no presenter state, so they may be
 * called in any order.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.fragment.MainOrderFragment;
import com.quarevo.merchant.view.model.MerchantModel;
import com.quarevo.merchant.view.model.StaffModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainOrderPresenter extends BasePresenter {
    private final MainOrderFragment mView;
    private final MerchantModel merchantModel;
    private final StaffModel staffModel;

    public MainOrderPresenter(MainOrderFragment mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
        staffModel = new StaffModel();
    }

    public void selectTech() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        // Only the staff query adds workType, fixed at "1"; the service query sends the same
        // paging and shop id without it.
        map.put("workType", "1");
        staffModel.selectMerchantStaff(map, new ResponseCallback<BaseData<List<Tech>>>() {
            @Override
            public void onResponse(BaseData<List<Tech>> body) {
                // The list is handed over without checking the success flag, so the fragment
                // receives the data field whatever the outcome of the call.
                mView.onGetMerchantTechSuccess(body.getData());
            }
        });
    }

    public void selectService() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        merchantModel.selectMerchantService(map, new ResponseCallback<BaseData<List<MerchantService>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantService>> body) {
                mView.onGetMerchantServiceSuccess(body.getData());
            }
        });
    }

}
