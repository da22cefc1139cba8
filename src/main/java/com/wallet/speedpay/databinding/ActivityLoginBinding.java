/*
 * Holds direct references to the twelve views of activity_login, so callers reach them without
 * findViewById. inflate builds the tree from the layout resource and always goes through bind.
 * bind can also be called on a tree inflated by other means. It resolves every required id beneath
 * the root in a fixed order and constructs the binding only once all twelve are found, so a
 * returned binding never has a null field.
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

/**
 * Binding for activity_login: password or SMS-code sign-in, the agreement tick and the links to
 * register and reset the password.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot; each other field is found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSmscode;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editSmscode,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSmsCode,
      @NonNull InputMobileView mobileView, @NonNull PasswordView passwordView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvChangeLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvSendSmsCode, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.editSmscode = editSmscode;
    this.ivSelect = ivSelect;
    this.llSmsCode = llSmsCode;
    this.mobileView = mobileView;
    this.passwordView = passwordView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvChangeLogin = tvChangeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The inflater then has nothing to build layout params from,
    // so the root's layout attributes in the XML are not turned into layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so the same bind
    // call follows in both cases, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the id names, not in the order of the views in
      // the layout. If, say, tv_agreement and tv_login are both absent, the break at tv_agreement
      // fires first and the message names only that id.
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

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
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

      id = R.id.tv_change_login;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Reached only when all twelve lookups returned a view; the cast requires the layout's outer
      // element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, editSmscode, ivSelect, llSmsCode,
          mobileView, passwordView, titleBar, tvAgreement, tvChangeLogin, tvForgetPassword, tvLogin,
          tvSendSmsCode, tvTipContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
