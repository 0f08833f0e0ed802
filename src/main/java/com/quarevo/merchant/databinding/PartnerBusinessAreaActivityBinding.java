/*
 * Binds the partner business area layout: the text views displayName, manage, delete and confirm,
 * and three RecyclerViews (manageRv, cityRv and areaRv) under a LinearLayout root. Both inflate
 * overloads build the view tree and delegate to bind. bind resolves the seven ids in declaration
 * order and throws on the first one missing. The binding only stores the views it found; how the
 * three lists relate is left to the code that uses it.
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
import com.quarevo.merchant.R;

/**
 * Each public field is final and set once in the private constructor, whose only caller is bind.
 * As a result, every field of a binding points into the same inflated tree.
 */
public final class PartnerBusinessAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView manage;

  @NonNull
  public final RecyclerView manageRv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final TextView confirm;

  private PartnerBusinessAreaActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView displayName, @NonNull TextView manage, @NonNull RecyclerView manageRv, @NonNull TextView delete, @NonNull RecyclerView cityRv, @NonNull RecyclerView areaRv, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.manage = manage;
    this.manageRv = manageRv;
    this.delete = delete;
    this.cityRv = cityRv;
    this.areaRv = areaRv;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerBusinessAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerBusinessAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_business_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerBusinessAreaActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manageRv;
      RecyclerView manageRv = ViewBindings.findChildViewById(rootView, id);
      if (manageRv == null) {
        break missingId;
      }

      // delete comes after manageRv in lookup order. A layout missing both manage and delete
      // reports manage, because the search stops at the first gap.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.cityRv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.areaRv;
      RecyclerView areaRv = ViewBindings.findChildViewById(rootView, id);
      if (areaRv == null) {
        break missingId;
      }

      // confirm is the last id checked. Reaching the constructor below means all seven ids were
      // found.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new PartnerBusinessAreaActivityBinding((LinearLayout) rootView, displayName, manage, manageRv, delete, cityRv, areaRv, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
