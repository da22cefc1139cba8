/*
 * Holds references to one item_wallet_trade_record row: a LinearLayout top view, also stored as
 * root, an ImageView tag and four TextViews for amount, status, time and type. Both inflate
 * overloads end in bind, which finds the five children by ID and gives them, with the cast root,
 * to the private constructor. A child that cannot be found ends bind with a NullPointerException
 * naming it, so every field of a returned holder is set.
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

public final class ItemWalletTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same LinearLayout as rootView; obtained by cast, not by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  private ItemWalletTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout root, @NonNull TextView tvTradeAmount,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.root = root;
    this.tvTradeAmount = tvTradeAmount;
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
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row's own top view rather than the parent, so bind
    // always receives the row; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_wallet_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_tag, amount, status, time, type; the first null breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The cast comes after the iv_tag lookup, so a missing iv_tag is reported even when the root
      // is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_trade_amount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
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

      return new ItemWalletTradeRecordBinding((LinearLayout) rootView, ivTag, root, tvTradeAmount,
          tvTradeStatus, tvTradeTime, tvTradeType);
    }
    // Converts that numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
