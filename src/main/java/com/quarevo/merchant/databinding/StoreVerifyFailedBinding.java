/*
 * Gives typed access to the store_verify_failed layout: the refusal text view and the commit
 * button. The inflate overloads end in bind, which requires both views under the root and throws
 * naming the first missing one.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for the refused verification: the reason and the button that reopens the form.
 */
public final class StoreVerifyFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvCommit;

  private StoreVerifyFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefuse, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.tvRefuse = tvRefuse;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreVerifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreVerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only on request; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.store_verify_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreVerifyFailedBinding bind(@NonNull View rootView) {
    int id;
    // If tv_refuse is missing, tv_commit is never looked up and the message names tv_refuse, since
    // id still holds it.
    missingId: {
      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here.
      return new StoreVerifyFailedBinding((LinearLayout) rootView, tvRefuse, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
