/*
 * Holds typed references to the views of the partner_qrcode_dialog_view layout: a FrameLayout root
 * with a share area, avatar, nickname, QR image and a save label. Each inflate overload builds the
 * view tree and hands it to bind, which looks up the five children by id in a fixed order and
 * stops at the first one that is missing. A complete lookup yields a binding with final fields,
 * and a missing view ends in a NullPointerException naming that id.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

public final class PartnerQrcodeDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind passes the root view for both rootView and this field, so parentView
   * and getRoot() refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView saveImage;

  private PartnerQrcodeDialogViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parentView, @NonNull LinearLayout shareView, @NonNull ImageView avatar, @NonNull TextView nickname, @NonNull ImageView qrcode, @NonNull TextView saveImage) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.shareView = shareView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.qrcode = qrcode;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerQrcodeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerQrcodeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params suited to the
    // parent without being added to it. Adding happens below only when asked, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.partner_qrcode_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerQrcodeDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first id whose view was not found,
    // and the message after the block reports that id.
    missingId: {
      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      return new PartnerQrcodeDialogViewBinding((FrameLayout) rootView, (FrameLayout) rootView, shareView, avatar, nickname, qrcode, saveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
