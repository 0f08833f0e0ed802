/*
 * Bottom-sheet chooser between two type codes: the own row reports 1, the part row reports 2, and
 * either choice then dismisses. The callback is optional; with none set, both rows still close the
 * dialog. Cancel dismisses without reporting anything.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;
import com.quarevo.merchant.databinding.TechAttrDialogBinding;

public class TechAttrDialog extends BottomBaseDialog<TechAttrDialog> {

    private Callback callback;

    public TechAttrDialog(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    TechAttrDialogBinding mBinding;

    @Override
    public View onCreateView() {
        mBinding = TechAttrDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }


    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        mBinding.tvOwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 corresponds to tvOwn; callers handling changeType must use the same
                // mapping.
                if (callback != null)
                    callback.changeType(1);
                dismiss();
            }
        });

        mBinding.tvPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 corresponds to tvPart.
                if (callback != null)
                    callback.changeType(2);
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives only the codes 1 or 2 from this dialog.
     */
    public interface Callback{
        void changeType(int techType);
    }
}
