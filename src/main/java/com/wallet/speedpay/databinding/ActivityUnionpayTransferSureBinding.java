/*
 * Holds final references to a TitleBar and eight TextViews from the
 * activity_unionpay_transfer_sure layout, with a LinearLayout as the layout root. Instances come
 * only from bind, either called on an existing view tree or reached through inflate, which builds
 * the tree first. bind finds every view before it calls the constructor, so a built object never
 * holds a null field.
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

public final class ActivityUnionpayTransferSureBinding implements ViewBinding {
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
   * Private so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityUnionpayTransferSureBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUnionpayTransferSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to build params from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayTransferSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_unionpay_transfer_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayTransferSureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent; if
    // tv_rate is missing, the first five lookups pass, id holds R.id.tv_rate, and the later
    // lookups never run.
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

      // Reached only when all nine lookups found a view.
      return new ActivityUnionpayTransferSureBinding((LinearLayout) rootView, titleBar,
          tvAllPayAmount, tvCardNumber, tvDestinationAmount, tvName, tvRate, tvServiceCharge,
          tvSureSubmit, tvTransAmount);
    }
    // getResourceName turns the integer into a full resource name ending in id/ and the entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
