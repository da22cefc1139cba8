/*
 * Binds the activity_card_activation_one layout, a LinearLayout root whose five child views,
 * including an InputMobileView and a title bar, are looked up by bind and stored in final fields.
 * Both inflate methods end in bind, which either returns a fully populated object or throws,
 * naming the first absent view.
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

public final class ActivityCardActivationOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as InputMobileView, so the view carrying the mobile_view id must be that class or a
   * subclass for the assignment from the lookup to succeed.
   */
  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivityCardActivationOneBinding(@NonNull LinearLayout rootView,
      @NonNull InputMobileView mobileView, @NonNull TitleBar titleBar, @NonNull TextView tvCardNo,
      @NonNull TextView tvName, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardActivationOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardActivationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root; any attaching to parent happens
    // through the addView just after.
    View root = inflater.inflate(R.layout.activity_card_activation_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardActivationOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // For instance, with tv_card_no missing, mobile_view and title_bar resolve first, then the
    // break leaves id at R.id.tv_card_no. That name is reported, and tv_name and tv_next_step are
    // never looked up.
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

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityCardActivationOneBinding((LinearLayout) rootView, mobileView, titleBar,
          tvCardNo, tvName, tvNextStep);
    }
    // The id here is always the one whose lookup failed, because every path into this code is a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
