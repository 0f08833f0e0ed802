/*
 * Holds typed references to the customer_consume_record_activity views: a LinearLayout root with
 * startDate and endDate TextViews, each with its own LinearLayout, a keyword EditText, a search
 * TextView, a MagicIndicator and a ViewPager2. Both inflate methods load the layout and pass it to
 * bind, which looks up eight children and returns a binding only when all are present. The
 * indicator and the pager are stored side by side with no link between them, so any syncing of the
 * two is left to the code that uses this binding.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarevo.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CustomerConsumeRecordActivityBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final TextView endDate;


  @NonNull
  public final LinearLayout endDateView;


  @NonNull
  public final EditText keyword;


  @NonNull
  public final MagicIndicator magicIndicator;


  @NonNull
  public final TextView search;


  @NonNull
  public final TextView startDate;


  @NonNull
  public final LinearLayout startDateView;


  @NonNull
  public final ViewPager2 viewPager;

  private CustomerConsumeRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endDate, @NonNull LinearLayout endDateView, @NonNull EditText keyword,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView search, @NonNull TextView startDate,
      @NonNull LinearLayout startDateView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateView = endDateView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.startDate = startDate;
    this.startDateView = startDateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerConsumeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from its XML attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerConsumeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root goes to bind. Attaching is done afterwards by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_consume_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerConsumeRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order endDate, endDateView, keyword, magicIndicator, search, startDate,
    // startDateView, viewPager, and id is set before each one. If keyword and viewPager are both
    // missing, the break after keyword leaves id on keyword and the message names it.
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateView;
      LinearLayout endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // A view with this id but a class other than MagicIndicator makes the generic lookup's cast
      // fail rather than return null.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateView;
      LinearLayout startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomerConsumeRecordActivityBinding((LinearLayout) rootView, endDate,
          endDateView, keyword, magicIndicator, search, startDate, startDateView, viewPager);
    }
    // Runs only after a break. The numeric id becomes its resource entry name so the message
    // points at the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
