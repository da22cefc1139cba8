/*
 * Gives typed access to the activity_transfer_sure layout: a RelativeLayout root, a TitleBar and
 * twelve TextViews. Both inflate overloads feed the inflated root into bind. bind checks each id
 * in field order and constructs the holder only if all thirteen children are present. The first
 * absent id is reported through a NullPointerException, and a root of the wrong class fails the
 * final cast.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityTransferSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Apart from the title bar, every child in this layout is a TextView. The holder exposes no
   * input fields, only text views a caller can read or update.
   */
  @NonNull
  public final TextView tvCollectionOrganization;

  @NonNull
  public final TextView tvPayeeBankcardNo;

  @NonNull
  public final TextView tvPayeeEmail;

  @NonNull
  public final TextView tvPayeeMobile;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSmsCodeNoticeOpposite;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransToCardNo;

  @NonNull
  public final TextView tvTransferNote;

  /**
   * Private, so only bind can create an instance, and only once every lookup has returned a view.
   */
  private ActivityTransferSureBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCollectionOrganization,
      @NonNull TextView tvPayeeBankcardNo, @NonNull TextView tvPayeeEmail,
      @NonNull TextView tvPayeeMobile, @NonNull TextView tvPayeeName,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvSmsCodeNoticeOpposite,
      @NonNull TextView tvSureSubmit, @NonNull TextView tvTradeType,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransToCardNo,
      @NonNull TextView tvTransferNote) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCollectionOrganization = tvCollectionOrganization;
    this.tvPayeeBankcardNo = tvPayeeBankcardNo;
    this.tvPayeeEmail = tvPayeeEmail;
    this.tvPayeeMobile = tvPayeeMobile;
    this.tvPayeeName = tvPayeeName;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSmsCodeNoticeOpposite = tvSmsCodeNoticeOpposite;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTradeType = tvTradeType;
    this.tvTransAmount = tvTransAmount;
    this.tvTransToCardNo = tvTransToCardNo;
    this.tvTransferNote = tvTransferNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout parameters. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transfer_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups stop at the first null in field order. If tv_service_charge and tv_transfer_note
    // were both absent, the exception would name tv_service_charge.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collection_organization;
      // tv_collection_organization also appears in the activity_transfer_one binding. The lookup
      // stays inside this root, so the two screens resolve their own views.
      TextView tvCollectionOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionOrganization == null) {
        break missingId;
      }

      id = R.id.tv_payee_bankcard_no;
      TextView tvPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_email;
      TextView tvPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeEmail == null) {
        break missingId;
      }

      id = R.id.tv_payee_mobile;
      TextView tvPayeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeMobile == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_notice_opposite;
      // The assignment casts to TextView; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      TextView tvSmsCodeNoticeOpposite = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeNoticeOpposite == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_to_card_no;
      TextView tvTransToCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransToCardNo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_note;
      TextView tvTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTransferSureBinding((RelativeLayout) rootView, titleBar,
          tvCollectionOrganization, tvPayeeBankcardNo, tvPayeeEmail, tvPayeeMobile, tvPayeeName,
          tvServiceCharge, tvSmsCodeNoticeOpposite, tvSureSubmit, tvTradeType, tvTransAmount,
          tvTransToCardNo, tvTransferNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reuses the same message format as the other bindings, with getResourceName supplying the
    // readable name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
