/*
 * Holds final references to three EditTexts, a LinearLayout, a TitleBar and three TextViews from
 * the activity_unionpay_virtal_address_info layout, whose root is a LinearLayout. inflate builds
 * the tree from that layout and passes it to bind, and bind can also be used on a tree that
 * already exists. bind checks the ids in alphabetical order of their names and stops at the first
 * one it cannot find, so a constructed object has all eight views.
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

public final class ActivityUnionpayVirtalAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCardNo;

  @NonNull
  public final EditText editFirstNameEn;

  @NonNull
  public final EditText editLastNameEn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBankCountry;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Private, so construction goes only through bind once each view is found.
   */
  private ActivityUnionpayVirtalAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCardNo, @NonNull EditText editFirstNameEn,
      @NonNull EditText editLastNameEn, @NonNull LinearLayout llBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvBankCountry, @NonNull TextView tvBankName,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editCardNo = editCardNo;
    this.editFirstNameEn = editFirstNameEn;
    this.editLastNameEn = editLastNameEn;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvBankCountry = tvBankCountry;
    this.tvBankName = tvBankName;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added afterwards, so root is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    // When several views are absent, only the first in lookup order is reported; for example, if
    // both ll_bottom and tv_next_step are missing, the three EditText lookups pass and id stops at
    // R.id.ll_bottom.
    missingId: {
      id = R.id.edit_card_no;
      EditText editCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editCardNo == null) {
        break missingId;
      }

      id = R.id.edit_first_name_en;
      EditText editFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameEn == null) {
        break missingId;
      }

      id = R.id.edit_last_name_en;
      EditText editLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameEn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_country;
      TextView tvBankCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCountry == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityUnionpayVirtalAddressInfoBinding((LinearLayout) rootView, editCardNo,
          editFirstNameEn, editLastNameEn, llBottom, titleBar, tvBankCountry, tvBankName,
          tvNextStep);
    }
    // Resolves the id held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
