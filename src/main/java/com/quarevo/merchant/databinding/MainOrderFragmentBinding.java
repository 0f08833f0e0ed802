/*
 * Holds the views of the order tab after one inflation: a tab strip, a filter toggle and its panel
 * of four EditText fields and four TextViews, and the frame that order lists go into. bind looks
 * up all twelve views in declaration order. The first absent view aborts the whole binding with a
 * NullPointerException that carries its resource name, so a partly bound instance never exists.
 * The fields are public and final, callers read them directly, and the binding keeps no other
 * state.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for the order tab: status tabs, the filter panel and the container of the order lists.
 */
public final class MainOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView filter;

  /**
   * filterView is looked up independently of filter. bind does not check that the filter inputs
   * sit inside filterView, only that each one exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout filterView;

  /**
   * This field is declared as EditText. If a layout puts a different view type under this id, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText startTime;

  @NonNull
  public final EditText endTime;

  @NonNull
  public final EditText orderSn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView techName;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout orderContainer;

  private MainOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabView, @NonNull TextView filter, @NonNull LinearLayout filterView, @NonNull EditText startTime, @NonNull EditText endTime, @NonNull EditText orderSn, @NonNull EditText phone, @NonNull TextView techName, @NonNull TextView serviceName, @NonNull TextView reset, @NonNull TextView confirm, @NonNull FrameLayout orderContainer) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.filter = filter;
    this.filterView = filterView;
    this.startTime = startTime;
    this.endTime = endTime;
    this.orderSn = orderSn;
    this.phone = phone;
    this.techName = techName;
    this.serviceName = serviceName;
    this.reset = reset;
    this.confirm = confirm;
    this.orderContainer = orderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOrderFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // last id attempted.
    int id;
    missingId: {
      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.startTime;
      EditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.endTime;
      EditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.orderSn;
      EditText orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.techName;
      TextView techName = ViewBindings.findChildViewById(rootView, id);
      if (techName == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      // This line is reached only when every lookup above succeeded, which is what lets all fields
      // carry @NonNull.
      return new MainOrderFragmentBinding((LinearLayout) rootView, tabView, filter, filterView, startTime, endTime, orderSn, phone, techName, serviceName, reset, confirm, orderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
