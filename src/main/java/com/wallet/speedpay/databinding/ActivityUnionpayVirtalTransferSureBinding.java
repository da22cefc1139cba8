/*
 * Binds activity_unionpay_virtal_transfer_sure, holding its LinearLayout root, the title bar and
 * eight text views. inflate inflates the layout resource and passes the tree to bind. bind looks
 * up each id beneath the root in a fixed alphabetical order, and only when all nine lookups
 * succeed does it construct the binding. A missing view stops the sequence at that id and produces
 * a NullPointerException whose message carries the id's resource name, so later ids are never
 * checked.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Binding for activity_unionpay_virtal_transfer_sure: the payee, the amounts and rate of a virtual
 * UnionPay card remittance, and its confirm button.
 */
public final class ActivityUnionpayVirtalTransferSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllPayAmount;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDestinationAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTransAmount;

  /**
   * The constructor only stores references; all checking happens in bind before it is called.
   */
  private ActivityUnionpayVirtalTransferSureBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllPayAmount, @NonNull TextView tvCardNumber,
      @NonNull TextView tvDestinationAmount, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvSureSubmit,
      @NonNull TextView tvTransAmount) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAllPayAmount = tvAllPayAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTransAmount = tvTransAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet the parent still provides layout params. When the
    // caller asks for attachment, the addView call below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_transfer_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransferSureBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_pay_amount;
      TextView tvAllPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_destination_amount;
      TextView tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup. If tv_rate is absent while tv_name before it is
      // present, the break leaves id at R.id.tv_rate, and the lookups from tv_service_charge
      // onward never run.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      // All nine references are non-null here; the root cast requires the layout's outer element
      // to be a LinearLayout.
      return new ActivityUnionpayVirtalTransferSureBinding((LinearLayout) rootView, titleBar,
          tvAllPayAmount, tvCardNumber, tvDestinationAmount, tvName, tvRate, tvServiceCharge,
          tvSureSubmit, tvTransAmount);
    }
    // getResourceName expands the int id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
