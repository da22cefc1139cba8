/*
 * Binds the views of the activity_unionpay_virtal_transfer layout, rooted in a RelativeLayout, to
 * fifteen typed final fields. These are an editable transfer amount, a receive amount held as
 * plain text, two flag images, currency and bottom rows, a TitleBar, and text views for balance,
 * currency, rate, service charge and related labels. Both inflate overloads end in bind, which
 * resolves every child by id beneath the root before calling the private constructor. A returned
 * binding therefore holds only non-null views, and the first child not found aborts bind with a
 * NullPointerException naming its id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayVirtalTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not EditText, despite its edit prefix, so only TextView methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView editReceiveAmount;

  /**
   * The only EditText field in this binding.
   */
  @NonNull
  public final EditText editTransferAmount;

  @NonNull
  public final ImageView ivFlagReceive;

  @NonNull
  public final ImageView ivFlagTrans;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvLoadig;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private; callers obtain an instance only through bind, after all fifteen children have been
   * checked for null.
   */
  private ActivityUnionpayVirtalTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editReceiveAmount, @NonNull EditText editTransferAmount,
      @NonNull ImageView ivFlagReceive, @NonNull ImageView ivFlagTrans,
      @NonNull LinearLayout linearCurrency, @NonNull LinearLayout llBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllMoney, @NonNull TextView tvCurrency,
      @NonNull TextView tvDesc, @NonNull TextView tvExchangeRate, @NonNull TextView tvLoadig,
      @NonNull TextView tvNextStep, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.editReceiveAmount = editReceiveAmount;
    this.editTransferAmount = editTransferAmount;
    this.ivFlagReceive = ivFlagReceive;
    this.ivFlagTrans = ivFlagTrans;
    this.linearCurrency = linearCurrency;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvAllMoney = tvAllMoney;
    this.tvCurrency = tvCurrency;
    this.tvDesc = tvDesc;
    this.tvExchangeRate = tvExchangeRate;
    this.tvLoadig = tvLoadig;
    this.tvNextStep = tvNextStep;
    this.tvServiceCharge = tvServiceCharge;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the return value as the
    // layout root; the root is attached manually below if requested.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the exception; id keeps the id that failed.
    missingId: {
      // Assigned to a TextView, so any TextView subclass at this id satisfies the lookup; a view
      // of another type fails the implicit cast with ClassCastException rather than being reported
      // as missing.
      id = R.id.edit_receive_amount;
      TextView editReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (editReceiveAmount == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransferAmount == null) {
        break missingId;
      }

      id = R.id.iv_flag_receive;
      ImageView ivFlagReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagReceive == null) {
        break missingId;
      }

      id = R.id.iv_flag_trans;
      ImageView ivFlagTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTrans == null) {
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = ViewBindings.findChildViewById(rootView, id);
      if (linearCurrency == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_loadig;
      TextView tvLoadig = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadig == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityUnionpayVirtalTransferBinding((RelativeLayout) rootView, editReceiveAmount,
          editTransferAmount, ivFlagReceive, ivFlagTrans, linearCurrency, llBottom, titleBar,
          tvAllMoney, tvCurrency, tvDesc, tvExchangeRate, tvLoadig, tvNextStep, tvServiceCharge,
          tvWalletBalance);
    }
    // getResourceName gives the package:type/entry name, e.g. a missing tv_wallet_balance appears
    // as a name ending in id/tv_wallet_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
