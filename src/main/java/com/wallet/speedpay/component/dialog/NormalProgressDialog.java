/*
 * Transparent, undimmed loading dialog with a rotating image. The view is inflated and the
 * rotation started in onCreate; ShowDialog shows it once and restarts the rotation, and the
 * overridden cancel stops it. Only the back key cancels it; outside touches do not.
 */
package com.wallet.speedpay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.wallet.speedpay.R;

public class NormalProgressDialog extends Dialog {
    private Context context;

    private ImageView ivProgress;
    /**
     * Stays null until onCreate runs initView, so cancel before the first show has no image to
     * stop.
     */
    View view;

    public NormalProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NormalProgressDialog(Context context, String showTxt) {
        super(context);
        this.context = context;
    }

    private void initView() {
        view=getLayoutInflater().inflate(R.layout.dialog_progress,null);
        showAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window calls run before setContentView further down, which requestFeature
        // requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A dim amount of 0 leaves the screen behind the spinner undarkened.
        getWindow().setDimAmount(0);
        initView();
        // The view must already be inflated by initView, which also starts the rotation.
        setContentView(view);
        // The back key routes through the overridden cancel and stops the animation; outside
        // touches do nothing.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void ShowDialog() {
        // A second call while visible does nothing; on the first call, show() triggers onCreate,
        // which starts the rotation before showAnimation starts it again.
        if (isShowing()) {
            return;
        }
        show();
        showAnimation();
    }

    @Override
    public void cancel() {
        super.cancel();
        // Only the cancel path stops the rotation; a plain dismiss() leaves the animation set on
        // the image view.
        stopAnimation(ivProgress);
    }

    /**
     * 停止动画
     * @param view
     */
    public void stopAnimation(View view) {
        // clearAnimation stops the Animation started by startAnimation; animate().cancel() stops
        // any ViewPropertyAnimator running on the same view.
        view.clearAnimation();
        if (canCancelAnimation()) {
            view.animate().cancel();
        }
    }

    public boolean canCancelAnimation() {
        // Returns true on API level 14 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
    private void showAnimation() {
        // Looked up on every call so ivProgress always refers to the image inside the current
        // view.
        ivProgress = (ImageView) view.findViewById(R.id.iv_progess_circle);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);
        ivProgress.startAnimation(anim);
    }
}
