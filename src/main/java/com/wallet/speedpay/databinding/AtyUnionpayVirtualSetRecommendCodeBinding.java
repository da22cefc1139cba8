/*
 * Gives typed access to the seven child views of the aty_unionpay_virtual_set_recommend_code
 * layout, whose root is a LinearLayout. Each inflate overload creates the view tree and passes it
 * to bind. bind resolves the seven child ids in turn and only then calls the private constructor,
 * so no partly filled binding can exist. When a child is absent, bind throws a
 * NullPointerException naming that id.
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
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyUnionpayVirtualSetRecommendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editRecommendedCode;

  /**
   * emailLine and viewLine are plain View fields, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View emailLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Two EditText, two View and two TextView parameters sit next to each other, so a swapped
   * argument would compile; the order here must match the call in bind.
   */
  private AtyUnionpayVirtualSetRecommendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editEmail, @NonNull EditText editRecommendedCode,
      @NonNull View emailLine, @NonNull TitleBar titleBar, @NonNull TextView tvSureSubmit,
      @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editRecommendedCode = editRecommendedCode;
    this.emailLine = emailLine;
    this.titleBar = titleBar;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUnionpayVirtualSetRecommendCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUnionpayVirtualSetRecommendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child; a null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.aty_unionpay_virtual_set_recommend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUnionpayVirtualSetRecommendCodeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With edit_email present but edit_recommended_code absent, the second check breaks with id
    // set to the edit_recommended_code id, and the later lookups are skipped.
    missingId: {
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_recommended_code;
      EditText editRecommendedCode = ViewBindings.findChildViewById(rootView, id);
      if (editRecommendedCode == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AtyUnionpayVirtualSetRecommendCodeBinding((LinearLayout) rootView, editEmail,
          editRecommendedCode, emailLine, titleBar, tvSureSubmit, tvTip, viewLine);
    }
    // getResourceName turns the saved int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
