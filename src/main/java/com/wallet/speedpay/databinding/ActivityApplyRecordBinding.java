/*
 * Binds the activity_apply_record layout. inflate produces its LinearLayout root, and bind
 * collects four child views, among them a RecyclerView and a title bar, into final fields.
 * Construction succeeds only when all four ids resolve under the root; otherwise bind throws,
 * naming the first missing one.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotCardView;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNowApplyCard;

  /**
   * The private constructor just stores the references that bind found; it checks nothing itself.
   */
  private ActivityApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotCardView, @NonNull RecyclerView rcRecord,
      @NonNull TitleBar titleBar, @NonNull TextView tvNowApplyCard) {
    this.rootView = rootView;
    this.llNotCardView = llNotCardView;
    this.rcRecord = rcRecord;
    this.titleBar = titleBar;
    this.tvNowApplyCard = tvNowApplyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent, while
    // keeping the returned view as the root of this layout.
    View root = inflater.inflate(R.layout.activity_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order is ll_not_card_view, rc_record, title_bar, tv_now_apply_card. If rc_record
    // is missing, id stays at R.id.rc_record when the block is exited.
    missingId: {
      id = R.id.ll_not_card_view;
      LinearLayout llNotCardView = ViewBindings.findChildViewById(rootView, id);
      if (llNotCardView == null) {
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

      id = R.id.tv_now_apply_card;
      TextView tvNowApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNowApplyCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new ActivityApplyRecordBinding((LinearLayout) rootView, llNotCardView, rcRecord,
          titleBar, tvNowApplyCard);
    }
    // Only reached through a break, so id is always set to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
