/*
 * Gives typed access to the six child views of the aty_unionpay_virtal_apply_info_three layout,
 * whose root is a LinearLayoutCompat. inflate creates the view tree, and bind walks the required
 * ids in a fixed order. It builds the binding only after all six are found. The first absent id
 * ends the walk and is reported in a NullPointerException.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyUnionpayVirtalApplyInfoThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatioImageView ivAddImage;

  @NonNull
  public final RatioImageView ivZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZfb;

  /**
   * Two RatioImageView and three TextView parameters sit side by side, so a swapped argument would
   * still compile; the order must match the call in bind.
   */
  private AtyUnionpayVirtalApplyInfoThreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatioImageView ivAddImage, @NonNull RatioImageView ivZfb,
      @NonNull TitleBar titleBar, @NonNull TextView tvNextStep, @NonNull TextView tvTip,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.ivZfb = ivZfb;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
    this.tvTip = tvTip;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUnionpayVirtalApplyInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUnionpayVirtalApplyInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView call below does the attaching,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.aty_unionpay_virtal_apply_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUnionpayVirtalApplyInfoThreeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: in a tree that has iv_add_image but not iv_zfb, the block breaks at the second
    // check with id equal to the iv_zfb id.
    missingId: {
      id = R.id.iv_add_image;
      RatioImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      RatioImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new AtyUnionpayVirtalApplyInfoThreeBinding((LinearLayoutCompat) rootView, ivAddImage,
          ivZfb, titleBar, tvNextStep, tvTip, tvZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
