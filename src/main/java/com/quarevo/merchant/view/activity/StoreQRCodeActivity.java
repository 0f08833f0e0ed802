/*
 * Builds a QR code that encodes a store page address ending in the current merchant id, with the
 * launcher icon embedded, and shows it under the merchant name. The save button asks for write
 * storage permission. Once it is granted, it writes the same bitmap to storage and asks the media
 * scanner to index the file.
 */
package com.quarevo.merchant.view.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.databinding.StoreQrcodeActivityBinding;
import com.quarevo.merchant.utils.FileUtils;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.zxing.util.CodeUtils;

/**
 * 店铺二维码
 */
public class StoreQRCodeActivity extends BaseActivity<StoreQrcodeActivityBinding, BasePresenter> {
    /**
     * Kept so that saveQrcode writes the same bitmap that is shown on screen.
     */
    private Bitmap qrBitmap;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.shopName.setText(UserUtils.getInstance().getMerchantName());

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The merchant id is appended to the encoded text, so each store gets its own code.
        this.qrBitmap = CodeUtils.createQRCode("https://store.example#/pages/store/index?t=2&id="+UserUtils.getInstance().getMerchantId(),
                600,logo,0.1f, Color.BLACK);
        binding.qrcode.setImageBitmap(this.qrBitmap);
        binding.tvSave.setOnClickListener(view -> {
            saveQrcode();
        });
    }

    private void saveQrcode() {
        // Asks for WRITE_EXTERNAL_STORAGE with a title and explanation; if permission is denied,
        // nothing is saved and no message is shown.
        getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.app_name) + "申请获取写入储存权限", getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片功能，拒绝或取消授权不影响使用其他服务", granted -> {
                    if (granted) {
                        // The path returned here is passed to the media scanner below, typed as
                        // image/jpeg, so gallery apps can find the saved image.
                        String path = FileUtils.saveBitmap2Sdcard(qrBitmap, Constant.FILE_APPLICATION);
                        showToast("保存成功");
                        // 通知媒体库扫描保存的图片
                        MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{"image/jpeg"}, null);
                    }
                });
    }
}
