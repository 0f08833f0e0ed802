/*
 * Shows a bottom sheet offering album or camera. Each choice closes the sheet and then reports 1
 * for album or 2 for camera through the callback, while cancel only closes it. The sheet is kept
 * in a static field that the click handlers read, so that field always refers to the most recently
 * built instance.
 */
package com.evdavio.baselibrary.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evdavio.baselibrary.databinding.ChooseImageDialogViewBinding;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * 选择照片
 */
public class ChooseImageDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity, TypeCallback<Integer> callback){
        //构建自己的布局
        ChooseImageDialogViewBinding binding = ChooseImageDialogViewBinding.inflate(activity.getLayoutInflater());

        //相册
        binding.openAlbum.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The field is assigned at the end of build, after show; clicks arrive only after
                // build returns, so it is set by the time this runs.
                dialog.dismiss();

                // With a null callback, the tap still closes the sheet.
                if (callback != null){
                    callback.callback(1);
                }
            }
        });

        //相机
        binding.openCamera.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();

                if (callback != null){
                    callback.callback(2);
                }
            }
        });

        //取消
        binding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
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
