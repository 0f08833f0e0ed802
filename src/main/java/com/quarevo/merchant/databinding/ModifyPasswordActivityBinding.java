/*
 * Binds the password change layout: three EditTexts (etPwd, etRepwd and etSmsCode) and three
 * TextViews (tvGetCode, tvPhone and tvSave) under a LinearLayout root. inflate builds the view
 * tree from the layout resource, may add it to a parent, and then hands the root to bind. bind
 * looks up each of the six ids below that root. A binding exists only when all six were found, so
 * callers can wire up the inputs and buttons without null checks.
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
import com.quarevo.merchant.R;

/**
 * Binds the password change screen.
 */
public final class ModifyPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are separate views. The binding does not compare etPwd with etRepwd
   * or check any input.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  private ModifyPasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd, @NonNull EditText etRepwd, @NonNull EditText etSmsCode, @NonNull TextView tvGetCode, @NonNull TextView tvPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.etSmsCode = etSmsCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: et_pwd, et_repwd, et_sms_code, tv_get_code, tv_phone, tv_save.
      // Reordering them changes which id is reported for a layout with several missing views.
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

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ModifyPasswordActivityBinding((LinearLayout) rootView, etPwd, etRepwd, etSmsCode, tvGetCode, tvPhone, tvSave);
    }
    // The message string is built only on failure, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
