/*
 * Binds the pick_time_range_dialog layout, a LinearLayout root with a confirm TextView and
 * TextViews for the start and end time. The inflate overloads build the tree and delegate to bind,
 * which looks up tvConfirm, tvEndTime and tvStartTime in that order. It returns a binding only
 * when all three are found; otherwise it throws an exception naming the first missing id.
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
 * Binding for pick_time_range_dialog.
 */
public final class PickTimeRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private PickTimeRangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTimeRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTimeRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_time_range_dialog, parent, false);
    // When attachToParent is true the root is added with addView, so callers that attach must pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTimeRangeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if tvConfirm exists but tvEndTime does
    // not, the break leaves id at R.id.tvEndTime and tvStartTime is never checked.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which differs from the field names'
      // start-then-end reading: tvEndTime comes before tvStartTime.
      return new PickTimeRangeDialogBinding((LinearLayout) rootView, tvConfirm, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
