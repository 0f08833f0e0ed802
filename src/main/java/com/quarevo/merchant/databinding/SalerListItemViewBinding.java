/*
 * Binds the saler_list_item_view row: a LinearLayout root with an avatar ImageView and TextViews
 * for name, customer count, count and income. The inflate overloads build the row, optionally
 * inside a parent, and pass it to bind. bind resolves only these five ids in order and returns a
 * binding once all of them are found. A missing one ends the lookup and throws a
 * NullPointerException with that id's resource name.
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

/**
 * Binds one salesperson row; the root has id itemView and the more icon iv_more.
 */
public final class SalerListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView income;

  private SalerListItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView customerCount, @NonNull TextView count, @NonNull TextView income) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.customerCount = customerCount;
    this.count = count;
    this.income = income;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row layout params sized for that parent,
    // while leaving the adding to the caller or to the step below.
    View root = inflater.inflate(R.layout.saler_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If avatar is found but name is not, the break leaves id at R.id.name and the three later
    // lookups are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new SalerListItemViewBinding((LinearLayout) rootView, avatar, name, customerCount, count, income);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
