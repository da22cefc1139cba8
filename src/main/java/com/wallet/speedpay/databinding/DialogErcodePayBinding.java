/*
 * Binds the dialog_ercode_pay layout: a close image, five text views, a divider, and the root
 * RelativeLayout exposed under a second name. inflate creates the tree and hands its root to bind.
 * bind checks the children in a fixed order and either fills the private constructor or throws for
 * the first absent id. getRoot returns the tree that the caller shows.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class DialogErcodePayBinding implements ViewBinding {
  /**
   * bind fills this field with the same object as the public root field. getRoot exposes it
   * through the ViewBinding interface, and root exposes it as a plain field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This is not a lookup result. ViewBindings.findChildViewById searches only below the view it is
   * given, so the root itself can never be found by id and is taken directly from rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewLine;

  private DialogErcodePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout root, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogSubTitle,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.root = root;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErcodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErcodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, which bind
    // needs. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ercode_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErcodePayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast needs no null check because rootView is the argument itself. A non-RelativeLayout
      // root throws ClassCastException here, before any later child is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sub_title;
      TextView tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and root are passed the same cast object, so the two fields always refer to one
      // view.
      return new DialogErcodePayBinding((RelativeLayout) rootView, close, root, tvDialogCancel,
          tvDialogContent, tvDialogSubTitle, tvDialogSure, tvDialogTitle, viewLine);
    }
    // id holds the last value assigned before the break. If only view_line is missing, every
    // earlier lookup succeeded and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
