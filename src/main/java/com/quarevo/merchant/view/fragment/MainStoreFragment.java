/*
 * Shows the shop's name, avatar, verification state and unpaid-fee summary on the store tab, and
 * sends each tap to its store screen. loadData subscribes to GetShopInfoEvent and asks
 * MainStorePresenter for the shop info and the fee list. Each event repeats the same two requests.
 * The presenter answers through onGetMerchantInfoSuccess, which caches the shop in shopInfo, and
 * through onGetShopAccountEnsureSuccess. Changing the avatar runs from the presenter's openAlbum,
 * through onActivityResult and the upload, to onImageUploadSuccess. That saves the shop record,
 * and the saved result redraws the header again.
 */
package com.quarevo.merchant.view.fragment;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.BaseFragment;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.databinding.MainStoreFragmentBinding;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.activity.BindPrintDeviceActivity;
import com.quarevo.merchant.view.activity.BusinessAnnounceListActivity;
import com.quarevo.merchant.view.activity.BusinessAreaActivity;
import com.quarevo.merchant.view.activity.BusinessCustomerListActivity;
import com.quarevo.merchant.view.activity.SettingMoreActivity;
import com.quarevo.merchant.view.activity.StoreMoneyActivity;
import com.quarevo.merchant.view.activity.StoreMoneyPayListActivity;
import com.quarevo.merchant.view.activity.StoreBusyTimeActivity;
import com.quarevo.merchant.view.activity.StoreVerifyActivity;
import com.quarevo.merchant.view.activity.StoreVerifyFailedActivity;
import com.quarevo.merchant.view.activity.StoreVerifyStatusActivity;
import com.quarevo.merchant.view.activity.WechatOfficialAccountActivity;
import com.quarevo.merchant.view.fragment.iview.IMainStoreView;
import com.quarevo.merchant.view.presenter.MainStorePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The store tab of MainActivity: the shop, its verification, the fees to pay and the store screens.
 */
public class MainStoreFragment extends BaseFragment<MainStoreFragmentBinding, MainStorePresenter> implements IMainStoreView {

    /**
     * The last shop record from the server. It stays null until the first load returns, and the
     * verify, fee and avatar handlers all read it.
     */
    private ShopApiShopInfoData shopInfo;

    @Override
    public MainStorePresenter getPresenter() {
        return new MainStorePresenter(this);
    }

    @Override
    public void initView() {
        binding.ivAvatar.setOnClickListener(v -> mPresenter.openAlbum());
        binding.tvVerify.setOnClickListener(v -> openVerify());
        binding.tvArea.setOnClickListener(v -> startActivity(new Intent(mActivity, BusinessAreaActivity.class)));
        binding.tvBusyTime.setOnClickListener(v -> startActivity(new Intent(mActivity, StoreBusyTimeActivity.class)));
        binding.tvPrint.setOnClickListener(v -> startActivity(new Intent(mActivity, BindPrintDeviceActivity.class)));
        binding.tvAnnounce.setOnClickListener(v -> startActivity(new Intent(mActivity, BusinessAnnounceListActivity.class)));
        binding.tvWechat.setOnClickListener(v -> startActivity(new Intent(mActivity, WechatOfficialAccountActivity.class)));
        // The fee list is told true only when the shop is loaded and its status is 1. Before the
        // first load it is told false.
        binding.tvFee.setOnClickListener(v -> StoreMoneyPayListActivity.show(mActivity, shopInfo != null && shopInfo.getStatus() == 1));
        binding.tvWallet.setOnClickListener(v -> startActivity(new Intent(mActivity, StoreMoneyActivity.class)));
        binding.tvCustomer.setOnClickListener(v -> startActivity(new Intent(mActivity, BusinessCustomerListActivity.class)));
        binding.tvSetting.setOnClickListener(v -> startActivity(new Intent(mActivity, SettingMoreActivity.class)));
    }

