/*
 * Modal agreement dialog that cannot be closed by the back key or an outside touch. Its body text
 * is assembled from seven string resources, and the service, second service and privacy texts
 * inside it become orange clickable links. Subclasses supply five callbacks: the two buttons call
 * sure() or cancel() after dismissing, and the links call the three click methods without closing
 * the dialog.
 */
package com.wallet.speedpay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wallet.speedpay.R;

/**
 * Abstract, so every use supplies all five callbacks, usually through an anonymous subclass.
 */
public abstract class AgreementCustomDialog extends Dialog implements View.OnClickListener {

    public static AgreementCustomDialog dialog;
    private Context context;
    private TextView tvSure;
    private TextView tvCancel;
    private TextView tvContent;
    private View viewLine;
    private TextView tvTitle;

    public AgreementCustomDialog(Context context) {
        super(context);
        // A transparent window background lets only the layout's own drawn shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature must run before setContentView below, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.dialog_agreement_custom);
        this.context = context;
        setCanceledOnTouchOutside(false);//点外面是否可以取消弹窗
        // With both flags false, only the two buttons can close the dialog; the links leave it
        // open.
        setCancelable(false);//点返回键是否可以取消弹窗
        // initView must run first, because setAgreementText writes to tvTitle and tvContent, which
        // it assigns.
        initView();
        setAgreementText();
    }

    private void setAgreementText() {
        tvTitle.setText(context.getString(R.string.service_agreement_and_privacy_policy));
        // Order: agree_one, service, and, second service, and, privacy, agree_two; the link
        // offsets below are computed on this joined text.
        SpannableStringBuilder msp = new SpannableStringBuilder();
        msp.append(context.getString(R.string.agree_one));
        msp.append(context.getString(R.string.su_fu_bao_service_agreement));
        msp.append(context.getResources().getString(R.string.and));
        msp.append(context.getString(R.string.utgl_su_fu_bao_service_agreement));
        msp.append(context.getResources().getString(R.string.and));
        msp.append(context.getString(R.string.privacy_policy));
        msp.append(context.getString(R.string.agree_two));

        String text = msp.toString();
        String serviceStr = context.getString(R.string.su_fu_bao_service_agreement);
        String utglServiceStr = context.getString(R.string.utgl_su_fu_bao_service_agreement);
        String privateStr = context.getString(R.string.privacy_policy);

        // indexOf returns the first match only. If agree_one had 10 characters and the service
        // text 8, the service span covers [10, 18); if a link text also appeared earlier, the span
        // would land on that earlier copy.
        int start = text.indexOf(serviceStr);
        int utglStart = text.indexOf(utglServiceStr);
        int privateStart = text.indexOf(privateStr);

        ClickableSpan serviceClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickServiceAgreement1();
            }

            // 重写updateDrawState方法，去除超链接的下滑线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan utglServiceClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickServiceAgreement2();
            }

            // 重写updateDrawState方法，去除超链接的下滑线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // A transparent highlight stops a tapped link from flashing a background color.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        ClickableSpan privateClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickPrivateAgreement();
            }

            // 重写updateDrawState方法，去除超链接的下滑线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // A -1 result means the text was not found, so that link gets no span and stays plain
        // text.
        if (start != -1) {
            msp.setSpan(serviceClickable, start, start + serviceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorStart = new ForegroundColorSpan(Color.parseColor("#FBB03B"));
            msp.setSpan(colorStart, start, start + serviceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (utglStart != -1) {
            msp.setSpan(utglServiceClickable, utglStart, utglStart + utglServiceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorEnd = new ForegroundColorSpan(Color.parseColor("#FBB03B"));
            msp.setSpan(colorEnd, utglStart, utglStart + utglServiceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (privateStart != -1) {
            msp.setSpan(privateClickable, privateStart, privateStart + privateStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorStart = new ForegroundColorSpan(Color.parseColor("#FBB03B"));
            msp.setSpan(colorStart, privateStart, privateStart + privateStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(msp);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans, so the
        // link callbacks would never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(msp);
    }

    private void initView() {
        tvSure = (TextView) findViewById(R.id.tv_agreement_dialog_sure);
        tvCancel = (TextView) findViewById(R.id.tv_agreement_dialog_cancel);
        tvContent = (TextView) findViewById(R.id.tv_agreement_dialog_content);
        viewLine = findViewById(R.id.view_line);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The dialog is dismissed before the subclass callback runs, so the callback sees it
        // already closed.
        if (i == R.id.tv_agreement_dialog_cancel) {
            dismiss();
            cancel();
        } else if (i == R.id.tv_agreement_dialog_sure) {
            dismiss();
            sure();
        }
    }

    public abstract void sure();

    /**
     * Declaring Dialog.cancel() abstract replaces the framework's cancel behaviour with the
     * subclass's code, so any call to cancel() runs only that code.
     */
    @Override
    public abstract void cancel();

    public abstract void clickServiceAgreement1();

    public abstract void clickServiceAgreement2();

    public abstract void clickPrivateAgreement();
}
