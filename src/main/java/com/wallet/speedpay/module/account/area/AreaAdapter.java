/*
 * Binds a list of AreaBean rows to a RecyclerView, showing only each area's name, and reports row
 * taps by position. The adapter itself is the one click listener for every row view.
 * onBindViewHolder stores the bound position in the row's tag, and onClick reads it back to call
 * the registered OnRecyclerViewItemClickListener.
 */
package com.wallet.speedpay.module.account.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.BaseViewHolder> implements View.OnClickListener {

    private List<AreaBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AreaAdapter(Context context, List<AreaBean> list) {
        mContext = context;
        // Keeps the caller's list itself, so later changes to that list only show after a notify
        // call.
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_area, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AreaBean bean = mList.get(position);
        holder.tvName.setText(bean.getAreaName());
        // Reset on every bind, so a recycled row view reports the position it now shows rather
        // than the one it first showed.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private LinearLayout llContent;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            llContent = itemView.findViewById(R.id.ll_content);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
