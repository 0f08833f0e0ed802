/*
 * Shows the shop partners passed in through the fragment arguments, with per-row actions: a
 * shareable QR code dialog, a confirmed phone call, editing business areas in another activity,
 * and disbanding after confirmation. The adapter is created in initView and filled once in
 * loadData, so initView must run first. Disbanding goes through the presenter with the ids of all
 * of the partner's shop addresses, while the other actions stay on the device or open other
 * screens.
 */
package com.quarevo.merchant.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.UserPartnerAddressVo;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.databinding.PartnerListFragmentBinding;
import com.quarevo.merchant.databinding.PartnerQrcodeDialogViewBinding;
import com.quarevo.merchant.databinding.ServiceCreateSucessDialogBinding;
import com.quarevo.merchant.utils.FileUtils;
import com.quarevo.merchant.utils.IntentUtils;
import com.quarevo.merchant.view.activity.PartnerBusinessAreaActivity;
import com.quarevo.merchant.view.adapter.PartnerAdapter;
import com.quarevo.merchant.view.presenter.PartnerListPresenter;
import com.quarevo.zxing.util.CodeUtils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 合伙人列表
 */
public class PartnerListFragment extends BaseFragment<PartnerListFragmentBinding, PartnerListPresenter> {

    /**
     * Arguments key holding the serialized partner list.
     */
    private static final String EXTRA_PARTNER_LIST = "extra_partner_list";

    private PartnerAdapter partnerAdapter;

