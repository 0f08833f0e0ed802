/*
 * Turns the setting_about_us_activity layout into a binding that holds three TextViews. inflate
 * produces the tree. bind resolves each ID in order and either constructs the binding or throws,
 * naming the first ID it could not find. The two inflate overloads differ only in the parent: the
 * one-argument form passes a null parent and does not attach.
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
 * Binds the about screen: the version and the update check.
 */
public final class SettingAboutUsActivityBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout, which is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to create a binding, and the binding is always fully
   * populated.
   */
  private SettingAboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckUpdate, @NonNull TextView tvNewVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvNewVersion = tvNewVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams. The
    // caller must size the view when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.setting_about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAboutUsActivityBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path, and id still holds
    // the ID that failed.
    int id;
    missingId: {
      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded, in the order check-update, new-version,
      // version.
      return new SettingAboutUsActivityBinding((LinearLayout) rootView, tvCheckUpdate, tvNewVersion, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message starts with "Missing required view with
    // ID: ", so callers that catch by type must catch NPE.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
