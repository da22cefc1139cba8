/*
 * Shows a list of currencies by name in a RecyclerView and reports taps back to one
 * caller-supplied listener as a row position. Each row's view stores its bound position in its tag
 * during binding, and the adapter itself is the click listener for every row, so a click reads the
 * tag and forwards view and position.
 */
package com.wallet.speedpay.component.choose_currency_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.bean.CurrencyBean;

import java.util.List;

public class ChooseCurrencyAdapter extends RecyclerView.Adapter<ChooseCurrencyAdapter.ButtomDialogViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<CurrencyBean> mList;
    private LayoutInflater mInflater;

    public ChooseCurrencyAdapter(Context context, List<CurrencyBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then row taps are silently ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // The Integer cast relies on onBindViewHolder having stored the position as the tag before
        // any tap can arrive.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ButtomDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bottom_dialog_list, parent, false);
        ButtomDialogViewHolder holder = new ButtomDialogViewHolder(view);
        // One shared listener (this adapter) serves all rows; rows are told apart only by the tag
        // set at bind time.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(ButtomDialogViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getName());
        // Reset on every bind because holders are recycled: a holder first bound at position 0 and
        // later rebound at 7 reports 7.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list reference directly, so the count tracks whatever that list holds
        // now.
        return mList.size();
    }

    public static class ButtomDialogViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private LinearLayout llContent;

        public ButtomDialogViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llContent = itemView.findViewById(R.id.ll_content);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
