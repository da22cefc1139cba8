/*
 * Wraps the aty_card_verify_result layout, a LinearLayout root with a title bar and two text
 * views, as final fields. Callers either inflate through one of the two factories or call bind on
 * an existing tree. Both paths end in bind, which checks that all three children exist before
 * constructing the binding.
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

public final class AtyCardVerifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNotActive;

  /**
   * Private so instances come only from bind, after every argument has been checked as non-null.
   */
  private AtyCardVerifyResultBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvFinish, @NonNull TextView tvNotActive) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvNotActive = tvNotActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCardVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCardVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // needs for its cast and lookups. The explicit addView then gives the same attached result.
    View root = inflater.inflate(R.layout.aty_card_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCardVerifyResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // title_bar, tv_finish and tv_not_active are resolved in that order. With tv_finish missing,
    // id is R.id.tv_finish at the break and tv_not_active is never checked.
    missingId: {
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

      id = R.id.tv_not_active;
      TextView tvNotActive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new AtyCardVerifyResultBinding((LinearLayout) rootView, titleBar, tvFinish,
          tvNotActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
