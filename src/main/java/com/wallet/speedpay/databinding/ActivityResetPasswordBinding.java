/*
 * Binds the password reset layout to typed fields: its root plus eight child views, among them the
 * PasswordView and InputMobileView components and an SMS-code EditText. inflate loads
 * R.layout.activity_reset_password and passes its root to bind. bind resolves each id in order and
 * stops at the first absent one with a NullPointerException naming it. Otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.input_mobile_view.InputMobileView;
import com.wallet.speedpay.component.password.PasswordView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSmscode;

  /**
   * Must be a PasswordView under ll_password; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PasswordView llPassword;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Reached only through bind, which has null-checked every argument.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSmscode, @NonNull PasswordView llPassword,
      @NonNull LinearLayout llSmsCode, @NonNull InputMobileView mobileView,
      @NonNull TitleBar titleBar, @NonNull TextView tvFinish, @NonNull TextView tvSendSmsCode,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.editSmscode = editSmscode;
    this.llPassword = llPassword;
    this.llSmsCode = llSmsCode;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root carries no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failing view when the block is left
      // by a break.
      id = R.id.edit_smscode;
      EditText editSmscode = ViewBindings.findChildViewById(rootView, id);
      if (editSmscode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      PasswordView llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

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

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // ClassCastException here if the root view is not a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, editSmscode, llPassword,
          llSmsCode, mobileView, titleBar, tvFinish, tvSendSmsCode, tvTipContent);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
