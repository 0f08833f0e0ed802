/*
 * Wraps the print device layout's root and its three required views, so an activity reads them as
 * fields. Both inflate overloads end in bind, which looks up each view and builds the object only
 * when all of them exist.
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
 * Binding for the print device screen: the bound device, the SN field and the bind button.
 */
public final class BindPrintDeviceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final TextView tvBind;

  private BindPrintDeviceActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrent, @NonNull EditText etSn, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.etSn = etSn;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPrintDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPrintDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout attributes resolve against it;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bind_print_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPrintDeviceActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each lookup, so the first missing view breaks out with id naming it; if
    // et_sn is absent, the message ends in id/et_sn and tv_bind is never looked up.
    missingId: {
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BindPrintDeviceActivityBinding((LinearLayout) rootView, tvCurrent, etSn, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
