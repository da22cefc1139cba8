/*
 * Binds the views of the activity_unionpay_virtal_recharge layout to typed final fields: a
 * NestedScrollView root holding an amount field, three LinearLayout rows, a TitleBar and several
 * text views. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated root to bind directly. bind finds every required child by id under the root
 * and only then calls the private constructor, so a returned binding never holds a null view. If a
 * child is missing, bind throws a NullPointerException naming the first id not found.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Immutable holder: every view reference is set once in the constructor and never reassigned.
 */
public final class ActivityUnionpayVirtalRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalanceSgd;

  @NonNull
  public final TextView tvBalanceUsd;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPayCurrency;

  @NonNull
  public final TextView tvSureSubmit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityUnionpayVirtalRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editMoney, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llPayCurrency,
      @NonNull TitleBar titleBar, @NonNull TextView tvBalanceSgd,
      @NonNull TextView tvBalanceUsd, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull TextView tvChannel, @NonNull TextView tvCountry, @NonNull TextView tvPayCurrency,
      @NonNull TextView tvSureSubmit) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.llChannel = llChannel;
    this.llCountry = llCountry;
    this.llPayCurrency = llPayCurrency;
    this.titleBar = titleBar;
    this.tvBalanceSgd = tvBalanceSgd;
    this.tvBalanceUsd = tvBalanceUsd;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvChannel = tvChannel;
    this.tvCountry = tvCountry;
    this.tvPayCurrency = tvPayCurrency;
    this.tvSureSubmit = tvSureSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for it, but attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_recharge, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips the
    // return, while id still holds the id that was being searched.
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_pay_currency;
      LinearLayout llPayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llPayCurrency == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_sgd;
      TextView tvBalanceSgd = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSgd == null) {
        break missingId;
      }

      id = R.id.tv_balance_usd;
      TextView tvBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUsd == null) {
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

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_pay_currency;
      TextView tvPayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException for any other root type.
      return new ActivityUnionpayVirtalRechargeBinding((NestedScrollView) rootView, editMoney,
          llChannel, llCountry, llPayCurrency, titleBar, tvBalanceSgd, tvBalanceUsd, tvCardName,
          tvCardNo, tvChannel, tvCountry, tvPayCurrency, tvSureSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_card_no is reported with a name ending in id/tv_card_no rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
