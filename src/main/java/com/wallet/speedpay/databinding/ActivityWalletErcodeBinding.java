/*
 * Binds activity_wallet_ercode, whose root is a FrameLayout, to thirteen direct view references
 * and one nested binding. inflate inflates the resource and hands the tree to bind, which resolves
 * ids in alphabetical order. For screen_shot, bind takes the found view as a plain View and
 * immediately builds a WalletScreenShotLayoutBinding from it, so that included layout is reached
 * through the nested object. The binding is constructed only after all fourteen lookups succeed;
 * otherwise a NullPointerException names the first missing id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Binding for activity_wallet_ercode, the wallet deposit QR code. screenShot is the included
 * share-image layout, drawn behind the page so that it can be captured as a bitmap.
 */
public final class ActivityWalletErcodeBinding implements ViewBinding {
  /**
   * bind casts the received root to FrameLayout, so this layout's outer element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chooseChain;

  @NonNull
  public final ImageView ivChooseBiType;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Holds the nested binding object built in bind, not the view found under screen_shot.
   */
  @NonNull
  public final WalletScreenShotLayoutBinding screenShot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeInto;

  @NonNull
  public final TextView tvChooseBiType;

  @NonNull
  public final TextView tvChoosedChain;

  @NonNull
  public final TextView tvErcodeTips;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvQrcodeAddress;

  @NonNull
  public final TextView tvQrcodeHolder;

  @NonNull
  public final TextView tvSureSubmit;

  /**
   * Private; bind is the only caller and passes only references it has already checked, together
   * with the nested binding.
   */
  private ActivityWalletErcodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chooseChain, @NonNull ImageView ivChooseBiType,
      @NonNull ImageView ivCopy, @NonNull ImageView ivQrcode,
      @NonNull WalletScreenShotLayoutBinding screenShot, @NonNull TitleBar titleBar,
      @NonNull TextView tvChangeInto, @NonNull TextView tvChooseBiType,
      @NonNull TextView tvChoosedChain, @NonNull TextView tvErcodeTips, @NonNull TextView tvExplain,
      @NonNull TextView tvQrcodeAddress, @NonNull TextView tvQrcodeHolder,
      @NonNull TextView tvSureSubmit) {
    this.rootView = rootView;
    this.chooseChain = chooseChain;
    this.ivChooseBiType = ivChooseBiType;
    this.ivCopy = ivCopy;
    this.ivQrcode = ivQrcode;
    this.screenShot = screenShot;
    this.titleBar = titleBar;
    this.tvChangeInto = tvChangeInto;
    this.tvChooseBiType = tvChooseBiType;
    this.tvChoosedChain = tvChoosedChain;
    this.tvErcodeTips = tvErcodeTips;
    this.tvExplain = tvExplain;
    this.tvQrcodeAddress = tvQrcodeAddress;
    this.tvQrcodeHolder = tvQrcodeHolder;
    this.tvSureSubmit = tvSureSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletErcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes have no parent to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletErcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive the root's layout params. Attachment is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_ercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletErcodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.choose_chain;
      LinearLayout chooseChain = ViewBindings.findChildViewById(rootView, id);
      if (chooseChain == null) {
        break missingId;
      }

      id = R.id.iv_choose_bi_type;
      ImageView ivChooseBiType = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBiType == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The lookup uses the include tag's id, which the platform applies to the included layout's
      // root, so the view found here is that root.
      id = R.id.screen_shot;
      View screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call, before title_bar and the
      // later ids are looked up.
      WalletScreenShotLayoutBinding binding_screenShot = WalletScreenShotLayoutBinding.bind(screenShot);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_into;
      TextView tvChangeInto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInto == null) {
        break missingId;
      }

      id = R.id.tv_choose_bi_type;
      TextView tvChooseBiType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBiType == null) {
        break missingId;
      }

      id = R.id.tv_choosed_chain;
      TextView tvChoosedChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedChain == null) {
        break missingId;
      }

      id = R.id.tv_ercode_tips;
      TextView tvErcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErcodeTips == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_address;
      TextView tvQrcodeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeAddress == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_holder;
      TextView tvQrcodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeHolder == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; binding_screenShot fills the constructor's screenShot
      // slot as the nested binding.
      return new ActivityWalletErcodeBinding((FrameLayout) rootView, chooseChain, ivChooseBiType,
          ivCopy, ivQrcode, binding_screenShot, titleBar, tvChangeInto, tvChooseBiType,
          tvChoosedChain, tvErcodeTips, tvExplain, tvQrcodeAddress, tvQrcodeHolder, tvSureSubmit);
    }
    // Runs only after a break. For example, a tree lacking iv_copy leaves id at R.id.iv_copy, and
    // iv_qrcode, screen_shot and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
