/*
 * Gives typed access to the views of the store_verify_activity layout: the business-licence
 * container and image, the name and code fields, the other-licence container, the picture list and
 * the next button. Callers reach bind either through an inflate overload or by passing an inflated
 * root themselves. bind checks the seven required children in declaration order and throws at the
 * first missing one, so a returned binding never holds a null view.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for verification step one: licence image, company name, credit code and other pictures.
 */
public final class StoreVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout otherLicenseView;

  /**
   * Handed over as found in the layout; this class sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNext;

  private StoreVerifyActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBusiness, @NonNull ImageView ivBusinessLicense, @NonNull EditText etName, @NonNull EditText etCode, @NonNull LinearLayout otherLicenseView, @NonNull RecyclerView rvPic, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.llBusiness = llBusiness;
    this.ivBusinessLicense = ivBusinessLicense;
    this.etName = etName;
    this.etCode = etCode;
    this.otherLicenseView = otherLicenseView;
    this.rvPic = rvPic;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.store_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreVerifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the failing id behind for the message
    // below; a layout lacking both rv_pic and tv_next reports rv_pic, the earlier check.
    missingId: {
      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.other_license_view;
      LinearLayout otherLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (otherLicenseView == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new StoreVerifyActivityBinding((LinearLayout) rootView, llBusiness, ivBusinessLicense, etName, etCode, otherLicenseView, rvPic, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
