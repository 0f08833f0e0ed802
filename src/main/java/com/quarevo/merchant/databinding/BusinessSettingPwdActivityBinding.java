/*
 * Binds the business_setting_pwd_activity layout, whose root is a ConstraintLayout, to nine typed
 * child-view fields. The inflate overloads build the tree, and bind resolves the children by id in
 * a fixed order. bind returns a fully populated binding or throws naming the first absent id.
 * Nothing else is shared between the methods: the binding only references views owned by the
 * inflated hierarchy.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quarevo.merchant.R;

public final class BusinessSettingPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final RoundLinearLayout llPwd;

  @NonNull
  public final RoundLinearLayout llRepwd;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvProtocolAgree;

  private BusinessSettingPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPwd, @NonNull EditText etRepwd, @NonNull ImageView ivProtocolCheck,
      @NonNull RoundLinearLayout llPwd, @NonNull RoundLinearLayout llRepwd,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull RoundTextView tvNext,
      @NonNull TextView tvProtocolAgree) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.ivProtocolCheck = ivProtocolCheck;
    this.llPwd = llPwd;
    this.llRepwd = llRepwd;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvNext = tvNext;
    this.tvProtocolAgree = tvProtocolAgree;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSettingPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no container-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessSettingPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root; the parent, if any, is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.business_setting_pwd_activity, parent, false);
    // attachToParent set to true with a null parent would call addView on null, so the parent must
    // be given in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSettingPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the nine lookups decides what is reported. If both tv_next and
    // tv_protocol_agree are missing, only tv_next appears in the message, because the first null
    // breaks out before the later lookup runs.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repwd;
      EditText etRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepwd == null) {
        break missingId;
      }

      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      RoundLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_repwd;
      RoundLinearLayout llRepwd = ViewBindings.findChildViewById(rootView, id);
      if (llRepwd == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here
      // rather than the missing-view error.
      return new BusinessSettingPwdActivityBinding((ConstraintLayout) rootView, etPwd, etRepwd,
          ivProtocolCheck, llPwd, llRepwd, textView, textView1, tvNext, tvProtocolAgree);
    }
    // Resolves the numeric id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
