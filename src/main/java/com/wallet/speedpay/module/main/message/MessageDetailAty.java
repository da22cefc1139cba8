/*
 * Shows one message in full. It reads the message JSON from the "messageInfo" extra, parses it
 * into a MessageBean, and fills the title, a system-notice label followed by the created time, the
 * body text, and an image that Glide loads from jump_url. With a missing or empty extra, the views
 * stay as the layout defines them.
 */
package com.wallet.speedpay.module.main.message;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyMessageDetailBinding;
import com.wallet.speedpay.util.JsonUtils;

public class MessageDetailAty extends BaseActivity {

    AtyMessageDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Runs after setContentView because it uses views from the inflated binding.
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        String messageStr = getIntent().getStringExtra("messageInfo");
        if (!TextUtils.isEmpty(messageStr)) {
            MessageBean messageInfo = JsonUtils.fromJson(messageStr, MessageBean.class);
            binding.tvArticleTitle.setText(messageInfo.getTitle());
            // The label and the time are joined with no separator added here.
            binding.tvTime.setText(getString(R.string.system_notice) + messageInfo.getCreated());
            binding.tvContent.setText(messageInfo.getContent());
            Glide.with(this).load(messageInfo.getJump_url()).into(binding.ivImage);
        }
    }
}
