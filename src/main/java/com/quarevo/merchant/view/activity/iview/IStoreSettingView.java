package com.quarevo.merchant.view.activity.iview;

/**
 * The position tells which image slot the uploaded URL fills.
 */
public interface IStoreSettingView {

    void onImageUploadSuccess(String imageUrl, int position);

    void onMerchantInfoSaveSuccess();
}
