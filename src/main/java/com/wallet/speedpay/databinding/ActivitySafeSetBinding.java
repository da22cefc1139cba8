/*
 * Binds the activity_safe_set layout to typed fields for its LinearLayout root and three child
 * views: a LinearLayout row, the TitleBar and a TextView. bind requires all three and throws a
 * NullPointerException naming the first missing one. The inflate overloads feed it a freshly
 * inflated root.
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
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivitySafeSetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; must be a LinearLayout for bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResetLoginPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOutLogin;

  private ActivitySafeSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResetLoginPassword, @NonNull TitleBar titleBar,
      @NonNull TextView tvOutLogin) {
    this.rootView = rootView;
    this.llResetLoginPassword = llResetLoginPassword;
    this.titleBar = titleBar;
    this.tvOutLogin = tvOutLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the root unattached.
   */
  @NonNull
  public static ActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe_set, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSetBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // Checked first, so if every view is missing the error names ll_reset_login_password.
      id = R.id.ll_reset_login_password;
      LinearLayout llResetLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetLoginPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLogin == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivitySafeSetBinding((LinearLayout) rootView, llResetLoginPassword, titleBar,
          tvOutLogin);
    }
    // id holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
