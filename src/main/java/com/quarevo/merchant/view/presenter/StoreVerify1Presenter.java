/*
 * Handles the second step of shop verification: choosing and uploading the two ID card images,
 * then submitting all verification fields. openAlbum records which slot is being filled and
 * launches the system picker. The activity must forward the picker's result to onAlbumResult,
 * which uploads the first chosen file and reports its URL together with that slot. submit sends
 * the licence, company, owner and ID data in one request. Both the upload and the submission show
 * a loading dialog while their request runs.
 */
package com.quarevo.merchant.view.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.activity.StoreVerify1Activity;
import com.quarevo.merchant.view.model.FileModel;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 店铺认证第二步Presenter: the ID card images and the submission.
 */
public class StoreVerify1Presenter extends BasePresenter {
    private final StoreVerify1Activity mView;
    private final FileModel fileModel = new FileModel();
    private final MerchantModel merchantModel = new MerchantModel();
    /**
     * Slot of the pending pick, set by openAlbum and read when the result arrives. A later
     * openAlbum overwrites it.
     */
    private int position;

    public StoreVerify1Presenter(StoreVerify1Activity mView) {
        this.mView = mView;
    }

    /**
     * Picks one image for the slot at position (0 front, 1 back).
     */
    public void openAlbum(int position) {
        this.position = position;
        mView.startActivityForResult(AlbumUtils.pickIntent(false), AlbumUtils.REQUEST_ALBUM);
    }

    public void onAlbumResult(int resultCode, Intent data) {
        // A cancelled or failed pick returns early and leaves the slot's image unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        List<String> paths = AlbumUtils.paths(mView, data, 1);
        if (paths.isEmpty()) return;
        // Copying the slot into a local ties the upload's callback to this pick, even if openAlbum
        // changes position before the reply arrives.
        int slot = position;
        fileModel.uploadFile(paths.get(0), new ResponseCallback<BaseData<String>>() {
            @Override
            public void onResponse(BaseData<String> body) {
                if (body.isSuccess()) {
                    mView.onIdImageUploadSuccess(body.getData(), slot);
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

    public void submit(String licenseImage, String otherImage, String companyName, String creditCode, String name, String idNo, String idAImage, String idBImage) {
        merchantModel.shopApiShopAuthentication(licenseImage, otherImage, companyName, creditCode, name, idNo, idAImage, idBImage, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onSubmitVerifySuccess();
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
