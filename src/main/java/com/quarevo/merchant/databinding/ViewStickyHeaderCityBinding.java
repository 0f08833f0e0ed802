/*
 * Wraps the view_sticky_header_city layout, whose root is a single TextView with no children to
 * look up. Both inflate overloads end in bind, which only casts the root.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quarevo.merchant.R;

/**
 * Binding for the letter header that stays on top of the city list.
 */
public final class ViewStickyHeaderCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewStickyHeaderCityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_sticky_header_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding bind(@NonNull View rootView) {
    // No child lookup is made, so this never throws the missing-view exception; a root that isn't
    // a TextView fails with ClassCastException.
    return new ViewStickyHeaderCityBinding((TextView) rootView);
  }
}
