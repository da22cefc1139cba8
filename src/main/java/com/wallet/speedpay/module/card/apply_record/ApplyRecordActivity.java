/*
 * Loads the card applications through ApplyRecordViewModel on each onResume and shows them in a
 * RecyclerView backed by mList. The adapter keeps a reference to mList itself, so setRecordList
 * refills that same list in place, notifies the adapter, and switches between the empty view and
 * the list. Row clicks and the apply button lead to the detail and application screens.
 */
package com.wallet.speedpay.module.card.apply_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityApplyRecordBinding;
import com.wallet.speedpay.module.card.apply_record_detail.ApplyRecordDetailActivity;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录: the user's card applications. A row opens ApplyRecordDetailActivity with the record
 * as JSON under "applyRecordDetail"; with no records, "apply now" starts the card application.
 */
public class ApplyRecordActivity extends BaseActivity {

    ActivityApplyRecordBinding binding;
    ApplyRecordViewModel viewModel;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private final List<ApplyRecordBean> mList = new ArrayList<>();
    private ApplyRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.titleBar.setTitle(getString(R.string.screens_apply_record_title));
        binding.tvNowApplyCard.setText(getString(R.string.now_apply_card));
        binding.tvNowApplyCard.setOnClickListener(v ->
                startActivity(new Intent(this, CommonCardApplyAty.class)));
        binding.rcRecord.setLayoutManager(new LinearLayoutManager(this));
        // Built after mList exists and before the ViewModel is observed, so setRecordList always
        // finds the adapter set.
        adapter = new ApplyRecordAdapter(this, mList);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ApplyRecordDetailActivity.class);
            // The record travels as JSON text, which the detail screen has to parse back. position
            // indexes the same mList the adapter shows.
            intent.putExtra("applyRecordDetail", JsonUtils.toJson(mList.get(position)));
            startActivity(intent);
        });
        binding.rcRecord.setAdapter(adapter);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ApplyRecordViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.recordList.observe(this, this::setRecordList);
    }

    /**
     * Reloaded on every return, so an application made from "apply now" shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, because onResume follows onCreate.
        viewModel.getApplyRecord();
    }

    private void setRecordList(List<ApplyRecordBean> list) {
        // clear then addAll replaces the contents. For example, 0 records show llNotCardView and
        // hide rcRecord, while 3 records hide the empty view and show the list.
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        binding.llNotCardView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rcRecord.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
