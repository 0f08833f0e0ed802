/*
 * Shows a fixed-width, non-cancelable yes/no dialog with a title, optional content and an optional
 * cancel button, and reports the choice to the listener as a boolean after closing. Only one
 * instance is shown at a time. While the static dialog is showing, further build calls return
 * without doing anything.
 */
package com.evdavio.baselibrary.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.evdavio.baselibrary.databinding.OperateDialogBinding;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * 操作确认对话框（适用于"是否XXX？"）
 */
public class OperateConfirmDialog {
    /**
     * 操作确认对话框
     */
    private static ApplicationDialog dialog;

    /**
     * 构建并显示操作确认对话框
     * @param activity 上下文
     * @param title 对话框标题
     * @param content 对话框内容
     * @param cancelName 取消名称
     * @param confirmName 确认名称
     * @param listener 操作确认监听事件
     */
    public static void build(Activity activity, String title, String content, String cancelName, String confirmName, OnOperateConfirmListener listener){
        //对话框已显示直接退出
        if(dialog != null && dialog.isShowing()){
            // A second request while one is open is dropped along with its listener, so that
            // caller never gets a callback.
            return;
        }

        //绑定控件
        OperateDialogBinding operateDialogBinding = OperateDialogBinding.inflate(activity.getLayoutInflater());
        //设置标题
        operateDialogBinding.title.setText(title);

        //设置内容，若内容为空，则不显示
        if(!StringUtils.isNoChars(content)){
            // Blank content hides the text view, leaving only the title and the buttons.
            operateDialogBinding.content.setVisibility(View.VISIBLE);
            operateDialogBinding.content.setText(content);
        }
        else{
            operateDialogBinding.content.setVisibility(View.GONE);
        }

        //设置取消名称，若取消名称为空，则不显示
        if(!StringUtils.isNoChars(cancelName)){
            // With a blank cancel name the button is hidden, so confirm becomes the only button
            // shown.
            operateDialogBinding.cancel.setVisibility(View.VISIBLE);
            operateDialogBinding.cancel.setText(cancelName);
        }
        else{
            operateDialogBinding.cancel.setVisibility(View.GONE);
        }

        //设置确认名称
        operateDialogBinding.confirm.setText(confirmName);

        //取消操作
        operateDialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //关闭对话框
                dialog.dismiss();

                //监听器回调
                if(listener != null){
                    // false marks the cancel path; the confirm button below reports true.
                    listener.onConfirm(false);
                }
            }
        });
        //确认操作
        operateDialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //关闭对话框
                dialog.dismiss();

                //监听器回调
                if(listener != null){
                    // The dialog is dismissed before the callback, so a listener that calls build
                    // again passes the showing check.
                    listener.onConfirm(true);
                }
            }
        });

        //初始化对话框
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(operateDialogBinding.getRoot())
                .setWidthAndHeight((int)DisplayUtils.dp2px(290), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 操作确认监听接口
     */
    public interface OnOperateConfirmListener{
        /**
         * 确认回调
         * @param confirm true:确认操作  false:取消操作
         */
        void onConfirm(boolean confirm);
    }
}
