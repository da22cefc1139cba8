/*
 * Holds direct references to the views of one item_trade_record row: the root LinearLayout and
 * four TextViews. Both inflate overloads end in bind, which finds each TextView among the root's
 * descendants by ID. It then hands them all to the private constructor together, so an instance
 * exists only when every field is set, and a failed lookup throws instead.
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

public final class ItemTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The very object held in rootView, taken in bind by cast rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeState;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  private ItemTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvTradeAmount, @NonNull TextView tvTradeState,
      @NonNull TextView tvTradeTime, @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeState = tvTradeState;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row's own top view rather than the parent, which
    // bind needs. The parent still supplies layout params, and attaching is left to addView below,
    // which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-ID check.
    LinearLayout llContent = (LinearLayout) rootView;

    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found, for example R.id.tv_trade_state when that TextView is absent.
    int id;
    missingId: {
      id = R.id.tv_trade_amount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_state;
      TextView tvTradeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeState == null) {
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

      return new ItemTradeRecordBinding((LinearLayout) rootView, llContent, tvTradeAmount,
          tvTradeState, tvTradeTime, tvTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
