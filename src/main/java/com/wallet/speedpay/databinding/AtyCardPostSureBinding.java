/*
 * Wraps one inflated aty_card_post_sure layout, a LinearLayout root holding a title bar and two
 * text views, so callers reach those views through final fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind, which resolves every
 * required child once and builds the instance. bind can also be called directly on a tree that was
 * inflated some other way.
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

public final class AtyCardPostSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNotReceiveCard;

  private AtyCardPostSureBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvNextStep, @NonNull TextView tvNotReceiveCard) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
    this.tvNotReceiveCard = tvNotReceiveCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCardPostSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root keeps
    // whatever size the caller or a later container gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCardPostSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without adding
    // the view. Adding happens below only when asked, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.aty_card_post_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCardPostSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. If tv_next_step and tv_not_receive_card are both absent, id
    // ends on R.id.tv_next_step and only that one is reported.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_card;
      TextView tvNotReceiveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // three children were found.
      return new AtyCardPostSureBinding((LinearLayout) rootView, titleBar, tvNextStep,
          tvNotReceiveCard);
    }
    // getResourceName gives the full name, of the form package:id/tv_next_step, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
