/*
 * Inflates the activity_card_info_fill_in layout and gathers fifteen of its child views into
 * typed, non-null public fields, so callers reach them without their own findViewById calls. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every required ID
 * in a fixed order and only then calls the private constructor. A missing child stops binding with
 * a NullPointerException naming that ID, so a returned object always holds every view, and getRoot
 * gives back the same LinearLayout that bind received.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its lifetime; inflating again yields a new binding over a new tree.
 */
public final class ActivityCardInfoFillInBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete type; bind casts the
   * root to it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws rather than
   * pass a null lookup result to the constructor.
   */
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout llChooseSettlementCurrency;

  @NonNull
  public final LinearLayout llInTheArea;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvInTheArea;

  @NonNull
  public final TextView tvInTheAreaTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSettlementCurrency;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewInTheArea;

  @NonNull
  public final View viewName;

  /**
   * Private so that bind is the only way in, which means each argument has already passed its null
   * check.
   */
  private ActivityCardInfoFillInBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editName, @NonNull LinearLayout llChooseSettlementCurrency,
      @NonNull LinearLayout llInTheArea, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvInTheArea,
      @NonNull TextView tvInTheAreaTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvNameTitle, @NonNull TextView tvSettlementCurrency,
      @NonNull TextView tvSureSubmit, @NonNull View viewAddress, @NonNull View viewInTheArea,
      @NonNull View viewName) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editName = editName;
    this.llChooseSettlementCurrency = llChooseSettlementCurrency;
    this.llInTheArea = llInTheArea;
    this.titleBar = titleBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvInTheArea = tvInTheArea;
    this.tvInTheAreaTitle = tvInTheAreaTitle;
    this.tvMobile = tvMobile;
    this.tvNameTitle = tvNameTitle;
    this.tvSettlementCurrency = tvSettlementCurrency;
    this.tvSureSubmit = tvSureSubmit;
    this.viewAddress = viewAddress;
    this.viewInTheArea = viewInTheArea;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container and is not
   * attached; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityCardInfoFillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater, with attach false, so the root's layout
    // attributes are resolved against it; attaching inside inflate would return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_card_info_fill_in, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoFillInBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Any break out of this labeled block skips the constructor call and falls to the error path
    // below, with id still holding the ID whose lookup just failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both edit_address and
      // view_name were absent only edit_address would be reported.
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_choose_settlement_currency;
      LinearLayout llChooseSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llChooseSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.ll_in_the_area;
      LinearLayout llInTheArea = ViewBindings.findChildViewById(rootView, id);
      if (llInTheArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_the_area;
      TextView tvInTheArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInTheArea == null) {
        break missingId;
      }

      id = R.id.tv_in_the_area_title;
      TextView tvInTheAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTheAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_currency;
      TextView tvSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_in_the_area;
      View viewInTheArea = ViewBindings.findChildViewById(rootView, id);
      if (viewInTheArea == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even after all child lookups succeeded.
      return new ActivityCardInfoFillInBinding((LinearLayout) rootView, editAddress, editName,
          llChooseSettlementCurrency, llInTheArea, titleBar, tvAddressTitle, tvInTheArea,
          tvInTheAreaTitle, tvMobile, tvNameTitle, tvSettlementCurrency, tvSureSubmit, viewAddress,
          viewInTheArea, viewName);
    }
    // Turns the numeric ID into its full resource name for the message, which requires that ID to
    // exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
