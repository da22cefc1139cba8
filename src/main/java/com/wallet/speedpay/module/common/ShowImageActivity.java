/*
 * Full-screen image viewer. onCreate inflates the view binding and shows it, loads the image
 * address passed in the launching Intent into the image view with Glide, then calls enable and
 * disableRotate on that view.
 */
package com.wallet.speedpay.module.common;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyShowImageBinding;

public class ShowImageActivity extends BaseActivity {
    AtyShowImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=AtyShowImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        binding.ivShowHeadImage.enable();
        binding.ivShowHeadImage.disableRotate();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // Callers must put the address under the extra key "url". This runs after setContentView,
        // so the binding's views already exist.
        String url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).into(binding.ivShowHeadImage);
    }
}
