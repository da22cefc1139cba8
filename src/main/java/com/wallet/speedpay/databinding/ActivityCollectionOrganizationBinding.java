/*
 * Inflates the activity_collection_organization layout and binds six children (an EditText, a
 * RecyclerView, a SideBar, a TitleBar and two TextViews) to non-null public fields. inflate builds
 * the tree and passes its root to bind. bind looks up each ID in order and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find. getRoot returns
 * the LinearLayout root for display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.sidebar.SideBar;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityCollectionOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editKeyWord;

  /**
   * Only the view reference is bound; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rcCollectionOrganization;

  @NonNull
  public final SideBar sideBarChooseBank;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowLetter;

  /**
   * Only bind calls this, after confirming each view is present.
   */
  private ActivityCollectionOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editKeyWord, @NonNull RecyclerView rcCollectionOrganization,
      @NonNull SideBar sideBarChooseBank, @NonNull TitleBar titleBar, @NonNull TextView tvSearch,
      @NonNull TextView tvShowLetter) {
    this.rootView = rootView;
    this.editKeyWord = editKeyWord;
    this.rcCollectionOrganization = rcCollectionOrganization;
    this.sideBarChooseBank = sideBarChooseBank;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvShowLetter = tvShowLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based LayoutParams, yet inflate
    // returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_collection_organization, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionOrganizationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Breaking out skips the constructor, and id then holds the ID of the failed lookup; for
    // example, it holds sideBar_choose_bank if only that child is absent.
    missingId: {
      id = R.id.edit_key_word;
      EditText editKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (editKeyWord == null) {
        break missingId;
      }

      id = R.id.rc_collection_organization;
      RecyclerView rcCollectionOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rcCollectionOrganization == null) {
        break missingId;
      }

      id = R.id.sideBar_choose_bank;
      SideBar sideBarChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (sideBarChooseBank == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_show_letter;
      TextView tvShowLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLetter == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCollectionOrganizationBinding((LinearLayout) rootView, editKeyWord,
          rcCollectionOrganization, sideBarChooseBank, titleBar, tvSearch, tvShowLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
