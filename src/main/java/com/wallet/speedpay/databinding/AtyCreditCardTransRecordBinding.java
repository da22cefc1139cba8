/*
 * Holds typed references to the aty_credit_card_trans_record layout: a FrameLayout root and ten
 * children, among them a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which can also take a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and returns a binding only when all ten are found. The first missing one ends the search
 * with a NullPointerException naming its resource. Because the fields are final and checked,
 * callers can use them without null checks for the life of the binding.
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

public final class AtyCreditCardTransRecordBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llNotView;

  /**
   * Typed as RelativeLayout despite its prefix, so the view with id ll_screnn must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llScrenn;

  @NonNull
  public final RecyclerView rcRecord;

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

  /**
   * Private; only bind creates instances, after all ten lookups succeed.
   */
  private AtyCreditCardTransRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivStartTime,
      @NonNull LinearLayout llNotView, @NonNull RelativeLayout llScrenn,
      @NonNull RecyclerView rcRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.llNotView = llNotView;
    this.llScrenn = llScrenn;
    this.rcRecord = rcRecord;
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
  public static AtyCreditCardTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditCardTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.aty_credit_card_trans_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static AtyCreditCardTransRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that was
      // absent.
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

      id = R.id.rc_record;
      // Example: if rc_record is absent, the four lookups before it pass, id stays R.id.rc_record,
      // and the five later views are never searched.
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and must match the layout
      // exactly.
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

      // Reached only when all ten views were found.
      return new AtyCreditCardTransRecordBinding((FrameLayout) rootView, ivEndTime, ivStartTime,
          llNotView, llScrenn, rcRecord, refreshLayout, titleBar, tvEndTime, tvStartTime, tvZhi);
    }
    // Resolves the id to a name such as package:id/rc_record for the message. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
