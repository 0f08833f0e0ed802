/*
 * Binds store_money_withdraw_activity. bind finds tvBalance, tvSubmit and withdrawConfig below a
 * LinearLayout root and returns them as final fields, or throws naming the first absent ID. Both
 * inflate overloads end in bind, so a binding from either path holds all three views.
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
 * Binding for store_money_withdraw_activity.
 */
public final class StoreMoneyWithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID name tvBalance also appears in StoreMoneyActivityBinding. Each lookup searches only its
   * own root, so the two screens do not interfere.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView withdrawConfig;

  /**
   * All three parameters are TextViews; their order must match the argument order in bind's
   * return.
   */
  private StoreMoneyWithdrawActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvSubmit, @NonNull TextView withdrawConfig) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
    this.withdrawConfig = withdrawConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMoneyWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, so the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMoneyWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, then an optional addView, keeps the returned view equal to the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.store_money_withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMoneyWithdrawActivityBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID under test across the break, so the error names tvBalance, tvSubmit or
    // withdrawConfig, whichever is first missing in that order.
    missingId: {
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.withdrawConfig;
      TextView withdrawConfig = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConfig == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException even
      // when every child exists.
      return new StoreMoneyWithdrawActivityBinding((LinearLayout) rootView, tvBalance, tvSubmit, withdrawConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
