/*
 * Asks the user to confirm deleting one city and reports the confirmed position to a
 * caller-supplied Callback. The index is fixed at construction, and onCreateView creates the
 * binding that onViewCreated later wires, so listeners can only be attached after inflation.
 * Cancel only dismisses, while confirm calls back first and then dismisses.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BaseDialog;
import com.quarevo.merchant.databinding.DeleteCityDialogBinding;

public class DeleteCityDialog extends BaseDialog<DeleteCityDialog> {

    /**
     * Passed unchanged to Callback.deleteCity; the dialog itself never reads or checks it.
     */
    private final int index;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    DeleteCityDialogBinding mBinding;

    public DeleteCityDialog(Context context, int index) {
        super(context);
        this.index = index;
    }

    @Override
    public View onCreateView() {
        mBinding = DeleteCityDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.8f);
    }


    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            callback.deleteCity(index);
            dismiss();
        });
    }

    public interface Callback{
        void deleteCity(int index);
    }
}
