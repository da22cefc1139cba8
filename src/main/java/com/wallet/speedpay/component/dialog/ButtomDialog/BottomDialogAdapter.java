/*
 * Backs a simple text list in which each row shows one string from the given list. A row is
 * colored with the main color when its position equals the chosen position, and with a dark font
 * color otherwise. Every row view shares this adapter as its click listener. The bound position is
 * stored in the view's tag, so a click can be forwarded to the registered item listener with that
 * position. Calling choosePostion rebinds all rows so the highlight moves.
 */
package com.wallet.speedpay.component.dialog.ButtomDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

import java.util.List;

/**
 * 模仿ios的弹出长列框，由于该控件过于简单，我们使用recyclerview来写
 */
public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ButtomDialogViewHolder> implements View.OnClickListener {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<String> mList;
    /**
     * Starts at 999, which matches no row in a list shorter than 1000 entries, so nothing is
     * highlighted until choosePostion is called.
     */
    private int choosePostion = 999;

    public BottomDialogAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;

        mInflater = LayoutInflater.from(mContext);
    }

    //条目点击回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // The tag holds the Integer set in onBindViewHolder. Clicks are dropped without effect
            // when no listener is registered.
            int pos = (int) v.getTag();
            mOnItemClickListener.onItemClick(v, pos);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new chosen rows recolor. For
     * example, choosing 2 after 0 turns row 0 back to the dark color.
     */
    public void choosePostion(int choosePostion) {
        this.choosePostion = choosePostion;
        notifyDataSetChanged();
    }

    @Override
    public ButtomDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定制我们的每一项的item
        View view = mInflater.inflate(R.layout.item_bottom_dialog, parent, false);
        ButtomDialogViewHolder viewHolder = new ButtomDialogViewHolder(view);
        // One listener instance serves every row; the position is read from the tag at click time,
        // not fixed here.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ButtomDialogViewHolder holder, int position) {
        if (position == choosePostion) {
            // getColor(int) on Context needs API 23 or later.
            holder.tvContent.setTextColor(mContext.getColor(R.color.main_color));
        } else {
            holder.tvContent.setTextColor(mContext.getColor(R.color.font_313233));
        }
        // The list passed to the constructor must be non-null, and positions index straight into
        // it.
        holder.tvContent.setText(mList.get(position));
        //将position保存在我们的holder中
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ButtomDialogViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public ButtomDialogViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_bottom_dialog);
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
