/*
 * Backs MainStoreFragment by reading the shop info and the fee list and by changing the shop
 * image. The image runs through openAlbum, the fragment's onActivityResult, onAlbumResult and
 * uploadImage. It then goes to the fragment's onImageUploadSuccess, which hands the updated record
 * to saveMerchantImage. Only the upload shows a dialog while it runs.
 */
package com.quarevo.merchant.view.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.fragment.MainStoreFragment;
import com.quarevo.merchant.view.model.FileModel;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 店铺Presenter: shop info, its image, and the fees to pay.
 */
public class MainStorePresenter extends BasePresenter {
    /**
     * Tag passed through uploadImage and back to the fragment for an image picked from the album.
     */
    public static final int TYPE_AVATAR = 1;

    private final MainStoreFragment mView;
    private final MerchantModel merchantModel = new MerchantModel();
    private final FileModel fileModel = new FileModel();

    public MainStorePresenter(MainStoreFragment mView) {
        this.mView = mView;
    }

    public void selectMerchantInfo() {
        merchantModel.selectMerchantInfo(new ResponseCallback<BaseData<ShopApiShopInfoData>>() {
            @Override
            public void onResponse(BaseData<ShopApiShopInfoData> body) {
                if (body.isSuccess() && body.getData() != null) {
                    mView.onGetMerchantInfoSuccess(body.getData());
                }
            }
        });
    }

    public void selectShopAccountEnsure() {
        merchantModel.shopApiShopAccountEnsure(new ResponseCallback<BaseData<List<ShopApiShopAccountEnsureData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAccountEnsureData>> body) {
                // The list is passed on whatever isSuccess says, and the fragment treats a null
                // list as no fees.
                mView.onGetShopAccountEnsureSuccess(body.getData());
            }
        });
    }

    /**
     * Opens the system picker for one shop image.
     */
    public void openAlbum() {
        // Started from the fragment, so the result comes back to its onActivityResult under
        // REQUEST_ALBUM.
        mView.startActivityForResult(AlbumUtils.pickIntent(false), AlbumUtils.REQUEST_ALBUM);
    }

    public void onAlbumResult(int resultCode, Intent data) {
        // A cancelled pick ends here with no upload.
        if (resultCode != Activity.RESULT_OK) return;
        List<String> paths = AlbumUtils.paths(mView.mActivity, data, 1);
        // Only the first returned path is uploaded. With none, nothing happens.
        if (!paths.isEmpty()) uploadImage(paths.get(0), TYPE_AVATAR);
    }

    public void uploadImage(String path, int type) {
        fileModel.uploadFile(path, new ResponseCallback<BaseData<String>>() {
            @Override
            public void onResponse(BaseData<String> body) {
                if (body.isSuccess()) {
                    // The returned string goes to the fragment as the new image path, and type
                    // comes back unchanged.
                    mView.onImageUploadSuccess(body.getData(), type);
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

    public void saveMerchantImage(ShopApiShopInfoData data) {
        merchantModel.shopApiShopUpdate(data, new ResponseCallback<BaseData<ShopApiShopInfoData>>() {
            @Override
            public void onResponse(BaseData<ShopApiShopInfoData> body) {
                if (body.isSuccess() && body.getData() != null) {
                    // The fragment then shows the record the server returns, not the one sent.
                    mView.onMerchantImageSaveSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
