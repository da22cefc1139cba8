/*
 * Ties the activity_trade_record layout to a binding with a FrameLayout root and ten required
 * descendants, among them a RecyclerView, a SmartRefreshLayout and a TitleBar. inflate builds the
 * tree, and bind finds each child by ID in a fixed order. bind then either constructs the binding
 * with all of them or throws, naming the first ID not found. The fields are final and set once, so
 * they keep pointing at the views from that single bind call.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityTradeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llNotView;

  /**
   * Typed RelativeLayout, so the view under ll_screnn must be a RelativeLayout or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llScrenn;

  @NonNull
  public final RecyclerView rcTradeRecord;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under refreshLayout must be that class
   * or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZhi;

  private ActivityTradeRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEndTime,
      @NonNull ImageView ivStartTime, @NonNull LinearLayout llNotView,
      @NonNull RelativeLayout llScrenn, @NonNull RecyclerView rcTradeRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.llNotView = llNotView;
    this.llScrenn = llScrenn;
    this.rcTradeRecord = rcTradeRecord;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching happens below, so bind
    // still receives the FrameLayout root, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Every check breaks out of this block on null, so the constructor call at its end runs only
    // when all ten views were found.
    missingId: {
      id = R.id.iv_end_time;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.ll_not_view;
      LinearLayout llNotView = ViewBindings.findChildViewById(rootView, id);
      if (llNotView == null) {
        break missingId;
      }

      id = R.id.ll_screnn;
      RelativeLayout llScrenn = ViewBindings.findChildViewById(rootView, id);
      if (llScrenn == null) {
        break missingId;
      }

      id = R.id.rc_trade_record;
      RecyclerView rcTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcTradeRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise bind throws
      // ClassCastException after all lookups passed.
      return new ActivityTradeRecordBinding((FrameLayout) rootView, ivEndTime, ivStartTime,
          llNotView, llScrenn, rcTradeRecord, refreshLayout, titleBar, tvEndTime, tvStartTime,
          tvZhi);
    }
    // Turns the int in id into package:id/entry form so the message names the view. If no child
    // was found at all, that is the one under iv_end_time, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
