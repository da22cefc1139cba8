/*
 * Binds the dialog_recharge_choose layout: a close image, an image and two text views sharing a
 * name stem, and five LinearLayout rows under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves nine children in a fixed order and either fills the
 * private constructor or throws for the first missing id. getRoot returns the tree for display.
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

public final class DialogRechargeChooseBinding implements ViewBinding {
  /**
   * Set from the cast argument of bind. A layout root of any other type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivUnionTradeTime;

  /**
   * Found by id below the root, so it is a separate view from rootView. findChildViewById never
   * returns the root itself.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llUnionpay;

  /**
   * Every one of the five LinearLayout row fields is required. A layout that drops any of them
   * fails in bind and cannot produce a partial binding.
   */
  @NonNull
  public final LinearLayout llUnionpayDisable;

  @NonNull
  public final LinearLayout llWhiteGold;

  @NonNull
  public final TextView tvUnionTradeTimeDisable;

  @NonNull
  public final TextView tvUnionTradeTimeEnable;

  private DialogRechargeChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivUnionTradeTime, @NonNull LinearLayout linearRoot,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llUnionpay,
      @NonNull LinearLayout llUnionpayDisable, @NonNull LinearLayout llWhiteGold,
      @NonNull TextView tvUnionTradeTimeDisable, @NonNull TextView tvUnionTradeTimeEnable) {
    this.rootView = rootView;
    this.close = close;
    this.ivUnionTradeTime = ivUnionTradeTime;
    this.linearRoot = linearRoot;
    this.llAlipay = llAlipay;
    this.llUnionpay = llUnionpay;
    this.llUnionpayDisable = llUnionpayDisable;
    this.llWhiteGold = llWhiteGold;
    this.tvUnionTradeTimeDisable = tvUnionTradeTimeDisable;
    this.tvUnionTradeTimeEnable = tvUnionTradeTimeEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recharge_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The nine lookups run in this order, and the first null ends the block. If ll_unionpay and
      // ll_white_gold are both absent, the error names ll_unionpay because it comes earlier.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_union_trade_time;
      ImageView ivUnionTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionTradeTime == null) {
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_unionpay;
      LinearLayout llUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (llUnionpay == null) {
        break missingId;
      }

      id = R.id.ll_unionpay_disable;
      LinearLayout llUnionpayDisable = ViewBindings.findChildViewById(rootView, id);
      if (llUnionpayDisable == null) {
        break missingId;
      }

      id = R.id.ll_white_gold;
      LinearLayout llWhiteGold = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteGold == null) {
        break missingId;
      }

      id = R.id.tv_union_trade_time_disable;
      TextView tvUnionTradeTimeDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTradeTimeDisable == null) {
        break missingId;
      }

      id = R.id.tv_union_trade_time_enable;
      TextView tvUnionTradeTimeEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTradeTimeEnable == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null, so every public field of the binding is
      // non-null.
      return new DialogRechargeChooseBinding((LinearLayout) rootView, close, ivUnionTradeTime,
          linearRoot, llAlipay, llUnionpay, llUnionpayDisable, llWhiteGold, tvUnionTradeTimeDisable,
          tvUnionTradeTimeEnable);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
