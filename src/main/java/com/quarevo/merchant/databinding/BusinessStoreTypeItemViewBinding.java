/*
 * Binds the business_store_type_item_view layout to typed fields. The LinearLayout root is exposed
 * both as the root and as itemView, and the binding also holds four child views. inflate builds
 * the tree and calls bind. bind takes the root directly and finds the four children by id,
 * throwing with the first missing id's name if any is absent.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.merchant.R;

public final class BusinessStoreTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  private BusinessStoreTypeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llContent, @NonNull TextView tvTypeDesc,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelected = ivSelected;
    this.llContent = llContent;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the same object as itemView, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessStoreTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStoreTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the new root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.business_store_type_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStoreTypeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView is the root itself, not a lookup, because findChildViewById only searches
      // descendants. The cast runs before any id is assigned, so a root that is not a LinearLayout
      // throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout itemView = (LinearLayout) rootView;

      // From here each id is set before its lookup, so a break leaves the missing view's id for
      // the error message.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once as the root and once as itemView, both the same
      // LinearLayout.
      return new BusinessStoreTypeItemViewBinding((LinearLayout) rootView, itemView, ivSelected,
          llContent, tvTypeDesc, tvTypeName);
    }
    // Converts the id into its resource name, for example package:id/tv_type_desc when that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
