/*
 * Binds store_setting_more_activity to thirteen required TextViews under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind looks up each ID in declared order and gives
 * up at the first one that is absent, so the binding is constructed only when all thirteen exist.
 * The private constructor copies each view into a final public field. The binding sets no
 * listeners or text; it only holds references.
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
 * Binds the settings screen: one row per entry.
 */
public final class StoreSettingMoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llStoreQrcode, llStoreProtocol, llStoreRule, llModifyPwd and llAboutUs are typed TextView. A
   * view of another class under any of these IDs fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView llStoreQrcode;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView privateAgreement;

  @NonNull
  public final TextView llStoreProtocol;

  @NonNull
  public final TextView llStoreRule;

  @NonNull
  public final TextView infoList;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView sdkList;

  @NonNull
  public final TextView llModifyPwd;

  @NonNull
  public final TextView llAboutUs;

  /**
   * logout and destroyAccount are required like every other row; a layout missing either one makes
   * bind throw, and the screen cannot be bound.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView destroyAccount;

  @NonNull
  public final TextView pushSetting;

  /**
   * Thirteen parameters, all TextViews. The argument order in bind's return must follow this list
   * exactly, since swapping two would compile and silently mix up fields.
   */
  private StoreSettingMoreActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView llStoreQrcode, @NonNull TextView userAgreement, @NonNull TextView privateAgreement, @NonNull TextView llStoreProtocol, @NonNull TextView llStoreRule, @NonNull TextView infoList, @NonNull TextView permissionDesc, @NonNull TextView sdkList, @NonNull TextView llModifyPwd, @NonNull TextView llAboutUs, @NonNull TextView logout, @NonNull TextView destroyAccount, @NonNull TextView pushSetting) {
    this.rootView = rootView;
    this.llStoreQrcode = llStoreQrcode;
    this.userAgreement = userAgreement;
    this.privateAgreement = privateAgreement;
    this.llStoreProtocol = llStoreProtocol;
    this.llStoreRule = llStoreRule;
    this.infoList = infoList;
    this.permissionDesc = permissionDesc;
    this.sdkList = sdkList;
    this.llModifyPwd = llModifyPwd;
    this.llAboutUs = llAboutUs;
    this.logout = logout;
    this.destroyAccount = destroyAccount;
    this.pushSetting = pushSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSettingMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot, for example as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSettingMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps root as the layout's own root, which is
    // the view bind searches.
    View root = inflater.inflate(R.layout.store_setting_more_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSettingMoreActivityBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups, only the first missing view is reported. For example, if both sdkList
    // and logout are absent, the message names sdkList, because its lookup runs earlier and breaks
    // out.
    missingId: {
      id = R.id.llStoreQrcode;
      TextView llStoreQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llStoreQrcode == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      TextView privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.llStoreProtocol;
      TextView llStoreProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llStoreProtocol == null) {
        break missingId;
      }

      id = R.id.llStoreRule;
      TextView llStoreRule = ViewBindings.findChildViewById(rootView, id);
      if (llStoreRule == null) {
        break missingId;
      }

      id = R.id.infoList;
      TextView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.sdkList;
      TextView sdkList = ViewBindings.findChildViewById(rootView, id);
      if (sdkList == null) {
        break missingId;
      }

      id = R.id.llModifyPwd;
      TextView llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      TextView llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.destroyAccount;
      TextView destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups; passing it means every row was found.
      id = R.id.pushSetting;
      TextView pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails here after
      // all children were found.
      return new StoreSettingMoreActivityBinding((LinearLayout) rootView, llStoreQrcode, userAgreement, privateAgreement, llStoreProtocol, llStoreRule, infoList, permissionDesc, sdkList, llModifyPwd, llAboutUs, logout, destroyAccount, pushSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message joins the fixed prefix with the resource
    // name left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
