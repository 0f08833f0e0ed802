/*
 * Binds store_busy_time_setting_activity to seven required children of a LinearLayout root: a back
 * ImageView, a right-hand title, two LinearLayout containers, two RecyclerViews and a save
 * TextView. inflate builds the tree from the layout and delegates to bind. bind resolves each ID
 * in declared order and builds the binding only if all seven are present. The fields are final, so
 * a binding always refers to the views of the tree it was built from. It holds references only; it
 * sets no adapters, text or visibility.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for the busy-time settings: its own title bar with select-all, the date strip, the hour grid and save.
 */
public final class StoreBusyTimeSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityLeftBack;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * llContent and llEmpty are both required. The binding does not switch between them; showing one
   * or the other is left to the caller.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The binding sets no adapter or layout manager on rvDate or hourRv; they arrive exactly as the
   * XML declares them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView hourRv;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Eight parameters, several of the same type. The argument order in bind's return must follow
   * this order, or two same-typed views would be swapped without a compile error.
   */
  private StoreBusyTimeSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivityLeftBack, @NonNull TextView tvRightTitle, @NonNull LinearLayout llContent, @NonNull RecyclerView rvDate, @NonNull RecyclerView hourRv, @NonNull TextView tvSave, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.ivActivityLeftBack = ivActivityLeftBack;
    this.tvRightTitle = tvRightTitle;
    this.llContent = llContent;
    this.rvDate = rvDate;
    this.hourRv = hourRv;
    this.tvSave = tvSave;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBusyTimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller, for example an activity setting its content view,
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBusyTimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_busy_time_setting_activity, parent, false);
    // attachToParent adds the root after inflating. A true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBusyTimeSettingActivityBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error reports the first missing ID in declared
    // order.
    int id;
    missingId: {
      id = R.id.iv_activity_left_back;
      ImageView ivActivityLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findChildViewById is generic, so the declared type sets the cast. A view of another class
      // under ll_content throws ClassCastException at this assignment.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.hour_rv;
      RecyclerView hourRv = ViewBindings.findChildViewById(rootView, id);
      if (hourRv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is the last lookup. If only ll_empty is absent, every earlier lookup has already
      // succeeded, and the message names ll_empty.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails here, even
      // though every child was found.
      return new StoreBusyTimeSettingActivityBinding((LinearLayout) rootView, ivActivityLeftBack, tvRightTitle, llContent, rvDate, hourRv, tvSave, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
