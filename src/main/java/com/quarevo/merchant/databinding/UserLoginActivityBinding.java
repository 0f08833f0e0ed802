/*
 * Gives typed access to the user_login_activity layout: mobile, password and SMS-code fields, the
 * protocol check image, the code and password rows, and five text buttons. inflate creates the
 * view tree and hands it to bind, or callers pass their own root to bind. bind demands all eleven
 * children in a fixed order and throws naming the first one it can't find, so a returned binding
 * exposes every field non-null.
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
 * Binds the login screen: phone, password or SMS code, the protocol box and the buttons.
 */
public final class UserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivProtocolCheck;

  /**
   * llCode and llPwd are both required here; bind checks that each exists, whatever visibility the
   * layout gives it.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocolAgree;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitch;

  private UserLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull EditText etSmsCode, @NonNull ImageView ivProtocolCheck, @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd, @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvProtocolAgree, @NonNull TextView tvRegister, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.ivProtocolCheck = ivProtocolCheck;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvProtocolAgree = tvProtocolAgree;
    this.tvRegister = tvRegister;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView below does it when asked, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each stores its id first; if et_mobile exists but
    // et_pwd doesn't, the break leaves id at et_pwd and the message names it.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new UserLoginActivityBinding((LinearLayout) rootView, etMobile, etPwd, etSmsCode, ivProtocolCheck, llCode, llPwd, tvGetCode, tvLogin, tvProtocolAgree, tvRegister, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
