/*
 * Picks verification images in the system picker and uploads them. openAlbum records the kind of
 * pick and the limit, the activity forwards the picker result to onAlbumResult, and upload sends
 * the files strictly one at a time. A licence pick (type 1) takes one image and reports a single
 * URL. Any other type may take up to count images and reports the list of URLs in pick order.
 */
package com.quarevo.merchant.view.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.activity.StoreVerifyActivity;
import com.quarevo.merchant.view.model.FileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺认证Presenter: picks images in the system picker and uploads them.
 */
public class StoreVerifyPresenter extends BasePresenter {
    private final StoreVerifyActivity mView;
    private final FileModel fileModel = new FileModel();
    /**
     * 1 for the licence, otherwise other pictures, of which at most count are taken.
     */
    private int type;
    private int count;

    public StoreVerifyPresenter(StoreVerifyActivity mView) {
        this.mView = mView;
    }

    public void openAlbum(int type, int count) {
        this.type = type;
        this.count = count;
        // Multiple selection is offered only for other pictures with a limit above 1. For example,
        // type 2 with count 3 allows several images, and type 1 never does.
        mView.startActivityForResult(AlbumUtils.pickIntent(type != 1 && count > 1), AlbumUtils.REQUEST_ALBUM);
    }

    public void onAlbumResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        List<String> paths = AlbumUtils.paths(mView, data, type == 1 ? 1 : count);
        if (paths.isEmpty()) return;
        mView.showDialog();
        upload(type, paths, new ArrayList<>());
    }

    /**
     * Uploads the files of a pick of the given type one after another; a failure stops with its
     * message.
     */
    private void upload(int type, List<String> paths, List<String> urls) {
        // urls also works as the cursor: its size is the index of the next file. With 3 paths, the
        // calls upload index 0, 1 and 2, and the fourth call, at size 3, closes the dialog and
        // reports.
        if (urls.size() == paths.size()) {
            mView.dismiss();
            if (type == 1) {
                mView.onLicenseImageUploadSuccess(urls.get(0));
            } else {
                mView.onOtherQualityUploadSuccess(urls);
            }
            return;
        }
        fileModel.uploadFile(paths.get(urls.size()), new ResponseCallback<BaseData<String>>() {
            @Override
            public void onResponse(BaseData<String> body) {
                if (body.isSuccess()) {
                    urls.add(body.getData());
                    upload(type, paths, urls);
                } else {
                    mView.dismiss();
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
