package com.quarevo.merchant.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.activity.ImagePreviewActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.databinding.StoreVerifyActivityBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.activity.iview.IStoreVerifyView;
import com.quarevo.merchant.view.adapter.BusinessVerifyPostPicAdapter;
import com.quarevo.merchant.view.presenter.StoreVerifyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for the store's business licence, company name, credit code and up to MAX_CHOOSE extra
 * pictures. It is read-only when a stored authentication has status 0 or 1.
 */
public class StoreVerifyActivity extends BaseActivity<StoreVerifyActivityBinding, StoreVerifyPresenter>
        implements IStoreVerifyView {

    private static final String DATA = "data";
    /**
     * This is both the grid's column count and the cap on extra pictures.
     */
    private static final int MAX_CHOOSE = 2;
    private ShopApiShopInfoData data;
    private BusinessVerifyPostPicAdapter mPicAdapter;
    private String licenseImage;
    private List<String> picList;
    private boolean isEnable = true;

    public static void goIntent(Context context, ShopApiShopInfoData data) {
        Intent intent = new Intent(context, StoreVerifyActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);

    }

    @Override
    public boolean getIntentData() {
        // This may be null. initView then shows an empty, editable form.
        data = (ShopApiShopInfoData) getIntent().getSerializableExtra(DATA);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        picList = new ArrayList<>();
        // With no stored authentication there is nothing to prefill, so every field stays
        // editable.
        if (data == null || data.getShopAuthentication() == null) {
            isEnable = true;
            binding.etName.setEnabled(true);
            binding.etCode.setEnabled(true);
        } else {
            if (!TextUtils.isEmpty(data.getShopAuthentication().getOtherImage())) {
                picList.addAll(StringUtils.split(data.getShopAuthentication().getOtherImage(), ","));
            }

            // For statuses 0 and 1 the form is locked. The extra-picture row is shown only if
            // there is something to view. Any other status reopens the form with the stored values
            // as a starting point.
            if (data.getStatus() == 0 || data.getStatus() == 1) {
                isEnable = false;
                binding.etName.setEnabled(false);
                binding.etCode.setEnabled(false);
                if (ListUtils.isListNotEmpty(picList)) {
                    binding.otherLicenseView.setVisibility(View.VISIBLE);
                } else {
                    binding.otherLicenseView.setVisibility(View.GONE);
                }
            } else {
                isEnable = true;
                binding.otherLicenseView.setVisibility(View.VISIBLE);
                binding.etName.setEnabled(true);
                binding.etCode.setEnabled(true);
            }
            // Kept as the field so that "next" can pass the stored licence on unchanged when
            // nothing is re-uploaded.
            licenseImage = data.getShopAuthentication().getLicenseImage();
            Glide.with(App.getApp())
                    .load(licenseImage)
                    .centerCrop()
                    .into(binding.ivBusinessLicense);
            binding.etName.setText(data.getShopAuthentication().getCompanyName());
            binding.etCode.setText(data.getShopAuthentication().getCreditCode());
        }

        binding.rvPic.setLayoutManager(new GridLayoutManager(this, MAX_CHOOSE));
        mPicAdapter = new BusinessVerifyPostPicAdapter(this, picList, MAX_CHOOSE, isEnable);
        mPicAdapter.setOnItemClickListener(new BusinessVerifyPostPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Any view type other than TYPE_ADD is treated as a stored picture and previewed at
                // its index in picList.
                if (mPicAdapter.getItemViewType(position) == BusinessVerifyPostPicAdapter.TYPE_ADD) {
                    String[] permission;
                    // From API 33, reading gallery images needs READ_MEDIA_IMAGES instead of the
                    // storage permissions.
                    if (StoreVerifyActivity.this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                    } else {
                        permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    }
                    getPermission(StoreVerifyActivity.this,
                            permission,
                            getString(R.string.app_name) + "申请获取储存权限",
                            getString(R.string.app_name) + "申请获取储存权限，以便于您能选择相册图片，拒绝或取消授权不影响使用其他服务",
                            granted -> {
                                if (granted) {
                                    // The second argument is the room left. For example, with 1
                                    // picture already added it is 2 - 1 = 1.
                                    mPresenter.openAlbum(MAX_CHOOSE, MAX_CHOOSE - picList.size());
                                }
                            }
                    );

                } else {
                    // The preview gets its own copy rather than the list the adapter displays.
                    ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, new ArrayList<>(picList), position);
                }
            }

            @Override
            public void onDeleteClick(int position, View view) {
                // Position indexes picList directly, so the list and the adapter must stay in the
                // same order.
                picList.remove(position);
                mPicAdapter.notifyItemRemoved(position);
            }
        });
        binding.rvPic.setAdapter(mPicAdapter);

        binding.llBusiness.setOnClickListener(this::onClick);

        binding.tvNext.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_business) {
            // When locked, tapping the licence only previews it. When editable, it picks exactly
            // one new image.
            if (isEnable) {
                String[] permission;
                if (StoreVerifyActivity.this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                } else {
                    permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                }
                getPermission(StoreVerifyActivity.this,
                        permission,
                        getString(R.string.app_name) + "申请获取储存权限",
                        getString(R.string.app_name) + "申请获取储存权限，以便于您能选择相册图片，拒绝或取消授权不影响使用其他服务",
                        granted -> {
                            if (granted) {
                                mPresenter.openAlbum(1, 0);
                            }
                        }
                );
            } else {
                ArrayList<String> data = new ArrayList<>();
                data.add(licenseImage);
                ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, data, 0);
            }
        } else if (id == R.id.tv_next) {
            // Checks run only on an editable form. A locked form forwards the stored values as
            // they are.
            if (isEnable) {
                if (TextUtils.isEmpty(licenseImage)) {
                    showToast("请选择上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(binding.etName.getText())) {
                    showToast("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText())) {
                    showToast("请填写统一社会信用代码");
                    return;
                }
            }
            StoreVerify1Activity.goIntent(mActivity,licenseImage,picList,binding.etName.getText().toString(),binding.etCode.getText().toString(),data);
        }
    }


    @Override
    public StoreVerifyPresenter getPresenter() {
        return new StoreVerifyPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering here lets the finish event close this screen once the later verification
        // step is done.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String content) {
        if (TextUtils.equals(content, EventName.EVENT_NAME_FINISH_STORE_VERIFY)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AlbumUtils.REQUEST_ALBUM) mPresenter.onAlbumResult(resultCode, data);
    }

    @Override
    public void onLicenseImageUploadSuccess(String url) {
        // The uploaded URL replaces any stored licence and is what "next" will submit.
        licenseImage = url;
        Glide.with(App.getApp())
                .load(licenseImage)
                .into(binding.ivBusinessLicense);
    }

    @Override
    public void onOtherQualityUploadSuccess(List<String> uploadDataList) {
        // A null result adds nothing, but the grid is still refreshed.
        if (uploadDataList != null) {
            picList.addAll(uploadDataList);
        }
        mPicAdapter.notifyDataSetChanged();
    }
}
