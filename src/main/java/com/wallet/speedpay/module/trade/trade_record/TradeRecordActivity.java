/*
 * Lists a card's trades for a chosen date range, twenty per page, and opens TradeDetailActivity
 * for a tapped row. The view model's tradeRecordList is shared by reference with the adapter. Each
 * page arrives through currentTradeRecordList and the observer appends it, while a refresh or a
 * new date pick clears the list and resets start_page_num to 1. Load-more raises the page number
 * and stays enabled until a page comes back empty.
 */
package com.wallet.speedpay.module.trade.trade_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.QueryTradeRecordRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTradeRecordBinding;
import com.wallet.speedpay.module.trade.trade_detail.TradeDetailActivity;
import com.wallet.speedpay.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TradeRecordActivity extends BaseActivity implements View.OnClickListener {

    ActivityTradeRecordBinding binding;


    private TradeRecordViewModel viewModel;

    private String cardNo;

    private String startChooseTime;

    private String endChooseTime;

    /**
     * Records which date label opened the picker, so the chosen date goes to the right bound.
     */
    private String type;

    private TradeRecordAdapter mAdapter;

    /**
     * The page number sent to the server, counted from 1.
     */
    private int start_page_num = 1;

    private String tradeNo;

    /**
     * The stored dates and the picker output both use this pattern, so getSelectDate can parse
     * them back.
     */
    public static final String TIME_STYLE = "yyyy-MM-dd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViewModel runs first because initData hands viewModel.tradeRecordList to the
        // adapter. initShowTime must run before autoRefresh, because the refresh listener sends
        // the first query using both dates.
        initViewModel();
        initView();
        initShowTime();
        initData();
        binding.refreshLayout.autoRefresh();


    }

    private void initShowTime(){

        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_STYLE);
        Calendar startTime = initStartTime();
        Calendar endTime = initEndTime();
        this.startChooseTime = dateFormat.format(startTime.getTime());
        this.endChooseTime = dateFormat.format(endTime.getTime());

        binding.tvStartTime.setText(startChooseTime);
        binding.tvEndTime.setText(endChooseTime);


    }

    /**
     * Setting year, month and day to today's values leaves the time of day unchanged, so the
     * result is now. It serves as the default end date and the picker's upper bound.
     */
    private  Calendar initEndTime() {
        Calendar currentDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        return maxDate;
    }

    private Calendar initStartTime() {
        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // add() moves back one month, across a year boundary if needed, and clamps the day to
        // the length of that month.
        minDate.add(Calendar.MONTH, -1);
        return minDate;
    }

    /**
     * Gives the picker's lower bound: today's month and day, three years earlier.
     */
    private Calendar getStartTime(){
        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        minDate.set(currentDate.get(Calendar.YEAR) - 3, currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        return minDate;
    }

    public void initViewModel() {

        viewModel = new ViewModelProvider(this).get(TradeRecordViewModel.class);

        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);

        viewModel.isShowProgress.observe(this, this::showProgressDialog);

        // Each page is appended, both refresh indicators are stopped, and the empty view shows
        // only when the whole list is empty. An empty page disables load-more. For example, after
        // 40 rows a third page with no rows leaves 40 shown and stops loading until a refresh or
        // date pick turns it back on.
        viewModel.currentTradeRecordList.observe(this, tradeRecordBeans -> {
            viewModel.tradeRecordList.addAll(tradeRecordBeans);
            mAdapter.notifyDataSetChanged();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if(viewModel.tradeRecordList.size() == 0){
                binding.llNotView.setVisibility(View.VISIBLE);
            }else{
                binding.llNotView.setVisibility(View.GONE);
            }
            if(tradeRecordBeans.isEmpty()){
                binding.refreshLayout.setEnableLoadMore(false);
            }

        });
    }

    private void queryTradeRecord() {

        QueryTradeRecordRequest request = new QueryTradeRecordRequest();
        request.setCount_per_page("20");
        request.setCard_no(cardNo);
        request.setQuery_type("3");
        // Both bounds cover whole days: the start date from 00:00:00 and the end date through
        // 23:59:59.
        request.setBegin_time(startChooseTime + " 00:00:00");
        request.setEnd_time(endChooseTime + " 23:59:59");
        request.setStart_page_num(start_page_num + "");

        viewModel.queryTradeRecord(request);
    }

    private void initData() {
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("cardNo");

        //设置适配器
        mAdapter = new TradeRecordAdapter(this,viewModel.tradeRecordList);
        binding.rcTradeRecord.setAdapter(mAdapter);

        // position comes from the row's tag and indexes the same list the adapter shows.
        mAdapter.setOnItemClickListener((view, position) -> {
            //跳转详情
            tradeNo = viewModel.tradeRecordList.get(position).getTrade_no();
            jumpToDetail();
        });
    }

    private void jumpToDetail() {
        Intent intent = new Intent(this,TradeDetailActivity.class);
        intent.putExtra("cardNo",cardNo);
        intent.putExtra("tradeNo",tradeNo);
        startActivity(intent);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.rcTradeRecord.setLayoutManager(new LinearLayoutManager(this));

        binding.tvEndTime.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新，分页变为1
                binding.refreshLayout.setEnableLoadMore(true);
                start_page_num = 1;
                // Clearing and notifying before the query keeps the first page from being added
                // after stale rows.
                viewModel.tradeRecordList.clear();
                mAdapter.notifyDataSetChanged();
                queryTradeRecord();

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //增加分页
                start_page_num = start_page_num + 1;
                // The page number is raised before the request, and the new rows are appended by
                // the currentTradeRecordList observer.
                queryTradeRecord();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            type = "startTime";
            setTimePicker();
        } else if (id == R.id.tv_end_time) {
            type = "endTime";
            setTimePicker();
        }
    }

    private void setTimePicker() {
        // The picker opens on the currently chosen date. It shows only the year, month and day
        // columns and limits choices to the span from three years ago up to now.
        Calendar selectDate = getSelectDate(type);
        Calendar startDate = getStartTime();
        Calendar endDate = initEndTime();
        new TimePickerBuilder(this, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setSubmitText(getString(R.string.sure))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setTitleText(getString(R.string.choose_date))//标题文字
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setDate(selectDate)//默认选中日期
                .setRangDate(startDate, endDate)//起止日期
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.font_5d6164))//取消按钮文字颜色
                .setContentTextSize(18)
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();
    }

    private Calendar getSelectDate(String type){
        Calendar selectDay = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_STYLE);
        Date date = null;
        try{
            // Any type other than "endTime" reads the start date. If parsing fails, the stack
            // trace is printed and the picker opens on today.
            if(type.equals("endTime")){
                date = dateFormat.parse(endChooseTime);
            }else {
                date = dateFormat.parse(startChooseTime);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        if(date != null){
            selectDay.setTime(date);
        }
        return selectDay;
    }

    private final OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date,View view) {
            // Formatted with TIME_STYLE, the same pattern getSelectDate parses.
            String time = TimeUtils.getDateStr(date, TIME_STYLE);
            if("startTime".equals(type)){
                startChooseTime = time;
                binding.tvStartTime.setText(time);

            }else if("endTime".equals(type)){
                endChooseTime = time;
                binding.tvEndTime.setText(time);
            }
            // A new range starts again from its first page.
            binding.refreshLayout.setEnableLoadMore(true);
            start_page_num = 1;
            viewModel.tradeRecordList.clear();
            mAdapter.notifyDataSetChanged();
            queryTradeRecord();
        }
    };
}
