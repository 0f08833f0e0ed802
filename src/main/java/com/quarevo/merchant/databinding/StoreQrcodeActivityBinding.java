/*
 * Binds store_qrcode_activity: an ImageView qrcode and two TextViews, shopName and tvSave, under a
 * LinearLayout root. inflate produces the tree, and bind resolves the IDs in that order,
 * constructing the binding only if all three exist. The binding holds references only; it loads no
 * image and sets no text.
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
 * Binds the store QR code screen.
 */
public final class StoreQrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required as an ImageView; a view of another class under qrcode fails the typed assignment in
   * bind.
   */
  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvSave;

  private StoreQrcodeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrcode, @NonNull TextView shopName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.qrcode = qrcode;
    this.shopName = shopName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.store_qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreQrcodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID in progress, so a failure names qrcode, shopName or tv_save, whichever is
    // first missing.
    missingId: {
      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // tv_save is also looked up in StoreBusyTimeSettingActivityBinding. Each lookup searches
      // only below its own root, so the two screens do not clash.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails the
      // cast.
      return new StoreQrcodeActivityBinding((LinearLayout) rootView, qrcode, shopName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
