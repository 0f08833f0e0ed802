/*
 * Binds shopping_bind_wechat_push_dialog_view. Its only required child is the confirm TextView.
 * bind looks for it below the root and wraps it with the root, or throws if the layout lacks it.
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
 * Binds the WeChat push info dialog.
 */
public final class ShoppingBindWechatPushDialogViewBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  private ShoppingBindWechatPushDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingBindWechatPushDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and does not attach, so the caller places getRoot into
    // a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingBindWechatPushDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_bind_wechat_push_dialog_view, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingBindWechatPushDialogViewBinding bind(@NonNull View rootView) {
    // There is only one lookup, so when bind throws, the ID it names is always R.id.confirm.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ShoppingBindWechatPushDialogViewBinding((LinearLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
