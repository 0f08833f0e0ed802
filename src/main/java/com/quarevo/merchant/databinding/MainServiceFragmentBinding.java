/*
 * Binds the service tab layout, a LinearLayout root with two RecyclerViews, tagRv and
 * recyclerView, which it exposes as public final fields. Callers inflate through either inflate
 * overload or call bind on an existing root. bind resolves tagRv first, so when both ids are
 * absent the error names tagRv.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * The constructor is private, so instances come only from bind. That keeps every instance holding
 * views found under a single root.
 */
public final class MainServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final RecyclerView recyclerView;

  private MainServiceFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tagRv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tagRv = tagRv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagRv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // The same id name is used by the staff layout. The lookup is scoped to this root, so a view
      // with that id elsewhere on screen is not picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MainServiceFragmentBinding((LinearLayout) rootView, tagRv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
