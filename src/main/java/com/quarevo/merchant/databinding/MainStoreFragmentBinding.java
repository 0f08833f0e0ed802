/*
 * Binds the store tab layout to typed fields: one ImageView and eleven TextViews under a
 * LinearLayout root. An instance is built only through bind, which is called directly with an
 * already inflated root or through the inflate overloads; those first inflate the layout resource
 * and may attach it to a parent. bind resolves the twelve ids in the order the fields are declared
 * and returns only when all are present. Otherwise it throws with the name of the first absent id
 * and does not check the later ids. Callers then read the fields directly, and the class keeps no
 * other state.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for the store tab: the shop header, the fees to pay and the store entries.
 */
public final class MainStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivAvatar is the only child that is not a TextView. If a layout change swaps its type, this
   * field and its lookup in bind must change together.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBusyTime;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvSetting;

  private MainStoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvShopName, @NonNull TextView tvVerify, @NonNull TextView tvFee, @NonNull TextView tvArea, @NonNull TextView tvBusyTime, @NonNull TextView tvPrint, @NonNull TextView tvAnnounce, @NonNull TextView tvWechat, @NonNull TextView tvWallet, @NonNull TextView tvCustomer, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvShopName = tvShopName;
    this.tvVerify = tvVerify;
    this.tvFee = tvFee;
    this.tvArea = tvArea;
    this.tvBusyTime = tvBusyTime;
    this.tvPrint = tvPrint;
    this.tvAnnounce = tvAnnounce;
    this.tvWechat = tvWechat;
    this.tvWallet = tvWallet;
    this.tvCustomer = tvCustomer;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. Inflating with a null parent, as the one-argument overload
    // does, leaves the root-level layout attributes with no parent LayoutParams to apply them to.
    View root = inflater.inflate(R.layout.main_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for twelve nested ifs: each failed lookup breaks to the error
    // path with id set to that lookup's id. For example, if iv_avatar through tv_print are found
    // but tv_announce is missing, the exception names tv_announce, and tv_wechat onward are never
    // searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_busy_time;
      TextView tvBusyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyTime == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve children resolved. A root of
      // another type throws ClassCastException at this line rather than the missing-view
      // exception.
      return new MainStoreFragmentBinding((LinearLayout) rootView, ivAvatar, tvShopName, tvVerify, tvFee, tvArea, tvBusyTime, tvPrint, tvAnnounce, tvWechat, tvWallet, tvCustomer, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
