/*
 * Holds typed references to the choose_address_activity views: a LinearLayout root with a toolbar
 * (back icon, title), a city TextView in its own container, search containers, a MapView and a
 * RoundRelativeLayout wrapping the nearlyPoiRv RecyclerView. Either inflate method loads the
 * layout and passes it to bind, or bind is called on a root built elsewhere. bind resolves ten
 * children in a fixed order and returns a binding only when every one is present; otherwise it
 * throws before any instance exists.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evdavio.baselibrary.view.widget.roundview.RoundRelativeLayout;
import com.quarevo.merchant.R;

public final class ChooseAddressActivityBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final ImageView backIcon;


  @NonNull
  public final TextView city;


  @NonNull
  public final LinearLayout cityView;


  @NonNull
  public final MapView mapView;


  @NonNull
  public final RecyclerView nearlyPoiRv;


  @NonNull
  public final RoundRelativeLayout nearlyPoiView;


  @NonNull
  public final LinearLayout searchParentView;


  @NonNull
  public final LinearLayout searchView;


  @NonNull
  public final TextView titleText;


  @NonNull
  public final RelativeLayout toolbarContent;

  private ChooseAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView city, @NonNull LinearLayout cityView, @NonNull MapView mapView,
      @NonNull RecyclerView nearlyPoiRv, @NonNull RoundRelativeLayout nearlyPoiView,
      @NonNull LinearLayout searchParentView, @NonNull LinearLayout searchView,
      @NonNull TextView titleText, @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.city = city;
    this.cityView = cityView;
    this.mapView = mapView;
    this.nearlyPoiRv = nearlyPoiRv;
    this.nearlyPoiView = nearlyPoiView;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes go unused, because there is nothing to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent is handled by addView below, so
    // bind still receives the inflated root and not the parent. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id it searched for. If only searchView is absent, eight lookups succeed and the
    // message names searchView.
    missingId: {
      id = R.id.back_icon;
      // findChildViewById is generic, so each result is cast to the declared type. A view with the
      // right id but another class throws ClassCastException here rather than yielding null.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearlyPoiRv;
      RecyclerView nearlyPoiRv = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiRv == null) {
        break missingId;
      }

      id = R.id.nearlyPoiView;
      RoundRelativeLayout nearlyPoiView = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiView == null) {
        break missingId;
      }

      id = R.id.searchParentView;
      LinearLayout searchParentView = ViewBindings.findChildViewById(rootView, id);
      if (searchParentView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new ChooseAddressActivityBinding((LinearLayout) rootView, backIcon, city, cityView,
          mapView, nearlyPoiRv, nearlyPoiView, searchParentView, searchView, titleText,
          toolbarContent);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
