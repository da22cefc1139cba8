/*
 * Wraps the aty_card_post_sure_verify layout, whose root is a LinearLayoutCompat holding a
 * card-number input, a title bar and two text views, and exposes each of them as a final field.
 * inflate creates the tree and passes it to bind. bind checks the four required children in turn
 * and only then builds the binding, so a constructed binding never holds a null view.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyCardPostSureVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editCardNo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNextStep;

  private AtyCardPostSureVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editCardNo, @NonNull TitleBar titleBar, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editCardNo = editCardNo;
    this.titleBar = titleBar;
    this.tvNameTitle = tvNameTitle;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCardPostSureVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCardPostSureVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when the inflater attaches, it returns
    // the parent instead of the new view. Adding by hand next means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.aty_card_post_sure_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCardPostSureVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if edit_card_no is found but title_bar is not, id is left at R.id.title_bar and the
    // break skips the constructor, so tv_name_title and tv_next_step are never looked up.
    missingId: {
      id = R.id.edit_card_no;
      EditText editCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editCardNo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new AtyCardPostSureVerifyBinding((LinearLayoutCompat) rootView, editCardNo, titleBar,
          tvNameTitle, tvNextStep);
    }
    // Reached only through a break. The exception is a NullPointerException carrying the resource
    // name, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
