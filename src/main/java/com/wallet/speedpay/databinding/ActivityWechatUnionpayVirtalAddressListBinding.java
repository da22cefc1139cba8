/*
 * Wraps the activity_wechat_unionpay_virtal_address_list layout, exposing its root LinearLayout, a
 * LinearLayout, a RecyclerView and a TitleBar found by id. The inflate overloads inflate the
 * layout and pass it to bind, which resolves the three ids in order and either returns the filled
 * object or throws for the first missing one.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityWechatUnionpayVirtalAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWechatUnionpayVirtalAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rcRecord, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rcRecord = rcRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not in the inflater, so the returned root is the
    // layout's own top view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wechat_unionpay_virtal_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when ll_add, rc_record and title_bar were all found, in that order.
      return new ActivityWechatUnionpayVirtalAddressListBinding((LinearLayout) rootView, llAdd,
          rcRecord, titleBar);
    }
    // For instance, a layout lacking rc_record passes the ll_add check and stops with id set to
    // R.id.rc_record, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
