/*
 * Lists one card's transactions within a chosen date range, with pull-to-refresh and paged
 * load-more. onCreate sets the default range (one month ago to today) before the view model and
 * views, and autoRefresh then starts the first query. The activity and its adapter share the view
 * model's mList. A refresh empties it and resets the page token, each response is appended when
 * dataChange fires, and load-more is switched off once the token comes back empty. Picking a new
 * start or end date clears the list and refreshes, and tapping a row opens the detail screen with
 * that record as JSON.
 */
package com.wallet.speedpay.module.white_gold_credit_card.trans_record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardTransRecordBinding;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreditCardTransRecordAty extends BaseActivity {

    /**
     * One pattern serves the date labels, the picker's parsing and the date strings sent to the
     * view model.
     */
    public final static String TIME_STYLE = "yyyy-MM-dd";
    AtyCreditCardTransRecordBinding binding;
    CreditCardTransRecordAdapter mAdapter;
    CreditCardTransRecordVM mVM;
    /**
     * Set to startTime or endTime by the label that was tapped. getSelectDate and onTimeSelect
     * read it to know which end of the range is being edited.
     */
    private String type;
    private String cardNo;
    private String startChooseTime;
    private String endChooseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardTransRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the first refresh, because every query reads startChooseTime and
        // endChooseTime.
        initShowTime();
        initData();
        // The view model must exist before initView, which hands mVM.mList to the adapter.
        initViewModel();
        initView();
        binding.refreshLayout.autoRefresh();
    }

    private void initShowTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_STYLE);
        Calendar startTime = initStartTime();
        Calendar endTime = initEndTime();
        startChooseTime = sdf.format(startTime.getTime());
        endChooseTime = sdf.format(endTime.getTime());
        binding.tvStartTime.setText(startChooseTime);
        binding.tvEndTime.setText(endChooseTime);
    }

    private void initData() {
        // initView takes the last four characters of this value for the title.
        cardNo = getIntent().getStringExtra("cardNo");
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(CreditCardTransRecordVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, msg -> {
            // On error, both the refresh and the load-more indicators are stopped before the
            // dialog is shown.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            showOneBtnCustomDialog(msg);
        });
        mVM.dataChange.observe(this, aBoolean -> {

            // An empty token means the server has no further page, so load-more stays off until
            // the next refresh turns it back on.
            if (TextUtils.isEmpty(mVM.pageToken)) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // Appends rather than replaces. A refresh has already cleared mList, so the first page
            // lands in an empty list and later pages add to it.
            mVM.mList.addAll(mVM.currentList);
            mAdapter.notifyDataSetChanged();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The empty-state view shows only when no rows have arrived at all.
            if (mVM.mList.isEmpty()) {
                binding.llNotView.setVisibility(View.VISIBLE);
            } else {
                binding.llNotView.setVisibility(View.GONE);
            }
        });
    }

    private void queryTradeRecord() {
        mVM.queryTradeRecord(startChooseTime, endChooseTime, cardNo);
    }

    private void initView() {
        binding.titleBar.setTitle(getString(R.string.trade_record)+
                "("+getString(R.string.card_no)+cardNo.substring(cardNo.length()-4)+")");
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.rcRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditCardTransRecordAdapter(this, mVM.mList);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(CreditCardTransRecordAty.this, CreditTransDetailAty.class);
            // Sends the record as a JSON string under detailInfo, which CreditTransDetailAty
            // parses back into a bean.
            intent.putExtra("detailInfo", JsonUtils.toJson(mVM.mList.get(position)));
            startActivity(intent);
        });
        binding.rcRecord.setAdapter(mAdapter);

        binding.tvStartTime.setOnClickListener(view -> {
            type = "startTime";
            setTimePicker();
        });
        binding.tvEndTime.setOnClickListener(view -> {
            type = "endTime";
            setTimePicker();
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, since an earlier last page may have turned it off.
                // Clearing the token makes the query start at the first page.
                binding.refreshLayout.setEnableLoadMore(true);
                mVM.pageToken = "";
                mVM.mList.clear();
                mAdapter.notifyDataSetChanged();
                queryTradeRecord();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the stored pageToken, so this fetches the page after the last one
                // received.
                queryTradeRecord();
            }
        });
    }

    private void setTimePicker() {
        // The picker opens on the currently chosen date and allows days from three years ago up to
        // today. setType shows only year, month and day.
        Calendar selectTime = getSelectDate(type);
        Calendar startTime = getStartTime();
        Calendar endTime = initEndTime();
        TimePickerView timePickerView = new TimePickerBuilder(this, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.choose_date))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setDate(selectTime)
                .setRangDate(startTime, endTime)
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.font_5d6164))
                .setContentTextSize(18)
                .isDialog(false)
                .build();
        timePickerView.show();
    }

    /**
     * 设置选中的时间的弹窗初始化显示
     */
    private Calendar getSelectDate(String type) {
        //用来显示当前选中的时间
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_STYLE);
        Date date = null;
        try {
            // Any value other than endTime reads the start date.
            if (type.equals("endTime")) {
                date = sdf.parse(endChooseTime);
            } else {
                date = sdf.parse(startChooseTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, the picker opens on today.
        if (date!=null) {
            selectedDate.setTime(date);
        }
        return selectedDate;
    }

    private final OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调
            String time = TimeUtils.getDateStr(date, TIME_STYLE);
            if ("startTime".equals(type)) {
                startChooseTime = time;
                binding.tvStartTime.setText(time);
            } else if ("endTime".equals(type)) {
                endChooseTime = time;
                binding.tvEndTime.setText(time);
            }
            // Clears the list at once so old rows vanish. autoRefresh then runs onRefresh, which
            // resets the token and queries with the new range.
            mVM.mList.clear();
            mAdapter.notifyDataSetChanged();
            binding.refreshLayout.autoRefresh();
        }
    };


    /**
     * 今天的日期，作为默认结束时间和可选范围的结束时间
     */
    private Calendar initEndTime() {
        // Calendar.set keeps the current time of day, so this is the present moment; only its date
        // part is used.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 一个月前的日期，作为默认开始时间
     */
    private Calendar initStartTime() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting one month relies on Calendar's lenient rollover. In January, month -1
        // becomes December of the year before, and a day-of-month past the previous month's length
        // rolls forward: the 31st after a 28-day month becomes the 3rd.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 获取可选范围的起始时间（三年前）
     */
    private Calendar getStartTime() {
        // Going three years back from a leap day lands in a non-leap year, where Calendar rolls it
        // to the first of March.
        Calendar calendar = Calendar.getInstance();
        //设置起始时间
        calendar.set(calendar.get(Calendar.YEAR) - 3, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
