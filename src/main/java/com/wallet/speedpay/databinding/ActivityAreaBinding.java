/*
 * Binds the activity_area layout, a LinearLayout root holding a RecyclerView and a title bar, to
 * two final fields. inflate feeds the root to bind, which throws if either view is missing.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcArea;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAreaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcArea,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcArea = rcArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // There are only two lookups. If rc_area is missing, the title_bar lookup never runs and
    // rc_area is the id reported, even when both views are absent.
    missingId: {
      id = R.id.rc_area;
      RecyclerView rcArea = ViewBindings.findChildViewById(rootView, id);
      if (rcArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for this cast.
      return new ActivityAreaBinding((LinearLayout) rootView, rcArea, titleBar);
    }
    // Maps the failed id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
