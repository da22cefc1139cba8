/*
 * Shows a list of countries for selection and returns the tapped one to the calling screen. The
 * adapter receives the view model's countryList by reference, so the view model fills that list
 * and this activity only notifies the adapter when isSuccess turns true. A tap puts the country's
 * name and two-letter code into the result intent and closes the screen.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyChooseCountryBinding;

public class ChooseCountryAty extends BaseActivity {
    AtyChooseCountryBinding binding;
    ChooseCountryVM mVM;
    CountryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyChooseCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViewModel must run first, because initView builds the adapter from mVM.countryList.
        initViewModel();
        initView();

        // The view model survives configuration changes and appends with addAll, so fetching only
        // while the list is empty keeps entries from being duplicated.
        if (mVM.countryList.isEmpty()) {
            mVM.getCountryList();
        }
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(ChooseCountryVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);

        mVM.isSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        binding.rcChooseCountry.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CountryAdapter(this, mVM.countryList);
        binding.rcChooseCountry.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The returned name is always getChinese_name, the field the adapter shows for
            // simplified Chinese, whatever language the rows display.
            intent.putExtra("countryName", mVM.countryList.get(position).getChinese_name());
            intent.putExtra("code", mVM.countryList.get(position).getTwo_letter_code());
            setResult(ApplyInfoInputAty.JUMP_TO_CHOOSE_COUNTRY_RESULT_CODE, intent);
            finish();
        });
    }
}
