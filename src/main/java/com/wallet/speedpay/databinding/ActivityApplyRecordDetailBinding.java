/*
 * Binds the sixteen child views of the activity_apply_record_detail layout, under a LinearLayout
 * root, to the final fields of one immutable object. The inflate methods produce the view tree and
 * pass its root to bind. bind looks up each id under that root and stops at the first one that
 * finds nothing, throwing with its resource name; otherwise it hands all sixteen references to the
 * private constructor. Callers then reach the layout through these fields and getRoot.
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

public final class ActivityApplyRecordDetailBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is non-null for the life of the object, since bind refuses to
   * construct it with any view absent.
   */
  @NonNull
  public final LinearLayout linearBackReason;

  /**
   * Declared as plain View, so whatever widget carries the linear_back_reason_line id satisfies
   * the lookup. Code that needs a narrower type has to cast it.
   */
  @NonNull
  public final View linearBackReasonLine;

  @NonNull
  public final LinearLayout linearGoneUnionpay1;

  @NonNull
  public final LinearLayout linearGoneUnionpay2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCourierOrderNo;

  @NonNull
  public final TextView tvCourierServiceMerchant;

  @NonNull
  public final TextView tvGoBackReason;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvReferrerCode;

  @NonNull
  public final TextView tvSettlementCurrency;

  @NonNull
  public final TextView tvTheGoodsAddress;

  @NonNull
  public final TextView tvTheGoodsMobile;

  @NonNull
  public final TextView tvTheGoodsName;

  /**
   * Sixteen parameters, most of type TextView or LinearLayout. Their order must stay in step with
   * the argument list in bind, because same-typed neighbours can be swapped without a compile
   * error.
   */
  private ActivityApplyRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBackReason, @NonNull View linearBackReasonLine,
      @NonNull LinearLayout linearGoneUnionpay1, @NonNull LinearLayout linearGoneUnionpay2,
      @NonNull TitleBar titleBar, @NonNull TextView tvApplyStatus, @NonNull TextView tvCardName,
      @NonNull TextView tvCourierOrderNo, @NonNull TextView tvCourierServiceMerchant,
      @NonNull TextView tvGoBackReason, @NonNull TextView tvPayAmount,
      @NonNull TextView tvReferrerCode, @NonNull TextView tvSettlementCurrency,
      @NonNull TextView tvTheGoodsAddress, @NonNull TextView tvTheGoodsMobile,
      @NonNull TextView tvTheGoodsName) {
    this.rootView = rootView;
    this.linearBackReason = linearBackReason;
    this.linearBackReasonLine = linearBackReasonLine;
    this.linearGoneUnionpay1 = linearGoneUnionpay1;
    this.linearGoneUnionpay2 = linearGoneUnionpay2;
    this.titleBar = titleBar;
    this.tvApplyStatus = tvApplyStatus;
    this.tvCardName = tvCardName;
    this.tvCourierOrderNo = tvCourierOrderNo;
    this.tvCourierServiceMerchant = tvCourierServiceMerchant;
    this.tvGoBackReason = tvGoBackReason;
    this.tvPayAmount = tvPayAmount;
    this.tvReferrerCode = tvReferrerCode;
    this.tvSettlementCurrency = tvSettlementCurrency;
    this.tvTheGoodsAddress = tvTheGoodsAddress;
    this.tvTheGoodsMobile = tvTheGoodsMobile;
    this.tvTheGoodsName = tvTheGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    // parent is used only for layout params, and attaching, when asked for, is done by addView
    // next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_apply_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRecordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Sixteen lookups run in field order, and each failure breaks out here with id left at the
    // failed id. For example, with title_bar absent, the four linear_* lookups succeed and the
    // message names title_bar, while later views are never checked.
    missingId: {
      id = R.id.linear_back_reason;
      LinearLayout linearBackReason = ViewBindings.findChildViewById(rootView, id);
      if (linearBackReason == null) {
        break missingId;
      }

      id = R.id.linear_back_reason_line;
      // Because the type is View, this lookup fails only when no view has the id at all.
      View linearBackReasonLine = ViewBindings.findChildViewById(rootView, id);
      if (linearBackReasonLine == null) {
        break missingId;
      }

      id = R.id.linear_gone_unionpay1;
      LinearLayout linearGoneUnionpay1 = ViewBindings.findChildViewById(rootView, id);
      if (linearGoneUnionpay1 == null) {
        break missingId;
      }

      id = R.id.linear_gone_unionpay2;
      LinearLayout linearGoneUnionpay2 = ViewBindings.findChildViewById(rootView, id);
      if (linearGoneUnionpay2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_courier_order_no;
      TextView tvCourierOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_courier_service_merchant;
      TextView tvCourierServiceMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierServiceMerchant == null) {
        break missingId;
      }

      id = R.id.tv_go_back_reason;
      TextView tvGoBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackReason == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_referrer_code;
      TextView tvReferrerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerCode == null) {
        break missingId;
      }

      id = R.id.tv_settlement_currency;
      TextView tvSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.tv_the_goods_address;
      TextView tvTheGoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTheGoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_the_goods_mobile;
      TextView tvTheGoodsMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTheGoodsMobile == null) {
        break missingId;
      }

      id = R.id.tv_the_goods_name;
      TextView tvTheGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheGoodsName == null) {
        break missingId;
      }

      // Built only after every one of the sixteen lookups returned a view; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityApplyRecordDetailBinding((LinearLayout) rootView, linearBackReason,
          linearBackReasonLine, linearGoneUnionpay1, linearGoneUnionpay2, titleBar, tvApplyStatus,
          tvCardName, tvCourierOrderNo, tvCourierServiceMerchant, tvGoBackReason, tvPayAmount,
          tvReferrerCode, tvSettlementCurrency, tvTheGoodsAddress, tvTheGoodsMobile, tvTheGoodsName);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a detail binding with
    // a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
