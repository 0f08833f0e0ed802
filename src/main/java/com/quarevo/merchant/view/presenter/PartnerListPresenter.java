/*
 * Sends a partner disband request through PartnerModel for the partner list fragment and shows the
 * loading dialog from start to finish. On success it shows a toast. If the fragment sits in
 * PartnerManagerActivity, it also calls that activity's loadData so the whole list reloads. On
 * failure it shows the server's message.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.PartnerManagerActivity;
import com.quarevo.merchant.view.fragment.PartnerListFragment;
import com.quarevo.merchant.view.model.PartnerModel;

import java.util.Map;

/**
 * Disbands a partner: its service points are freed, and the manager screen reloads the list.
 */
public class PartnerListPresenter extends BasePresenter {
    private final PartnerListFragment mView;
    private final PartnerModel mPartnerModel = new PartnerModel();

    public PartnerListPresenter(PartnerListFragment mView) {
        this.mView = mView;
    }

    public void disbandPartner(Map<String, String> params) {
        // params pass to the model unchanged; this presenter adds nothing to them.
        mPartnerModel.disbandPartner(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.showToast("解约成功");
                    // The instanceof check skips the reload when the fragment is hosted by another
                    // activity or is detached; in the detached case getActivity() returns null.
                    if (mView.getActivity() instanceof PartnerManagerActivity) {
                        ((PartnerManagerActivity) mView.getActivity()).loadData();
                    }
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
}
