package com.quarevo.merchant.view.activity.iview;

import java.util.List;

/**
 * Receives the license URL and the URLs of other quality images.
 */
public interface IStoreVerifyView {
    void onLicenseImageUploadSuccess(String body);
    void onOtherQualityUploadSuccess(List<String> body) ;
}
