/*
 * Wraps the coverage area layout's root and six required views: the content and empty containers,
 * the city FlowLayout, the service point RecyclerView, the tip and the bind button. bind checks
 * each view in a fixed order and builds the object only when all are found, so every field is
 * non-null.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdavio.baselibrary.view.widget.flowlayout.FlowLayout;
import com.quarevo.merchant.R;

/**
 * Binding for the coverage area: the city tags, the selected city's service points, the tip and the partner button.
 */
public final class BusinessAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FlowLayout cityFl;

  @NonNull
  public final RecyclerView rvServiceArea;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView bind;

  private BusinessAreaActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull FlowLayout cityFl, @NonNull RecyclerView rvServiceArea, @NonNull LinearLayout llEmpty, @NonNull TextView tip, @NonNull TextView bind) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.cityFl = cityFl;
    this.rvServiceArea = rvServiceArea;
    this.llEmpty = llEmpty;
    this.tip = tip;
    this.bind = bind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the inflated root rather than parent and
    // bind gets the right view. Attaching is done by addView below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.business_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessAreaActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view with id still holding it; if
    // rv_service_area is missing, ll_empty, tip and bind are never checked and the message names
    // rv_service_area.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.city_fl;
      FlowLayout cityFl = ViewBindings.findChildViewById(rootView, id);
      if (cityFl == null) {
        break missingId;
      }

      id = R.id.rv_service_area;
      RecyclerView rvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceArea == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // A local named bind inside the method bind is legal, since Java keeps method and variable
      // names apart.
      id = R.id.bind;
      TextView bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new BusinessAreaActivityBinding((LinearLayout) rootView, llContent, cityFl, rvServiceArea, llEmpty, tip, bind);
    }
    // The message carries the resource name of the missing id, e.g. one ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
