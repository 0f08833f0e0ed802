/*
 * Binds the business_verify_pic_item_view layout, a ConstraintLayout root, to typed fields. The
 * root is exposed both through getRoot and as llPic1, alongside four child views. inflate creates
 * the tree and calls bind, which resolves the children by id and either returns a complete binding
 * or throws naming the first missing id.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.merchant.R;

public final class BusinessVerifyPicItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivPhotoAdd;

  @NonNull
  public final ImageView ivPicDelete;

  @NonNull
  public final ConstraintLayout llPic1;

  @NonNull
  public final TextView textView1;

  private BusinessVerifyPicItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView ivPhotoAdd, @NonNull ImageView ivPicDelete,
      @NonNull ConstraintLayout llPic1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivPicDelete = ivPicDelete;
    this.llPic1 = llPic1;
    this.textView1 = textView1;
  }

  /**
   * Returns the ConstraintLayout root, the same object held in llPic1.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessVerifyPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessVerifyPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so that inflate returns the new root; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.business_verify_pic_item_view, parent, false);
    // A null parent with attachToParent set to true would fail at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessVerifyPicItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups cover only descendants of rootView; each id is assigned before its lookup so that a
    // null result breaks out with the missing view identified.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_add;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic_delete;
      ImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      // llPic1 is the root itself, which findChildViewById could not return. The cast sits between
      // lookups but never breaks, and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout llPic1 = (ConstraintLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Both the root argument and llPic1 are the same ConstraintLayout instance.
      return new BusinessVerifyPicItemViewBinding((ConstraintLayout) rootView, imageView1,
          ivPhotoAdd, ivPicDelete, llPic1, textView1);
    }
    // Gives the resource name of the missing id, for example package:id/iv_pic_delete, in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
