/*
 * Binds a card's transaction records to the rows of a RecyclerView list. The adapter holds the
 * caller's list by reference, so the owning screen changes that list and then calls
 * notifyDataSetChanged. Each bind maps the record's intent and status strings to a label and color
 * and builds a signed amount string. Each row view carries its position as a tag, set on every
 * bind. The shared onClick handler reads that tag and passes it to the registered
 * OnRecyclerViewItemClickListener.
 */
package com.wallet.speedpay.module.white_gold_credit_card.trans_record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.bean.WhiteGlodCardTradeRecordBean;
import com.wallet.speedpay.databinding.ItemTradeRecordBinding;
import com.wallet.speedpay.util.TimeUtils;

import java.util.List;

public class CreditCardTransRecordAdapter extends RecyclerView.Adapter<CreditCardTransRecordAdapter.BaseViewHolder> implements View.OnClickListener {
    /**
     * Used for the string and color lookups in setTradeType and setState.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Not copied: the list screen passes the view model's mList, adds to it and clears it itself,
     * and then notifies this adapter.
     */
    private List<WhiteGlodCardTradeRecordBean> mList;
    /**
     * Stays null until setOnItemClickListener is called, and row taps before then do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CreditCardTransRecordAdapter(Context context, List<WhiteGlodCardTradeRecordBean> mList) {
        this.mContext = context;
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position that onBindViewHolder stored, so it is the row's
            // position as of its last bind.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_trade_record, parent, false);
        BaseViewHolder vh = new BaseViewHolder(v);
        // The adapter itself is the click listener of every row, so one handler serves all views
        // and depends on the tag to know which row was tapped.
        v.setOnClickListener(this);
        return vh;
    }

    /**
     * Picks the type label from the record's intent. Any intent not listed falls back to
     * R.string.other.
     */
    private void setTradeType(ItemTradeRecordBinding binding, WhiteGlodCardTradeRecordBean bean) {
        String intent = bean.getIntent();
        switch (intent) {
            case "topup":
                binding.tvTradeType.setText(mContext.getString(R.string.recharge));
                break;
            case "transfer":
                binding.tvTradeType.setText(mContext.getString(R.string.transfer_to_white_gold_card_adapter));
                break;
            case "interest":
                binding.tvTradeType.setText(mContext.getString(R.string.li_xi));
                break;
            case "fee":
                binding.tvTradeType.setText(mContext.getString(R.string.fee));
                break;
            case "charge":
                binding.tvTradeType.setText(mContext.getString(R.string.shou_fei));
                break;
            case "cashback":
                binding.tvTradeType.setText(mContext.getString(R.string.cash_back));
                break;
            case "repay":
                binding.tvTradeType.setText(mContext.getString(R.string.chang_huan));
                break;
            case "refund":
                binding.tvTradeType.setText(mContext.getString(R.string.refund));
                break;
            default:
                binding.tvTradeType.setText(mContext.getString(R.string.other));
                break;
        }
        // An annual fee in the metadata overrides whatever label the switch set. Any exception
        // here, for example from missing metadata or a missing fee type, is swallowed, and the
        // switch's label stays.
        try {
            String fee_type = bean.getXmetadata().getFeetype();
            if (fee_type.equals("annual fee")) {
                binding.tvTradeType.setText(mContext.getString(R.string.nian_fei));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every case sets both text and color, so a recycled row never keeps the color of the record
     * it showed before.
     */
    private void setState(ItemTradeRecordBinding binding, String status) {
        switch (status) {
            case "pending":
                binding.tvTradeState.setTextColor(mContext.getColor(R.color.warn_color));
                binding.tvTradeState.setText(mContext.getString(R.string.wait_process));
                break;
            case "posted":
                binding.tvTradeState.setText(mContext.getString(R.string.had_finish));
                binding.tvTradeState.setTextColor(mContext.getColor(R.color.font_5d6164));
                break;
            case "declined":
                binding.tvTradeState.setTextColor(mContext.getColor(R.color.warn_color));
                binding.tvTradeState.setText(mContext.getString(R.string.recharge_refuse));
                break;
            case "void":
                binding.tvTradeState.setTextColor(mContext.getColor(R.color.error_color));
                binding.tvTradeState.setText(mContext.getString(R.string.transfer_failed));
                break;
            default:
                binding.tvTradeState.setTextColor(mContext.getColor(R.color.warn_color));
                binding.tvTradeState.setText(mContext.getString(R.string.transfer_process));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        setTradeType(holder.binding, mList.get(position));
        holder.binding.tvTradeTime.setText(TimeUtils.ISOTimeToFormat(mList.get(position).getCreatedAt()));
        StringBuilder sbAmount = new StringBuilder();
        // Only the exact string CREDIT gets a plus sign, and every other entry type is shown with
        // a minus. For example, CREDIT with currency USD and amount 12.5 gives "+USD 12.5".
        if (mList.get(position).getEntryType().equals("CREDIT")) {
            sbAmount.append("+");
        } else {
            sbAmount.append("-");
        }
        sbAmount.append(mList.get(position).getCurrency()).append(" ").append(mList.get(position).getAmount());
        holder.binding.tvTradeAmount.setText(sbAmount.toString());
        setState(holder.binding, mList.get(position).getStatus());
        // Must be reset on every bind because a holder may be reused at another position, and
        // onClick reads this value back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the view binding made once per inflated row, so each bind reuses it instead of binding
     * the view again.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        ItemTradeRecordBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            binding = ItemTradeRecordBinding.bind(itemView);
        }
    }
}
