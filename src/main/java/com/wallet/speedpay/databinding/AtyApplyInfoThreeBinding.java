/*
 * Wraps one inflated layout whose root is a LinearLayoutCompat and gives typed, non-null access to
 * its six id-bearing children. Both inflate overloads end in bind, which looks up each id in
 * declaration order, stops at the first absent one, and throws with that id's resource name. When
 * every id is found, bind passes the views to the private constructor instead.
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

public final class AtyApplyInfoThreeBinding implements ViewBinding {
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

  private AtyApplyInfoThreeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AtyApplyInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyApplyInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the view is added to
    // parent below instead, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.aty_apply_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyApplyInfoThreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both iv_add_image and tv_zfb are absent, the
      // message names iv_add_image.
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

      // The cast makes bind fail with ClassCastException for a root that is not a
      // LinearLayoutCompat, even when all six children were found.
      return new AtyApplyInfoThreeBinding((LinearLayoutCompat) rootView, ivAddImage, ivZfb,
          titleBar, tvNextStep, tvTip, tvZfb);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_tip after the first
    // four succeed, and getResourceName turns it into a readable package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
