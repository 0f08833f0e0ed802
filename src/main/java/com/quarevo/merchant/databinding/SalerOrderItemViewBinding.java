/*
 * Binds one row of the saler_order_item_view layout: a LinearLayout root holding TextViews for
 * name, order amount, order number, order date, income and a bill remark. Both inflate overloads
 * create the row and call bind, which resolves the six ids in that order. It constructs the
 * binding only when every one is found. The first missing id ends the search with a
 * NullPointerException carrying its resource name.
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
 * Binds one income record row of a salesperson.
 */
public final class SalerOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView billRemark;

  private SalerOrderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView orderAmount, @NonNull TextView orderNumber, @NonNull TextView orderDate, @NonNull TextView income, @NonNull TextView billRemark) {
    this.rootView = rootView;
    this.name = name;
    this.orderAmount = orderAmount;
    this.orderNumber = orderNumber;
    this.orderDate = orderDate;
    this.income = income;
    this.billRemark = billRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the root in the layout file are not
    // applied, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saler_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerOrderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the six null checks jump straight to the shared error path.
    // For example, a missing billRemark is detected only after the other five lookups succeed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.billRemark;
      TextView billRemark = ViewBindings.findChildViewById(rootView, id);
      if (billRemark == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new SalerOrderItemViewBinding((LinearLayout) rootView, name, orderAmount, orderNumber, orderDate, income, billRemark);
    }
    // getResourceName resolves the id of whichever lookup broke into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
