/*
 * Gives typed access to the item_message layout: the root as llContent and four text views. Either
 * inflate overload builds the tree and passes it to bind. bind checks tv_read_point, tv_time,
 * tv_title and tv_trade_state in that order. It builds the binding only when all four are found,
 * and otherwise throws a NullPointerException naming the first one missing.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReadPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeState;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvReadPoint, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeState) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvReadPoint = tvReadPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradeState = tvTradeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are built from the root's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root that bind casts.
    // Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Runs before any id is assigned, which is sound because a failed cast throws a
      // ClassCastException rather than breaking to the code that reads id.
      LinearLayout llContent = (LinearLayout) rootView;

      // The first of four ordered checks. A gap here means tv_time, tv_title and tv_trade_state
      // are never checked.
      id = R.id.tv_read_point;
      TextView tvReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last check. Reaching the return means all four text views were found below the root.
      id = R.id.tv_trade_state;
      TextView tvTradeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeState == null) {
        break missingId;
      }

      // llContent and the root argument are the same object.
      return new ItemMessageBinding((LinearLayout) rootView, llContent, tvReadPoint, tvTime,
          tvTitle, tvTradeState);
    }
    // For example, a missing tv_title alone leaves id as tv_title, giving a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
