/*
 * Binds one work record list item: a LinearLayout root holding date, remark, techName and type
 * texts, a RoundImageView avatar and a RecyclerView for images. inflate builds the view from
 * work_record_item_view and hands it to bind. bind checks six children by ID and returns an
 * instance holding them, or throws a NullPointerException naming the first missing ID. The
 * completeView field is the root itself rather than a child.
 */
package com.evdavio.baselibrary.databinding;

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

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.view.widget.roundview.RoundImageView;

public final class WorkRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot: bind assigns it from the root view, so it is never looked up by ID and
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout completeView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView remark;

  /**
   * Typed as the library's RoundImageView, so the techAvatar entry in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView techAvatar;

  @NonNull
  public final TextView techName;

  @NonNull
  public final TextView type;

  private WorkRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout completeView, @NonNull TextView date, @NonNull RecyclerView imageRv,
      @NonNull TextView remark, @NonNull RoundImageView techAvatar, @NonNull TextView techName,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.completeView = completeView;
    this.date = date;
    this.imageRv = imageRv;
    this.remark = remark;
    this.techAvatar = techAvatar;
    this.techName = techName;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkRecordItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before a missing child could be reported.
      LinearLayout completeView = (LinearLayout) rootView;

      // From here on, order decides the error message: with both remark and type absent, the
      // exception names remark because it is checked first.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.techAvatar;
      RoundImageView techAvatar = ViewBindings.findChildViewById(rootView, id);
      if (techAvatar == null) {
        break missingId;
      }

      id = R.id.techName;
      TextView techName = ViewBindings.findChildViewById(rootView, id);
      if (techName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new WorkRecordItemViewBinding((LinearLayout) rootView, completeView, date, imageRv,
          remark, techAvatar, techName, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
