/*
 * Binds the registration layout to typed fields: its root plus 10 child views, two of them the
 * app's InputMobileView and PasswordView components. inflate builds R.layout.activity_register and
 * hands the root to bind. bind looks the views up in a fixed order and constructs the binding only
 * after every one is found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSmscode;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as PasswordView, so the view under ll_password must be that component or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PasswordView llPassword;

  @NonNull
  public final LinearLayout llSmsCode;

  /**
   * Must be an InputMobileView under mobile_view for the same reason; a plain view there does not
   * satisfy bind.
   */
  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText editSmscode,
      @NonNull ImageView ivSelect, @NonNull PasswordView llPassword,
      @NonNull LinearLayout llSmsCode, @NonNull InputMobileView mobileView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvFinish,
      @NonNull TextView tvSendSmsCode, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.editSmscode = editSmscode;
    this.ivSelect = ivSelect;
    this.llPassword = llPassword;
    this.llSmsCode = llSmsCode;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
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
   * No parent: the root is inflated with no parent layout params and returned unattached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so at this point the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent when true; addView then attaches the root before bind checks its
    // views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the id assigned last before a break is what the error
      // reports, so the first absent view here is the one named.
      id = R.id.edit_smscode;
      EditText editSmscode = ViewBindings.findChildViewById(rootView, id);
      if (editSmscode == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityRegisterBinding((LinearLayout) rootView, editSmscode, ivSelect, llPassword,
          llSmsCode, mobileView, titleBar, tvAgreement, tvFinish, tvSendSmsCode, tvTipContent);
    }
    // Only reached after a break; getResourceName turns the failed integer id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
