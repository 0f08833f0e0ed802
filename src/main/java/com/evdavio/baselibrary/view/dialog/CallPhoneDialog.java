package com.evdavio.baselibrary.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话对话框
 */
public class CallPhoneDialog {

    /**
     * 构建并显示拨打电话对话框
     * @param activity 上下文
     * @param content 对话框内容
     * @param phoneNum 电话号码
     */
    public static void build(Activity activity, String content, String phoneNum){
        //构建原生的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        //设置对话框参数
        builder.setTitle("拨打电话");
        // The message shows whatever text the caller passed; the number itself is used only by
        // goCall.
        builder.setMessage(content);

        //设置取消按钮
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        //设置拨号按钮
        builder.setPositiveButton("拨号", (dialog, which) -> {
            dialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in, so the user still places the
            // call and no call permission is needed.
            goCall(activity, phoneNum);
        });

        //创建并显示对话框
        AlertDialog dialog = builder.create();
        // The dialog is shown on the passed activity, so it must still be running when build is
        // called.
        dialog.show();
    }

    /**
     * 通过拨号界面拨打电话
     * @param context 上下文
     * @param phoneNum 电话号码
     */
    public static void goCall(Context context, String phoneNum) {
        //构造Intent，此时跳转到拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        //设置NEW_TASK启动标志位
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //通过拨号界面拨打电话
        context.startActivity(intent);
    }
}
