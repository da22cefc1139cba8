/*
 * Binds the about-us layout to typed view fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id and passes them all to the private constructor.
 * A binding exists only once every view was found, so callers can use the public fields without
 * null checks; if any lookup fails, bind throws instead of returning.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which bind calls only after
   * every lookup returned non-null.
   */
  @NonNull
  public final LinearLayout llAgreemnt;

  @NonNull
  public final LinearLayout llAgreemntUtgl;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llOfficialWebsite;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRelatationUs;

  @NonNull
  public final LinearLayout llServiceSufubao;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewIsHaveUpdate;

  /**
   * Private, so instances come only from bind, which guarantees the arguments are non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAgreemnt,
      @NonNull LinearLayout llAgreemntUtgl, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llOfficialWebsite,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRelatationUs,
      @NonNull LinearLayout llServiceSufubao, @NonNull TitleBar titleBar,
      @NonNull TextView tvCache, @NonNull TextView tvVersion, @NonNull View viewIsHaveUpdate) {
    this.rootView = rootView;
    this.llAgreemnt = llAgreemnt;
    this.llAgreemntUtgl = llAgreemntUtgl;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llOfficialWebsite = llOfficialWebsite;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRelatationUs = llRelatationUs;
    this.llServiceSufubao = llServiceSufubao;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
    this.viewIsHaveUpdate = viewIsHaveUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The returned root therefore gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. Adding happens on the next lines, so bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When true, the root is appended as the last child of parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still holding the failed lookup. Lookups run in
    // field order, so when several views are absent only the first one is reported, with
    // ll_agreemnt checked before all others.
    missingId: {
      id = R.id.ll_agreemnt;
      LinearLayout llAgreemnt = ViewBindings.findChildViewById(rootView, id);
      if (llAgreemnt == null) {
        break missingId;
      }

      id = R.id.ll_agreemnt_utgl;
      LinearLayout llAgreemntUtgl = ViewBindings.findChildViewById(rootView, id);
      if (llAgreemntUtgl == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_official_website;
      LinearLayout llOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_relatation_us;
      LinearLayout llRelatationUs = ViewBindings.findChildViewById(rootView, id);
      if (llRelatationUs == null) {
        break missingId;
      }

      id = R.id.ll_service_sufubao;
      LinearLayout llServiceSufubao = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSufubao == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_is_have_update;
      View viewIsHaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewIsHaveUpdate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityAboutUsBinding((LinearLayout) rootView, llAgreemnt, llAgreemntUtgl,
          llCheckUpdate, llClearCache, llOfficialWebsite, llPrivacyPolicy, llRelatationUs,
          llServiceSufubao, titleBar, tvCache, tvVersion, viewIsHaveUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tv_version yields a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so inflate and bind never hand back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
