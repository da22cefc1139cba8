/*
 * Renders a caller's list of cards as styled rows and reports taps as positions to one optional
 * listener. Each row shows a title, the last four characters of the card number in parentheses, a
 * background chosen by card name or currency, and a status label. Cards whose name contains 银联卡
 * use one status table; all other cards use setStatus, which numbers the same labels differently.
 * Positions travel from binding to clicks through the row view's tag.
 */
package com.wallet.speedpay.component.choose_trade_card_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemChooseTradeCardBinding;
import com.wallet.speedpay.module.main.card_manager.CardBean;

import java.util.List;

public class ChooseTradeCardAdapter extends RecyclerView.Adapter<ChooseTradeCardAdapter.BaseViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<CardBean> mList;
    private LayoutInflater mInflater;

    public ChooseTradeCardAdapter(Context context, List<CardBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * One binding field is shared by all rows and reassigned on every create and bind, so it only
     * ever refers to the most recently handled row.
     */
    ItemChooseTradeCardBinding binding;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set; the position comes from the tag written at
        // the end of onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate( R.layout.item_choose_trade_card, parent, false);
        // Any binding made here is replaced by the one made in onBindViewHolder before the row's
        // content is set.
        binding = ItemChooseTradeCardBinding.bind(view);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // 绑定到当前holder的视图，而不是最后创建的视图
        binding = ItemChooseTradeCardBinding.bind(holder.itemView);
        binding.tvCardType.setText(mList.get(position).getCard_name_local());
        StringBuilder cardGrade = new StringBuilder();
        cardGrade.append("(");
        // Takes the last four characters; for "ABCD5678" the label becomes "(5678)". card_no needs
        // at least four characters, because a negative substring start throws.
        cardGrade.append(mList.get(position).getCard_no().substring(mList.get(position).getCard_no().length() - 4));
        cardGrade.append(")");
        binding.tvCardGradeType.setText(cardGrade.toString());

        // In this branch the row title stays as card_name_local, and status codes 1–6 each map to
        // their own label.
        if (mList.get(position).getCard_name().contains("银联卡")) {
            binding.llCardView.setBackgroundResource(R.mipmap.ic_union_list_bg);
            // Status values outside 1–6 leave tvState's text as it was, which on a recycled row is
            // the previous card's label.
            switch (mList.get(position).getStatus()){
                case 1:
                    binding.tvState.setText(mContext.getString(R.string.union_pay_virtual_card_status1));
                    break;
                case 2:
                    binding.tvState.setText(mContext.getString(R.string.union_pay_virtual_card_status2));
                    break;
                case 3:
                    binding.tvState.setText(mContext.getString(R.string.union_pay_virtual_card_status3));
                    break;
                case 4:
                    binding.tvState.setText(mContext.getString(R.string.had_activation));
                    break;
                case 5:
                    binding.tvState.setText(mContext.getString(R.string.had_failure));
                    break;
                case 6:
                    binding.tvState.setText(mContext.getString(R.string.have_report_the_loss_of));
                    break;
            }
        } else {
            // The credit-card check comes before the currency checks, so a credit card keeps its
            // local name and background whatever its currency.
            if (mList.get(position).getCard_name().contains("信用卡")) {
                binding.llCardView.setBackgroundResource(R.mipmap.ic_white_gold_credit_card_bg);
            } else if ("HKD".equals(mList.get(position).getCurrency())) {
                binding.tvCardType.setText(mContext.getString(R.string.hkd_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_hkd_list_bg);
            } else if ("USD".equals(mList.get(position).getCurrency())) {
                binding.tvCardType.setText(mContext.getString(R.string.usd_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_usd_list_bg);
            } else {
                // Every currency other than HKD or USD, null included, gets the CNY title and
                // background.
                binding.tvCardType.setText(mContext.getString(R.string.cny_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_cny_list_bg);
            }
            // Non-UnionPay cards use the shorter table in setStatus, so the same code can show a
            // different label here than above.
            setStatus(mList.get(position).getStatus(), binding.tvState);
        }
        holder.itemView.setTag(position);
    }

    /**
     * Maps 1 and 2 to inactive, 3 to activated, 4 to failed and 5 to reported lost; for example,
     * status 3 shows activated here but status3 text in the UnionPay branch. Any other value
     * writes an empty string, which clears a recycled row's old text.
     */
    private void setStatus(int status, TextView tvState) {
        String str = "";
        switch (status) {
            case 1:
            case 2:
                str = mContext.getString(R.string.inactive);
                break;
            case 3:
                str = (mContext.getString(R.string.had_activation));
                break;
            case 4:
                str = (mContext.getString(R.string.had_failure));
                break;
            case 5:
                str = (mContext.getString(R.string.have_report_the_loss_of));
                break;
        }
        tvState.setText(str);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
