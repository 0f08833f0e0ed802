/*
 * Wraps the service point layout's root and its five required views (city, detail, range, save,
 * delete) as fields. inflate delegates to bind, which checks every view in order and either
 * returns a complete binding or throws, so no instance ever holds a null view.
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
 * Binding for adding or editing a service point: city, address, range, save and delete.
 */
public final class BusinessAddPointActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etRange;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvDelete;

  private BusinessAddPointActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull EditText etDetail, @NonNull EditText etRange, @NonNull TextView tvSave, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.etDetail = etDetail;
    this.etRange = etRange;
    this.tvSave = tvSave;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessAddPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessAddPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only here, so its layout attributes
    // resolve; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.business_add_point_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessAddPointActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing view's id behind. With
    // et_range absent, tv_save and tv_delete are skipped, and getResourceName yields a name ending
    // in id/et_range for the message.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_range;
      EditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new BusinessAddPointActivityBinding((LinearLayout) rootView, tvCity, etDetail, etRange, tvSave, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
