/*
 * Binds the business_customer_list_activity layout: a LinearLayout root with an EditText, a
 * RecyclerView and a TextView. inflate feeds bind, which looks the three children up in a fixed
 * order and builds the binding only if none is missing, so every field of an instance is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.merchant.R;

public final class BusinessCustomerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  private BusinessCustomerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keyword, @NonNull RecyclerView recyclerView, @NonNull TextView search) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCustomerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCustomerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately so that the
    // returned view is always the new root.
    View root = inflater.inflate(R.layout.business_customer_list_activity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCustomerListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run keyword, recyclerView, search; the first one that returns null breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new BusinessCustomerListActivityBinding((LinearLayout) rootView, keyword, recyclerView,
          search);
    }
    // Converts the failing id to its resource name, such as package:id/recyclerView, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
