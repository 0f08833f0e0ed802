/*
 * Success callbacks for a store screen: the uploaded image path along with the type it was
 * uploaded for, shop info after an image save or a load, and account-ensure entries.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.bean.ShopApiShopInfoData;

import java.util.List;

public interface IMainStoreView {

    /**
     * 图片上传成功
     *
     * @param path 图片路径
     * @param type 上传类型
     */
    void onImageUploadSuccess(String path, int type);

    void onMerchantImageSaveSuccess(ShopApiShopInfoData result);

    void onGetMerchantInfoSuccess(ShopApiShopInfoData result);

    void onGetShopAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> result);

}
