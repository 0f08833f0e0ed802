/*
 * Binds the time range dialog layout, which holds two hour and two minute WheelPickers, a CheckBox
 * under the tv_confirm ID and a title TextView. Both inflate overloads end in bind. bind looks up
 * the six children in field order and returns an instance with all of them set. If a child is
 * absent it throws a NullPointerException naming the first ID it could not find. The layout's root
 * must be a LinearLayout.
 */
package com.evdavio.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;

public final class PickTimeRange1DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker firstHourPicker;

  @NonNull
  public final WheelPicker firstMinutePicker;

  @NonNull
  public final WheelPicker secondHourPicker;

  @NonNull
  public final WheelPicker secondMinutePicker;

  /**
   * Although named like a text label, this is a CheckBox, so the layout's tv_confirm view must be
   * a CheckBox or subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final CheckBox tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PickTimeRange1DialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker firstHourPicker, @NonNull WheelPicker firstMinutePicker,
      @NonNull WheelPicker secondHourPicker, @NonNull WheelPicker secondMinutePicker,
      @NonNull CheckBox tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstHourPicker = firstHourPicker;
    this.firstMinutePicker = firstMinutePicker;
    this.secondHourPicker = secondHourPicker;
    this.secondMinutePicker = secondMinutePicker;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTimeRange1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters, so whatever container the view is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTimeRange1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_time_range_1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTimeRange1DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in the exception below.
    int id;
    // Each break leaves this block with id set to the ID just tried, so the code after it can name
    // that view; if firstHourPicker and tv_title are both absent, only firstHourPicker is
    // reported.
    missingId: {
      id = R.id.firstHourPicker;
      WheelPicker firstHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstHourPicker == null) {
        break missingId;
      }

      id = R.id.firstMinutePicker;
      WheelPicker firstMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (firstMinutePicker == null) {
        break missingId;
      }

      id = R.id.secondHourPicker;
      WheelPicker secondHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondHourPicker == null) {
        break missingId;
      }

      id = R.id.secondMinutePicker;
      WheelPicker secondMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondMinutePicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CheckBox tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PickTimeRange1DialogBinding((LinearLayout) rootView, firstHourPicker,
          firstMinutePicker, secondHourPicker, secondMinutePicker, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
