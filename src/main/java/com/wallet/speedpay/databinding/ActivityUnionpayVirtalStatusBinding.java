/*
 * Binds the views of the activity_unionpay_virtal_status layout, whose root is a LinearLayout, to
 * nine typed final fields: a card image, a reject-reason row and its text, a bottom row, a
 * TitleBar, and text views for card logo, card number, status and next step. Both inflate
 * overloads delegate to bind, which resolves each child by id under the root before the private
 * constructor runs. A built binding therefore holds no null views, and a missing child stops
 * construction with a NullPointerException naming its id.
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
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayVirtalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnionpayCard;

  @NonNull
  public final LinearLayout linearRejectReason;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardLogo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has confirmed all nine children are present.
   */
  private ActivityUnionpayVirtalStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnionpayCard, @NonNull LinearLayout linearRejectReason,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvCardLogo,
      @NonNull TextView tvCardNo, @NonNull TextView tvNextStep, @NonNull TextView tvRejectReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivUnionpayCard = ivUnionpayCard;
    this.linearRejectReason = linearRejectReason;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvCardLogo = tvCardLogo;
    this.tvCardNo = tvCardNo;
    this.tvNextStep = tvNextStep;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // the parent, yet returns the layout root itself, which bind needs; attachment happens
    // separately.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any lookup that returns null breaks out of this block; the return inside is reached only
    // after all nine views are found.
    missingId: {
      id = R.id.iv_unionpay_card;
      ImageView ivUnionpayCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionpayCard == null) {
        break missingId;
      }

      id = R.id.linear_reject_reason;
      LinearLayout linearRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (linearRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_logo;
      TextView tvCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after every child has
      // been found, so a wrong root type shows up as ClassCastException, not as a missing-id
      // error.
      return new ActivityUnionpayVirtalStatusBinding((LinearLayout) rootView, ivUnionpayCard,
          linearRejectReason, llBottom, titleBar, tvCardLogo, tvCardNo, tvNextStep, tvRejectReason,
          tvStatus);
    }
    // id holds the last id tried, so the message names exactly the view whose lookup failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
