/*
 * Shows institution rows in a RecyclerView and reports taps to a single listener. Each row view
 * gets the adapter as its click handler and its bound position as its tag, so onClick turns a tap
 * into a row position. The list passed in is shared with the caller and read live, so the caller
 * changes it in place and then calls notifyDataSetChanged. The section lookups map a first letter
 * to the first row carrying it, which the side bar uses to jump.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

import java.util.List;

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.BaseViewHolder> implements View.OnClickListener {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private List<OrganizationBean> mList;
    private LayoutInflater mInflater;

    public OrganizationAdapter(Context mContext, List<OrganizationBean> list) {
        this.mContext = mContext;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_organization, parent, false);
        BaseViewHolder vh = new BaseViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A row with a traditional name shows that name followed by its code in brackets; a row
        // without one shows only the simplified name.
        if (TextUtils.isEmpty(mList.get(position).getShow_name_tw())) {
            holder.tvName.setText(mList.get(position).getShow_name_cn());
        } else {
            StringBuilder builder = new StringBuilder(mList.get(position).getShow_name_tw());
            builder.append("(").append(mList.get(position).getIss_inst_code()).append(")");
            holder.tvName.setText(builder);
        }

        //将数据保存在itemView的Tag中,以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position and onCreateViewHolder runs once for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 创建ViewHolder
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * 接口中的点击每一项的实现方法
         *
         * @param view 点击的item的视图
         * @param pos  点击的item的位置
         */
        void onItemClick(View view, int pos);
    }

    /**
     * 提供给Activity或fragment中调用的方法
     * 使用接口回调的方式实现Item的点击
     *
     * @param listener 点击事件的监听者和处理者
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the char code of the row's first letter; for example, B gives 66.
     */
    public int getSectionForPosition(int position) {
        return mList.get(position).getFirst_letter().charAt(0);
    }

    /**
     * Scans in list order, so in a list sorted by letter the first match is the top of that
     * section. The stored letter is upper-cased before comparing, so section must be an upper-case
     * char to match; -1 means no row has it.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mList.get(i).getFirst_letter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
