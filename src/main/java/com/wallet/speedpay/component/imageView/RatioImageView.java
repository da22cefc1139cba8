/*
 * Makes an image view whose height follows its measured width and a width:height ratio. The ratio
 * is read from the app-namespace "ratio" attribute and falls back to 0 when the attribute is
 * absent.
 */
package com.wallet.speedpay.component.imageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按比例显示的图片，标签中通过 app:ratio（宽:高）设置比例，
 * onMeasure中宽度保持不变，根据比例确定高度
 */
public class RatioImageView extends AppCompatImageView {
    public static String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final String TAG = "RatioImageView";
    // width:height
    private final float ratio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ratio is read once from the raw attribute set, which must be non-null here.
        ratio = attrs.getAttributeFloatValue(NAMESPACE, "ratio", 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // 宽度保持不变，调整高度
        int height = (int) (width / ratio + 0.5f);
        // The height spec is forced to EXACTLY, so the parent's height constraint is replaced,
        // while the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

}
