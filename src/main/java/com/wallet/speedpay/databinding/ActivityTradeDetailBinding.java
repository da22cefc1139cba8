/*
 * Ties the activity_trade_detail layout to one object holding its LinearLayout root and
 * twenty-nine required descendants: six LinearLayout rows, a TitleBar, nineteen TextViews and
 * three plain Views. inflate builds the tree and passes its root to bind. bind looks each child up
 * by ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. Only when every lookup succeeds does bind call the private constructor, so a
 * binding never exists with a field unset. Callers read the views through the public final fields
 * and the root through getRoot.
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

public final class ActivityTradeDetailBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot also returns; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six LinearLayout fields are filled from the ll_ IDs. Like every field here they are final,
   * so a binding always points at the views found by the one bind call that built it.
   */
  @NonNull
  public final LinearLayout llDeduction;

  @NonNull
  public final LinearLayout llMerchantName;

  @NonNull
  public final LinearLayout llMethodOfPayment;

  @NonNull
  public final LinearLayout llSwapTheAmount;

  @NonNull
  public final LinearLayout llTranferPayeeInfo;

  @NonNull
  public final LinearLayout llTransferNoteInfo;

  /**
   * A view under title_bar that is not a TitleBar would make its assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The nineteen TextView fields come from the tv_ IDs. A view found under one of those IDs that
   * is not a TextView would fail the cast at its assignment in bind.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoType;

  @NonNull
  public final TextView tvCollectionOrganization;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMethodOfPayment;

  @NonNull
  public final TextView tvPayeeAccountNo;

  @NonNull
  public final TextView tvPayeeEmail;

  @NonNull
  public final TextView tvPayeeMobile;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSwapTheAmount;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTransferNote;

  /**
   * The three fields typed as plain View accept any widget under their IDs, since bind only needs
   * each view to exist.
   */
  @NonNull
  public final View viewDeduction;

  @NonNull
  public final View viewMerchantName;

  @NonNull
  public final View viewSwapTheAmount;

  /**
   * Called only from bind, once every lookup has returned non-null. The parameter order must match
   * the argument list at the end of bind.
   */
  private ActivityTradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeduction, @NonNull LinearLayout llMerchantName,
      @NonNull LinearLayout llMethodOfPayment, @NonNull LinearLayout llSwapTheAmount,
      @NonNull LinearLayout llTranferPayeeInfo, @NonNull LinearLayout llTransferNoteInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAmountType,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardNoType,
      @NonNull TextView tvCollectionOrganization, @NonNull TextView tvDeduction,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMethodOfPayment,
      @NonNull TextView tvPayeeAccountNo, @NonNull TextView tvPayeeEmail,
      @NonNull TextView tvPayeeMobile, @NonNull TextView tvPayeeName,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvSwapTheAmount,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime,
      @NonNull TextView tvTradeType, @NonNull TextView tvTransferNote,
      @NonNull View viewDeduction, @NonNull View viewMerchantName,
      @NonNull View viewSwapTheAmount) {
    // Each assignment stores the reference it was given; the binding creates no views and only
    // points at those in the inflated tree.
    this.rootView = rootView;
    this.llDeduction = llDeduction;
    this.llMerchantName = llMerchantName;
    this.llMethodOfPayment = llMethodOfPayment;
    this.llSwapTheAmount = llSwapTheAmount;
    this.llTranferPayeeInfo = llTranferPayeeInfo;
    this.llTransferNoteInfo = llTransferNoteInfo;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvCardNo = tvCardNo;
    this.tvCardNoType = tvCardNoType;
    this.tvCollectionOrganization = tvCollectionOrganization;
    this.tvDeduction = tvDeduction;
    this.tvMerchantName = tvMerchantName;
    this.tvMethodOfPayment = tvMethodOfPayment;
    this.tvPayeeAccountNo = tvPayeeAccountNo;
    this.tvPayeeEmail = tvPayeeEmail;
    this.tvPayeeMobile = tvPayeeMobile;
    this.tvPayeeName = tvPayeeName;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSwapTheAmount = tvSwapTheAmount;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
    this.tvTransferNote = tvTransferNote;
    this.viewDeduction = viewDeduction;
    this.viewMerchantName = viewMerchantName;
    this.viewSwapTheAmount = viewSwapTheAmount;
  }

  /**
   * Returns the LinearLayout stored at construction, narrowing the return type of the ViewBinding
   * method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with false lets it create layout parameters suited to parent
    // while still returning the layout's own root, which bind requires. The addView below attaches
    // only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the constructor.
    missingId: {
      // The order of these lookups fixes which view is reported. If ll_deduction and tv_amount
      // were both absent, the error would name ll_deduction, since its check runs first and breaks
      // out.
      id = R.id.ll_deduction;
      LinearLayout llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.ll_merchant_name;
      LinearLayout llMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantName == null) {
        break missingId;
      }

      id = R.id.ll_method_of_payment;
      LinearLayout llMethodOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (llMethodOfPayment == null) {
        break missingId;
      }

      id = R.id.ll_swap_the_amount;
      LinearLayout llSwapTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSwapTheAmount == null) {
        break missingId;
      }

      id = R.id.ll_tranfer_payee_info;
      LinearLayout llTranferPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTranferPayeeInfo == null) {
        break missingId;
      }

      id = R.id.ll_transfer_note_info;
      LinearLayout llTransferNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransferNoteInfo == null) {
        break missingId;
      }

      // title_bar is checked after the six rows, so a layout missing both a row and the title bar
      // reports the row.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_no_type;
      TextView tvCardNoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoType == null) {
        break missingId;
      }

      id = R.id.tv_collection_organization;
      TextView tvCollectionOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionOrganization == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_method_of_payment;
      TextView tvMethodOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodOfPayment == null) {
        break missingId;
      }

      id = R.id.tv_payee_account_no;
      TextView tvPayeeAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_email;
      TextView tvPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeEmail == null) {
        break missingId;
      }

      id = R.id.tv_payee_mobile;
      TextView tvPayeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeMobile == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_swap_the_amount;
      TextView tvSwapTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTheAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_transfer_note;
      TextView tvTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNote == null) {
        break missingId;
      }

      // These last three lookups only require presence; a null from any of them still ends the
      // block before the constructor.
      id = R.id.view_deduction;
      View viewDeduction = ViewBindings.findChildViewById(rootView, id);
      if (viewDeduction == null) {
        break missingId;
      }

      id = R.id.view_merchant_name;
      View viewMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantName == null) {
        break missingId;
      }

      id = R.id.view_swap_the_amount;
      View viewSwapTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewSwapTheAmount == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if rootView is not a LinearLayout, even after
      // all children were found.
      return new ActivityTradeDetailBinding((LinearLayout) rootView, llDeduction, llMerchantName,
          llMethodOfPayment, llSwapTheAmount, llTranferPayeeInfo, llTransferNoteInfo, titleBar,
          tvAmount, tvAmountType, tvCardNo, tvCardNoType, tvCollectionOrganization, tvDeduction,
          tvMerchantName, tvMethodOfPayment, tvPayeeAccountNo, tvPayeeEmail, tvPayeeMobile,
          tvPayeeName, tvServiceCharge, tvSwapTheAmount, tvTradeNo, tvTradeStatus, tvTradeTime,
          tvTradeType, tvTransferNote, viewDeduction, viewMerchantName, viewSwapTheAmount);
    }
    // getResourceName turns the int left in id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
