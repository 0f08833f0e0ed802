/*
 * Wraps the withdraw_setting_activity layout: a LinearLayout root with three EditTexts, a
 * TextView, a RoundLinearLayout and two RoundTextViews, each exposed as a final field. The inflate
 * overloads create the tree and delegate to bind. bind resolves all seven children in field order
 * and builds the object only if every one is found. At the first missing child it throws a
 * NullPointerException that names that id, and the children after it are never searched.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quarevo.merchant.R;

public final class WithdrawSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  /**
   * This field is typed TextView, not EditText, so code that uses it gets only TextView methods,
   * and the layout may declare any TextView here.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * The round views must be declared with these exact classes in the layout, or the typed lookups
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llPhone;

  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final RoundTextView tvSave;

  private WithdrawSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etName, @NonNull TextView etPhone,
      @NonNull EditText etVerifyCode, @NonNull RoundLinearLayout llPhone,
      @NonNull RoundTextView tvGetCode, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llPhone = llPhone;
    this.tvGetCode = tvGetCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachment is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.withdraw_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSettingActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order only affects the error: if both et_name and tv_save are absent, id stops at
      // et_name, and the message names et_name.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RoundLinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      RoundTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WithdrawSettingActivityBinding((LinearLayout) rootView, etAccount, etName, etPhone,
          etVerifyCode, llPhone, tvGetCode, tvSave);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
