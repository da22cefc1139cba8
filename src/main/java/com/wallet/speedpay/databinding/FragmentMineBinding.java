/*
 * Binds the fragment_mine layout, a LinearLayout root with eleven required children, among them a
 * CircleImageView from the app's own component package. inflate produces the view tree and passes
 * the root to bind. bind looks up each id in order and stops at the first missing one, throwing
 * with its resource name; otherwise it builds an instance that holds every child. The fields are
 * final, and getRoot returns the exact root that was passed to bind.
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
import com.wallet.speedpay.component.circle_imageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyCard;

  /**
   * Declared with the app's CircleImageView type, so the layout view with this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDesignerInfoHead;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llConcatUs;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llSafeSet;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances only come from bind, after each of the eleven views has been checked
   * for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyCard,
      @NonNull CircleImageView ivDesignerInfoHead, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llChangeLanguage, @NonNull LinearLayout llConcatUs,
      @NonNull LinearLayout llHelpCenter, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llPersonInfo, @NonNull LinearLayout llSafeSet,
      @NonNull TextView tvInviteCode, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCopyCard = ivCopyCard;
    this.ivDesignerInfoHead = ivDesignerInfoHead;
    this.llAboutUs = llAboutUs;
    this.llChangeLanguage = llChangeLanguage;
    this.llConcatUs = llConcatUs;
    this.llHelpCenter = llHelpCenter;
    this.llInviteCode = llInviteCode;
    this.llPersonInfo = llPersonInfo;
    this.llSafeSet = llSafeSet;
    this.tvInviteCode = tvInviteCode;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attaching and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true; the root is appended as the last child
    // and keeps the params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_copy_card;
      ImageView ivCopyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCard == null) {
        break missingId;
      }

      id = R.id.iv_designer_info_head;
      // findChildViewById is generic, so the CircleImageView type is enforced by this assignment,
      // not by the lookup.
      CircleImageView ivDesignerInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignerInfoHead == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_change_language;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ll_concat_us;
      LinearLayout llConcatUs = ViewBindings.findChildViewById(rootView, id);
      if (llConcatUs == null) {
        break missingId;
      }

      id = R.id.ll_help_center;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_safe_set;
      LinearLayout llSafeSet = ViewBindings.findChildViewById(rootView, id);
      if (llSafeSet == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the LinearLayout cast is the final check
      // and throws ClassCastException on any other root type.
      return new FragmentMineBinding((LinearLayout) rootView, ivCopyCard, ivDesignerInfoHead,
          llAboutUs, llChangeLanguage, llConcatUs, llHelpCenter, llInviteCode, llPersonInfo,
          llSafeSet, tvInviteCode, tvUserName);
    }
    // Example: if ll_help_center, the sixth lookup, is absent, id still holds R.id.ll_help_center
    // after the break, the message ends in its package:type/entry name, and the five later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
