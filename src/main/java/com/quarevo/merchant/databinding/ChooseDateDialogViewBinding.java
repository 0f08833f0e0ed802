/*
 * Holds typed references to the choose_date_dialog_view content: a LinearLayout root holding a
 * WheelDatePicker and a CheckBox with the id confirm. Both inflate methods load the layout and
 * pass it to bind, which returns a binding only when both children are found.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.merchant.R;

public final class ChooseDateDialogViewBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  /**
   * Declared as a CheckBox, so the element with this id must be a CheckBox or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final CheckBox confirm;


  @NonNull
  public final WheelDatePicker datePicker;

  private ChooseDateDialogViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox confirm,
      @NonNull WheelDatePicker datePicker) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_date_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // confirm is checked before datePicker, so if both are missing the exception names confirm.
    missingId: {
      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      return new ChooseDateDialogViewBinding((LinearLayout) rootView, confirm, datePicker);
    }
    // The id becomes its resource entry name so the message points at the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
