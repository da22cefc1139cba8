/*
 * Binds TradeRecordBean rows into item_trade_record views. The list is held by reference, so its
 * owner must call a notify method after changing it. One click listener serves every row:
 * onBindViewHolder stores the row's position in the view's tag, and onClick reads it back and
 * passes it to the registered item listener.
 */
package com.wallet.speedpay.module.trade.trade_record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemTradeRecordBinding;

import java.util.List;

public class TradeRecordAdapter extends RecyclerView.Adapter<TradeRecordAdapter.BaseViewHolder> implements View.OnClickListener{

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Context mContext;
    private List<TradeRecordBean> mList;
    private LayoutInflater mInflater;

    public TradeRecordAdapter(Context mContext,List<TradeRecordBean> mlist){
        this.mContext = mContext;
        this.mList = mlist;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onClick(View view) {
        if(mOnItemClickListener != null){
            // The tag holds the position from the last bind of this view, cast back to int.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_trade_record,parent,false);
        BaseViewHolder vh = new BaseViewHolder(v);
        // The adapter handles clicks for every row view it creates.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The type label depends on the first two characters, but only when trans_type is longer
        // than two. "0401" shows transfer and "0112" shows recharge, while "04" or any other
        // prefix shows consumption. trans_type must be non-null.
        int typeLength = mList.get(position).getTrans_type().length();

        if(typeLength > 2){
           String typePrefix = mList.get(position).getTrans_type().substring(0, 2);
            switch (typePrefix) {
                case "01":
                    holder.binding.tvTradeType.setText(mContext.getString(R.string.recharge));
                    break;
                case "04":
                case "06":
                    holder.binding.tvTradeType.setText(mContext.getString(R.string.transfer));
                    break;
                default:
                    holder.binding.tvTradeType.setText(mContext.getString(R.string.consumption));
                    break;
            }
        }else {
            holder.binding.tvTradeType.setText(mContext.getString(R.string.consumption));
        }

        holder.binding.tvTradeTime.setText(mList.get(position).getApp_time());

        StringBuilder amountBuilder = new StringBuilder();
        // Uses the same sign rule as the detail screen, but joins currency and amount with no
        // space. For example, "-1", "USD", "5.00" gives "-USD5.00".
        if (mList.get(position).getInt_io_type().equals("-1")) {
            amountBuilder.append("-");
        } else {
            amountBuilder.append("+");
        }
        amountBuilder.append(mList.get(position).getTrans_currency_type()).append(mList.get(position).getTrans_amount());
        holder.binding.tvTradeAmount.setText(amountBuilder.toString());

        // Same status mapping as the detail screen: SUCC and FINISH show success, FAIL shows
        // failure, and PROCESS or any other string shows in progress. A null status throws.
        int transStatus = -1;
        switch (mList.get(position).getTrans_status()){
            case "SUCC":
                transStatus = 0;
                break;
            case "FAIL":
                transStatus = 2;
                break;
            case "FINISH":
                transStatus = 1;
                break;
            case "PROCESS":
                transStatus = 3;
                break;
        }
        switch (transStatus){
            case 0:
            case 1:
                holder.binding.tvTradeState.setText(mContext.getString(R.string.transfer_success));
                holder.binding.tvTradeState.setTextColor(mContext.getColor(R.color.font_5d6164));
                break;
            case 2:
                holder.binding.tvTradeState.setTextColor(mContext.getColor(R.color.error_color));
                holder.binding.tvTradeState.setText(mContext.getString(R.string.transfer_failed));
                break;
            default:
                holder.binding.tvTradeState.setTextColor(mContext.getColor(R.color.warn_color));
                holder.binding.tvTradeState.setText(mContext.getString(R.string.transfer_process));
                break;
        }

        // Reset on every bind because recycled views move between positions.
        holder.itemView.setTag(position);
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the item id.
        return position;
    }

    public static class BaseViewHolder  extends RecyclerView.ViewHolder{

        ItemTradeRecordBinding binding;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTradeRecordBinding.bind(itemView);
        }
    }


}
