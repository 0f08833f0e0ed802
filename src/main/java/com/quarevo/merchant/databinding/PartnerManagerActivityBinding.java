/*
 * Wraps the root FrameLayout of the partner_manager_activity layout so callers reach it through
 * getRoot. Both inflate overloads end in bind, which only casts the given view and looks up no
 * children, so this binding holds no view but the root.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quarevo.merchant.R;

public final class PartnerManagerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PartnerManagerActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerManagerActivityBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the passed view is not a FrameLayout; no child lookup
    // can fail here, so there is no missing-view error.
    return new PartnerManagerActivityBinding((FrameLayout) rootView);
  }
}
