/*
 * Wraps the aty_choose_country layout, a ConstraintLayout root holding a RecyclerView and a title
 * bar. inflate builds the tree and calls bind, which finds both children and constructs the
 * binding or throws naming the first one not found. No adapter or layout manager is set here; the
 * RecyclerView is only exposed.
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

public final class AtyChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcChooseCountry;

  @NonNull
  public final TitleBar titleBar;

  private AtyChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcChooseCountry, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcChooseCountry = rcChooseCountry;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.aty_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChooseCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two lookups. If rc_choose_country is absent, id stays R.id.rc_choose_country and
    // title_bar is never searched.
    missingId: {
      id = R.id.rc_choose_country;
      RecyclerView rcChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcChooseCountry == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AtyChooseCountryBinding((ConstraintLayout) rootView, rcChooseCountry, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, ending in id/title_bar when only
    // the title bar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
