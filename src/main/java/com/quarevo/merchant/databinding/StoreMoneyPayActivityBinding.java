/*
 * Binds store_money_pay_activity to fifteen required children of a LinearLayout root: nine
 * TextViews, three LinearLayouts, two ImageViews and one plain View. inflate builds the tree and
 * passes its root to bind. bind checks each ID in declared order and constructs the binding only
 * when every one is found; otherwise it throws, naming the first absent ID. account, accountName
 * and depositBank each come with a matching ...Copy TextView. The binding sets no text, images or
 * listeners.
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
 * Binding for store_money_pay_activity: the fee, the two pay ways and the bank details.
 */
public final class StoreMoneyPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * account, accountName and depositBank each pair with a ...Copy TextView. Both members of each
   * pair are required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountCopy;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNameCopy;

  @NonNull
  public final TextView amountDesc;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView depositBankCopy;

  /**
   * Required as a LinearLayout; a view of another class under descView fails the typed assignment
   * in bind.
   */
  @NonNull
  public final LinearLayout descView;

  /**
   * ivAliCheck and ivWxCheck are separate ImageViews. The binding keeps no selection state, so
   * which one appears checked depends entirely on the caller.
   */
  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivWxCheck;

  /**
   * llPayAli and llPayWx are LinearLayouts, not TextViews, so a caller can only treat them as
   * containers through these fields.
   */
  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so any widget class carrying the wechatLine ID satisfies the lookup.
   */
  @NonNull
  public final View wechatLine;

  /**
   * Fifteen parameters, nine of them TextViews. The argument order in bind's return must follow
   * this list exactly, since swapping two TextViews would compile and silently mix up fields.
   */
  private StoreMoneyPayActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView account, @NonNull TextView accountCopy, @NonNull TextView accountName, @NonNull TextView accountNameCopy, @NonNull TextView amountDesc, @NonNull TextView depositBank, @NonNull TextView depositBankCopy, @NonNull LinearLayout descView, @NonNull ImageView ivAliCheck, @NonNull ImageView ivWxCheck, @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayWx, @NonNull TextView tvAmount, @NonNull TextView tvSubmit, @NonNull View wechatLine) {
    this.rootView = rootView;
    this.account = account;
    this.accountCopy = accountCopy;
    this.accountName = accountName;
    this.accountNameCopy = accountNameCopy;
    this.amountDesc = amountDesc;
    this.depositBank = depositBank;
    this.depositBankCopy = depositBankCopy;
    this.descView = descView;
    this.ivAliCheck = ivAliCheck;
    this.ivWxCheck = ivWxCheck;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.tvAmount = tvAmount;
    this.tvSubmit = tvSubmit;
    this.wechatLine = wechatLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMoneyPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root has no LayoutParams from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMoneyPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward keeps root as the layout's own root. With true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.store_money_pay_activity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMoneyPayActivityBinding bind(@NonNull View rootView) {
    int id;
    // With fifteen lookups, only the first missing view is reported. For example, if accountCopy
    // and tvSubmit are both absent, the message names accountCopy, because its lookup runs first
    // and breaks out.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountCopy;
      TextView accountCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountCopy == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNameCopy;
      TextView accountNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountNameCopy == null) {
        break missingId;
      }

      id = R.id.amountDesc;
      TextView amountDesc = ViewBindings.findChildViewById(rootView, id);
      if (amountDesc == null) {
        break missingId;
      }

      id = R.id.depositBank;
      TextView depositBank = ViewBindings.findChildViewById(rootView, id);
      if (depositBank == null) {
        break missingId;
      }

      id = R.id.depositBankCopy;
      TextView depositBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (depositBankCopy == null) {
        break missingId;
      }

      id = R.id.descView;
      // One of three LinearLayout-typed lookups, along with llPayAli and llPayWx; each fails on a
      // wrong class as well as on absence.
      LinearLayout descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.ivAliCheck;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.ivWxCheck;
      ImageView ivWxCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCheck == null) {
        break missingId;
      }

      id = R.id.llPayAli;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.llPayWx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wechatLine;
      // Because the declared type is View, this lookup can fail only on absence, never on class.
      View wechatLine = ViewBindings.findChildViewById(rootView, id);
      if (wechatLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must also be a LinearLayout, or
      // the cast throws.
      return new StoreMoneyPayActivityBinding((LinearLayout) rootView, account, accountCopy, accountName, accountNameCopy, amountDesc, depositBank, depositBankCopy, descView, ivAliCheck, ivWxCheck, llPayAli, llPayWx, tvAmount, tvSubmit, wechatLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
