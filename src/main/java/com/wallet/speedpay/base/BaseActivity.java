/*
 * Base class for the app's screens. It applies the saved language before the activity starts, sets
 * a translucent status bar, registers itself with ActivityCollector and creates one CustomDialog
 * and one NormalProgressDialog per activity. All dialog helpers reuse that single CustomDialog, so
 * a request made while it is showing is ignored. onDestroy dismisses and nulls both dialogs so
 * that later calls do nothing. Static helpers start other activities with a payload under
 * extraKey, and the remaining helpers size status-bar spacers, open URLs, copy text and show
 * toasts.
 */
package com.wallet.speedpay.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.dialog.CustomDialog;
import com.wallet.speedpay.component.dialog.NormalProgressDialog;
import com.wallet.speedpay.component.statusBar.StatusBarUtil;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.io.Serializable;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Intent extra key under which both start helpers store their payload; the started screen must
     * read it back with this same key.
     */
    public static final String extraKey = "fromData";
    protected FragmentManager fragmentManager;
    public LayoutInflater layoutInflater;
    private Toast mToast;

    /**
     * Uses the String overload of putExtra, so the target reads the payload back as a string
     * extra.
     */
    protected static void startActivityWidthString(Context mContext, Class<?> clazz, String data) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(extraKey, data);
        mContext.startActivity(intent);
    }

    /**
     * Uses the Serializable overload; the object is written into the intent, so its whole field
     * graph must be serializable.
     */
    public static void startActivityWidthObject(Context mContext, Class<?> clazz,
                                                Serializable data) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(extraKey, data);
        mContext.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources and strings of this activity come from the wrapped context, so they follow the
        // language chosen in MultiLanguageUtil.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
        //attachBaseContext在onCreate之前回调
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getConfing();
        fragmentManager = getSupportFragmentManager();
        setStatusBar();
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this, this.getClass());
        layoutInflater = getLayoutInflater();

        // Created once per activity and shared by every dialog helper below; the fields are
        // declared further down the class.
        customDialog = new CustomDialog(this);
        progressDialog=new NormalProgressDialog(this);
    }

    /**
     * true shows the progress dialog; false cancels it if it is showing.
     */
    public void showProgressDialog(boolean flag){
        if(flag){
            showProgessDialog();
        }else {
            cancelProgressDialog();
        }
    }

    /**
     * The layout params are cast to LinearLayout.LayoutParams, so the view must sit inside a
     * LinearLayout or a ClassCastException is thrown.
     */
    public void setStatusBarHeight(LinearLayout linearLayout) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height is the status bar height in pixels plus 10 raw pixels; for example, a 72 px
        // status bar gives 82 px.
        linearParams.height = getStatusBarHeight() + 10;
        linearLayout.setLayoutParams(linearParams);
    }

    public void setStatusBarHeightByRelativeLayout(RelativeLayout relativeLayout) {
        // Works like setStatusBarHeight, but the view's parent must be a RelativeLayout;
        // MATCH_PARENT is the same shared constant whichever class it is read from.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams(); //取控件当前的布局参数
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = getStatusBarHeight() + 10;
        relativeLayout.setLayoutParams(layoutParams);
    }
    /**
     * Sets a title and turns cancelling off; no dismiss is attached here, so the given listener is
     * responsible for closing the dialog.
     */
    public void showOneButtonClickDialogUpdata(String title, String contentTxt, String btnText, View.OnClickListener onClickListener) {
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.showOneButton();
            customDialog.setContent(contentTxt)
                    .setRightButtonClick(onClickListener)
                    .setRightText(btnText).setCancelable(false);
            customDialog.setTitle(title);
            customDialog.setRightTextColor(R.color.main_color);
            customDialog.show();
        }
    }
    /**
     * Configures both buttons, their texts, the right colour and the title in one chain, then
     * shows the dialog; the listeners are used as given, and nothing here dismisses the dialog.
     */
    public void showTwoBtnCustomDialog(String content, String btnLeft,String btnRightText, String title, int btnRightTextColor, View.OnClickListener btnLeftClick, View.OnClickListener btnRightClick){
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.showTwoButton();
            customDialog.setContent(content)
                    .setRightButtonClick(btnRightClick)
                    .setRightText(btnRightText)
                    .setLeftButtonClick(btnLeftClick)
                    .setLeftText(btnLeft)
                    .setRightTextColor(btnRightTextColor).setTitle(title)
                    .show();
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        Resources resources = this.getResources();
        // getIdentifier returns 0 if the platform has no such dimension, and the pixel-size lookup
        // would then throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        // Called from onCreate, so every screen gets the translucent status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清  所以如果你的应用是纯白色的话, 必须将状态栏文字设置为黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // Fallback when dark status bar icons can't be set: a translucent black (ARGB, alpha
            // 0x55) behind the light icons keeps them readable.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    //进度条
    private NormalProgressDialog progressDialog;

    /**
     * ShowDialog is called whether or not the dialog is already visible; the null check only
     * matters after onDestroy.
     */
    public void showProgessDialog(){
        if(progressDialog != null){
            progressDialog.ShowDialog();
        }
    }

    /**
     * Does nothing if the dialog is hidden or was already released in onDestroy.
     */
    public void cancelProgressDialog(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }
    //弹窗
    private CustomDialog customDialog;

    //不关闭当前页弹窗
    public void showOneBtnCustomDialog(String msg){
        // Messages equal to this fixed login-expired text are dropped without a dialog.
        if("登录已失效，请重新登录".equals(msg)){
            return;
        }
        // Skipped when a dialog is already up, the dialog was released, or the activity is
        // destroyed, so a second message arriving while one shows is lost.
        if (customDialog != null && !customDialog.isShowing() && !isDestroyed()) {
            customDialog.showOneButton();
            customDialog.setContent(msg)
                    .setRightText(getResources().getString(R.string.sure))
                    .hideTitle()
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissCustomDialog();
                        }
                    });
            customDialog.show();
        }
    }
    //不关闭当前页弹窗
    public void showOneBtnCustomDialog(String msg,String title){
        // Same filtering and dismissing button as the one-argument overload, plus a title.
        if("登录已失效，请重新登录".equals(msg)){
            return;
        }
        if (customDialog != null && !customDialog.isShowing() && !isDestroyed()) {
            customDialog.showOneButton();
            customDialog.setContent(msg)
                    .setRightText(getResources().getString(R.string.sure))
                    .hideTitle()
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissCustomDialog();
                        }
                    });
            customDialog.setTitle(title);
            customDialog.show();
        }
    }
    //不关闭当前页弹窗
    public void showOneButtonClickDialog(String contentTxt, String btnText, View.OnClickListener onClickListener) {
        // Like the other methods, customDialog is checked for null first.
        if (customDialog != null && !customDialog.isShowing() && !isDestroyed()) {
            customDialog.showOneButton();
            customDialog
                    .setContent(contentTxt)
                    .setRightButtonClick(onClickListener)
                    .setRightText(btnText);
            // The listener alone decides whether the dialog closes; nothing here dismisses it.
            customDialog.show();
        }
    }

    //不关闭当前页弹窗
    public void appUpdateOneButtonClickDialog(String contentTxt, String btnText, View.OnClickListener onClickListener) {
        // Titled with the new-version string and made non-cancelable; its guard checks only for a
        // missing or visible dialog.
        if (customDialog != null && !customDialog.isShowing() ) {
            customDialog.showOneButton();
            customDialog.setTitle(getString(R.string.find_new_version));
            customDialog.setContent(contentTxt)
                    .setRightButtonClick(onClickListener)
                    .setRightText(btnText).setCancelable(false);
            customDialog.show();
        }
    }
    /*一个按钮关闭页面*/
    public void showOneBtnFinshCustomDialog(String msg){
        if (customDialog != null && !customDialog.isShowing()  && !isDestroyed()) {
            customDialog.showOneButton();
            customDialog.setContent(msg)
                    .setRightText(getResources().getString(R.string.sure))
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissCustomDialog();
                            // Dismisses first, then finishes the activity, whose onDestroy
                            // releases the dialog.
                            finish();
                        }
                    });
            customDialog.show();
        }
    }
    /**
     * 两个按钮弹窗
     */
    public void showTwoBtnCustomDialog(String msg, String rightText, View.OnClickListener onRightClick) {
        if (customDialog != null && !customDialog.isShowing()  && !isDestroyed()) {
            customDialog.showTwoButton();
            customDialog.hideTitle();
            // An empty rightText leaves the right button's current label as it is.
            if(!TextUtils.isEmpty(rightText)){
                customDialog.setContent(msg)
                        .setRightButtonClick(onRightClick)
                        .setRightText(rightText)
                        .show();
            }else {
                customDialog.setContent(msg)
                        .setRightButtonClick(onRightClick)
                        .show();
            }
        }
    }
    /**
     * 更新版本弹窗
     */
    public void updateVersionTwoButtonDialog(String msg, String rightText, View.OnClickListener onRightClick) {
        // Same branching as the two-button helper above, but titled with the new-version string
        // instead of hiding the title.
        if (customDialog != null && !customDialog.isShowing()  && !isDestroyed()) {
            customDialog.showTwoButton();
            customDialog.setTitle(getString(R.string.find_new_version));
            if(!TextUtils.isEmpty(rightText)){
                customDialog.setContent(msg)
                        .setRightButtonClick(onRightClick)
                        .setRightText(rightText)
                        .show();
            }else {
                customDialog.setContent(msg)
                        .setRightButtonClick(onRightClick)
                        .show();
            }
        }
    }

    /**
     * 两个按钮弹窗
     */
    public void showTwoBtnCustomDialog(String msg, String leftText, String rightText, int rightTextColor, View.OnClickListener onLefClick, View.OnClickListener onRightClick) {
        // Both listeners are used as given; neither is wrapped to dismiss the dialog.
        if (customDialog != null && !customDialog.isShowing() && !isDestroyed()) {
            customDialog.showTwoButton();
            customDialog.setContent(msg)
                    .setRightButtonClick(onRightClick)
                    .setRightText(rightText)
                    .setLeftButtonClick(onLefClick)
                    .setLeftText(leftText)
                    .setRightTextColor(rightTextColor)
                    .show();
        }
    }

    public void dismissCustomDialog(){
        if(customDialog!=null){
            // Dismisses only a visible dialog, and skips dismissing once the activity is
            // destroyed.
            if(customDialog.isShowing()&&!isDestroyed()){
                customDialog.dismiss();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up: the collector entry and both dialogs. Nulling the dialog
        // fields turns every later show or cancel call into a no-op through their null checks.
        ActivityCollector.removeActivity(this);
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
        }
    }

    //浏览器跳转
    public void jumpToBro(String url) {
        // Opens the URL with the VIEW action; if no app can handle it, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    /**
     * 复制到剪切板
     */
    protected void copy(String str) {
        // All spaces are removed before copying, so '6222 0200 1234' becomes '622202001234'; a
        // null str throws here.
        str = str.replaceAll(" ", "");

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, str));

        // The toast is in English only for LANGUAGE_EN, and in Chinese for every other language
        // setting.
        if (MultiLanguageUtil.getInstance().getLanguageType(getBaseContext()) == MultiLanguageUtil.LANGUAGE_EN) {
            Toast.makeText(getApplicationContext(), "Copy successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String text) {
        // Each call creates a new centered toast and overwrites mToast without cancelling the
        // previous one.
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

}
