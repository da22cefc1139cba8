/*
 * Wraps the aty_credit_card_detail layout, whose root is a NestedScrollView, and exposes seventeen
 * child views as final fields: an image, six LinearLayout rows, a title bar, eight text views and
 * one plain View. Both inflate overloads build the tree and hand it to bind. bind looks up all
 * seventeen ids in a fixed order and constructs the binding only when every one is found. This
 * class only holds references, so filling the text views or handling taps on the rows is done by
 * its users.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyCreditCardDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only a reference is held; this class sets no drawable or listener on it.
   */
  @NonNull
  public final ImageView ivEyes;

  /**
   * Six LinearLayout fields run from here to llTransfer. Each is found by its own id and assigned
   * as a LinearLayout, so a different view class under that id would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout llCardLoss;

  @NonNull
  public final LinearLayout llFindCard;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llResetCardPasswrod;

  @NonNull
  public final LinearLayout llTradeRecord;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Eight TextView fields follow, each a separate view; this binding neither reads nor writes any
   * of their text.
   */
  @NonNull
  public final TextView tvBalanceOfAccount;

  @NonNull
  public final TextView tvBalanceOfHaveUse;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCvv2;

  @NonNull
  public final TextView tvPeriodOfValidity;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so any view class under view_center satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Eighteen parameters: the root followed by the seventeen children, in the same order bind finds
   * them.
   */
  private AtyCreditCardDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEyes,
      @NonNull LinearLayout llCardLoss, @NonNull LinearLayout llFindCard,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llResetCardPasswrod,
      @NonNull LinearLayout llTradeRecord, @NonNull LinearLayout llTransfer,
      @NonNull TitleBar titleBar, @NonNull TextView tvBalanceOfAccount,
      @NonNull TextView tvBalanceOfHaveUse, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull TextView tvCopy, @NonNull TextView tvCvv2, @NonNull TextView tvPeriodOfValidity,
      @NonNull TextView tvState, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivEyes = ivEyes;
    this.llCardLoss = llCardLoss;
    this.llFindCard = llFindCard;
    this.llRecharge = llRecharge;
    this.llResetCardPasswrod = llResetCardPasswrod;
    this.llTradeRecord = llTradeRecord;
    this.llTransfer = llTransfer;
    this.titleBar = titleBar;
    this.tvBalanceOfAccount = tvBalanceOfAccount;
    this.tvBalanceOfHaveUse = tvBalanceOfHaveUse;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvCopy = tvCopy;
    this.tvCvv2 = tvCvv2;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.tvState = tvState;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the NestedScrollView root itself, which
    // bind requires. addView below attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.aty_credit_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCreditCardDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_copy and view_center are both absent, every check through tv_card_no passes,
    // id becomes R.id.tv_copy, the break fires, and view_center is never searched.
    missingId: {
      id = R.id.iv_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ll_card_loss;
      LinearLayout llCardLoss = ViewBindings.findChildViewById(rootView, id);
      if (llCardLoss == null) {
        break missingId;
      }

      id = R.id.ll_find_card;
      LinearLayout llFindCard = ViewBindings.findChildViewById(rootView, id);
      if (llFindCard == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_reset_card_passwrod;
      LinearLayout llResetCardPasswrod = ViewBindings.findChildViewById(rootView, id);
      if (llResetCardPasswrod == null) {
        break missingId;
      }

      id = R.id.ll_trade_record;
      LinearLayout llTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTradeRecord == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      // title_bar is checked after the six rows, so a layout missing both a row and the title bar
      // reports the row.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_of_account;
      TextView tvBalanceOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOfAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance_of_have_use;
      TextView tvBalanceOfHaveUse = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOfHaveUse == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_cvv2;
      TextView tvCvv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv2 == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last check; getting past it means all seventeen views were found.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Arguments go in constructor order. Swapping two of the same type, such as two TextViews,
      // would still compile but would bind the wrong views to fields.
      return new AtyCreditCardDetailBinding((NestedScrollView) rootView, ivEyes, llCardLoss,
          llFindCard, llRecharge, llResetCardPasswrod, llTradeRecord, llTransfer, titleBar,
          tvBalanceOfAccount, tvBalanceOfHaveUse, tvCardName, tvCardNo, tvCopy, tvCvv2,
          tvPeriodOfValidity, tvState, viewCenter);
    }
    // Converts id into its package:type/name string so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the check happens here, a mismatched layout fails on the first bind or inflate
    // instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
