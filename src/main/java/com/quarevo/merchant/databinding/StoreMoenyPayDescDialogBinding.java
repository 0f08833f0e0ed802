/*
 * Binds store_moeny_pay_desc_dialog, which has three required TextViews under a LinearLayout root,
 * looked up in the order confirm, content, title. bind returns a binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing ID. Both inflate
 * overloads end in bind, so every instance has all three views.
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
 * Binding for store_moeny_pay_desc_dialog (the fee's description).
 */
public final class StoreMoenyPayDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID name confirm also appears in other dialog bindings. Each lookup searches only below its
   * own rootView, so trees inflated from different layouts do not interfere.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match bind's return call; all three are TextViews, so a swap would
   * compile silently.
   */
  private StoreMoenyPayDescDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMoenyPayDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent and no attaching, so a dialog using this binding must add
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMoenyPayDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.store_moeny_pay_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMoenyPayDescDialogBinding bind(@NonNull View rootView) {
    // The ID under test stays in id, so the catch-all throw below names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when confirm, content and title were all found.
      return new StoreMoenyPayDescDialogBinding((LinearLayout) rootView, confirm, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the title view fails at the third lookup, and the message
    // carries the resource name of R.id.title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
