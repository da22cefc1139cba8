/*
 * Wraps the activity_wechat_unionpay_virtal_address_info layout, holding its root LinearLayout and
 * seven child views found by id, three of them EditText fields. The inflate overloads inflate the
 * layout and hand it to bind. bind resolves the views one by one and either returns the filled
 * object or throws for the first id it cannot find. Instances hold fixed references to one
 * inflated tree.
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

public final class ActivityWechatUnionpayVirtalAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next two fields are typed EditText in bind, so a layout that puts another widget
   * class at these ids fails with ClassCastException on assignment.
   */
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
  public final TextView tvNextStep;

  private ActivityWechatUnionpayVirtalAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCardNo, @NonNull EditText editFirstNameEn,
      @NonNull EditText editLastNameEn, @NonNull LinearLayout llBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvBankCountry, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editCardNo = editCardNo;
    this.editFirstNameEn = editFirstNameEn;
    this.editLastNameEn = editLastNameEn;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvBankCountry = tvBankCountry;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below,
    // which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wechat_unionpay_virtal_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatUnionpayVirtalAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order follows the fields; a miss at edit_card_no, the first, skips all six later
    // checks.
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

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Only reachable after seven non-null lookups; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityWechatUnionpayVirtalAddressInfoBinding((LinearLayout) rootView, editCardNo,
          editFirstNameEn, editLastNameEn, llBottom, titleBar, tvBankCountry, tvNextStep);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_bank_country yields a
    // message ending in com.wallet.speedpay:id/tv_bank_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
