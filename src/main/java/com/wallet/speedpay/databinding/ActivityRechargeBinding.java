/*
 * Binds the recharge screen's layout to typed fields, giving callers its root and 18 child views
 * without repeated lookups. Either inflate overload creates the layout from
 * R.layout.activity_recharge and passes the root to bind. bind resolves every required id in a
 * fixed order and calls the private constructor only once all are found. A missing id ends binding
 * with a NullPointerException naming it, so any instance that exists has every field non-null.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private behind getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRechargeAmount;

  @NonNull
  public final ImageView ivCopyCard;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Typed as LinearLayoutCompat, unlike llCardView; because the lookup result is assigned to this
   * type, a view of another class under ll_cn_content makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCnContent;

  @NonNull
  public final LinearLayoutCompat llHkContent;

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
  public final TextView tvLimitExplain;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvRechargeCardNo;

  @NonNull
  public final TextView tvRechargeCardNoHk;

  @NonNull
  public final TextView tvRechargeFee;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Typed only as View, so any view class under view_recharge passes bind, and callers need a cast
   * to use widget-specific methods.
   */
  @NonNull
  public final View viewRecharge;

  /**
   * Private so instances come only from bind, which checks each view for null first; the
   * constructor itself just stores references.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRechargeAmount, @NonNull ImageView ivCopyCard,
      @NonNull LinearLayout llCardView, @NonNull LinearLayoutCompat llCnContent,
      @NonNull LinearLayoutCompat llHkContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvCardNo, @NonNull TextView tvCardType,
      @NonNull TextView tvCurrcyType, @NonNull TextView tvLimitExplain,
      @NonNull TextView tvNextStep, @NonNull TextView tvPayeeName,
      @NonNull TextView tvRechargeCardNo, @NonNull TextView tvRechargeCardNoHk,
      @NonNull TextView tvRechargeFee, @NonNull TextView tvRechargeTip, @NonNull View viewRecharge) {
    this.rootView = rootView;
    this.editRechargeAmount = editRechargeAmount;
    this.ivCopyCard = ivCopyCard;
    this.llCardView = llCardView;
    this.llCnContent = llCnContent;
    this.llHkContent = llHkContent;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvCurrcyType = tvCurrcyType;
    this.tvLimitExplain = tvLimitExplain;
    this.tvNextStep = tvNextStep;
    this.tvPayeeName = tvPayeeName;
    this.tvRechargeCardNo = tvRechargeCardNo;
    this.tvRechargeCardNoHk = tvRechargeCardNoHk;
    this.tvRechargeFee = tvRechargeFee;
    this.tvRechargeTip = tvRechargeTip;
    this.viewRecharge = viewRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the root gets no parent-based layout params and is
   * returned detached.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while keeping the returned view equal to the layout's own root.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Attaching happens here instead; attachToParent true with a null parent throws
    // NullPointerException at addView, before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate; it accepts any root that already holds this layout's views.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed; with several views missing, only the first in this order is reported.
      id = R.id.edit_recharge_amount;
      // findChildViewById searches the root's children and their subtrees, returning null when no
      // view carries the id.
      EditText editRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (editRechargeAmount == null) {
        break missingId;
      }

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

      id = R.id.ll_cn_content;
      LinearLayoutCompat llCnContent = ViewBindings.findChildViewById(rootView, id);
      if (llCnContent == null) {
        break missingId;
      }

      id = R.id.ll_hk_content;
      LinearLayoutCompat llHkContent = ViewBindings.findChildViewById(rootView, id);
      if (llHkContent == null) {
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

      id = R.id.tv_limit_explain;
      TextView tvLimitExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitExplain == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_card_no;
      TextView tvRechargeCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCardNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_card_no_hk;
      TextView tvRechargeCardNoHk = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCardNoHk == null) {
        break missingId;
      }

      id = R.id.tv_recharge_fee;
      TextView tvRechargeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeFee == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.view_recharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityRechargeBinding((LinearLayout) rootView, editRechargeAmount, ivCopyCard,
          llCardView, llCnContent, llHkContent, titleBar, tvAmount, tvCardNo, tvCardType,
          tvCurrcyType, tvLimitExplain, tvNextStep, tvPayeeName, tvRechargeCardNo,
          tvRechargeCardNoHk, tvRechargeFee, tvRechargeTip, viewRecharge);
    }
    // Reached only through a break; the message gives the id's resource name rather than its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
