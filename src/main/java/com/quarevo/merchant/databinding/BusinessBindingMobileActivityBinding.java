/*
 * Holds typed references to the seven named child views of the business_binding_mobile_activity
 * layout, so callers reach them without repeated findViewById calls. Both inflate overloads create
 * the view tree and pass it to bind. bind resolves every child by id and builds the binding only
 * when all of them are present, so an instance never has an unset field. The views belong to the
 * caller's hierarchy, and the binding only keeps references to them.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quarevo.merchant.R;

public final class BusinessBindingMobileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final RoundLinearLayout llCode;

  @NonNull
  public final RoundLinearLayout llMobile;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final RoundTextView tvNext;

  private BusinessBindingMobileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etSmsCode,
      @NonNull RoundLinearLayout llCode, @NonNull RoundLinearLayout llMobile,
      @NonNull TextView textView1, @NonNull TextView tvGetCode, @NonNull RoundTextView tvNext) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.llCode = llCode;
    this.llMobile = llMobile;
    this.textView1 = textView1;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessBindingMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach it; the root
    // gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessBindingMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the new root rather than the
    // parent; the parent, when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.business_binding_mobile_activity, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessBindingMobileActivityBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a null result that breaks out of the labelled
    // block leaves id naming the first missing view, in this order.
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RoundLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      RoundLinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, not the missing-view error.
      return new BusinessBindingMobileActivityBinding((ConstraintLayout) rootView, etMobile,
          etSmsCode, llCode, llMobile, textView1, tvGetCode, tvNext);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry, so
    // a layout lacking et_sms_code yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
