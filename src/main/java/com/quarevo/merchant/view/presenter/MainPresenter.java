/*
 * Fetches the shop info and copies its name, avatar, invite code, ali account, ali name and print
 * device into the UserUtils singleton. Nothing is passed back to the activity, so other screens
 * read these values from UserUtils afterward.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.model.MerchantModel;

/**
 * Loads the shop's info and keeps the parts other screens read in UserUtils.
 */
public class MainPresenter extends BasePresenter {
    private final MerchantModel mMerchantModel;

    public MainPresenter(MainActivity mView) {
        this.mMerchantModel = new MerchantModel();
    }

    public void selectMerchantInfo() {
        mMerchantModel.selectMerchantInfo(new ResponseCallback<BaseData<ShopApiShopInfoData>>() {
            @Override
            public void onResponse(BaseData<ShopApiShopInfoData> body) {
                ShopApiShopInfoData data = body.getData();
                // A failed reply, or one with no data, leaves every stored value as it was.
                if (!body.isSuccess() || data == null) return;
                UserUtils user = UserUtils.getInstance();
                user.setMerchantName(data.getName());
                user.setAvatar(data.getAvatar());
                user.setInviteCode(data.getInviteCode());
                user.setAliAccount(data.getAliAccount());
                user.setAliName(data.getAliName());
                user.setPrintDevice(data.getPrintDevice());
            }
        });
    }
}
