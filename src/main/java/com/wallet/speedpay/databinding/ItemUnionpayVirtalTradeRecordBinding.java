/*
 * Gives typed access to one item_unionpay_virtal_trade_record row, whose LinearLayout root holds
 * the amount, status, time and type TextViews. Both inflate overloads produce a view tree and pass
 * it to bind. bind looks up the four TextViews among the root's descendants and builds the holder
 * only if all are present. Fields are final and set once by the private constructor.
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

public final class ItemUnionpayVirtalTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView and the value of getRoot(), obtained in bind by cast.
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

  private ItemUnionpayVirtalTradeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvTradeAmount,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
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
  public static ItemUnionpayVirtalTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionpayVirtalTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated view, not the field of that name. Inflation never
    // attaches, so inflate returns the row itself, and the conditional addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.item_unionpay_virtal_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionpayVirtalTradeRecordBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the layout's top view is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // Each break jumps past the return to the throw below, with id holding the last ID tried.
    // Lookups run amount, status, time, type, so the first missing view in that order is the one
    // reported.
    missingId: {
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

      return new ItemUnionpayVirtalTradeRecordBinding((LinearLayout) rootView, root, tvTradeAmount,
          tvTradeStatus, tvTradeTime, tvTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
