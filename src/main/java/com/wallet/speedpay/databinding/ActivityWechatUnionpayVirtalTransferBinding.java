/*
 * Wraps the activity_wechat_unionpay_virtal_transfer layout, keeping its root RelativeLayout and
 * fourteen child views resolved by id. Both inflate overloads inflate the layout and send the new
 * tree to bind; bind can also be applied to a tree inflated elsewhere. Lookups run in a fixed
 * order, the object is built only once all fourteen have been found, and the first absent id is
 * reported through a NullPointerException. Each field is final and assigned once in the private
 * constructor.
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

public final class ActivityWechatUnionpayVirtalTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, and bind assigns the lookup to the same type, so the two declarations must
   * stay in step with each other and with the layout.
   */
  @NonNull
  public final TextView editReceiveAmount;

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
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityWechatUnionpayVirtalTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editReceiveAmount, @NonNull EditText editTransferAmount,
      @NonNull ImageView ivFlagReceive, @NonNull ImageView ivFlagTrans,
      @NonNull LinearLayout linearCurrency, @NonNull LinearLayout llBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllMoney, @NonNull TextView tvCurrency,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvLoadig, @NonNull TextView tvNextStep,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvWalletBalance) {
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
  public static ActivityWechatUnionpayVirtalTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own root; parent,
    // when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_wechat_unionpay_virtal_transfer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break exits here with id naming the lookup that came back null; normal flow ends in the
    // return inside, so the code after the block runs only on a miss.
    missingId: {
      // The order of checks matches the field order, so with both tv_exchange_rate and tv_loadig
      // missing, the error names tv_exchange_rate, the earlier of the two.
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

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all fourteen children were found.
      return new ActivityWechatUnionpayVirtalTransferBinding((RelativeLayout) rootView,
          editReceiveAmount, editTransferAmount, ivFlagReceive, ivFlagTrans, linearCurrency,
          llBottom, titleBar, tvAllMoney, tvCurrency, tvExchangeRate, tvLoadig, tvNextStep,
          tvServiceCharge, tvWalletBalance);
    }
    // Yields the package:type/entry name, for example com.wallet.speedpay:id/tv_service_charge
    // when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
