/*
 * Shows product entries, each row an icon and a name taken from a BrivaVexProductBean, and turns a
 * tap on a row into a callback with that row's position. The adapter itself is the click listener
 * for every row view. onBindViewHolder stores the row's position in the view's tag and onClick
 * reads it back, so the listener set through setOnItemClickListener receives positions, not beans.
 */
package com.wallet.speedpay.module.main.brivavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemBrivavexProductBinding;

import java.util.List;

public class BrivaVexProductAdapter extends RecyclerView.Adapter<BrivaVexProductAdapter.SuperViewHolder> implements View.OnClickListener{
    private Context mContext;
    private List<BrivaVexProductBean> mList;
    private LayoutInflater mInflater;

    public BrivaVexProductAdapter(Context mContext, List<BrivaVexProductBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stays null until setOnItemClickListener is called, and onClick ignores taps until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // The tag holds the Integer written by onBindViewHolder, so the cast yields the bound
        // position; for the row bound with i = 2 the listener gets position 2.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_brivavex_product, viewGroup, false);
        SuperViewHolder holder = new SuperViewHolder(view);
        // One listener instance serves all rows, and rows are told apart only by their tag.
        view.setOnClickListener(this);//为 items添加点击事件
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int i) {
        // Name and icon come from the same list index. The constructor keeps the caller's list
        // itself, so changes to it show only after the adapter is notified.
        holder.binding.tvName.setText(mList.get(i).getName());
        holder.binding.ivIcon.setImageResource(mList.get(i).getResource());

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class SuperViewHolder extends RecyclerView.ViewHolder {
        ItemBrivavexProductBinding binding;
        public SuperViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per inflated view and reused by every later bind of this
            // holder.
            binding = ItemBrivavexProductBinding.bind(itemView);
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
