/*
 * Binds the activity_set_language layout, whose root is a ConstraintLayout, to fields for a
 * RecyclerView and a TitleBar. The inflate overloads produce the root and pass it to bind. bind
 * returns an instance only when both views are present and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivitySetLanguageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast needs that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcLanguage;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcLanguage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcLanguage = rcLanguage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // The RecyclerView is checked before the title bar, so it is named if both are absent.
      id = R.id.rc_language;
      RecyclerView rcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcLanguage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivitySetLanguageBinding((ConstraintLayout) rootView, rcLanguage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
