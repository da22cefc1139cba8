/*
 * Inflates the activity_change_card_bind_mobile_two layout and exposes its InputMobileView,
 * TitleBar and TextView children as non-null public fields. inflate creates the tree and hands the
 * root to bind, which checks all three IDs before constructing. The first ID not found is reported
 * by resource name in a NullPointerException.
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
import com.wallet.speedpay.component.input_mobile_view.InputMobileView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityChangeCardBindMobileTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  private ActivityChangeCardBindMobileTwoBinding(@NonNull LinearLayout rootView,
      @NonNull InputMobileView mobileView, @NonNull TitleBar titleBar,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardBindMobileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardBindMobileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the return value as the layout
    // root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_card_bind_mobile_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardBindMobileTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each break exits with id naming the failed lookup, which the lines after the block turn into
    // the error message.
    missingId: {
      id = R.id.mobile_view;
      InputMobileView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityChangeCardBindMobileTwoBinding((LinearLayout) rootView, mobileView,
          titleBar, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
