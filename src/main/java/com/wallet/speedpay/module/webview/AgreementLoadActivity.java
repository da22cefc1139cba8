package com.wallet.speedpay.module.webview;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityAgreementLoadBinding;

/**
 * Shows an agreement, policy or help page. Extras: "url" (a web address or a
 * file:///android_asset/ page) and "title" (may be empty).
 */
public class AgreementLoadActivity extends BaseActivity {

    ActivityAgreementLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        binding.titleBar.setTitle(title == null ? "" : title);

        WebSettings settings = binding.wvAgreement.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page open here rather than in an outside browser.
        binding.wvAgreement.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.wvAgreement.loadUrl(url);
        }
    }
}
