/*
 * Holds typed references to one row of the choose_address_poi_item_view layout: a LinearLayout
 * root with the TextViews addressTitle and addressDetail. Rows come from either inflate method,
 * which loads the layout and hands it to bind, or from bind called on an existing row view. bind
 * returns only when both TextViews are found.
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

public final class ChooseAddressPoiItemViewBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final TextView addressDetail;


  @NonNull
  public final TextView addressTitle;

  private ChooseAddressPoiItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetail, @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false gives the row LayoutParams from that parent without
    // adding it. attachToParent true adds the row here instead, and then parent must not be null.
    View root = inflater.inflate(R.layout.choose_address_poi_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressDetail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      // addressDetail is looked up first, so when both views are missing the error names
      // addressDetail.
      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      return new ChooseAddressPoiItemViewBinding((LinearLayout) rootView, addressDetail,
          addressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
