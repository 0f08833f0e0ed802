/*
 * Bottom-sheet date picker that writes the chosen date straight into a TextView supplied by the
 * caller instead of using a callback. On confirm it copies datePicker.getDate() into that view and
 * dismisses; only the confirm button gets a listener here.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;
import com.quarevo.merchant.databinding.PickDateRangeDialogBinding;

public class PickDateRangeDialog extends BottomBaseDialog<PickDateRangeDialog> {

    /**
     * Belongs to the caller's screen; this dialog only overwrites its text on confirm.
     */
    private final TextView targetView;

    public PickDateRangeDialog(Context context, TextView targetView) {
        super(context);
        this.targetView = targetView;
    }

    PickDateRangeDialogBinding mBinding;

    @Override
    public View onCreateView() {
        mBinding = PickDateRangeDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.tvConfirm.setOnClickListener(v -> {
            targetView.setText(mBinding.datePicker.getDate());
            dismiss();
        });
    }
}
