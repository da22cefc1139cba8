/*
 * Gives typed access to the PhotoView and TitleBar of the aty_show_image layout; inflate builds
 * the tree and bind checks that both children exist before creating the binding.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.photo_view.PhotoView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyShowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to PhotoView, so the view under iv_show_head_image must actually
   * be one.
   */
  @NonNull
  public final PhotoView ivShowHeadImage;

  @NonNull
  public final TitleBar titleBar;

  private AtyShowImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivShowHeadImage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivShowHeadImage = ivShowHeadImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyShowImageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If iv_show_head_image is absent, the block exits before title_bar is checked, so the message
    // names iv_show_head_image even when both are missing.
    missingId: {
      id = R.id.iv_show_head_image;
      PhotoView ivShowHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHeadImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AtyShowImageBinding((LinearLayout) rootView, ivShowHeadImage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
