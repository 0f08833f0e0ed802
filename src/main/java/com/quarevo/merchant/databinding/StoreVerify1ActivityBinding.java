/*
 * Gives typed access to the views of the store_verify1_activity layout: the name and ID-number
 * fields, both ID image views and the submit button. Callers either inflate the layout, which ends
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child in
 * a fixed order and throws at the first one it can't find, so any binding it returns has all five
 * fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for verification step two: the legal person's name, ID number and ID card images.
 */
public final class StoreVerify1ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final ImageView ivIdA;

  @NonNull
  public final ImageView ivIdB;

  @NonNull
  public final TextView tvSubmit;

  private StoreVerify1ActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etIdNo, @NonNull ImageView ivIdA, @NonNull ImageView ivIdB, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etIdNo = etIdNo;
    this.ivIdA = ivIdA;
    this.ivIdB = ivIdB;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreVerify1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreVerify1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, yet still takes its layout params from parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_verify1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreVerify1ActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null and breaks out of this
    // block, id still holds that view's id, so the exception names the first missing view: with
    // et_name present and et_id_no absent, it names et_id_no.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.iv_id_a;
      ImageView ivIdA = ViewBindings.findChildViewById(rootView, id);
      if (ivIdA == null) {
        break missingId;
      }

      id = R.id.iv_id_b;
      ImageView ivIdB = ViewBindings.findChildViewById(rootView, id);
      if (ivIdB == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new StoreVerify1ActivityBinding((LinearLayout) rootView, etName, etIdNo, ivIdA, ivIdB, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
