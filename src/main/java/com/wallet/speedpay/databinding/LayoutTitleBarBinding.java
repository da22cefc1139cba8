/*
 * Maps layout_title_bar's five children (back and product icons, a status-bar container, and
 * product and title texts) to typed fields. bind looks them up in a fixed order: iv_back,
 * iv_product, layout_status_bar, tv_product, tv_title. The first lookup that finds nothing ends
 * bind with a NullPointerException naming that id, so a binding is built only when all five views
 * are found.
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

/**
 * Binding for layout_title_bar, the content of TitleBar. TitleBar inflates it into itself and binds
 * itself, so the root handed to bind is the TitleBar (a LinearLayout).
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Container for the status-bar area of the title bar.
   */
  @NonNull
  public final LinearLayout layoutStatusBar;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivProduct, @NonNull LinearLayout layoutStatusBar,
      @NonNull TextView tvProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.layoutStatusBar = layoutStatusBar;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added here, and either way bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    // Leaving this block through a break means a lookup failed, and id still holds that lookup's
    // id for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // A LinearLayout is expected here; findChildViewById returns it typed by the local variable.
      id = R.id.layout_status_bar;
      LinearLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the bound root must be a LinearLayout or the
      // cast throws.
      return new LayoutTitleBarBinding((LinearLayout) rootView, ivBack, ivProduct, layoutStatusBar,
          tvProduct, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if layout_status_bar is missing but iv_back and iv_product exist, the message
    // names layout_status_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
