/*
 * Shows a bottom sheet with two share targets. A tap closes the sheet and reports 1 for
 * wechatFriend or 2 for wechatCircle through the callback; the layout wires no cancel button.
 */
package com.evdavio.baselibrary.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evdavio.baselibrary.databinding.InviteShareDialogViewBinding;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;

public class InviteShareDialog {
    /**
     * Public and static, so callers can also close the last shown sheet; each build replaces it.
     */
    public static ApplicationDialog dialog;

    public static void build(Activity activity, TypeCallback<Integer> callback){
        //构建自己的布局
        InviteShareDialogViewBinding binding = InviteShareDialogViewBinding.inflate(activity.getLayoutInflater());

        //微信朋友
        binding.wechatFriend.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();

                // With a null callback, the tap still closes the sheet.
                if (callback != null){
                    callback.callback(1);
                }
            }
        });

        //微信朋友圈
        binding.wechatCircle.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();

                if (callback != null){
                    callback.callback(2);
                }
            }
        });

        //显示对话框
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }
}
