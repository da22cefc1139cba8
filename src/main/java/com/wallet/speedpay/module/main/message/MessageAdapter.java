/*
 * Shows message rows in a RecyclerView, filling each row's title, created time and an unread dot
 * that is hidden once read_status is 1. The adapter registers itself as the click listener on
 * every inflated row and stores the row's position in the view tag while binding, so onClick can
 * pass the clicked view and that position to the listener given to setOnItemClickListener. The
 * list is kept by reference, so the owner changes it in place and then calls a notify method.
 */
package com.wallet.speedpay.module.main.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemMessageBinding;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<MessageBean> mList;

    private LayoutInflater mInflater;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped; the tag is the Integer stored in
        // onBindViewHolder, unboxed by the cast.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public MessageAdapter(Context context, List<MessageBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_message, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // One listener serves all rows; which row was hit comes from the view tag, not from the
        // listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.binding.tvTitle.setText(mList.get(position).getTitle());
        holder.binding.tvTime.setText(mList.get(position).getCreated());
        // Only the value 1 hides the dot; 0 or any other value shows it.
        if (mList.get(position).getRead_status() == 1) {
            holder.binding.tvReadPoint.setVisibility(View.GONE);
        }else{
            holder.binding.tvReadPoint.setVisibility(View.VISIBLE);
        }
        // Reset on every bind because recycled views are rebound to new positions; a stale tag
        // would report an older row.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a row's id changes when rows before it are added or removed.
        return position;
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        ItemMessageBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            binding = ItemMessageBinding.bind(itemView);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
