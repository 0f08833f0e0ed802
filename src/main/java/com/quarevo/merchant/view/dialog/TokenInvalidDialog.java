/*
 * Shows one non-cancellable dialog whose confirm button opens UserLoginActivity and finishes every
 * activity tracked by AppManager. The static dialog field keeps the dialogs from stacking: build
 * returns early while a previous instance is still showing, so repeated calls produce a single
 * dialog.
 */
package com.quarevo.merchant.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavio.baselibrary.utils.AppManager;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.merchant.R;
import com.quarevo.merchant.view.activity.UserLoginActivity;

public class TokenInvalidDialog {


    public static void build(Context context){
        if (dialog != null && dialog.isShowing()){
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.token_invalid_dialog_view, null);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Clearing the field after dismiss lets the next build create a fresh dialog; the
            // login activity is started before finishAllActivity runs.
            dialog.dismiss();
            dialog = null;
            context.startActivity(new Intent(context, UserLoginActivity.class));
            AppManager.getAppManager().finishAllActivity();
        });

        dialog = new ApplicationDialog.Builder(context)
                .setContentView(view)
                .setWidthAndHeight((int)DisplayUtils.dp2px(270),ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
    private static  ApplicationDialog dialog;
}
