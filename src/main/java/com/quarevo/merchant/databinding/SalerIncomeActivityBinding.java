/*
 * Binds the saler_income_activity layout: a LinearLayout root with a MagicIndicator tab strip,
 * start and end date TextViews and a RecyclerView named salerOrderRv. Both inflate overloads build
 * the tree and pass it to bind, which finds the four children in order. It builds the binding only
 * if all four exist; otherwise it throws an exception for the first missing id.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the salesperson income screen: tabs, date range and the record list.
 */
public final class SalerIncomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to MagicIndicator on assignment, so a different view class under
   * this id fails with ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView endDate;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView salerOrderRv;

  private SalerIncomeActivityBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull TextView startDate, @NonNull TextView endDate, @NonNull RecyclerView salerOrderRv) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.startDate = startDate;
    this.endDate = endDate;
    this.salerOrderRv = salerOrderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerIncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saler_income_activity, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerIncomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking endDate passes the magicIndicator and startDate checks, breaks
    // at endDate and never looks up salerOrderRv.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.salerOrderRv;
      RecyclerView salerOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (salerOrderRv == null) {
        break missingId;
      }

      return new SalerIncomeActivityBinding((LinearLayout) rootView, magicIndicator, startDate, endDate, salerOrderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
