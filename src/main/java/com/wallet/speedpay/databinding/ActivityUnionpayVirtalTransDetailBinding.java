/*
 * Binds the views of the activity_unionpay_virtal_trans_detail layout to seventeen typed final
 * fields under a LinearLayout root. These are two LinearLayout rows, a TitleBar, and fourteen text
 * views for amounts, card details, order number, service charge, trade country and status, and
 * transaction time and type. The inflate overloads inflate the layout and defer to bind, which
 * looks up every child by id beneath the root in a fixed order and only then calls the private
 * constructor. A binding obtained this way never carries a null view; the first child not found
 * ends bind with a NullPointerException naming that id.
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
 * Fields are public and final, and bind rejects any missing child, so code holding a binding can
 * use each field without a null check.
 */
public final class ActivityUnionpayVirtalTransDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCardTag;

  @NonNull
  public final LinearLayout linearTradeCountry;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllPayAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTag;

  @NonNull
  public final TextView tvDestinationAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeCountry;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransType;

  /**
   * Takes the root plus seventeen children in the same order bind passes them; private, so
   * instances exist only after bind's checks.
   */
  private ActivityUnionpayVirtalTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCardTag, @NonNull LinearLayout linearTradeCountry,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllPayAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardTag,
      @NonNull TextView tvDestinationAmount, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTradeAmount, @NonNull TextView tvTradeCountry,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransType) {
    this.rootView = rootView;
    this.linearCardTag = linearCardTag;
    this.linearTradeCountry = linearTradeCountry;
    this.titleBar = titleBar;
    this.tvAllPayAmount = tvAllPayAmount;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTag = tvCardTag;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeCountry = tvTradeCountry;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTransAmount = tvTransAmount;
    this.tvTransTime = tvTransTime;
    this.tvTransType = tvTransType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent, while the
    // parent still supplies layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_trans_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalTransDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception.
    missingId: {
      // Setting id before each findChildViewById call is what lets the error path report the right
      // view. A lookup added without updating id first would report the previous id.
      id = R.id.linear_card_tag;
      LinearLayout linearCardTag = ViewBindings.findChildViewById(rootView, id);
      if (linearCardTag == null) {
        break missingId;
      }

      id = R.id.linear_trade_country;
      LinearLayout linearTradeCountry = ViewBindings.findChildViewById(rootView, id);
      if (linearTradeCountry == null) {
        break missingId;
      }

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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_tag;
      TextView tvCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTag == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_country;
      TextView tvTradeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCountry == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_type;
      TextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      // Reached only with all seventeen children non-null; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityUnionpayVirtalTransDetailBinding((LinearLayout) rootView, linearCardTag,
          linearTradeCountry, titleBar, tvAllPayAmount, tvAmount, tvCardNumber, tvCardTag,
          tvDestinationAmount, tvName, tvOrderNumber, tvServiceCharge, tvTradeAmount,
          tvTradeCountry, tvTradeStatus, tvTransAmount, tvTransTime, tvTransType);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_trans_type gives a message ending in id/tv_trans_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
