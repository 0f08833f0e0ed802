/*
 * Wraps the wechat_official_account_activity layout, whose root is a RelativeLayout, and exposes
 * its one ImageView child as a final field. Both inflate overloads create the view tree and hand
 * it to bind, which finds the child and builds the object. Callers can also call bind directly on
 * a tree that already exists. Once built, the root and the field are not reassigned.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.merchant.R;

public final class WechatOfficialAccountActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView officialAccount;

  private WechatOfficialAccountActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView officialAccount) {
    this.rootView = rootView;
    this.officialAccount = officialAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. When a parent is given, it only supplies layout
    // params, so a null parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.wechat_official_account_activity, parent, false);
    // Attaching needs a non-null parent, so passing true together with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.officialAccount;
      ImageView officialAccount = ViewBindings.findChildViewById(rootView, id);
      if (officialAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new WechatOfficialAccountActivityBinding((RelativeLayout) rootView, officialAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
