/*
 * Static helper that shows a bottom-anchored, full-width date wheel, optionally preselects a
 * default date, and delivers the picked date string to a TypeCallback. Each call inflates a new
 * binding and replaces the shared static dialog reference, which the close and confirm listeners
 * read only when clicked.
 */
package com.quarevo.merchant.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.merchant.databinding.WheelDatePickerDialogBinding;

public class WheelDatePickerDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, String defaultDate, TypeCallback<String> callback){
        WheelDatePickerDialogBinding dialogBinding = WheelDatePickerDialogBinding.inflate(activity.getLayoutInflater());

        // A default is applied only when StringUtils.isNoChars reports characters in defaultDate;
        // otherwise the picker keeps its own initial value.
        if (!StringUtils.isNoChars(defaultDate)){
            dialogBinding.datePicker.setDefaultCheck(defaultDate);
        }

        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses before reporting, and with a null callback confirm only closes the
                // dialog.
                dialog.dismiss();
                if (callback != null){
                    callback.callback(dialogBinding.datePicker.getDate());
                }
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }
}
