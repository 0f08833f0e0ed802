/*
 * Bottom-sheet menu offering the album or the camera as a photo source. The album and camera rows
 * forward to the optional CallBack and leave the dialog open, so the caller decides when to
 * dismiss it, while cancel only dismisses.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;
import com.quarevo.merchant.databinding.AppPickPhotoDialogBinding;

public class PickPhotoDialog extends BottomBaseDialog<PickPhotoDialog> {

    private AppPickPhotoDialogBinding mBinding;

    public PickPhotoDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        mBinding = AppPickPhotoDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Optional: both rows check for null, so a tap with no callback set does nothing and the
     * dialog stays open.
     */
    CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.tvAlbum.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onAlbum();
            }
        });
        mBinding.tvCamera.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onCamera();
            }
        });
        // Cancel never notifies the callback.
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface CallBack {
        void onAlbum();

        void onCamera();
    }
}
