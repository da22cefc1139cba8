/*
 * Holds typed references to the views of the aty_credit_card_recharge layout: a LinearLayout root
 * and twelve named children. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up every child by id and builds the instance only when all of
 * them are found. A missing child ends the lookup with a NullPointerException naming its id, so a
 * constructed binding never holds a null field. Every field is final, so the references never
 * change.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyCreditCardRechargeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type spares callers a cast
   * from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyCard;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCurrcyType;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNotFinishRecharge;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvRechargeCardNoHk;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private AtyCreditCardRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyCard,
      @NonNull LinearLayout llCardView, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardType, @NonNull TextView tvCurrcyType,
      @NonNull TextView tvNextStep, @NonNull TextView tvNotFinishRecharge,
      @NonNull TextView tvPayeeName, @NonNull TextView tvRechargeCardNoHk,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.ivCopyCard = ivCopyCard;
    this.llCardView = llCardView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvCurrcyType = tvCurrcyType;
    this.tvNextStep = tvNextStep;
    this.tvNotFinishRecharge = tvNotFinishRecharge;
    this.tvPayeeName = tvPayeeName;
    this.tvRechargeCardNoHk = tvRechargeCardNoHk;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCreditCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets the inflater build layout parameters that suit parent
    // without attaching; attaching happens once, below, under the caller's flag.
    View root = inflater.inflate(R.layout.aty_credit_card_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout, or the cast in the final return throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static AtyCreditCardRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was
      // absent.
      id = R.id.iv_copy_card;
      ImageView ivCopyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCard == null) {
        break missingId;
      }

      id = R.id.ll_card_view;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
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

      // Example: if tv_card_no is absent, the four lookups before it pass, id stays
      // R.id.tv_card_no, and the seven later views are never looked up.
      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_currcy_type;
      TextView tvCurrcyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrcyType == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_not_finish_recharge;
      TextView tvNotFinishRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFinishRecharge == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_card_no_hk;
      TextView tvRechargeCardNoHk = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCardNoHk == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      return new AtyCreditCardRechargeBinding((LinearLayout) rootView, ivCopyCard, llCardView,
          titleBar, tvAmount, tvCardNo, tvCardType, tvCurrcyType, tvNextStep, tvNotFinishRecharge,
          tvPayeeName, tvRechargeCardNoHk, tvRechargeTip);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view. Only the first missing view in lookup order is reported, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
