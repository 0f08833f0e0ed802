/*
 * Holds typed references to the choose_city_activity views: a LinearLayout root with a back icon,
 * a search container with a keyword EditText, the cityRv RecyclerView, a LetterIndexView with the
 * letterNviTip TextView, and an included sticky header. Each inflate method loads the layout and
 * passes it to bind, which resolves seven children in order. The sticky header is kept as its own
 * nested binding rather than as a plain view, so its inner views are reached through stickyHeader.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.view.widget.LetterIndexView;
import com.quarevo.merchant.R;

public final class ChooseCityActivityBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final ImageView backIcon;


  @NonNull
  public final RecyclerView cityRv;


  @NonNull
  public final EditText keyword;


  @NonNull
  public final LetterIndexView letterNavi;


  @NonNull
  public final TextView letterNviTip;


  @NonNull
  public final LinearLayout searchView;


  /**
   * Nested binding whose root is the view found under R.id.stickyHeader.
   */
  @NonNull
  public final ViewStickyHeaderCityBinding stickyHeader;

  private ChooseCityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView cityRv, @NonNull EditText keyword, @NonNull LetterIndexView letterNavi,
      @NonNull TextView letterNviTip, @NonNull LinearLayout searchView,
      @NonNull ViewStickyHeaderCityBinding stickyHeader) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cityRv = cityRv;
    this.keyword = keyword;
    this.letterNavi = letterNavi;
    this.letterNviTip = letterNviTip;
    this.searchView = searchView;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the inflated root. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityActivityBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, id still holds the id just searched, and the break skips to the code
    // that turns it into a resource name for the exception.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cityRv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.letterNavi;
      LetterIndexView letterNavi = ViewBindings.findChildViewById(rootView, id);
      if (letterNavi == null) {
        break missingId;
      }

      id = R.id.letterNviTip;
      TextView letterNviTip = ViewBindings.findChildViewById(rootView, id);
      if (letterNviTip == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stickyHeader;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // children are resolved by the nested bind call.
      View stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }
      // This call sits outside the missingId handling, so anything it throws leaves this method
      // unchanged instead of being reported as one of this layout's ids.
      ViewStickyHeaderCityBinding binding_stickyHeader = ViewStickyHeaderCityBinding.bind(stickyHeader);

      return new ChooseCityActivityBinding((LinearLayout) rootView, backIcon, cityRv, keyword,
          letterNavi, letterNviTip, searchView, binding_stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
