/*
 * Gives typed access to nine views of activity_real_name beneath its LinearLayout root. Either
 * inflate path ends in bind, which resolves ed_email, the three ll_ containers, title_bar and the
 * four text views in alphabetical order of their ids, stopping at the first that is absent. The
 * binding is built only after all nine are found, so its public fields are never null. A failed
 * lookup surfaces as a NullPointerException whose message carries the missing id's resource name.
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
 * Binding for activity_real_name: the real-name status texts, the country row and the email input.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * The LinearLayout that bind receives, kept privately and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final LinearLayout llChooseArea;

  @NonNull
  public final LinearLayout llChooseCountry;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, whose checks guarantee each argument is a found
   * view.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
      @NonNull LinearLayout llChooseArea, @NonNull LinearLayout llChooseCountry,
      @NonNull LinearLayout llInputEmail, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvCountry, @NonNull TextView tvRealName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.llChooseArea = llChooseArea;
    this.llChooseCountry = llChooseCountry;
    this.llInputEmail = llInputEmail;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvRealName = tvRealName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout params from a parent
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The addView that follows does it, and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ll_choose_area;
      LinearLayout llChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (llChooseArea == null) {
        break missingId;
      }

      // Each lookup searches below the root at any depth; the root view itself is not among the
      // candidates.
      id = R.id.ll_choose_country;
      LinearLayout llChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCountry == null) {
        break missingId;
      }

      id = R.id.ll_input_email;
      LinearLayout llInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast ties this class to the layout's root element; if the XML root
      // changes type, this line throws ClassCastException.
      return new ActivityRealNameBinding((LinearLayout) rootView, edEmail, llChooseArea,
          llChooseCountry, llInputEmail, titleBar, tvContent, tvCountry, tvRealName, tvTip);
    }
    // Runs only after a break, with id left at the failed lookup. For a tree missing tv_tip but
    // nothing checked before it, the message ends with the resource name of tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
