/*
 * Holds final references to a RatioImageView, two LinearLayouts, a TitleBar, four TextViews and a
 * WebView from the activity_unionpay_virtal_apply layout, whose root is a LinearLayout. An
 * instance is made only by bind, either called directly on a view tree or reached through inflate,
 * which builds the tree first. bind looks up each id in alphabetical order of its name and throws
 * on the first one missing, so every public field of a built object refers to a live view in that
 * tree.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayVirtalApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast means a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivUnionpayCard;

  @NonNull
  public final LinearLayout linearFee;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardLogo;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final WebView wvAgreement;

  /**
   * Private, so construction happens only after bind has found all nine child views.
   */
  private ActivityUnionpayVirtalApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivUnionpayCard, @NonNull LinearLayout linearFee,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvCardLogo,
      @NonNull TextView tvFee, @NonNull TextView tvKnow, @NonNull TextView tvNextStep,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.ivUnionpayCard = ivUnionpayCard;
    this.linearFee = linearFee;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvCardLogo = tvCardLogo;
    this.tvFee = tvFee;
    this.tvKnow = tvKnow;
    this.tvNextStep = tvNextStep;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have nothing to build params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent, when
    // given, still supplies the root's layout params, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block early keeps the id of the view that
    // was absent; if only wv_agreement is missing, all eight earlier lookups succeed and id holds
    // R.id.wv_agreement.
    missingId: {
      id = R.id.iv_unionpay_card;
      RatioImageView ivUnionpayCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionpayCard == null) {
        break missingId;
      }

      id = R.id.linear_fee;
      LinearLayout linearFee = ViewBindings.findChildViewById(rootView, id);
      if (linearFee == null) {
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

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.wv_agreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null.
      return new ActivityUnionpayVirtalApplyBinding((LinearLayout) rootView, ivUnionpayCard,
          linearFee, llBottom, titleBar, tvCardLogo, tvFee, tvKnow, tvNextStep, wvAgreement);
    }
    // getResourceName turns the id into its full resource name, so the exception names the missing
    // view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
