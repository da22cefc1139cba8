/*
 * Lists exchange rates, one row per RateBean, and reports taps by row position. onBindViewHolder
 * chooses the flag, the name and the pair label from the currency code, then shows the rate text.
 * As in the product adapter, the adapter listens to every row and reads the position back from the
 * row view's tag.
 */
package com.wallet.speedpay.module.main.brivavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemRateBinding;

import java.util.List;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.SuperViewHolder> implements View.OnClickListener{
    private Context mContext;
    private List<RateBean> mList;
    private LayoutInflater mInflater;

    /**
     * Shared by all rows and valid only for the row being bound at that moment, so read it only
     * inside onBindViewHolder.
     */
    ItemRateBinding binding;

    public RateAdapter(Context mContext, List<RateBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // The tag is the Integer position saved in onBindViewHolder, so a tap on the second row
        // yields 1.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_rate, viewGroup, false);
        binding = ItemRateBinding.bind(view);
        SuperViewHolder holder = new SuperViewHolder(view);
        view.setOnClickListener(this);//为 items添加点击事件
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int i) {
        // 绑定到当前holder的视图，而不是最后创建的视图
        binding = ItemRateBinding.bind(holder.itemView);
        // Only "CNY" and "USD" get a flag, a name and a "/HKD" label. Any other code gets only its
        // rate text, and the rest of the row keeps what the recycled view last showed.
        if("CNY".equals(mList.get(i).getCurrency())){
            binding.ivNationalFlag.setImageResource(R.mipmap.ic_cny);
            binding.tvName.setText(mContext.getString(R.string.CNY));
            binding.tvCurrcyType.setText("CNY/HKD");
        }else if("USD".equals(mList.get(i).getCurrency())){
            binding.ivNationalFlag.setImageResource(R.mipmap.ic_usd);
            binding.tvName.setText(mContext.getString(R.string.USD));
            binding.tvCurrcyType.setText("USD/HKD");
        }
        binding.tvRate.setText(mList.get(i).getRate());

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds nothing; row views are reached through the shared binding field instead.
     */
    public static class SuperViewHolder extends RecyclerView.ViewHolder {
        public SuperViewHolder(View itemView) {
            super(itemView);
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
