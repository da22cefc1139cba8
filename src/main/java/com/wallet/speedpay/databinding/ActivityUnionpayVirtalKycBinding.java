/*
 * Holds typed references to the views of the activity_unionpay_virtal_kyc layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree from that layout and pass it to bind. Bind
 * resolves sixteen child ids in a fixed order and hands them, with the root, to the private
 * constructor. Every reference is final and set once, so an instance belongs to one view tree. Any
 * absent id aborts bind with a NullPointerException naming the first missing one.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 银联卡开卡 kyc
 */
public final class ActivityUnionpayVirtalKycBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind's cast requires the layout's top element to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The child fields are non-null once constructed, since bind creates an instance only after
     * every lookup succeeded; editAdress is the only EditText among them.
     */
    @NonNull
    public final EditText editAdress;

    /**
     * RatioImageView and TitleBar are app components found by the same generic lookup as the
     * platform widgets, so the matching layout elements must be those classes or subclasses of
     * them.
     */
    @NonNull
    public final RatioImageView ivBackImage;

    @NonNull
    public final RatioImageView ivFrontImage;

    @NonNull
    public final LinearLayout linearAddressTip;

    /**
     * These rows use the AppCompat LinearLayoutCompat, while linearAddressTip is a platform
     * LinearLayout; each field type must match its layout element, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat llBirthday;

    @NonNull
    public final LinearLayoutCompat llChooseBirthdayCountry;

    @NonNull
    public final LinearLayoutCompat llChooseCountry;

    @NonNull
    public final LinearLayoutCompat llChooseCountry1;

    @NonNull
    public final LinearLayoutCompat llChooseSex;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBirthdayCountry;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCountry1;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvSex;

    /**
     * Only bind calls this constructor, and it stores each argument as given.
     */
    private ActivityUnionpayVirtalKycBinding(@NonNull RelativeLayout rootView,
                                             @NonNull EditText editAdress, @NonNull RatioImageView ivBackImage,
                                             @NonNull RatioImageView ivFrontImage, @NonNull LinearLayout linearAddressTip,
                                             @NonNull LinearLayoutCompat llBirthday, @NonNull LinearLayoutCompat llChooseBirthdayCountry,
                                             @NonNull LinearLayoutCompat llChooseCountry, @NonNull LinearLayoutCompat llChooseCountry1,
                                             @NonNull LinearLayoutCompat llChooseSex, @NonNull TitleBar titleBar,
                                             @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayCountry,
                                             @NonNull TextView tvCountry, @NonNull TextView tvCountry1,
                                             @NonNull TextView tvNextStep, @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.editAdress = editAdress;
        this.ivBackImage = ivBackImage;
        this.ivFrontImage = ivFrontImage;
        this.linearAddressTip = linearAddressTip;
        this.llBirthday = llBirthday;
        this.llChooseBirthdayCountry = llChooseBirthdayCountry;
        this.llChooseCountry = llChooseCountry;
        this.llChooseCountry1 = llChooseCountry1;
        this.llChooseSex = llChooseSex;
        this.titleBar = titleBar;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayCountry = tvBirthdayCountry;
        this.tvCountry = tvCountry;
        this.tvCountry1 = tvCountry1;
        this.tvNextStep = tvNextStep;
        this.tvSex = tvSex;
    }

    /**
     * Returns the same root on every call; the RelativeLayout return type spares callers a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: it passes null and false, so the root gets no layout params derived
     * from a container.
     */
    @NonNull
    public static ActivityUnionpayVirtalKycBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityUnionpayVirtalKycBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return this layout's root, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.activity_unionpay_virtal_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attach, so a missing id still throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts any tree with these ids and a RelativeLayout root, not only one produced by inflate.
     */
    @NonNull
    public static ActivityUnionpayVirtalKycBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        // The labelled block is the failure exit: a break skips the constructor call and lands on
        // the error path.
        missingId:
        {
            // Order decides which id is reported: if edit_adress and tv_sex are both missing, only
            // edit_adress appears in the message.
            id = R.id.edit_adress;
            EditText editAdress = ViewBindings.findChildViewById(rootView, id);
            if (editAdress == null) {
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

            id = R.id.linear_address_tip;
            LinearLayout linearAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (linearAddressTip == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayoutCompat llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_choose_birthday_country;
            LinearLayoutCompat llChooseBirthdayCountry = ViewBindings.findChildViewById(rootView, id);
            if (llChooseBirthdayCountry == null) {
                break missingId;
            }

            id = R.id.ll_choose_country;
            LinearLayoutCompat llChooseCountry = ViewBindings.findChildViewById(rootView, id);
            if (llChooseCountry == null) {
                break missingId;
            }

            id = R.id.ll_choose_country1;
            LinearLayoutCompat llChooseCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (llChooseCountry1 == null) {
                break missingId;
            }

            id = R.id.ll_choose_sex;
            LinearLayoutCompat llChooseSex = ViewBindings.findChildViewById(rootView, id);
            if (llChooseSex == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_birthday_country;
            TextView tvBirthdayCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayCountry == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_country1;
            TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry1 == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null.
            return new ActivityUnionpayVirtalKycBinding((RelativeLayout) rootView, editAdress,
                    ivBackImage, ivFrontImage, linearAddressTip, llBirthday, llChooseBirthdayCountry,
                    llChooseCountry, llChooseCountry1, llChooseSex, titleBar, tvBirthday,
                    tvBirthdayCountry, tvCountry, tvCountry1, tvNextStep, tvSex);
        }
        // Converts the numeric id into its resource name, of the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
