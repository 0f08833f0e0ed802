/*
 * Binds the partner list layout, a FrameLayout root with one RecyclerView, partnerRv. inflate
 * builds the tree and may attach it to a parent, then bind finds partnerRv under the root and
 * wraps both. If partnerRv is absent, bind throws a NullPointerException with that id's resource
 * name.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * There is only one lookup, so when the error path runs, id always holds R.id.partnerRv.
 */
public final class PartnerListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView partnerRv;

  private PartnerListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView partnerRv) {
    this.rootView = rootView;
    this.partnerRv = partnerRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partnerRv;
      RecyclerView partnerRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout with another root type throws ClassCastException
      // at this line after partnerRv was found.
      return new PartnerListFragmentBinding((FrameLayout) rootView, partnerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
