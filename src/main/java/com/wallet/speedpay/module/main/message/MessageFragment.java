/*
 * Pages through the user's messages. queryMsgList asks MessageVM for page pageNo of size pageSize,
 * and each page posted to msgList is appended to mList, which the adapter shows directly.
 * Load-more works out pageNo from the rows already held. The refresh button goes back to page 1
 * and sets isRefresh so that the next result replaces the list; pull-to-refresh is turned off.
 * Tapping a row marks it read on the server and locally, then opens MessageDetailAty with the row
 * as JSON.
 */
package com.wallet.speedpay.module.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.api.request.QueryMsgReq;
import com.wallet.speedpay.base.BaseFragment;
import com.wallet.speedpay.databinding.FragmentMessageBinding;
import com.wallet.speedpay.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {

    FragmentMessageBinding binding;

    /**
     * Shared with the adapter by reference; every change here must be followed by a notify call.
     */
    private List<MessageBean> mList = new ArrayList<>();

    MessageVM mVM;

    private MessageAdapter mAdapter;

    /**
     * 1-based page sent as the request's no; page 1 also makes the view model show the progress
     * dialog.
     */
    private int pageNo = 1;

    /**
     * Only a page of exactly this many rows turns load-more on.
     */
    private int pageSize = 10;

    /**
     * Set by the refresh button and cleared by the next msgList result; an error leaves it set, so
     * the next page that does arrive still replaces the list.
     */
    private boolean isRefresh = false;

    // 1 hides the title bar
    private int from;

    /** For the fragment manager when it restores the fragment; from comes back from the arguments. */
    public MessageFragment() {
    }

    /**
     * The bundle keeps the value when the system recreates the fragment through the empty
     * constructor.
     */
    public MessageFragment(int from) {
        this.from = from;
        Bundle args = new Bundle();
        args.putInt("from", from);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMessageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it keeps its LiveData values across recreation.
        mVM = new ViewModelProvider(this).get(MessageVM.class);
        if (getArguments() != null) {
            // The argument overrides the field, which is how the restored instance gets from back.
            from = getArguments().getInt("from");
        }
        if (savedInstanceState != null) {
            // The view model outlives recreation; its last page would be added again before page 1.
            mVM.msgList.setValue(null);
        }
        // initView must run before initObservable because getMsgListSuccess uses mAdapter, and the
        // first request goes out only once the observers are in place.
        initView();
        initRefresh();
        initObservable();
        queryMsgList();
    }

    private void initView() {
        if (from == 1) {
            binding.llTitle.setVisibility(View.GONE);
        }
        binding.rcMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter(getActivity(), mList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The server call and the local flag both happen here, so the dot hides at once
            // through the notify below.
            mVM.setMsgRead(mList.get(position).getId());
            mList.get(position).setRead_status(1);
            mAdapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), MessageDetailAty.class);
            // Serialized after read_status is set to 1, so the detail screen gets the read state.
            intent.putExtra("messageInfo", JsonUtils.toJson(mList.get(position)));
            startActivity(intent);
        });
        binding.rcMessage.setAdapter(mAdapter);
        binding.tvRefresh.setOnClickListener(v -> {
            isRefresh = true;
            pageNo = 1;
            queryMsgList();
        });
    }

    public void queryMsgList() {
        QueryMsgReq req = new QueryMsgReq();
        req.setNo(pageNo);
        req.setSize(pageSize);
        mVM.getMessageList(req);
    }

    /**
     * 初始化观察者模式数据源
     */
    private void initObservable() {
        mVM.isShowProgress.observe(getViewLifecycleOwner(), this::showProgressDialog);
        mVM.errorMsg.observe(getViewLifecycleOwner(), msg -> {
            // An error only stops the load-more footer and shows a dialog; rows already loaded
            // stay.
            binding.refreshLayout.finishLoadMore();
            showOneBtnCustomDialog(msg);
        });
        mVM.msgList.observe(getViewLifecycleOwner(), this::getMsgListSuccess);
    }

    /**
     * With pageSize 10, a page of 10 rows keeps load-more on, a page of 7 turns it off, and null
     * (the reset in onViewCreated) turns it off and adds nothing.
     */
    public void getMsgListSuccess(List<MessageBean> beanList) {
        if (isRefresh) {
            isRefresh = false;
            mList.clear();
        }
        binding.refreshLayout.setEnableLoadMore(beanList != null && beanList.size() == pageSize);
        if (beanList != null) {
            mList.addAll(beanList);
        }
        // Checked after adding, so an empty first page shows the no-data view.
        if (mList.size() > 0) {
            binding.llNotData.setVisibility(View.GONE);
        } else {
            binding.llNotData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();
    }


    private void initRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number follows the rows already loaded, so a page that failed is asked for
            // again.
            pageNo = mList.size() / pageSize + 1;
            queryMsgList();
        });
        // Only the refresh button resets the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
    }
}
