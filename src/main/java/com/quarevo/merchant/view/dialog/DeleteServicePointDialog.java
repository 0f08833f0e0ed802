/*
 * Confirmation dialog for removing a service point: the cancel button just dismisses, while the
 * confirm button notifies the registered Callback and then dismisses. It carries no index or id,
 * so the caller must already know which point the confirmation applies to. The view binding is
 * created in onCreateView and used only afterwards, in onViewCreated.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BaseDialog;
import com.quarevo.merchant.databinding.DeleteServicePointDialogBinding;

public class DeleteServicePointDialog extends BaseDialog<DeleteServicePointDialog> {

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    DeleteServicePointDialogBinding mBinding;

    public DeleteServicePointDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        mBinding = DeleteServicePointDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

        // Scale factor 0.8 passed to the base class's width sizing, the same value the city dialog
        // uses.
        widthScale(0.8f);

    }


    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认删除
                callback.confirmDeletePoint();
                // The callback runs before dismiss, so the caller is notified while the dialog is
                // still showing.
                dismiss();
            }
        });
    }

    public interface Callback{
        void confirmDeletePoint();
    }
}
