/*
 * Drives the withdraw screen with two independent requests. selectWithdrawConfig reads the system
 * dictionary entry for the withdrawal day and hands it to the activity, and applyWithdraw submits
 * the amount the screen was started with. A successful withdrawal opens the success screen and
 * closes this one. A failure stays on the form and toasts the server's message. Only the
 * submission shows a loading dialog, opened in start and closed in finish.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.SystemDict;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StoreMoneyWithdrawActivity;
import com.quarevo.merchant.view.activity.StoreWithdrawSuccessActivity;
import com.quarevo.merchant.view.model.SystemModel;
import com.quarevo.merchant.view.model.WithdrawModel;

/**
 * 提现：提现日提示与申请提现
 */
public class StoreMoneyWithdrawPresenter extends BasePresenter {
    /** Dictionary code of the day of the month on which income may be withdrawn. */
    private static final String DICT_WITHDRAW_DAY = "withdraw_day";
    private final StoreMoneyWithdrawActivity mView;
    private final SystemModel mSystemModel = new SystemModel();
    private final WithdrawModel mWithdrawModel = new WithdrawModel();

    public StoreMoneyWithdrawPresenter(StoreMoneyWithdrawActivity mView) {
        this.mView = mView;
    }

    public void selectWithdrawConfig() {
        mSystemModel.selectSystemDict(DICT_WITHDRAW_DAY, new ResponseCallback<BaseData<SystemDict>>() {
            @Override
            public void onResponse(BaseData<SystemDict> body) {
                // A failed lookup is dropped without a message, so the activity's callback is not
                // called and the screen keeps whatever it showed before.
                if (body.isSuccess()) {
                    mView.onGetWithdrawConfigSuccess(body.getData());
                }
            }
        });
    }

    /**
     * Withdraws the whole balance the screen was opened with (its "data" extra).
     */
    public void applyWithdraw() {
        mWithdrawModel.applyWithdraw(mView.getIntent().getStringExtra("data"), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    // Finishing right after starting the success screen removes the form from the
                    // back stack, so going back from the success screen does not return to it.
                    StoreWithdrawSuccessActivity.show(mView);
                    mView.finish();
                } else {
                    mView.showToast(body.getMessage());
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
