/*
 * Builds a three-row list from the parallel TYPES and NAMES arrays and ticks the row whose type
 * equals currentType. Each row's click passes its type to chooseLanguage. Choosing the ticked
 * language only closes the screen. Any other choice is saved through MultiLanguageUtil before the
 * app restarts, and then this screen closes.
 */
package com.wallet.speedpay.module.account.set_language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivitySetLanguageBinding;
import com.wallet.speedpay.databinding.ItemLanguageBinding;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

/**
 * 切换语言: lists the app's languages with the current one ticked. Picking another saves it in
 * MultiLanguageUtil and restarts the app from MainActivity, so every screen is rebuilt in it.
 */
public class SetLanguageActivity extends BaseActivity {

    /**
     * MultiLanguageUtil's language types, in list order: 3 Traditional Chinese (the default),
     * 2 Simplified Chinese, 4 English.
     */
    private static final int[] TYPES = {MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL, MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED, MultiLanguageUtil.LANGUAGE_EN};
    /**
     * Label string ids in the same order as TYPES; adapter position i uses TYPES[i] and NAMES[i],
     * so both arrays must keep the same length and order.
     */
    private static final int[] NAMES = {R.string.screens_language_zh_hk,
            R.string.screens_language_zh_cn, R.string.screens_language_en};

    ActivitySetLanguageBinding binding;
    /**
     * Always one of the values in TYPES, so exactly one row is ticked.
     */
    private int currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.titleBar.setTitle(getString(R.string.screens_set_language_title));

        // Types other than 2 and 4 show traditional texts, so they tick the traditional row.
        int type = MultiLanguageUtil.getInstance().getLanguageType(this);
        // For example, a stored type of 2 stays 2, while any value other than 2 or 4 becomes the
        // traditional type.
        currentType = (type == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED || type == MultiLanguageUtil.LANGUAGE_EN) ? type : MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL;
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLanguage.setAdapter(new LanguageAdapter());
    }

    private void chooseLanguage(int type) {
        // Same language: nothing is saved and no restart happens.
        if (type == currentType) {
            finish();
            return;
        }
        // Saved before startMainActivity so the restarted screens read the new type; finish then
        // removes this screen.
        MultiLanguageUtil.getInstance().updateLanguage(this, type);
        MyApplication.getInstance().startMainActivity(this);
        finish();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds item views itself.
            return new Holder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // type is captured for this position, so the listener set below sends this row's type;
            // a recycled holder gets a new listener when it is bound again.
            int type = TYPES[position];
            holder.binding.tvName.setText(getString(NAMES[position]));
            holder.binding.ivSelect.setImageResource(type == currentType ? R.mipmap.ic_select : R.mipmap.ic_unselect);
            holder.binding.llContent.setOnClickListener(v -> chooseLanguage(type));
        }

        @Override
        public int getItemCount() {
            // Fixed at the length of TYPES, which is three rows.
            return TYPES.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemLanguageBinding binding;

            Holder(ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
