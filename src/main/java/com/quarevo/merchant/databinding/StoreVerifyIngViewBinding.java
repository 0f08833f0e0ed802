/*
 * Gives typed access to the store_verify_ing_view layout, whose only required child is the
 * back-to-store button. inflate feeds bind, which returns a binding only when that button is found
 * beneath the root and otherwise throws with its resource name.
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
 * Binding for the pending verification screen.
 */
public final class StoreVerifyIngViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToStore;

  private StoreVerifyIngViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackToStore) {
    this.rootView = rootView;
    this.tvBackToStore = tvBackToStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreVerifyIngViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreVerifyIngViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_verify_ing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreVerifyIngViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure here always reports tv_back_to_store.
    missingId: {
      id = R.id.tv_back_to_store;
      TextView tvBackToStore = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToStore == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new StoreVerifyIngViewBinding((LinearLayout) rootView, tvBackToStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
