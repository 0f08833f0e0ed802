/*
 * Binds the square image item layout, whose root is the library's SquareRelativeLayout and whose
 * one required child is commentImage. inflate builds the view tree and hands it to bind. bind
 * either returns the root and child wrapped together or throws, naming the missing ID.
 */
package com.evdavio.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.view.widget.square.SquareRelativeLayout;

public final class SquareImageItemViewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView commentImage;

  private SquareImageItemViewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView commentImage) {
    this.rootView = rootView;
    this.commentImage = commentImage;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.commentImage;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      // The root itself is not looked up by ID but cast directly, so binding any view whose class
      // is not SquareRelativeLayout throws ClassCastException here.
      return new SquareImageItemViewBinding((SquareRelativeLayout) rootView, commentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
