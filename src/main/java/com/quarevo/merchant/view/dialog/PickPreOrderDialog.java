/*
 * Bottom-sheet picker with two wheels whose contents come from the caller. setData supplies both
 * string lists and setDefaultChecked the initial choice, both before showing; setUiBeforShow loads
 * the title and lists into the wheels, onViewCreated restores the initial choice after a delay,
 * and confirm reports the first wheel's position with the second wheel's selected string.
 */
package com.quarevo.merchant.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.merchant.databinding.PickPreOrderDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class PickPreOrderDialog extends BottomBaseDialog<PickPreOrderDialog> {

    private List<String> firstList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private final String title;

    private int timeType, timeLength;

    public PickPreOrderDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public void setData(List<String> firstList, List<String> secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * time is treated as 1-based and later converted to a wheel position; timeType 1 selects the
     * first wheel's second row, and any other value selects its first row.
     */
    public void setDefaultChecked(int timeType, int time) {
        this.timeType = timeType;
        this.timeLength = time;
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    PickPreOrderDialogBinding mBinding;

    @Override
    public View onCreateView() {
        mBinding = PickPreOrderDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        mBinding.tvTitle.setText(title);
        mBinding.firstPicker.setData(firstList);
        mBinding.secondPicker.setData(secondList);
    }


    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Selection runs 200 ms later through a Handler bound to the calling thread's looper, not
        // immediately.
        new Handler().postDelayed(() -> {
            if (timeType == 1) {
                mBinding.firstPicker.setSelectedItemPosition(1, false);
            } else {
                mBinding.firstPicker.setSelectedItemPosition(0, false);
            }
            WheelPicker secondPicker = mBinding.secondPicker;
            // Converts the 1-based length to a position: timeLength 3 selects index 2, while 0 or
            // a negative value falls back to index 0.
            secondPicker.setSelectedItemPosition(timeLength > 0 ? timeLength - 1 : 0, false);
        }, 200);
        mBinding.tvConfirm.setOnClickListener(v -> {
            // timeType is reported as the first wheel's position, but timeLength is the string
            // found in secondList at the second wheel's position.
            callback.confirmTimeNumInfo(
                    mBinding.firstPicker.getCurrentItemPosition(),
                    secondList.get(mBinding.secondPicker.getCurrentItemPosition())
            );
            dismiss();
        });

    }

    public interface Callback {
        void confirmTimeNumInfo(int timeType, String timeLength);
    }

}
