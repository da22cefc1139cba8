/*
 * Wraps one inflated screen layout and exposes each of its id-bearing child views as a typed,
 * non-null field, so callers skip repeated findViewById calls and casts. Control enters through
 * either inflate overload or through bind on an already inflated view. Both inflate paths end in
 * bind, which resolves every child by id in a fixed order and only then calls the private
 * constructor. The object holds no state beyond these final references, which are set once and
 * never reassigned. If the layout lacks any of the 33 expected ids, or its root is not a
 * RelativeLayout, bind fails instead of returning a partly filled binding.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Final, with a private constructor, so bind is the single path to an instance and every field it
 * exposes has already passed a null check.
 */
public final class AtyApplyInfoInputBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class, so getRoot can
   * return it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text entry fields; like every public field here, each is final and non-null once bind returns,
   * because bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editEnFirstName;

  @NonNull
  public final EditText editEnLastName;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editOccupation;

  @NonNull
  public final EditText editPosition;

  @NonNull
  public final RatioImageView ivBackImage;

  @NonNull
  public final RatioImageView ivFrontImage;

  /**
   * Row containers found by id; the binding only stores them, and any listener or visibility
   * change on them is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat llAnnualIncome;

  @NonNull
  public final LinearLayoutCompat llBirthday;

  @NonNull
  public final LinearLayoutCompat llChooseCountry;

  @NonNull
  public final LinearLayoutCompat llEnFirstName;

  @NonNull
  public final LinearLayoutCompat llEnLastName;

  @NonNull
  public final LinearLayoutCompat llExpiryDate;

  @NonNull
  public final LinearLayoutCompat llFirstName;

  @NonNull
  public final LinearLayoutCompat llIdType;

  @NonNull
  public final LinearLayoutCompat llLastName;

  @NonNull
  public final LinearLayoutCompat llPosition;

  /**
   * Typed as the app's own TitleBar class; in bind the generic lookup result is assigned to this
   * type, so a view of another class under this id fails there with a cast error.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnnualIncome;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Plain View references with no narrower type, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewEnFirstName;

  @NonNull
  public final View viewEnLastName;

  @NonNull
  public final View viewExpiryDate;

  @NonNull
  public final View viewFirstName;

  @NonNull
  public final View viewLastName;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every argument has been checked non-null, so the assignments below
   * perform no checks of their own.
   */
  private AtyApplyInfoInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText editEmail,
      @NonNull EditText editEnFirstName, @NonNull EditText editEnLastName,
      @NonNull EditText editFirstName, @NonNull EditText editIdNumber,
      @NonNull EditText editLastName, @NonNull EditText editOccupation,
      @NonNull EditText editPosition, @NonNull RatioImageView ivBackImage,
      @NonNull RatioImageView ivFrontImage, @NonNull LinearLayoutCompat llAnnualIncome,
      @NonNull LinearLayoutCompat llBirthday, @NonNull LinearLayoutCompat llChooseCountry,
      @NonNull LinearLayoutCompat llEnFirstName, @NonNull LinearLayoutCompat llEnLastName,
      @NonNull LinearLayoutCompat llExpiryDate, @NonNull LinearLayoutCompat llFirstName,
      @NonNull LinearLayoutCompat llIdType, @NonNull LinearLayoutCompat llLastName,
      @NonNull LinearLayoutCompat llPosition, @NonNull TitleBar titleBar,
      @NonNull TextView tvAnnualIncome, @NonNull TextView tvBirthday, @NonNull TextView tvCountry,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvIdType, @NonNull TextView tvNextStep,
      @NonNull View viewEnFirstName, @NonNull View viewEnLastName, @NonNull View viewExpiryDate,
      @NonNull View viewFirstName, @NonNull View viewLastName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editEnFirstName = editEnFirstName;
    this.editEnLastName = editEnLastName;
    this.editFirstName = editFirstName;
    this.editIdNumber = editIdNumber;
    this.editLastName = editLastName;
    this.editOccupation = editOccupation;
    this.editPosition = editPosition;
    this.ivBackImage = ivBackImage;
    this.ivFrontImage = ivFrontImage;
    this.llAnnualIncome = llAnnualIncome;
    this.llBirthday = llBirthday;
    this.llChooseCountry = llChooseCountry;
    this.llEnFirstName = llEnFirstName;
    this.llEnLastName = llEnLastName;
    this.llExpiryDate = llExpiryDate;
    this.llFirstName = llFirstName;
    this.llIdType = llIdType;
    this.llLastName = llLastName;
    this.llPosition = llPosition;
    this.titleBar = titleBar;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIdType = tvIdType;
    this.tvNextStep = tvNextStep;
    this.viewEnFirstName = viewEnFirstName;
    this.viewEnLastName = viewEnLastName;
    this.viewExpiryDate = viewExpiryDate;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same RelativeLayout that bind received, suitable for passing to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root element are
   * not resolved against a container.
   */
  @NonNull
  public static AtyApplyInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static AtyApplyInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachment is requested; parent still supplies layout
    // params for the root, and the view is added separately below, so the inflater never attaches
    // it itself.
    View root = inflater.inflate(R.layout.aty_apply_info_input, parent, false);
    // Attachment happens before bind, so if bind then throws over a missing id, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths return whatever bind produces, including its exception for a layout that
    // lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view hierarchy, not only one produced by inflate above; each id is looked up
   * under rootView, and the first null result stops the search.
   */
  @NonNull
  public static AtyApplyInfoInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if two ids are absent, the error names the earlier one, for
      // example edit_email before tv_birthday.
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_en_first_name;
      EditText editEnFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editEnFirstName == null) {
        break missingId;
      }

      id = R.id.edit_en_last_name;
      EditText editEnLastName = ViewBindings.findChildViewById(rootView, id);
      if (editEnLastName == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_id_number;
      EditText editIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editIdNumber == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_occupation;
      EditText editOccupation = ViewBindings.findChildViewById(rootView, id);
      if (editOccupation == null) {
        break missingId;
      }

      id = R.id.edit_position;
      EditText editPosition = ViewBindings.findChildViewById(rootView, id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.iv_back_image;
      RatioImageView ivBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.iv_front_image;
      RatioImageView ivFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontImage == null) {
        break missingId;
      }

      id = R.id.ll_annual_income;
      LinearLayoutCompat llAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualIncome == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayoutCompat llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_choose_country;
      LinearLayoutCompat llChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCountry == null) {
        break missingId;
      }

      id = R.id.ll_en_first_name;
      LinearLayoutCompat llEnFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llEnFirstName == null) {
        break missingId;
      }

      id = R.id.ll_en_last_name;
      LinearLayoutCompat llEnLastName = ViewBindings.findChildViewById(rootView, id);
      if (llEnLastName == null) {
        break missingId;
      }

      id = R.id.ll_expiry_date;
      LinearLayoutCompat llExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayoutCompat llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_id_type;
      LinearLayoutCompat llIdType = ViewBindings.findChildViewById(rootView, id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.ll_last_name;
      LinearLayoutCompat llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayoutCompat llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_annual_income;
      TextView tvAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view_en_first_name;
      View viewEnFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewEnFirstName == null) {
        break missingId;
      }

      id = R.id.view_en_last_name;
      View viewEnLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewEnLastName == null) {
        break missingId;
      }

      id = R.id.view_expiry_date;
      View viewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiryDate == null) {
        break missingId;
      }

      id = R.id.view_first_name;
      View viewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.view_last_name;
      View viewLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewLastName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if all 33 lookups found a view; the cast throws ClassCastException when the
      // root passed in is not a RelativeLayout.
      return new AtyApplyInfoInputBinding((RelativeLayout) rootView, editEmail, editEnFirstName,
          editEnLastName, editFirstName, editIdNumber, editLastName, editOccupation, editPosition,
          ivBackImage, ivFrontImage, llAnnualIncome, llBirthday, llChooseCountry, llEnFirstName,
          llEnLastName, llExpiryDate, llFirstName, llIdType, llLastName, llPosition, titleBar,
          tvAnnualIncome, tvBirthday, tvCountry, tvExpiryDate, tvIdType, tvNextStep,
          viewEnFirstName, viewEnLastName, viewExpiryDate, viewFirstName, viewLastName, viewLine);
    }
    // id still holds the value from the failing lookup. For example, if tv_birthday is absent, the
    // 22 earlier lookups succeed, id equals R.id.tv_birthday at the break, and the
    // package-qualified resource name ending in id/tv_birthday is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended, so the message identifies
    // the missing view instead of reporting a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
