/*
 * Binds each ApplyRecordBean to a card-styled row. The card name chooses the UnionPay, credit-card
 * or prepaid branch, and in the prepaid branch the currency chooses the card face and label.
 * statusText turns the status code into text. The list belongs to the caller and is only read
 * here, so the caller must call notify after changing it.
 */
package com.wallet.speedpay.module.card.apply_record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemApplyRecordBinding;

import java.util.List;

/**
 * One row per card application: the card face by kind and currency, the card's name and the
 * application's status. One click listener serves every row; the position travels in the tag.
 */
public class ApplyRecordAdapter extends RecyclerView.Adapter<ApplyRecordAdapter.BaseViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<ApplyRecordBean> mList;
    /**
     * Stays null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public ApplyRecordAdapter(Context context, List<ApplyRecordBean> list) {
        mContext = context;
        // Keeps the caller's list, not a copy, so the owner's changes show after a notify call.
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag was set to the row position in onBindViewHolder and is unboxed from Integer
            // here.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemApplyRecordBinding binding = ItemApplyRecordBinding.inflate(mInflater, parent, false);
        // The listener is attached once per created holder, not on each bind, because this adapter
        // handles every row's click.
        binding.llContent.setOnClickListener(this);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ApplyRecordBean bean = mList.get(position);
        // Rebinding a recycled holder overwrites the tag, so a click reports the position of the
        // row shown now.
        holder.binding.llContent.setTag(position);
        // A null name becomes empty so that contains() below cannot throw; an empty name matches
        // neither check and falls to the prepaid branch.
        String cardName = bean.getCard_name() == null ? "" : bean.getCard_name();
        // Same card faces as the card list: UnionPay and white-gold cards by kind, prepaid cards by
        // currency (anything but HKD and USD is CNY).
        if (cardName.contains("银联卡")) {
            holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_union_list_bg);
            holder.binding.tvCardType.setText(bean.getCard_name_local());
            // Cleared because holders are recycled and a prepaid row may have left grade text in
            // this view.
            holder.binding.tvCardGradeType.setText("");
        } else if (cardName.contains("信用卡")) {
            holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_white_gold_credit_card_bg);
            holder.binding.tvCardType.setText(bean.getCard_name_local());
            holder.binding.tvCardGradeType.setText("");
        } else {
            if ("HKD".equals(bean.getCurrency())) {
                holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_hkd_list_bg);
                holder.binding.tvCardType.setText(mContext.getString(R.string.hkd_prepaid_card));
            } else if ("USD".equals(bean.getCurrency())) {
                holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_usd_list_bg);
                holder.binding.tvCardType.setText(mContext.getString(R.string.usd_prepaid_card));
            } else {
                holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_cny_list_bg);
                holder.binding.tvCardType.setText(mContext.getString(R.string.cny_prepaid_card));
            }
            // The physical or virtual kind, in the server's wording for the user's language.
            holder.binding.tvCardGradeType.setText(bean.getCard_name_local());
        }
        holder.binding.tvSendState.setText(statusText(bean.getStatus()));
    }

    /**
     * The status codes the detail screen shows; unknown or missing codes show nothing.
     */
    private String statusText(String status) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (status == null) {
            return "";
        }
        // For example, "2" gives the approval_pass text, while "5" or "0" gives an empty string.
        switch (status) {
            case "1":
                return mContext.getString(R.string.applying);
            case "2":
                return mContext.getString(R.string.approval_pass);
            case "3":
                return mContext.getString(R.string.had_send_card);
            case "4":
                return mContext.getString(R.string.had_finish);
            case "9":
                return mContext.getString(R.string.rejected);
            case "10":
                return mContext.getString(R.string.had_cancel);
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With no listener set, onClick ignores taps.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        final ItemApplyRecordBinding binding;

        public BaseViewHolder(ItemApplyRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
