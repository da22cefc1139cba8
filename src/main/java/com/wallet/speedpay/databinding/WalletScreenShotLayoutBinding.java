/*
 * Binds the views of a share-image layout whose root is a LinearLayout, and exposes the root plus
 * eleven child views as final fields. Both inflate methods inflate the layout and hand the result
 * to bind. bind looks up each required child by ID in a fixed order and throws as soon as one is
 * absent, so a constructed binding never holds a null view. The root field and rootView refer to
 * the same object.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

/**
 * 充值二维码分享图片
 */
public final class WalletScreenShotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseBiType1;

  @NonNull
  public final ImageView ivQrcode1;

  @NonNull
  public final LinearLayout linearUsdtSelect1;

  @NonNull
  public final LinearLayout qrcodeFrame1;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvChooseBiType1;

  @NonNull
  public final TextView tvChoosedChain1;

  @NonNull
  public final TextView tvChoosedChainTag1;

  @NonNull
  public final TextView tvErcodeTips1;

  @NonNull
  public final TextView tvQrcodeAddress1;

  @NonNull
  public final TextView tvRechageTag1;

  private WalletScreenShotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseBiType1, @NonNull ImageView ivQrcode1,
      @NonNull LinearLayout linearUsdtSelect1, @NonNull LinearLayout qrcodeFrame1,
      @NonNull LinearLayout root, @NonNull TextView tvChooseBiType1,
      @NonNull TextView tvChoosedChain1, @NonNull TextView tvChoosedChainTag1,
      @NonNull TextView tvErcodeTips1, @NonNull TextView tvQrcodeAddress1,
      @NonNull TextView tvRechageTag1) {
    this.rootView = rootView;
    this.ivChooseBiType1 = ivChooseBiType1;
    this.ivQrcode1 = ivQrcode1;
    this.linearUsdtSelect1 = linearUsdtSelect1;
    this.qrcodeFrame1 = qrcodeFrame1;
    this.root = root;
    this.tvChooseBiType1 = tvChooseBiType1;
    this.tvChoosedChain1 = tvChoosedChain1;
    this.tvChoosedChainTag1 = tvChoosedChainTag1;
    this.tvErcodeTips1 = tvErcodeTips1;
    this.tvQrcodeAddress1 = tvQrcodeAddress1;
    this.tvRechageTag1 = tvRechageTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletScreenShotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletScreenShotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // rather than the parent; when requested, attachment is done by addView afterwards.
    View root = inflater.inflate(R.layout.wallet_screen_shot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletScreenShotLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and the only normal exit
    // is the return inside it.
    missingId: {
      id = R.id.iv_choose_bi_type1;
      ImageView ivChooseBiType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBiType1 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode1;
      ImageView ivQrcode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode1 == null) {
        break missingId;
      }

      id = R.id.linear_usdt_select1;
      LinearLayout linearUsdtSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (linearUsdtSelect1 == null) {
        break missingId;
      }

      id = R.id.qrcode_frame1;
      LinearLayout qrcodeFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeFrame1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_choose_bi_type1;
      TextView tvChooseBiType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBiType1 == null) {
        break missingId;
      }

      id = R.id.tv_choosed_chain1;
      TextView tvChoosedChain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedChain1 == null) {
        break missingId;
      }

      id = R.id.tv_choosed_chain_tag1;
      TextView tvChoosedChainTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedChainTag1 == null) {
        break missingId;
      }

      id = R.id.tv_ercode_tips1;
      TextView tvErcodeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErcodeTips1 == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_address1;
      TextView tvQrcodeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_rechage_tag1;
      TextView tvRechageTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechageTag1 == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups have returned a view.
      return new WalletScreenShotLayoutBinding((LinearLayout) rootView, ivChooseBiType1, ivQrcode1,
          linearUsdtSelect1, qrcodeFrame1, root, tvChooseBiType1, tvChoosedChain1, tvChoosedChainTag1,
          tvErcodeTips1, tvQrcodeAddress1, tvRechageTag1);
    }
    // Turns the numeric ID into its resource name, so a missing tv_rechage_tag1 is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
