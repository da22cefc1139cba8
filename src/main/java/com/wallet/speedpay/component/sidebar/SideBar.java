/*
 * Draws a vertical A-Z and # index, one equal-height slot per entry. It maps each touch's y
 * position to a slot. The field chosen is shared by touch handling and drawing. Touch handling
 * sets it and calls invalidate, and onDraw colours and bolds the matching letter. Lifting or
 * cancelling resets it to -1 and removes the shaded background.
 */
package com.wallet.speedpay.component.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z and # index. Touching or sliding over it reports each letter reached to the
 * listener and highlights it until the finger lifts.
 */
public class SideBar extends View {
    /**
     * 27 entries in index order. Both the touch index and the drawn slot are positions in this
     * array, so reordering it reorders both.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int TEXT_COLOR = 0xFF5D6164;
    private static final int CHOSEN_COLOR = 0xFF3F7BF6;
    private static final int TOUCHED_BACKGROUND = 0x22000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means nothing is highlighted. Resetting it on lift lets the same letter fire again on the
     * next touch.
     */
    private int chosen = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp wide and 16dp per letter plus padding. At density 2 that is 48 px by 32 ×
        // 27 = 864 px plus padding, and resolveSize trims this to the parent's limits.
        setMeasuredDimension(resolveSize((int) dp(24), widthMeasureSpec),
                resolveSize((int) dp(16) * LETTERS.length + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // Text is 80% of a slot but at most 12dp, so a short view shrinks the letters instead of
        // letting them overlap.
        paint.setTextSize(Math.min(itemHeight * 0.8f, dp(12)));
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Baseline that centres the glyphs vertically within each slot.
        float offset = itemHeight / 2f - (paint.ascent() + paint.descent()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? CHOSEN_COLOR : TEXT_COLOR);
            paint.setFakeBoldText(i == chosen);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + itemHeight * i + offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
            return true;
        }
        // The shade is set on down and every move, and is cleared only by up or cancel.
        setBackgroundColor(TOUCHED_BACKGROUND);
        // The cast truncates toward zero, so a touch up to one slot above the top padding still
        // gives 0 (for example, -0.5 becomes 0). The range check drops points below the last slot.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
        // Comparing with chosen makes the listener fire only when the finger enters a new letter,
        // not on every move within one.
        if (index >= 0 && index < LETTERS.length && index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        return true;
    }
}
