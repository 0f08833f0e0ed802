/*
 * Gives typed access to the six TextViews of the saler_customer_item_view row layout under a
 * LinearLayout root. Callers inflate through either overload, both of which end in bind, or they
 * call bind on an existing row view. bind checks name, amount, orderNumber, lastDate, qrcodeMoney
 * and qrcodeTotal in that order. It either builds the binding with all six or throws a
 * NullPointerException for the first id it does not find.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binds one customer row of a salesperson.
 */
public final class SalerCustomerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView qrcodeMoney;

  @NonNull
  public final TextView qrcodeTotal;

  private SalerCustomerItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView amount, @NonNull TextView orderNumber, @NonNull TextView lastDate, @NonNull TextView qrcodeMoney, @NonNull TextView qrcodeTotal) {
    this.rootView = rootView;
    this.name = name;
    this.amount = amount;
    this.orderNumber = orderNumber;
    this.lastDate = lastDate;
    this.qrcodeMoney = qrcodeMoney;
    this.qrcodeTotal = qrcodeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saler_customer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failed check breaks out carrying the id to report. The
    // constructor is reached only when none of the six checks broke.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.lastDate;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.qrcodeMoney;
      TextView qrcodeMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeMoney == null) {
        break missingId;
      }

      id = R.id.qrcodeTotal;
      TextView qrcodeTotal = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTotal == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new SalerCustomerItemViewBinding((LinearLayout) rootView, name, amount, orderNumber, lastDate, qrcodeMoney, qrcodeTotal);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, ending in
    // id/lastDate when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
