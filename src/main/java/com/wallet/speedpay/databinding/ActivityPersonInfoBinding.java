/*
 * Binds activity_person_info to four typed descendant references plus its LinearLayout root.
 * inflate builds the tree from the resource and passes it to bind. bind looks up title_bar,
 * tv_area, tv_cancellation_account and tv_mobile in that order. It builds the binding only when
 * all four exist, and otherwise throws NullPointerException naming the first id not found.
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

/**
 * Binding for activity_person_info: the account's mobile, its region and the cancel-account action.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancellationAccount;

  @NonNull
  public final TextView tvMobile;

  /**
   * Only bind calls this, after each lookup has succeeded, so the NonNull markings hold for every
   * instance.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvArea, @NonNull TextView tvCancellationAccount,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches to it. When
    // attachToParent is true, the addView below does the attaching and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // For example, with title_bar and tv_area present but tv_cancellation_account absent, id
      // equals R.id.tv_cancellation_account when the break jumps to the throw, and tv_mobile is
      // never searched.
      id = R.id.tv_cancellation_account;
      TextView tvCancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((LinearLayout) rootView, titleBar, tvArea,
          tvCancellationAccount, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
