/*
 * Gives typed access to the six child views of the aty_set_recommend_code layout, whose root is a
 * ConstraintLayout. Callers can inflate through either inflate overload or wrap an existing tree
 * with bind. Every path ends in bind, which resolves every child by id before any instance exists.
 * A binding is fixed once built: its fields are final and point at the views found at bind time.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtySetRecommendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editRecommendedCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * viewLine is typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  private AtySetRecommendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editRecommendedCode, @NonNull TitleBar titleBar, @NonNull TextView tvJump,
      @NonNull TextView tvSureSubmit, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editRecommendedCode = editRecommendedCode;
    this.titleBar = titleBar;
    this.tvJump = tvJump;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySetRecommendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySetRecommendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is added at most once and
    // only when attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aty_set_recommend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySetRecommendCodeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was absent.
    missingId: {
      id = R.id.edit_recommended_code;
      EditText editRecommendedCode = ViewBindings.findChildViewById(rootView, id);
      if (editRecommendedCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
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

      return new AtySetRecommendCodeBinding((ConstraintLayout) rootView, editRecommendedCode,
          titleBar, tvJump, tvSureSubmit, tvTip, viewLine);
    }
    // Reached only by a break, so id is always one of the ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
