/*
 * Shows a fixed image from the app resources and saves it to storage on a long press. The
 * long-click listener calls saveQrcode. That method asks for write permission with a title and an
 * explanation, then decodes the bitmap and writes it through FileUtils. It then asks the media
 * scanner to index the saved file.
 */
package com.quarevo.merchant.view.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.databinding.WechatOfficialAccountActivityBinding;
import com.quarevo.merchant.utils.FileUtils;

public class WechatOfficialAccountActivity extends BaseActivity<WechatOfficialAccountActivityBinding, BasePresenter> {
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.officialAccount.setOnLongClickListener(view -> {
            saveQrcode();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    private void saveQrcode() {
        getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , getString(R.string.app_name)+"申请获取写入储存权限"
                , getString(R.string.app_name)+"申请获取写入储存权限，以便于您能保存图片功能，拒绝或取消授权不影响使用其他服务",
                granted -> {
                    // If permission is refused, the callback does nothing and no message is shown.
                    if (granted) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_wechat_official_account);
                        // The returned path is the file handed to the media scanner below,
                        // declared as image/jpeg.
                        String filePath = FileUtils.saveBitmap2Sdcard(bitmap, Constant.FILE_APPLICATION);
                        showToast("保存成功");
                        //通知媒体库扫描这个文件，并把它加入到媒体库中（主要是针对图片）
                        MediaScannerConnection.scanFile(this, new String[]{filePath}, new String[]{"image/jpeg"}, null);
                    }
                });
    }
}
