package com.quarevo.merchant.view.activity.iview;

/**
 * Covers the license image upload to a slot and submission.
 */
public interface IStoreVerify1View {
    void onIdImageUploadSuccess(String imageUrl, int position);
    void onSubmitVerifySuccess();
}
