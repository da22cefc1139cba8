/*
 * Ties the views of the activity_set_recommend_code layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up five required children by ID and hands them
 * to the private constructor. If a child is missing, bind throws instead, so any instance that
 * exists has every field set.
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

public final class ActivitySetRecommendCodeBinding implements ViewBinding {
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
  public final View viewLine;

  private ActivitySetRecommendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editRecommendedCode, @NonNull TitleBar titleBar, @NonNull TextView tvJump,
      @NonNull TextView tvSureSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editRecommendedCode = editRecommendedCode;
    this.titleBar = titleBar;
    this.tvJump = tvJump;
    this.tvSureSubmit = tvSureSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRecommendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRecommendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view. The manual addView below keeps bind working on the layout's own root rather
    // than on parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_recommend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRecommendCodeBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one here is the
      // one named in the error.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySetRecommendCodeBinding((ConstraintLayout) rootView, editRecommendedCode,
          titleBar, tvJump, tvSureSubmit, viewLine);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the absent
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
