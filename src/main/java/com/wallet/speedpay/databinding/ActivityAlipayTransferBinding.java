/*
 * Binds the views of the activity_alipay_transfer layout so callers reach them through fields
 * instead of repeated id lookups. Both inflate methods inflate that layout and hand its root to
 * bind, which finds the twelve child views by id and passes them, with the root, to the private
 * constructor. bind also accepts a root inflated elsewhere. Every field is final and set once, so
 * an instance does not change after bind returns, and when an expected view is absent bind throws
 * rather than returning a partly filled object.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAlipayTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null in any instance, because the private constructor is reached
   * only from bind after all lookups have succeeded.
   */
  @NonNull
  public final EditText editReceiveAmount;

  @NonNull
  public final EditText editTransferAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvLoadig;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Parameter order must match the argument order in bind; most parameters share the TextView
   * type, so a swapped pair would still compile.
   */
  private ActivityAlipayTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReceiveAmount, @NonNull EditText editTransferAmount,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvAllMoney,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvExplainContent,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvLoadig, @NonNull TextView tvNextStep,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.editReceiveAmount = editReceiveAmount;
    this.editTransferAmount = editTransferAmount;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvAllMoney = tvAllMoney;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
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
  public static ActivityAlipayTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done by addView below, because inflating with attach set to true would return the parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_alipay_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block past the return and leaves id at the id that
    // failed. If only tv_exchange_rate is missing, the five lookups before it succeed and id is
    // left at R.id.tv_exchange_rate.
    missingId: {
      id = R.id.edit_receive_amount;
      EditText editReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (editReceiveAmount == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransferAmount == null) {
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

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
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

      // The cast assumes the layout's root is a RelativeLayout, and it runs only once all twelve
      // lookups have succeeded.
      return new ActivityAlipayTransferBinding((RelativeLayout) rootView, editReceiveAmount,
          editTransferAmount, llBottom, titleBar, tvAllMoney, tvExchangeRate, tvExplainContent,
          tvExplainTitle, tvLoadig, tvNextStep, tvServiceCharge, tvWalletBalance);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
