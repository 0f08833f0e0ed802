package com.evdavio.baselibrary.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * 加载中的对话框
 */
public class LoadingDialog {
    //请求框
    private static ApplicationDialog requestDialog;
    //上下文
    private static Activity mActivity;

    /**
     * 初始化并显示加载中的对话框
     * @param activity 上下文
     */
    public static void build(Activity activity) {
        // The activity is saved before the finishing check, so dismiss() always checks the most
        // recent caller.
        mActivity = activity;

        // Nothing is shown for a finishing activity, which keeps a new window off a closing
        // screen.
        if(mActivity.isFinishing()){
            return;
        }

        //当前不显示加载对话框
        if (requestDialog == null || !requestDialog.isShowing()) {
            //获取对话框布局文件
            View contentView = LayoutInflater.from(activity).inflate(R.layout.loading_dialog_view, null);

            //根据内容布局构建对话框
            requestDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                    .setContentView(contentView)
                    .setWidthAndHeight((int) DisplayUtils.dp2px(200), (int) DisplayUtils.dp2px(130))
                    .setCancelAble(false)
                    .show();
        }
    }

    /**
     * 销毁对话框
     */
    public static void dismiss() {
        // This returns early when build was never called. A finishing caller's dialog is still
        // closed, so it neither leaks nor blocks the next build.
        if (mActivity == null) {
            return;
        }

        //dismiss时可能出现异常（如View not attached to window manager），捕获该异常
        if (requestDialog != null && requestDialog.isShowing()) {
            try {
                requestDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reference is cleared even if dismiss threw, so the next build creates a fresh
            // dialog.
            requestDialog = null;
        }
    }
}
