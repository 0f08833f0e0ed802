/*
 * Exposes typed views of the saler_invite_activity layout under a LinearLayout root: a plain
 * status bar View, a back ImageView, six TextViews tvCode1 to tvCode6 and a copy TextView. The
 * inflate overloads create the tree and delegate to bind, which looks up the nine children in a
 * fixed order and stops at the first one that is missing. Success yields a binding whose final
 * fields stay tied to these views. Failure throws a NullPointerException naming the missing
 * resource.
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
 * Binds the invite code screen: its own status bar view, back button, six code boxes and copy.
 */
public final class SalerInviteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class used for this id in the layout binds without a cast
   * error.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView back;

  /**
   * The six code fields map the snake_case ids tv_code1 through tv_code6 in number order: tvCode1
   * to tv_code1, and so on.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvCopy;

  private SalerInviteActivityBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull ImageView back, @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.back = back;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saler_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerInviteActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup under way, which is what the message after the block
    // reports when a check breaks out.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Code boxes are checked from tv_code1 upward. A layout without tv_code4 fails there, before
      // tv_code5 and tv_code6 are tried.
      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Arguments follow constructor order, with the root cast to LinearLayout; a different root
      // class throws ClassCastException.
      return new SalerInviteActivityBinding((LinearLayout) rootView, statusBar, back, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
