/*
 * Holds typed references to six child views of the business_open_quick_activity layout, whose root
 * is a LinearLayout. inflate creates the tree and then calls bind. bind looks each child up by id
 * in declaration order and constructs the binding only when every one is present. Otherwise it
 * reports the first missing id by resource name, so a returned instance has all fields set.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quarevo.merchant.R;

public final class BusinessOpenQuickActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final EditText merchantName;

  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvProtocolAgree;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeView;

  private BusinessOpenQuickActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProtocolCheck, @NonNull EditText merchantName,
      @NonNull RoundTextView tvOpen, @NonNull TextView tvProtocolAgree, @NonNull TextView tvType,
      @NonNull LinearLayout typeView) {
    this.rootView = rootView;
    this.ivProtocolCheck = ivProtocolCheck;
    this.merchantName = merchantName;
    this.tvOpen = tvOpen;
    this.tvProtocolAgree = tvProtocolAgree;
    this.tvType = tvType;
    this.typeView = typeView;
  }

  /**
   * Covariant override, so getRoot hands back the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessOpenQuickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessOpenQuickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root; a supplied parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.business_open_quick_activity, parent, false);
    // When true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessOpenQuickActivityBinding bind(@NonNull View rootView) {
    int id;
    // Searches only the children of rootView, so typeView, although a LinearLayout, must be a
    // descendant rather than the root; each id is recorded before its lookup for the error path.
    missingId: {
      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.merchantName;
      EditText merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RoundTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeView;
      LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BusinessOpenQuickActivityBinding((LinearLayout) rootView, ivProtocolCheck,
          merchantName, tvOpen, tvProtocolAgree, tvType, typeView);
    }
    // If, say, tv_type is missing, the earlier four lookups pass, the break leaves id at
    // R.id.tv_type, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
