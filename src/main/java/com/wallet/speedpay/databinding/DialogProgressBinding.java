/*
 * Binds the dialog_progress layout: two images and a RelativeLayout background inside a
 * LinearLayout root, which is exposed a second time as llProgress. inflate creates the tree and
 * passes its root to bind. bind finds the children or throws for the first missing id, and getRoot
 * returns the root for display.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class DialogProgressBinding implements ViewBinding {
  /**
   * This is the same object as llProgress, so both fields point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgessCircle;

  @NonNull
  public final ImageView ivProgressLogo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlProgressBg;

  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgessCircle,
      @NonNull ImageView ivProgressLogo, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout rlProgressBg) {
    this.rootView = rootView;
    this.ivProgessCircle = ivProgessCircle;
    this.ivProgressLogo = ivProgressLogo;
    this.llProgress = llProgress;
    this.rlProgressBg = rlProgressBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root and not the parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_progess_circle;
      ImageView ivProgessCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivProgessCircle == null) {
        break missingId;
      }

      id = R.id.iv_progress_logo;
      ImageView ivProgressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLogo == null) {
        break missingId;
      }

      // Taken from rootView, not looked up, because findChildViewById searches only descendants.
      // The cast needs no null check and throws ClassCastException only if the root is not a
      // LinearLayout.
      LinearLayout llProgress = (LinearLayout) rootView;

      id = R.id.rl_progress_bg;
      // Checked last. If this is the only missing view, both image lookups have succeeded and the
      // error names rl_progress_bg.
      RelativeLayout rlProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBg == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, ivProgessCircle, ivProgressLogo,
          llProgress, rlProgressBg);
    }
    // Produces the error only after a break, using id as it stood at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
