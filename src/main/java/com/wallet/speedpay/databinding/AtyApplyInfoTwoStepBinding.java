/*
 * Wraps one inflated layout with a LinearLayout root and exposes its eighteen id-bearing children
 * as typed, non-null fields. Either inflate overload inflates the layout and then hands its root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind resolves the
 * ids one by one in a fixed order and calls the private constructor only when all of them are
 * present, so an instance never holds a null reference. The references are final and set once, and
 * the binding adds no behaviour beyond holding them.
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
 * Cannot be subclassed or constructed from outside; the static factories below are the only way to
 * obtain an instance.
 */
public final class AtyApplyInfoTwoStepBinding implements ViewBinding {
  /**
   * Kept as LinearLayout, the class bind casts the root to, so getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editEmbossedName;

  @NonNull
  public final EditText editName;

  /**
   * These two rows are plain LinearLayout rather than LinearLayoutCompat, so calls on them can use
   * only the framework class's methods.
   */
  @NonNull
  public final LinearLayout llChooseSettlementCurrency;

  @NonNull
  public final LinearLayout llInTheArea;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvEmbossedNameTitle;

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

  /**
   * Typed only as base View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewEmbossedName;

  @NonNull
  public final View viewInTheArea;

  @NonNull
  public final View viewName;

  /**
   * Argument order must match the call in bind exactly; several parameters share a type, so
   * swapped arguments would still compile and silently bind the wrong views.
   */
  private AtyApplyInfoTwoStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddress, @NonNull EditText editEmbossedName,
      @NonNull EditText editName, @NonNull LinearLayout llChooseSettlementCurrency,
      @NonNull LinearLayout llInTheArea, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvEmbossedNameTitle,
      @NonNull TextView tvInTheArea, @NonNull TextView tvInTheAreaTitle,
      @NonNull TextView tvMobile, @NonNull TextView tvNameTitle,
      @NonNull TextView tvSettlementCurrency, @NonNull TextView tvSureSubmit, @NonNull View viewAddress,
      @NonNull View viewEmbossedName, @NonNull View viewInTheArea, @NonNull View viewName) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editEmbossedName = editEmbossedName;
    this.editName = editName;
    this.llChooseSettlementCurrency = llChooseSettlementCurrency;
    this.llInTheArea = llInTheArea;
    this.titleBar = titleBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvEmbossedNameTitle = tvEmbossedNameTitle;
    this.tvInTheArea = tvInTheArea;
    this.tvInTheAreaTitle = tvInTheAreaTitle;
    this.tvMobile = tvMobile;
    this.tvNameTitle = tvNameTitle;
    this.tvSettlementCurrency = tvSettlementCurrency;
    this.tvSureSubmit = tvSureSubmit;
    this.viewAddress = viewAddress;
    this.viewEmbossedName = viewEmbossedName;
    this.viewInTheArea = viewInTheArea;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyApplyInfoTwoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips both the parent's layout params for the
    // root and the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyApplyInfoTwoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the root itself rather
    // than the parent; the root is then attached manually below.
    View root = inflater.inflate(R.layout.aty_apply_info_two_step, parent, false);
    // When true, parent must not be null; the root is added as its last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every one of the eighteen ids is found; otherwise it throws, and
   * no object is created.
   */
  @NonNull
  public static AtyApplyInfoTwoStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    missingId: {
      // The order of these blocks decides which id the error reports when several are absent; for
      // example, edit_address is named ahead of view_name.
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_embossed_name;
      EditText editEmbossedName = ViewBindings.findChildViewById(rootView, id);
      if (editEmbossedName == null) {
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

      id = R.id.tv_embossed_name_title;
      TextView tvEmbossedNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmbossedNameTitle == null) {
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

      id = R.id.view_embossed_name;
      View viewEmbossedName = ViewBindings.findChildViewById(rootView, id);
      if (viewEmbossedName == null) {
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

      // Cast to LinearLayout; a root of another class throws ClassCastException here, after all
      // lookups have already passed.
      return new AtyApplyInfoTwoStepBinding((LinearLayout) rootView, editAddress, editEmbossedName,
          editName, llChooseSettlementCurrency, llInTheArea, titleBar, tvAddressTitle,
          tvEmbossedNameTitle, tvInTheArea, tvInTheAreaTitle, tvMobile, tvNameTitle,
          tvSettlementCurrency, tvSureSubmit, viewAddress, viewEmbossedName, viewInTheArea,
          viewName);
    }
    // The last assigned id is the one reported. If only tv_sure_submit is absent, thirteen lookups
    // succeed, the break skips the remaining four, and the name resolved here ends in
    // id/tv_sure_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, so the failing id can be read straight
    // from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
