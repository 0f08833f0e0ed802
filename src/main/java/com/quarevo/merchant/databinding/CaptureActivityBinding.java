/*
 * Holds typed references to the views of the capture_activity layout: a FrameLayout root with the
 * ImageViews back, ivTorch and openAlbum, a plain View statusBarView, a SurfaceView and a
 * ViewfinderView. Both inflate methods load that layout and end in bind, and bind can also be
 * called on a root that already exists. bind builds an instance only after all six children are
 * found, so no field of a returned binding is null.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.merchant.R;
import com.quarevo.zxing.ViewfinderView;

public final class CaptureActivityBinding implements ViewBinding {

  @NonNull public final ImageView back;


  @NonNull
  public final ImageView ivTorch;


  @NonNull
  public final ImageView openAlbum;


  @NonNull
  public final View statusBarView;


  @NonNull
  public final SurfaceView surfaceView;


  @NonNull
  public final ViewfinderView viewfinderView;


  @NonNull
  private final FrameLayout rootView;

  private CaptureActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTorch, @NonNull ImageView openAlbum, @NonNull View statusBarView,
      @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.ivTorch = ivTorch;
    this.openAlbum = openAlbum;
    this.statusBarView = statusBarView;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, so a parent can still shape
    // LayoutParams while bind always gets the inflated root and never the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order. With back found and ivTorch absent, the message names ivTorch. Success returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      ImageView openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CaptureActivityBinding((FrameLayout) rootView, back, ivTorch, openAlbum,
          statusBarView, surfaceView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