    @Override
    public void loadData() {
        // From here on, each GetShopInfoEvent reloads both the shop info and the fee list.
        EventBus.getDefault().register(this);
        mPresenter.selectMerchantInfo();
        mPresenter.selectShopAccountEnsure();
    }

    /**
     * Delivered on the main thread. It repeats the two requests loadData makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetShopInfoEvent(GetShopInfoEvent event) {
        mPresenter.selectMerchantInfo();
        mPresenter.selectShopAccountEnsure();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album pick goes on to the presenter, with its result code. Other request codes
        // are left to the superclass call above.
        if (requestCode == AlbumUtils.REQUEST_ALBUM) mPresenter.onAlbumResult(resultCode, data);
    }

    /**
     * By the verification state: pending shows the waiting screen, refused the reason, any other
     * state the form (locked once passed).
     */
    private void openVerify() {
        // A tap before the shop info arrives does nothing.
        if (shopInfo == null) return;
        // Status 0 is the same pending state that onGetMerchantInfoSuccess labels, and 2 is the
        // refused state. Every other value, including 1, opens the form.
        if (shopInfo.getStatus() == 0) {
            startActivity(new Intent(mActivity, StoreVerifyStatusActivity.class));
        } else if (shopInfo.getStatus() == 2) {
            StoreVerifyFailedActivity.show(mActivity, shopInfo);
        } else {
            StoreVerifyActivity.goIntent(mActivity, shopInfo);
        }
    }

    @Override
    public void onImageUploadSuccess(String path, int type) {
        // With no loaded shop record there is nothing to attach the uploaded path to, so the
        // upload result is dropped.
        if (shopInfo == null) return;
        shopInfo.setAvatar(path);
        // The whole cached record is sent as the update, with only the avatar changed.
        mPresenter.saveMerchantImage(shopInfo);
    }

    @Override
    public void onMerchantImageSaveSuccess(ShopApiShopInfoData result) {
        showToast("保存成功");
        // The record the server returns replaces the cache and redraws the name, label and avatar.
        onGetMerchantInfoSuccess(result);
    }

    @Override
    public void onGetMerchantInfoSuccess(ShopApiShopInfoData result) {
        // The record is cached before the views are updated, so the click handlers see the new
        // status at once.
        shopInfo = result;
        binding.tvShopName.setText(result.getName());
        // Status 0 is labelled pending, 1 verified and 2 refused with a link to the reason. Any
        // other value gets the go-verify label.
        switch (result.getStatus()) {
            case 0:
                binding.tvVerify.setText("认证审核中");
                break;
            case 1:
                binding.tvVerify.setText("已认证");
                break;
            case 2:
                binding.tvVerify.setText("认证未通过，查看原因");
                break;
            default:
                binding.tvVerify.setText("未认证，去认证");
        }
        // Glide is bound to this fragment, so the load follows its lifecycle. The image is
        // center-cropped into the avatar view.
        Glide.with(this).load(result.getAvatar()).centerCrop().into(binding.ivAvatar);
    }

    /**
     * Sums the fees not yet paid (status other than 1).
     */
    @Override
    public void onGetShopAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> result) {
        // Worked example: take items with status 0 and money 30, status 1 and money 50, and status
        // 2 and money 12.5. The loop skips the paid one, which gives count 2 and unpaid 42.5,
        // shown as 42.50.
        double unpaid = 0;
        int count = 0;
        // A null list or a null item counts as nothing to pay.
        if (result != null) {
            for (ShopApiShopAccountEnsureData item : result) {
                if (item != null && item.getStatus() != 1) {
                    unpaid += item.getMoney();
                    count++;
                }
            }
        }
        // With count 0 the fixed no-fees text is shown. Otherwise both the number of items and the
        // two-decimal total appear.
        binding.tvFee.setText(count == 0 ? "暂无待缴费用" : String.format("待缴费用：%d笔，共¥%.2f", count, unpaid));
    }
}