    private ApplicationDialog mQrcodeDialog;
    private ApplicationDialog mDisbandPartnerDialog;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable list implementation
     * such as ArrayList; any other implementation makes the cast throw ClassCastException.
     */
    public static PartnerListFragment newInstance(List<UserPartnerVo> list) {
        PartnerListFragment fragment = new PartnerListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARTNER_LIST, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        //合伙人
        binding.partnerRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        partnerAdapter = new PartnerAdapter();
        partnerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Looks up the partner at the clicked position in the adapter's data; a phone action
            // on a partner without a number stops with a toast before any dialog opens.
            UserPartnerVo partnerVo = partnerAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.qrcode: {
                    buildShareDialog(partnerVo);
                }
                break;
                case R.id.telephone: {
                    String phone = partnerVo.getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        showToast("获取电话信息失败");
                        return;
                    }
                    buildCallPhoneDialog(partnerVo);
                }
                break;
                case R.id.edit: {
                    PartnerBusinessAreaActivity.goIntent(requireActivity(), partnerVo);
                }
                break;
                case R.id.disband: {
                    buildDisbandPartnerDialog(partnerVo);
                }
                break;
            }
        });
        binding.partnerRv.setAdapter(partnerAdapter);
        binding.partnerRv.addItemDecoration(new RecyclerViewDecoration.Builder(requireActivity())
                .thickness((int) DisplayUtils.dp2px(12))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public PartnerListPresenter getPresenter() {
        return new PartnerListPresenter(this);
    }

    @Override
    public void loadData() {
        // Reads the partner list once from the arguments; with no arguments or an empty list, no
        // rows are added and an empty-view footer is shown instead.
        List<UserPartnerVo> list = null;
        if (getArguments() != null) {
            list = (List<UserPartnerVo>) getArguments().getSerializable(EXTRA_PARTNER_LIST);
        }
        if (ListUtils.isListNotEmpty(list)) {
            partnerAdapter.addData(list);
        }
        if (!ListUtils.isListNotEmpty(partnerAdapter.getData())) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.partnerRv, false);
            partnerAdapter.addFooterView(emptyView);
        }
        partnerAdapter.notifyDataSetChanged();
    }

    /***
     * 构建打电话
     * @param partnerVo
     */
    private void buildCallPhoneDialog(UserPartnerVo partnerVo) {
        // Asks for confirmation before dialing; the number is read from the partner again when the
        // dial button is pressed and handed to IntentUtils.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("拨打电话");
        builder.setMessage("是否拨打合伙人电话？");
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("拨号", (dialog, which) -> {
            dialog.dismiss();
            String phone = partnerVo.getPhone();
            IntentUtils.goCall(requireActivity(), phone);
        });
        builder.create().show();
    }

    /***
     *
     * 构建解约合伙人对话框
     * @param partnerVo
     */
    private void buildDisbandPartnerDialog(UserPartnerVo partnerVo) {
        // Reuses the service-created dialog layout, replacing all four of its texts.
        ServiceCreateSucessDialogBinding dialogBinding = ServiceCreateSucessDialogBinding.inflate(getLayoutInflater());
        dialogBinding.tvTitle.setText("确定解约合伙人？");
        dialogBinding.content.setText("确认后该合伙人将从店铺移除");
        dialogBinding.tvCancel.setText("取消");
        dialogBinding.tvConfirm.setText("确认");
        dialogBinding.tvCancel.setOnClickListener(v -> mDisbandPartnerDialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            mDisbandPartnerDialog.dismiss();
            Map<String, String> params = new HashMap<>();
            // Joins the ids of all the partner's shop addresses with commas and no trailing comma,
            // so ids 4, 7 and 9 give 4,7,9; an empty address list sends an empty string.
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < partnerVo.getShopAddressList().size(); i++) {
                UserPartnerAddressVo addressVo = partnerVo.getShopAddressList().get(i);
                ids.append(addressVo.getId());
                if (i < partnerVo.getShopAddressList().size() - 1) {
                    ids.append(",");
                }
            }
            params.put("ids", ids.toString());
            mPresenter.disbandPartner(params);
        });
        mDisbandPartnerDialog = new ApplicationDialog.Builder(requireActivity())
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    /***
     * 分享
     */
    private void buildShareDialog(UserPartnerVo partnerVo) {
        // The QR code encodes a share link that ends with the partner's user id.
        String link = "https://share.example#/pages/laxin/index?id=" + partnerVo.getUserId();
        PartnerQrcodeDialogViewBinding dialogBinding = PartnerQrcodeDialogViewBinding.inflate(getLayoutInflater());
        Glide.with(this).load(partnerVo.getAvatar()).placeholder(R.mipmap.ic_launcher).into(dialogBinding.avatar);
        dialogBinding.nickname.setText(partnerVo.getDisplayName());
        Bitmap codeBitmap = CodeUtils.createQRCode(link, 512);
        dialogBinding.qrcode.setImageBitmap(codeBitmap);
        // The dialog fills the screen, so a tap on the parent outside the card closes it.
        dialogBinding.parentView.setOnClickListener(v -> mQrcodeDialog.dismiss());
        //拦截点击，避免点击分享区域时关闭对话框
        dialogBinding.shareView.setOnClickListener(v -> {

        });
        // Saving dismisses the dialog first and then asks for storage write permission. When
        // permission is granted, the share card is captured through its drawing cache into a
        // bitmap, written under the public Pictures folder, and passed to the media scanner so it
        // appears in the media store. When permission is refused, nothing is saved.
        dialogBinding.saveImage.setOnClickListener(v -> {
            mQrcodeDialog.dismiss();
            getPermission(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.app_name) + "申请获取写入储存权限",
                    getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片功能，拒绝或取消授权不影响使用其他服务",
                    result -> {
                        if (result) {
                            // The cache is enabled and built before it is read and destroyed after
                            // the file is written, so the bitmap shows the card as it looks when
                            // saving.
                            dialogBinding.shareView.setDrawingCacheEnabled(true);
                            dialogBinding.shareView.buildDrawingCache();
                            Bitmap bitmap = dialogBinding.shareView.getDrawingCache();
                            File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            // Creates the Pictures folder if it is missing before the bitmap is
                            // written into it.
                            if (!dirs.exists()) {
                                dirs.mkdirs();
                            }
                            String filePath = FileUtils.saveBitmap2Sdcard(bitmap, dirs.getAbsolutePath());
                            dialogBinding.shareView.destroyDrawingCache();
                            showToast("保存成功");
                            MediaScannerConnection.scanFile(requireActivity(), new String[]{filePath}, new String[]{"image/jpeg"}, null);
                        }
                    });
        });
        mQrcodeDialog = new ApplicationDialog.Builder(requireActivity(), R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .show();
    }
}
