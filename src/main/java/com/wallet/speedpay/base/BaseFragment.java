/*
 * Base fragment mirroring BaseActivity's helpers. It keeps its host as a BaseActivity, creates its
 * own CustomDialog and NormalProgressDialog in onCreate, closes them in onDestroy, and offers the
 * same dialog, status-bar spacer and browser helpers. The dialog fields are never cleared, and
 * most helpers reach the host through getActivity(), so they are meant for use only while the
 * fragment is attached.
 */
package com.wallet.speedpay.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.dialog.CustomDialog;
import com.wallet.speedpay.component.dialog.NormalProgressDialog;

import java.io.Serializable;

public class BaseFragment extends Fragment {
    /**
     * Uses BaseActivity.extraKey, so targets read the same key whether they were started from an
     * activity or a fragment.
     */
    protected static void startActivityWidthString(Context mContext, Class<?> clazz, String data) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(BaseActivity.extraKey, data);
        mContext.startActivity(intent);
    }

    public static void startActivityWidthObject(Context mContext, Class<?> clazz,
                                                Serializable data) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(BaseActivity.extraKey, data);
        mContext.startActivity(intent);
    }

    public BaseActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built from the host activity, which is already attached by the time onCreate runs.
        customDialog = new CustomDialog(getActivity());
        progressDialog=new NormalProgressDialog(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are closed, so their windows don't outlive the host.
        customDialog.dismiss();
        // Only a visible progress dialog is cancelled; both fields are assumed to have been set by
        // onCreate.
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public void setStatusBarHeight(LinearLayout linearLayout){
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Adds the same 10 px as BaseActivity, and the view must likewise sit inside a
        // LinearLayout.
        linearParams.height = getStatusBarHeight()+10;
        linearLayout.setLayoutParams(linearParams);
    }
    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Resources resources = this.getResources();
        // Returns 0 when the dimension is absent, which makes the next lookup throw
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return resources.getDimensionPixelSize(resourceId);
    }
    //进度条
    private NormalProgressDialog progressDialog;

    public void showProgressDialog(boolean flag){
        if(flag){
            showProgessDialog();
        }else {
            cancelProgressDialog();
        }
    }

    public void showProgessDialog(){
        // No null check: progressDialog is set in onCreate, so this must not run before it.
        progressDialog.ShowDialog();
    }

    public void cancelProgressDialog(){
        if(progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }
    //弹窗
    private CustomDialog customDialog;

    //不关闭当前页弹窗
    public void showOneBtnCustomDialog(String msg){
        // The fixed login-expired text is dropped here, as in BaseActivity.
        if("登录已失效，请重新登录".equals(msg)){
            return;
        }
        // getActivity() must be non-null, so this throws if the fragment has been detached.
        if (customDialog != null && !customDialog.isShowing()&&!getActivity().isDestroyed()) {
            customDialog.showOneButton();
            // The title is not hidden in this version.
            customDialog.setContent(msg)
                    .setRightText(getResources().getString(R.string.sure))
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissCustomDialog();
                        }
                    });
            customDialog.show();
        }
    }
    /*一个按钮关闭页面*/
    public void showOneBtnFinshCustomDialog(String msg){
        if (customDialog != null && !customDialog.isShowing()&&!getActivity().isDestroyed()) {
            customDialog.showOneButton();
            customDialog.setContent(msg)
                    .setRightText(getResources().getString(R.string.sure))
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissCustomDialog();
                            // Closes the host activity, not only the fragment.
                            getActivity().finish();
                        }
                    });
            customDialog.show();
        }
    }
    public void showTwoBtnCustomDialog(String msg, String rightText, View.OnClickListener onRightClick) {
        if (customDialog != null && !customDialog.isShowing()&&!getActivity().isDestroyed()) {
            customDialog.showTwoButton();
            // An empty rightText leaves the right button's label unchanged.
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
        // Listeners are used as given, and the title is left untouched.
        if (customDialog != null && !customDialog.isShowing()&&!getActivity().isDestroyed()) {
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
            // Skips dismissing a hidden dialog or one whose host is destroyed; getActivity() must
            // still be non-null.
            if(customDialog.isShowing()&&!getActivity().isDestroyed()){
                customDialog.dismiss();
            }

        }
    }

    //浏览器跳转
    public void jumpToBro(String url) {
        // Throws ActivityNotFoundException if no app handles the VIEW intent, and startActivity
        // fails if the fragment is not attached.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }
}
