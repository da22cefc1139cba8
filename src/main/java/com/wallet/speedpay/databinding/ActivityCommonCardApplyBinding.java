/*
 * Inflates the activity_common_card_apply layout and binds three RatioImageViews, a TitleBar and a
 * TextView to non-null public fields. bind checks the five IDs in order and throws a
 * NullPointerException with the resource name of the first missing ID, so only complete bindings
 * are ever built.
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
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityCommonCardApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivCreditCard;

  /**
   * Filled from the view with ID iv_speed_pay_card, so renaming either the field or the ID needs
   * the lookup in bind kept in step.
   */
  @NonNull
  public final RatioImageView ivBrivaVexCard;

  @NonNull
  public final RatioImageView ivUnionpayCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardLogo;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private ActivityCommonCardApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivCreditCard, @NonNull RatioImageView ivBrivaVexCard,
      @NonNull RatioImageView ivUnionpayCard, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardLogo) {
    this.rootView = rootView;
    this.ivCreditCard = ivCreditCard;
    this.ivBrivaVexCard = ivBrivaVexCard;
    this.ivUnionpayCard = ivUnionpayCard;
    this.titleBar = titleBar;
    this.tvCardLogo = tvCardLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets inflate return the layout root while
    // using the parent's LayoutParams; addView then attaches it if asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_common_card_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCardApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // On any break, id holds the failing ID; if iv_credit_card and tv_card_logo were both absent,
    // iv_credit_card is the one reported.
    missingId: {
      id = R.id.iv_credit_card;
      RatioImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_speed_pay_card;
      RatioImageView ivBrivaVexCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBrivaVexCard == null) {
        break missingId;
      }

      id = R.id.iv_unionpay_card;
      RatioImageView ivUnionpayCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionpayCard == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCommonCardApplyBinding((LinearLayout) rootView, ivCreditCard,
          ivBrivaVexCard, ivUnionpayCard, titleBar, tvCardLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
