/*
 * Lets the user pick an international calling code and returns it to the screen that opened it.
 * onCreate sets up the layout and a vertical layout manager, then observes AreaViewModel's
 * areaList and asks it to build the list. Each emitted list goes to setRecycleViewData, which
 * binds an AreaAdapter; a row tap puts the code and name in a result Intent and closes the
 * activity.
 */
package com.wallet.speedpay.module.account.area;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityAreaBinding;
import com.wallet.speedpay.constants.CodeConstants;

import java.util.List;

/**
 * 国际区号
 */
public class AreaActivity extends BaseActivity {

    ActivityAreaBinding binding;
    AreaViewModel viewModel;
    AreaAdapter areaAdapter;
    /**
     * The list the current adapter was built from; it is compared by reference, so a new but equal
     * list still gets a new adapter.
     */
    List<AreaBean> shownList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AreaViewModel.class);
        viewModel.areaList.observe(this,this::setRecycleViewData);
        viewModel.getAreaData();
    }

    private void setRecycleViewData(List<AreaBean> list) {
        // Adapter and click handler are built for each new list; re-emissions of the same list only
        // redraw.
        if (areaAdapter == null || shownList != list){
            shownList = list;
            areaAdapter = new AreaAdapter(this,list);
            binding.rcArea.setAdapter(areaAdapter);
            areaAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent();
                // Example: tapping row 1 returns areaCode "+852" and the localized Hong Kong
                // label; the opening screen must check for JUMP_TO_AREA_ACTIVITY_RESULT_CODE
                // rather than RESULT_OK.
                intent.putExtra("areaCode",list.get(position).getAreaCode());
                intent.putExtra("areaName",list.get(position).getAreaName());
                setResult(CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE,intent);
                finish();
            });
        }else {
            areaAdapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.rcArea.setLayoutManager(new LinearLayoutManager(this));
    }
}
