/*
 * Binds one order list layout whose root is itself a SwipeRefreshLayout containing the
 * RecyclerView orderRv. bind searches only for orderRv and uses the root for both rootView and
 * refreshLayout, so getRoot() and refreshLayout return the same object.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for one order list: the pull-to-refresh root and its list.
 */
public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the same instance as rootView, exposed publicly because rootView is private. Anything
   * set on it, such as a refresh listener, applies to the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderRv;

  private OrderListFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView orderRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.orderRv = orderRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is not looked up, because ViewBindings.findChildViewById searches only
      // among the root's descendants and would never match the root's own id.
      id = R.id.orderRv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a root of any other type throws ClassCastException
      // at this line after orderRv was found.
      return new OrderListFragmentBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, orderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
