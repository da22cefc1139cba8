// Stand-in for BRV (com.drake.brv, not served by any registry): DefaultDecoration, the divider that
// RecyclerView.divider{} adds. Java so Kotlin callers can use both `orientation = …` and `setOrientation(…)`.
package com.drake.brv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

/** Leaves a gap of the divider's size between items (and before the first / after the last when asked). */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private int size = 1;
    private boolean startVisible;
    private boolean endVisible;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    /** @param width the gap; in dp when {@code dp} is true, else in pixels */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getEndVisible() {
        return endVisible;
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        int before = position == 0 && startVisible ? size : 0;
        int after = last ? (endVisible ? size : 0) : size;
        if (orientation == DividerOrientation.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
