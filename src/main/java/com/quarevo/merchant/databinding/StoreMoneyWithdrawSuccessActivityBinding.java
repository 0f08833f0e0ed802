/*
 * Binds store_money_withdraw_success_activity, whose single required child is the tvBack TextView.
 * bind returns the binding with it, or throws if the layout lacks it.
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
 * Binding for store_money_withdraw_success_activity.
 */
public final class StoreMoneyWithdrawSuccessActivityBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot hands this same LinearLayout back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  private StoreMoneyWithdrawSuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMoneyWithdrawSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot, for example as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMoneyWithdrawSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_money_withdraw_success_activity, parent, false);
    // A true flag with a null parent throws, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMoneyWithdrawSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any missing-view error always names R.id.tvBack.
    missingId: {
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new StoreMoneyWithdrawSuccessActivityBinding((LinearLayout) rootView, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
