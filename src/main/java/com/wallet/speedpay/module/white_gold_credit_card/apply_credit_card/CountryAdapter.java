/*
 * RecyclerView adapter that shows one text row per country in the app language read at
 * construction, and reports taps by position. The adapter itself is the click listener for every
 * row: onBindViewHolder stores the bound position in the row's tag, and onClick reads it back and
 * forwards it to the registered listener. The list is held by reference, so whoever mutates it
 * must call a notify method afterwards.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.bean.CountryBean;
import com.wallet.speedpay.databinding.ItemChooseCountryBinding;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.SuperViewHolder> implements View.OnClickListener {
    private List<CountryBean> mList;
    private LayoutInflater mInflater;

    /**
     * The initial value is overwritten in the constructor. The language is read only once, so a
     * later language change needs a new adapter.
     */
    private int savedLanguageType = MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CountryAdapter(Context context, List<CountryBean> mList) {
        this.mList = mList;
        this.mInflater = LayoutInflater.from(context);
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(context);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.item_choose_country, parent, false);
        SuperViewHolder holder = new SuperViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        // Simplified Chinese shows getChinese_name, traditional shows getChinese_traditional_name
        // and English shows getEnglish_name. Any other language falls back to the traditional
        // name.
        if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            holder.binding.tvContent.setText(mList.get(position).getChinese_name());
        } else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL) {
            holder.binding.tvContent.setText(mList.get(position).getChinese_traditional_name());
        } else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) {
            holder.binding.tvContent.setText(mList.get(position).getEnglish_name());
        } else {
            holder.binding.tvContent.setText(mList.get(position).getChinese_traditional_name());
        }


        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size each time, so it reflects outside changes once the
        // adapter is notified.
        return mList.size();
    }

    public static class SuperViewHolder extends RecyclerView.ViewHolder {
        ItemChooseCountryBinding binding;

        public SuperViewHolder(View view) {
            super(view);
            binding = ItemChooseCountryBinding.bind(view);
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
