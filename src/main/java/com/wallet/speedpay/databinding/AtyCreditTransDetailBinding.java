/*
 * Holds typed references to the aty_credit_trans_detail layout: a LinearLayout root, three
 * LinearLayout sections, a TitleBar and eleven TextViews. Both inflate overloads end in bind,
 * which can also take a view inflated elsewhere. bind finds each of the fifteen children by id in
 * a fixed order and builds the binding only when all are present. The first absent one stops the
 * search with a NullPointerException carrying its resource name. Lookup finds a view whatever its
 * visibility, so a hidden section still has to exist in the layout. Every field is final, so the
 * references never change after bind returns.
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

public final class AtyCreditTransDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three linear* fields are containers, not text views; showing or hiding them is left to
   * callers.
   */
  @NonNull
  public final LinearLayout linearMerchant;

  @NonNull
  public final LinearLayout linearRecharge;

  @NonNull
  public final LinearLayout linearRemark;

  /**
   * Its id, merchant_name, lacks the tv_ prefix the other text ids use; the same holds for
   * merchant_trade_no.
   */
  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantTradeNo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvRechargeFromCardNo;

  @NonNull
  public final TextView tvRechargeToCardNo;

  @NonNull
  public final TextView tvRemitRemark;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  /**
   * Private; bind passes all sixteen views only after each lookup has returned non-null.
   */
  private AtyCreditTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMerchant, @NonNull LinearLayout linearRecharge,
      @NonNull LinearLayout linearRemark, @NonNull TextView merchantName,
      @NonNull TextView merchantTradeNo, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountType, @NonNull TextView tvRechargeFromCardNo,
      @NonNull TextView tvRechargeToCardNo, @NonNull TextView tvRemitRemark,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.linearMerchant = linearMerchant;
    this.linearRecharge = linearRecharge;
    this.linearRemark = linearRemark;
    this.merchantName = merchantName;
    this.merchantTradeNo = merchantTradeNo;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvRechargeFromCardNo = tvRechargeFromCardNo;
    this.tvRechargeToCardNo = tvRechargeToCardNo;
    this.tvRemitRemark = tvRemitRemark;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCreditTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout parameters; attaching waits
    // for the flag below.
    View root = inflater.inflate(R.layout.aty_credit_trans_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException
   * even though every lookup passed.
   */
  @NonNull
  public static AtyCreditTransDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding the id of the absent
      // view.
      id = R.id.linear_merchant;
      LinearLayout linearMerchant = ViewBindings.findChildViewById(rootView, id);
      if (linearMerchant == null) {
        break missingId;
      }

      id = R.id.linear_recharge;
      LinearLayout linearRecharge = ViewBindings.findChildViewById(rootView, id);
      if (linearRecharge == null) {
        break missingId;
      }

      id = R.id.linear_remark;
      LinearLayout linearRemark = ViewBindings.findChildViewById(rootView, id);
      if (linearRemark == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_trade_no;
      TextView merchantTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (merchantTradeNo == null) {
        break missingId;
      }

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

      id = R.id.tv_recharge_from_card_no;
      TextView tvRechargeFromCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeFromCardNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_to_card_no;
      TextView tvRechargeToCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeToCardNo == null) {
        break missingId;
      }

      // Example: if tv_remit_remark is absent, the ten lookups before it pass, id stays
      // R.id.tv_remit_remark, and the four tv_trade_* views are never searched.
      id = R.id.tv_remit_remark;
      TextView tvRemitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitRemark == null) {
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

      // Reached only when all fifteen children were found.
      return new AtyCreditTransDetailBinding((LinearLayout) rootView, linearMerchant,
          linearRecharge, linearRemark, merchantName, merchantTradeNo, titleBar, tvAmount,
          tvAmountType, tvRechargeFromCardNo, tvRechargeToCardNo, tvRemitRemark, tvTradeNo,
          tvTradeStatus, tvTradeTime, tvTradeType);
    }
    // Turns the numeric id into a name of the form package:id/entry. If several views are missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
