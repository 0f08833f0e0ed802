/*
 * Binds the business_customer_item_view layout, a LinearLayout root holding six TextViews, to
 * typed public fields. inflate builds the view tree and hands it to bind. bind resolves each child
 * by id and constructs the binding only when all six are found; otherwise it throws an exception
 * naming the first id that was absent.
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

public final class BusinessCustomerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView qrcodeMoney;

  @NonNull
  public final TextView qrcodeTotal;

  private BusinessCustomerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastDate, @NonNull TextView name, @NonNull TextView orderMoney,
      @NonNull TextView orderTotal, @NonNull TextView qrcodeMoney, @NonNull TextView qrcodeTotal) {
    this.rootView = rootView;
    this.lastDate = lastDate;
    this.name = name;
    this.orderMoney = orderMoney;
    this.orderTotal = orderTotal;
    this.qrcodeMoney = qrcodeMoney;
    this.qrcodeTotal = qrcodeTotal;
  }

  /**
   * Covariant return, so callers receive the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params from the parent while leaving
    // the adding to the branch below.
    View root = inflater.inflate(R.layout.business_customer_item_view, parent, false);
    // A true flag with a null parent calls addView on null, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCustomerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, so all six ids
    // must be on child views; id is set before each lookup so that it names whichever one is
    // missing.
    missingId: {
      id = R.id.lastDate;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new BusinessCustomerItemViewBinding((LinearLayout) rootView, lastDate, name,
          orderMoney, orderTotal, qrcodeMoney, qrcodeTotal);
    }
    // For example, if orderTotal is absent, the first three lookups succeed, id still holds
    // R.id.orderTotal at the break, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
