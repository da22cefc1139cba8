/*
 * A vertical LinearLayout that inflates the title-bar layout into itself and reaches its child
 * views through a data-binding object. Every constructor calls initView, which applies the
 * optional XML attributes for the title, a right-side text and icon, and the back icon. The back
 * icon always gets a listener that finishes the host Activity. The setters can replace that
 * listener, add right-side listeners and change the texts at run time.
 */
package com.wallet.speedpay.component.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.LayoutTitleBarBinding;

/**
 * 自定义TitleBar
 */
public class TitleBar extends LinearLayout {

    /**
     * Set in initView, so every other method assumes a constructor has already run.
     */
    LayoutTitleBarBinding binding;

    public TitleBar(Context context) {
        super(context);
        initView(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate adds the layout as a child of this view and returns this
        // view, and bind looks up the children by id within it.
        binding = LayoutTitleBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true));
        setOrientation(VERTICAL);
        setAttributes(context, attrs);

    }
    private void setAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
            if (typedArray != null) {
                //title
                String title = typedArray.getString(5);
                binding.tvTitle.setText(title);

                // The title is shown unless an attribute hides it, while the right-side text and
                // icon stay hidden unless an attribute enables them.
                boolean show_title = typedArray.getBoolean(6, true);
                binding.tvTitle.setVisibility(show_title ? View.VISIBLE : View.GONE);

                //product
                boolean show_text = typedArray.getBoolean(2, false);
                binding.tvProduct.setVisibility(show_text ? View.VISIBLE : View.GONE);

                boolean show_icon = typedArray.getBoolean(4, false);
                binding.ivProduct.setVisibility(show_icon ? View.VISIBLE : View.GONE);

                int product_icon = typedArray.getResourceId(3, 0);
                binding.ivProduct.setImageResource(product_icon);

                String product_text = typedArray.getString(1);
                binding.tvProduct.setText(product_text);

                //back
                int back = typedArray.getResourceId(0, R.mipmap.ic_back);
                binding.ivBack.setImageResource(back);
                typedArray.recycle();
            }
        }
        // This listener is set even when attrs is null. The cast happens at click time and only
        // works when the view's context is an Activity.
        setLeftImageOnclick(v->{
            Activity activity = (Activity) context;
            activity.finish();
        });
    }
    /*
     * ================================================
     *
     * 关于自定义标题栏的一切功能、属性、方法都在这提供即可
     *
     * ================================================
     */


    /**
     * 点击返回键
     */
    public void setLeftImageOnclick(OnClickListener onclickListener) {
        // A null listener is ignored, so this method cannot remove the current listener.
        if (onclickListener != null) {
            binding.ivBack.setOnClickListener(onclickListener);
        }
    }

    /**
     * 点击右边文字
     */
    public void setRightTextViewOnclick(OnClickListener onclickListener) {
        if (onclickListener != null) {
            binding.tvProduct.setOnClickListener(onclickListener);
        }
    }

    /**
     * 点击右边图标
     */
    public void setRightImageViewOnclick(OnClickListener onclickListener) {
        if (onclickListener != null) {
            binding.ivProduct.setOnClickListener(onclickListener);
        }
    }

    /**
     * 设置title
     */
    public void setTitle(String title){
        binding.tvTitle.setText(title);

    }

    /**
     * 设置改变右边文字
     */
    public void setRightText(String title){
        binding.tvProduct.setText(title);

    }

    public LinearLayout getLlStatusBar(){
        return binding.layoutStatusBar;
    }
}
