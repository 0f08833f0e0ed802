/*
 * Binds the staff tab layout, exposing the invite and staffCount text views and a RecyclerView
 * under a LinearLayout root. Every path to an instance runs through bind. bind checks invite,
 * staffCount and recyclerView in that order and throws a NullPointerException naming the first
 * missing id. Code that receives an instance can therefore use all three fields without null
 * checks.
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
 * Binds the staff tab: invite entry, salesperson count and list.
 */
public final class MainStaffFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView staffCount;

  @NonNull
  public final RecyclerView recyclerView;

  private MainStaffFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView invite, @NonNull TextView staffCount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.invite = invite;
    this.staffCount = staffCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStaffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStaffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the root's layout attributes resolve
    // against the parent's LayoutParams type without adding the root yet. The addView below then
    // attaches it once, so the root is never added twice.
    View root = inflater.inflate(R.layout.main_staff_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStaffFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.staffCount;
      TextView staffCount = ViewBindings.findChildViewById(rootView, id);
      if (staffCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MainStaffFragmentBinding((LinearLayout) rootView, invite, staffCount, recyclerView);
    }
    // getResourceName returns the package-qualified name. For example, a missing staffCount gives
    // a message ending in id/staffCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
