/*
 * Gives typed access to the root and twenty-two child views of the activity_transfer_one layout:
 * editable payee and amount fields, text labels, layout containers, plain views and two app
 * components. Both inflate overloads inflate the layout and route the root through bind. bind
 * resolves each child by id in field order and aborts with the name of the first missing id. No
 * instance exists until every lookup has succeeded, so callers can use any field without a null
 * check. The root must be a RelativeLayout.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.input_mobile_view.InputMobileView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityTransferOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These six EditText fields are the input views of this layout; a caller reads their text from
   * these references rather than looking the views up again.
   */
  @NonNull
  public final EditText editPayeeBankcardNo;

  @NonNull
  public final EditText editPayeeEmail;

  @NonNull
  public final EditText editPayeeMobile;

  @NonNull
  public final EditText editPayeeName;

  @NonNull
  public final EditText editTransferAmount;

  @NonNull
  public final EditText editTransferNote;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseBank;

  /**
   * Typed as the app's own InputMobileView, so its members are reachable without a cast; bind
   * fails if the view under mobile_view is of another class.
   */
  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChooseBank;

  @NonNull
  public final TextView tvCollectionOrganization;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvShowUseAmount;

  @NonNull
  public final TextView tvTransferFee;

  /**
   * viewChooseBank and viewPayeeName are typed as plain View, so only View members are available
   * through them without a cast.
   */
  @NonNull
  public final View viewChooseBank;

  @NonNull
  public final View viewPayeeName;

  /**
   * Private, so instances come only from bind, after all twenty-two lookups have returned non-null
   * views.
   */
  private ActivityTransferOneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPayeeBankcardNo, @NonNull EditText editPayeeEmail,
      @NonNull EditText editPayeeMobile, @NonNull EditText editPayeeName,
      @NonNull EditText editTransferAmount, @NonNull EditText editTransferNote,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChooseBank, @NonNull InputMobileView mobileView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccountTip, @NonNull TextView tvAgreement,
      @NonNull TextView tvChooseBank, @NonNull TextView tvCollectionOrganization,
      @NonNull TextView tvNextStep, @NonNull TextView tvPayeeName, @NonNull TextView tvQuery,
      @NonNull TextView tvShowUseAmount, @NonNull TextView tvTransferFee,
      @NonNull View viewChooseBank, @NonNull View viewPayeeName) {
    this.rootView = rootView;
    this.editPayeeBankcardNo = editPayeeBankcardNo;
    this.editPayeeEmail = editPayeeEmail;
    this.editPayeeMobile = editPayeeMobile;
    this.editPayeeName = editPayeeName;
    this.editTransferAmount = editTransferAmount;
    this.editTransferNote = editTransferNote;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.llChooseBank = llChooseBank;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvAccountTip = tvAccountTip;
    this.tvAgreement = tvAgreement;
    this.tvChooseBank = tvChooseBank;
    this.tvCollectionOrganization = tvCollectionOrganization;
    this.tvNextStep = tvNextStep;
    this.tvPayeeName = tvPayeeName;
    this.tvQuery = tvQuery;
    this.tvShowUseAmount = tvShowUseAmount;
    this.tvTransferFee = tvTransferFee;
    this.viewChooseBank = viewChooseBank;
    this.viewPayeeName = viewPayeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The result still has to be placed on screen,
    // for example by passing getRoot() to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent is used only for layout parameters. When
    // attachToParent is true, addView attaches it, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_transfer_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The lookups follow field order and stop at the first null. If tv_query and view_payee_name
    // were both missing, only tv_query would be named in the exception.
    missingId: {
      id = R.id.edit_payee_bankcard_no;
      // The lookup returns a generic type, so the assignment casts. If the layout gives this id to
      // a view that is not an EditText, a ClassCastException is thrown here, not the missing-view
      // exception.
      EditText editPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.edit_payee_email;
      EditText editPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeEmail == null) {
        break missingId;
      }

      id = R.id.edit_payee_mobile;
      EditText editPayeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeMobile == null) {
        break missingId;
      }

      id = R.id.edit_payee_name;
      EditText editPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeName == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransferAmount == null) {
        break missingId;
      }

      id = R.id.edit_transfer_note;
      EditText editTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (editTransferNote == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose_bank;
      LinearLayout llChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBank == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      InputMobileView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is also looked up by the other bindings, but each lookup searches only the root
      // passed in, so the same id in several layouts does not clash.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_choose_bank;
      TextView tvChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBank == null) {
        break missingId;
      }

      id = R.id.tv_collection_organization;
      TextView tvCollectionOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionOrganization == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_show_use_amount;
      TextView tvShowUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee;
      TextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.view_choose_bank;
      View viewChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseBank == null) {
        break missingId;
      }

      id = R.id.view_payee_name;
      View viewPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (viewPayeeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example when bind is
      // handed a view from a different layout.
      return new ActivityTransferOneBinding((RelativeLayout) rootView, editPayeeBankcardNo,
          editPayeeEmail, editPayeeMobile, editPayeeName, editTransferAmount, editTransferNote,
          ivSelect, llBottom, llChooseBank, mobileView, titleBar, tvAccountTip, tvAgreement,
          tvChooseBank, tvCollectionOrganization, tvNextStep, tvPayeeName, tvQuery, tvShowUseAmount,
          tvTransferFee, viewChooseBank, viewPayeeName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. The error is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
