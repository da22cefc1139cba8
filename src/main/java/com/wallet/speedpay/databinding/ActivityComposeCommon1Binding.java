/*
 * Inflates the activity_compose_common1 layout and binds its ComposeView, TitleBar and root
 * LinearLayout to non-null public fields. bind looks up the two child IDs and throws a
 * NullPointerException naming the first one missing; linearRoot needs no lookup.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityComposeCommon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView and getRoot, so both handles act on the same layout.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TitleBar titleBar;

  private ActivityComposeCommon1Binding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull LinearLayout linearRoot,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.linearRoot = linearRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, and attaching happens through addView, so the
    // root, not the parent, reaches bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compose_common1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeCommon1Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A break leaves id at the failed ID. The cast to linearRoot runs after compose_view is found
    // but before title_bar is checked, so a non-LinearLayout root throws ClassCastException at
    // that point.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root layout itself serves as linearRoot.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityComposeCommon1Binding((LinearLayout) rootView, composeView, linearRoot,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
