/*
 * Binds a list of CardBean items to RecyclerView rows inflated from item_card_list, choosing each
 * row's card face, title and status texts from the item. A tap on a whole row goes through
 * onClick, which reads the position that onBindViewHolder stored as the row's tag and passes it to
 * an optional OnRecyclerViewItemClickListener. Buttons inside a row call the abstract activation,
 * realNameAuthentication and lookCardDetail hooks instead, so a subclass must supply those
 * actions. The list is stored as given, not copied.
 */
package com.wallet.speedpay.module.main.card_manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.ItemCardListBinding;

import java.util.List;

public abstract class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.BaseViewHolder> implements View.OnClickListener {
    /**
     * The context is used for every string, color and resource lookup during binding, and the
     * inflater is created once from it in the constructor.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list must be non-null, because getItemCount calls size on it, and each position handed
     * to the hooks indexes into it.
     */
    private List<CardBean> mList;

    public CardListAdapter(Context context, List<CardBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * recyclerView的点击监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    /**
     * This listener is set on every row in onCreateViewHolder. The tag is the Integer stored in
     * onBindViewHolder, so the cast depends on that bind having run. With no listener set, row
     * taps are ignored.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself. One adapter
     * instance serves as the click listener for all rows.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里加载item的布局
        //通过LayoutInflater为RecyclerView的item引用布局
        View view = mInflater.inflate(R.layout.item_card_list, parent, false);
        //然后通过继承了RecyclerView.ViewHolder类的BaseViewHolder类来寻找到item中的各个控件
        BaseViewHolder viewHolder = new BaseViewHolder(view);
        //将item布局的视图对象传递进来，然后利用BaseViewHolder类进行ID的寻找
        //这里给item对象添加监听，用于item的点击操作
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * The row layout is chosen from card_name. A name containing "银联卡" gets the union face and its
     * own status texts. Otherwise, a name containing "信用卡" gets the credit face, and any other
     * name is a prepaid card whose face depends on currency. The last two cases share setStatus
     * and the real-name row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //利用刚才提到的set方法和位置选择可以实现不同ITEM点击不同的操作
        holder.itemView.setTag(position);
        // getCard_name must not return null, since contains is called on it directly.
        if (mList.get(position).getCard_name().contains("银联卡")) {
            holder.binding.tvCardType.setText(mList.get(position).getCard_name_local());
            holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_union_list_bg);
            // INVISIBLE keeps the authentication area's space in the layout, while GONE removes
            // the bottom status bar entirely.
            holder.binding.llAuthentication.setVisibility(View.INVISIBLE);
            holder.binding.llBottomActiveStatus.setVisibility(View.GONE);
            holder.binding.tvLookCardDetail.setVisibility(View.VISIBLE);
            // The number shows only its last four characters. For example, "6222001234" has length
            // 10, so substring(6) gives "1234", displayed as "(1234)". card_no needs at least four
            // characters, or substring throws StringIndexOutOfBoundsException.
            String cardNo = mList.get(position).getCard_no().substring(mList.get(position).getCard_no().length()-4);
            holder.binding.tvCardNo.setText("("+cardNo+")");
            // Union cards map status 1 to 3 to union-specific texts, 4 to activated, 5 to failure
            // and 6 to reported loss. Any other value leaves the label's text unchanged.
            switch (mList.get(position).getStatus()){
                case 1:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.union_pay_virtual_card_status1));
                    break;
                case 2:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.union_pay_virtual_card_status2));
                    break;
                case 3:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.union_pay_virtual_card_status3));
                    break;
                case 4:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.had_activation));
                    break;
                case 5:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.had_failure));
                    break;
                case 6:
                    holder.binding.tvLimitAndStatus.setText(mContext.getString(R.string.have_report_the_loss_of));
                    break;
            }
            // The lambda captures the position as bound here, and that value is what the hook
            // receives.
            holder.binding.tvLookCardDetail.setOnClickListener(v -> lookCardDetail(position));
        }else {
            // Rows are recycled, so a view last bound as a union card may have this bar set to
            // GONE. It has to be made visible again here.
            holder.binding.llBottomActiveStatus.setVisibility(View.VISIBLE);
            if (mList.get(position).getCard_name().contains("信用卡")){
                holder.binding.tvCardType.setText(mList.get(position).getCard_name_local());
                holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_white_gold_credit_card_bg);
                holder.binding.llAuthentication.setVisibility(View.INVISIBLE);
            }else {
                holder.binding.llAuthentication.setVisibility(View.VISIBLE);
                // The constant comes first in equals, so a null currency does not throw. Null or
                // any currency other than "HKD" or "USD" falls through to the CNY face; for
                // example, "EUR" shows the CNY prepaid title.
                if("HKD".equals(mList.get(position).getCurrency())){
                    holder.binding.tvCardType.setText(mContext.getString(R.string.hkd_prepaid_card));
                    holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_hkd_list_bg);
                }else if ("USD".equals(mList.get(position).getCurrency())){
                    holder.binding.tvCardType.setText(mContext.getString(R.string.usd_prepaid_card));
                    holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_usd_list_bg);
                }else{
                    holder.binding.tvCardType.setText(mContext.getString(R.string.cny_prepaid_card));
                    holder.binding.llCardView.setBackgroundResource(R.mipmap.ic_cny_list_bg);
                }
            }
            setStatus(mList.get(position).getStatus(), holder.binding.tvLimitAndStatus, holder.binding.tvActivation, holder.binding.ivActivation, holder.binding.tvLookCardDetail);
            String cardNo = mList.get(position).getCard_no().substring(mList.get(position).getCard_no().length()-4);
            // isRelname picks the selected or unselected icon and the matching real-name text.
            if (mList.get(position).isRelname()){
                holder.binding.ivRealNameAuthentication.setImageResource(R.mipmap.ic_card_state_select);
                holder.binding.tvRealNameAuthentication.setText(mContext.getString(R.string.had_real_name_authentication));
            }else {
                holder.binding.ivRealNameAuthentication.setImageResource(R.mipmap.ic_card_state_unselect);
                holder.binding.tvRealNameAuthentication.setText(mContext.getString(R.string.real_name_authentication));
            }
            holder.binding.tvCardNo.setText("("+cardNo+")");
            // All three button handlers capture this bind's position and forward it to the
            // subclass hooks.
            holder.binding.tvActivation.setOnClickListener(v -> activation(position));
            holder.binding.tvRealNameAuthentication.setOnClickListener(v -> realNameAuthentication(position));
            holder.binding.tvLookCardDetail.setOnClickListener(v -> lookCardDetail(position));
        }

    }

    /**
     * The detail link is made visible first, because a recycled row may have had it hidden by
     * status 1 or 2. Status 1 and 2 mean inactive: the activation button is enabled in the main
     * color and the detail link is hidden. Status 3, 4 and 5 disable the button and show it as
     * activated, with labels for activated, failure and reported loss. Any other status clears the
     * label to an empty string.
     */
    private void setStatus(int status, TextView tvLimitAndStatus, TextView tvActivation, ImageView ivActivation, TextView tvLookCardDetail) {
        String statusName = "";
        tvLookCardDetail.setVisibility(View.VISIBLE);

        switch (status) {
            case 1:
            case 2:
                statusName = mContext.getString(R.string.inactive);
                tvActivation.setText(mContext.getString(R.string.go_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_unselect);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvActivation.setEnabled(true);
                tvLookCardDetail.setVisibility(View.INVISIBLE);
                break;
            case 3:
                statusName = mContext.getString(R.string.had_activation);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
            case 4:
                statusName = mContext.getString(R.string.had_failure);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
            case 5:
                statusName = mContext.getString(R.string.have_report_the_loss_of);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
        }
        tvLimitAndStatus.setText(statusName);
    }

    /**
     * Applies the same status mapping as setStatus, case for case, to the same set of views.
     */
    private void setUnionStatus(int status, TextView tvLimitAndStatus, TextView tvActivation, ImageView ivActivation, TextView tvLookCardDetail) {
        String statusName = "";
        tvLookCardDetail.setVisibility(View.VISIBLE);

        switch (status) {
            case 1:
            case 2:
                statusName = mContext.getString(R.string.inactive);
                tvActivation.setText(mContext.getString(R.string.go_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_unselect);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvActivation.setEnabled(true);
                tvLookCardDetail.setVisibility(View.INVISIBLE);
                break;
            case 3:
                statusName = mContext.getString(R.string.had_activation);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
            case 4:
                statusName = mContext.getString(R.string.had_failure);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
            case 5:
                statusName = mContext.getString(R.string.have_report_the_loss_of);
                tvActivation.setText(mContext.getString(R.string.had_activation));
                ivActivation.setImageResource(R.mipmap.ic_card_state_select);
                tvActivation.setTextColor(mContext.getResources().getColor(R.color.font_313233));
                tvActivation.setEnabled(false);
                break;
        }
        tvLimitAndStatus.setText(statusName);
    }


    /**
     * The row count always equals the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    //声明一个BaseViewHolder类，继承RecyclerView.ViewHolder
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is created once per holder from the row's root view, so rebinding reuses the
         * same view references.
         */
        ItemCardListBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            //寻找控件
            binding=ItemCardListBinding.bind(itemView);
        }
    }

    /**
     * Receives the tapped row view and the position stored in its tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Passing null stops onClick from forwarding taps.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Each hook receives the index into the list passed to the constructor, as captured when the
     * row was bound.
     */
    public abstract void activation(int index);
    public abstract void realNameAuthentication(int index);
    public abstract void lookCardDetail(int index);
}
