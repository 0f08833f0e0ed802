/*
 * Holds typed references to one row of customer_consume_record_item_view: a LinearLayout root with
 * the TextViews date, income, orderMoney, remark and saler. Either inflate method loads the layout
 * and hands it to bind. bind returns a binding only once all five TextViews are found, and
 * otherwise throws naming the first missing one.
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

public final class CustomerConsumeRecordItemViewBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final TextView date;


  @NonNull
  public final TextView income;


  @NonNull
  public final TextView orderMoney;


  @NonNull
  public final TextView remark;


  @NonNull
  public final TextView saler;

  private CustomerConsumeRecordItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView income, @NonNull TextView orderMoney, @NonNull TextView remark,
      @NonNull TextView saler) {
    this.rootView = rootView;
    this.date = date;
    this.income = income;
    this.orderMoney = orderMoney;
    this.remark = remark;
    this.saler = saler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerConsumeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerConsumeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row LayoutParams built from that parent
    // without attaching it. With attachToParent true the row is added here instead, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.customer_consume_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerConsumeRecordItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup is for a TextView, and the order decides the reported id. With date and saler
    // both missing, the break after date leaves id on date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saler;
      TextView saler = ViewBindings.findChildViewById(rootView, id);
      if (saler == null) {
        break missingId;
      }

      // The fields are final and set only here, so a binding keeps pointing at the views of the
      // root it was built from.
      return new CustomerConsumeRecordItemViewBinding((LinearLayout) rootView, date, income,
          orderMoney, remark, saler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
