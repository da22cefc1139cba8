/*
 * Binds activity_wallet_trans_detail to its LinearLayout root plus twelve descendants: three
 * LinearLayout rows, the title bar and eight text views. inflate and bind form one path: inflate
 * builds the tree, and bind checks every id in alphabetical order. bind returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. Because each
 * lookup is required, the rows must exist in the layout even when hidden; a view hidden through
 * visibility is still found by id.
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
 * Binding for activity_wallet_trans_detail: one wallet transaction. The card and rate rows are
 * shown only for the transaction types that have them.
 */
public final class ActivityWalletTransDetailBinding implements ViewBinding {
  /**
   * The received root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRecharegeOrderCopy;

  @NonNull
  public final LinearLayout llTvRechargeRate;

  @NonNull
  public final LinearLayout llTvTransCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRechargeCount;

  @NonNull
  public final TextView tvRechargeOrder;

  @NonNull
  public final TextView tvRechargeRate;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTransCard;

  /**
   * Private; only bind calls it, after confirming that all twelve arguments were found.
   */
  private ActivityWalletTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRecharegeOrderCopy, @NonNull LinearLayout llTvRechargeRate,
      @NonNull LinearLayout llTvTransCard, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvRechargeCount, @NonNull TextView tvRechargeOrder,
      @NonNull TextView tvRechargeRate, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvRechargeType, @NonNull TextView tvTradeStatus,
      @NonNull TextView tvTransCard) {
    this.rootView = rootView;
    this.linearRecharegeOrderCopy = linearRecharegeOrderCopy;
    this.llTvRechargeRate = llTvRechargeRate;
    this.llTvTransCard = llTvTransCard;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvRechargeCount = tvRechargeCount;
    this.tvRechargeOrder = tvRechargeOrder;
    this.tvRechargeRate = tvRechargeRate;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeType = tvRechargeType;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTransCard = tvTransCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A call with no parent and no attachment; the inflated root's layout attributes are then not
    // backed by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, shapes the root's layout params, but the inflater never attaches
    // it. The addView below attaches only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      // linear_recharege_order_copy is checked first, so a tree missing it fails before any other
      // id is examined.
      id = R.id.linear_recharege_order_copy;
      LinearLayout linearRecharegeOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (linearRecharegeOrderCopy == null) {
        break missingId;
      }

      // Containers and text views are checked separately. With ll_tv_recharge_rate present but
      // tv_recharge_rate absent, the break happens only at tv_recharge_rate, the eighth lookup.
      id = R.id.ll_tv_recharge_rate;
      LinearLayout llTvRechargeRate = ViewBindings.findChildViewById(rootView, id);
      if (llTvRechargeRate == null) {
        break missingId;
      }

      id = R.id.ll_tv_trans_card;
      LinearLayout llTvTransCard = ViewBindings.findChildViewById(rootView, id);
      if (llTvTransCard == null) {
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

      id = R.id.tv_recharge_count;
      TextView tvRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_order;
      TextView tvRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeOrder == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rate;
      TextView tvRechargeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRate == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_card;
      TextView tvTransCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTransCard == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the LinearLayout cast fixes the type of the
      // layout's outer element.
      return new ActivityWalletTransDetailBinding((LinearLayout) rootView, linearRecharegeOrderCopy,
          llTvRechargeRate, llTvTransCard, titleBar, tvAmount, tvRechargeCount, tvRechargeOrder,
          tvRechargeRate, tvRechargeTime, tvRechargeType, tvTradeStatus, tvTransCard);
    }
    // Turns the int id left by the break into its resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
