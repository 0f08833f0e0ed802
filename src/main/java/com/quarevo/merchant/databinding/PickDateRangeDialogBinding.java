/*
 * Binds the pick_date_range_dialog layout, a LinearLayout root holding a WheelDatePicker and a
 * confirm TextView. The inflate overloads create the tree and pass it to bind, which finds
 * datePicker first and then tvConfirm, and builds the binding only when both exist.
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
import com.evdavio.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.merchant.R;

/**
 * Binding for pick_date_range_dialog.
 */
public final class PickDateRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final TextView tvConfirm;

  private PickDateRangeDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelDatePicker datePicker, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach false, inflation uses the parent only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.pick_date_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickDateRangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor. Because id was set just before the
    // failed lookup, a missing datePicker is the one reported even if tvConfirm is also absent.
    missingId: {
      id = R.id.datePicker;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PickDateRangeDialogBinding((LinearLayout) rootView, datePicker, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
