/*
 * Bottom-sheet dialog for choosing a start and an end date: tapping either text field opens a
 * PickDateRangeDialog that writes its date into that field, and confirm passes both fields'
 * current text to the Callback before dismissing. Both values are read exactly as displayed, so
 * they are whatever text the fields hold at confirm time. All listeners are attached in
 * setUiBeforShow rather than onViewCreated.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;
import com.quarevo.merchant.databinding.PickTimeRangeDialogBinding;

public class PickTimeRangeDialog extends BottomBaseDialog<PickTimeRangeDialog> {


    public PickTimeRangeDialog(Context context) {
        super(context);
    }

    PickTimeRangeDialogBinding mBinding;

    @Override
    public View onCreateView() {
        mBinding = PickTimeRangeDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setUiBeforShow() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            callback.updateAccountPage(mBinding.tvStartTime.getText().toString(),mBinding.tvEndTime.getText().toString());
            dismiss();
        });
        mBinding.tvStartTime.setOnClickListener(v -> {
            // Each tap creates a new picker bound to this field, so the start and end fields are
            // filled independently.
            new PickDateRangeDialog(mContext,mBinding.tvStartTime).show();
        });
        mBinding.tvEndTime.setOnClickListener(v -> {
            new PickDateRangeDialog(mContext,mBinding.tvEndTime).show();
        });
    }

    public interface Callback{
        void updateAccountPage(String startTime,String endTime);
    }
}
