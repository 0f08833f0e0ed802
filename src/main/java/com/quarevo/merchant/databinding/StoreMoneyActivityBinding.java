/*
 * Binds store_money_activity to five required children of a LinearLayout root: a MagicIndicator, a
 * ViewPager and three TextViews. inflate builds the tree. bind resolves the IDs in the order
 * indicator, balance, time filter, withdraw, pager, and constructs the binding only if all five
 * are found. Nothing here links the indicator to the pager or sets any text; the binding only
 * holds references.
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
import androidx.viewpager.widget.ViewPager;
import com.quarevo.merchant.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for store_money_activity: the balance, the record tabs and their pager.
 */
public final class StoreMoneyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the MagicIndicator class from the net.lucode.hackware.magicindicator library. A view
   * of another class under this ID fails the typed assignment in bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * This is an androidx.viewpager.widget.ViewPager. A different pager class under this ID would
   * throw ClassCastException when bind assigns it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Five same-level parameters; three share the TextView type, so their order must match the
   * argument list in bind.
   */
  private StoreMoneyActivityBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull TextView tvBalance, @NonNull TextView tvTimeFilter, @NonNull TextView tvWithdraw, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvBalance = tvBalance;
    this.tvTimeFilter = tvTimeFilter;
    this.tvWithdraw = tvWithdraw;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching, if asked for, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMoneyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing view is reported under its own ID rather than
    // a later one.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The last lookup. If every earlier view exists but viewPager does not, the error names
      // viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast of the root; a layout whose root is not a LinearLayout fails here after all children
      // were found.
      return new StoreMoneyActivityBinding((LinearLayout) rootView, magicIndicator, tvBalance, tvTimeFilter, tvWithdraw, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
