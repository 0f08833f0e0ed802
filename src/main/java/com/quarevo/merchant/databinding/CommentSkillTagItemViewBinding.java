/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up. inflate
 * loads comment_skill_tag_item_view, and bind only checks and casts the root.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.merchant.R;

public final class CommentSkillTagItemViewBinding implements ViewBinding {


  @NonNull
  private final TextView rootView;

  private CommentSkillTagItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_skill_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSkillTagItemViewBinding bind(@NonNull View rootView) {
    // With no child lookup to reject a null root, this explicit check does it, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CommentSkillTagItemViewBinding((TextView) rootView);
  }
}
