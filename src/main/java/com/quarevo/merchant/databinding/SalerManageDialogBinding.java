/*
 * Holds the six TextViews of the saler_manage_dialog layout, rate, customerList, record, phone,
 * broken and cancel, under a LinearLayout root. Both inflate overloads create the tree and hand it
 * to bind, which finds each TextView by id in that order. A complete set gives a binding with
 * final fields. The first missing view stops the search and raises a NullPointerException naming
 * it.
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
 * Binds the salesperson management sheet.
 */
public final class SalerManageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView customerList;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView broken;

  @NonNull
  public final TextView cancel;

  private SalerManageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView rate, @NonNull TextView customerList, @NonNull TextView record, @NonNull TextView phone, @NonNull TextView broken, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.rate = rate;
    this.customerList = customerList;
    this.record = record;
    this.phone = phone;
    this.broken = broken;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches; attachToParent only decides the addView below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saler_manage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerManageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the shared failure path after the block can
    // report which of the six was missing. For example, it reports R.id.record when rate and
    // customerList exist but record does not.
    missingId: {
      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.customerList;
      TextView customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.broken;
      TextView broken = ViewBindings.findChildViewById(rootView, id);
      if (broken == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only if no check broke. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SalerManageDialogBinding((LinearLayout) rootView, rate, customerList, record, phone, broken, cancel);
    }
    // Converts the numeric id into its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
