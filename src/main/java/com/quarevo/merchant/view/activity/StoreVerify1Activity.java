/*
 * Collects the legal person's name, ID number and both ID card images. It submits them with the
 * license image, photo list, company name and credit code that goIntent carries over from the
 * previous step. Saved verification data in the intent prefills the fields, and status 0 or 1
 * locks them, hides submit and leaves the image views without pickers. Picked images reach the
 * presenter through onActivityResult and come back through onIdImageUploadSuccess, which keeps one
 * URL per slot. After a successful submit, events are posted and the screen finishes.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.databinding.StoreVerify1ActivityBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.AlbumUtils;
import com.quarevo.merchant.view.activity.iview.IStoreVerify1View;
import com.quarevo.merchant.view.presenter.StoreVerify1Presenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification step two: the legal person and ID card images, then the whole submission. Locked
 * like step one while the verification is pending or passed.
 */
public class StoreVerify1Activity extends BaseActivity<StoreVerify1ActivityBinding, StoreVerify1Presenter>
        implements IStoreVerify1View {
    private String licenseImage;
    private ArrayList<String> picList;
    private String companyName;
    private String creditCode;
    /**
     * Slot 0 belongs to ivIdA and slot 1 to ivIdB; a slot stays null until a non-empty URL
     * arrives, and submit needs both.
     */
    private final String[] idImages = new String[2];

    public static void goIntent(Activity activity, String licenseImage, List<String> picList, String companyName, String creditCode, ShopApiShopInfoData data) {
        Intent intent = new Intent(activity, StoreVerify1Activity.class);
        intent.putExtra("licenseImage", licenseImage);
        // picList must not be null, since copying a null list throws; it is copied because
        // putStringArrayListExtra takes only an ArrayList.
        intent.putStringArrayListExtra("picList", new ArrayList<>(picList));
        intent.putExtra("companyName", companyName);
        intent.putExtra("creditCode", creditCode);
        // The data is read back with getSerializableExtra and a cast, so ShopApiShopInfoData has
        // to travel as a Serializable.
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public StoreVerify1Presenter getPresenter() {
        return new StoreVerify1Presenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        licenseImage = intent.getStringExtra("licenseImage");
        picList = intent.getStringArrayListExtra("picList");
        companyName = intent.getStringExtra("companyName");
        creditCode = intent.getStringExtra("creditCode");
        ShopApiShopInfoData data = (ShopApiShopInfoData) intent.getSerializableExtra("data");
        // With no data the screen is editable; status 0 or 1 locks it, and any other status leaves
        // it editable.
        boolean locked = data != null && (data.getStatus() == 0 || data.getStatus() == 1);
        if (data != null && data.getShopAuthentication() != null) {
            ShopApiShopInfoData.ShopAuthentication auth = data.getShopAuthentication();
            binding.etName.setText(auth.getName());
            binding.etIdNo.setText(auth.getIdNo());
            // Reusing the upload callback fills idImages from saved data, so a resubmit without
            // new photos still passes the image check; empty saved URLs are skipped there.
            onIdImageUploadSuccess(auth.getIdAImage(), 0);
            onIdImageUploadSuccess(auth.getIdBImage(), 1);
        }
        binding.etName.setEnabled(!locked);
        binding.etIdNo.setEnabled(!locked);
        binding.tvSubmit.setVisibility(locked ? View.GONE : View.VISIBLE);
        if (!locked) {
            binding.ivIdA.setOnClickListener(v -> mPresenter.openAlbum(0));
            binding.ivIdB.setOnClickListener(v -> mPresenter.openAlbum(1));
        }
        // The listener is set even when locked, because in that case the button is hidden and
        // cannot be tapped.
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String idNo = binding.etIdNo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写法人姓名");
        } else if (TextUtils.isEmpty(idNo)) {
            showToast("请填写法人身份证号");
        } else if (TextUtils.isEmpty(idImages[0]) || TextUtils.isEmpty(idImages[1])) {
            showToast("请上传身份证正反面");
        } else {
            // The photo list is joined with commas into one string; the other values go as typed
            // or as carried over.
            mPresenter.submit(licenseImage, ListUtils.stringListAppend(picList, ","), companyName, creditCode,
                    name, idNo, idImages[0], idImages[1]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album results are handled, and the presenter receives the raw result code and
        // intent to decide what was picked.
        if (requestCode == AlbumUtils.REQUEST_ALBUM) mPresenter.onAlbumResult(resultCode, data);
    }

    @Override
    public void onIdImageUploadSuccess(String imageUrl, int position) {
        // An empty URL leaves both the slot and the shown image as they were.
        if (TextUtils.isEmpty(imageUrl)) return;
        idImages[position] = imageUrl;
        ImageView view = position == 0 ? binding.ivIdA : binding.ivIdB;
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imageUrl).into(view);
    }

    @Override
    public void onSubmitVerifySuccess() {
        showToast("提交成功，请等待审核");
        // Two events go out before finishing: one so the shop info is fetched again, and one named
        // for ending store verification that any subscriber can close on.
        EventBus.getDefault().post(new GetShopInfoEvent());
        EventBus.getDefault().post(EventName.EVENT_NAME_FINISH_STORE_VERIFY);
        finish();
    }
}
