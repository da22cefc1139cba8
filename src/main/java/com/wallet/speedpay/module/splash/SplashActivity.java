package com.wallet.speedpay.module.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.dialog.AgreementCustomDialog;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.sdk.SdkPayActivity;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.SPUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

    /**
     * Ticks left before the main screen opens; only CustomHandler changes it, and it does so on
     * the main thread.
     */
    private int time = 1;

    /**
     * The field is created while the activity is constructed on the main thread, so the Handler's
     * default constructor binds it to the main Looper and handleMessage runs there.
     */
    private Handler handler = new CustomHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        //通过 brivavex://app 链接打开时的跳转
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // All four checks must pass; a link with no query, or with another scheme or host, falls
        // through to the normal splash flow below.
        if (uri != null && uri.getQuery() != null && "brivavex".equals(uri.getScheme()) && "app".equals(uri.getHost())) {
            Map<String, String> queryParams = new HashMap<>();
            Set<String> queryKeys = uri.getQueryParameterNames();
            // When a name repeats in the query, getQueryParameter gives its first value, so each
            // key keeps only one value.
            for (String queryKey : queryKeys) {
                queryParams.put(queryKey, uri.getQueryParameter(queryKey));
            }
            // Reset on every link launch, before either target screen is started.
            MyApplication.getInstance().isSetPayResult = false;
            if (AccountInfoManager.getInstance().isLogin()) {
                Intent intentData = new Intent(SplashActivity.this, SdkPayActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing task, so the started
                // screen is alone in its back stack; the map travels as a Serializable extra under
                // fromData.
                intentData.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentData.putExtra("fromData", (Serializable) queryParams);
                startActivity(intentData);
            } else {
                //未登录去登录页
                Intent intentData = new Intent(SplashActivity.this, LoginActivity.class);
                intentData.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentData.putExtra("fromData", (Serializable) queryParams);
                startActivity(intentData);
            }
            // Returning right after finish skips initView, so link launches get neither the
            // agreement dialog nor the countdown.
            finish();
            return;
        }

        initView();
    }

    /**
     * Reads the framework's internal ActivityThread by reflection: the static
     * currentActivityThread gives the instance, its mActivities map holds one record per live
     * activity, and the activity field of each record is collected. Any reflection failure is
     * printed, and the list gathered so far is returned, which may be empty.
     */
    public List<Activity> getAllActivities() {
        List<Activity> mList = new ArrayList<Activity>();
        try {
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Map.Entry<Object, Object> entry : activities.entrySet()) {
                Object activityRecord = entry.getValue();
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                mList.add(activity);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return mList;
    }

    public void initView() {
        // getParam is given false as the default, so an absent key reads as false and the
        // agreement dialog is shown.
        Boolean isFirstLogin = (Boolean)SPUtils.getParam(SplashActivity.this, "is_first_login", false);
        if (isFirstLogin != null && isFirstLogin){
           RunTimer();
        }else {
            // Declining closes the splash without storing anything, so the dialog appears again on
            // the next launch; accepting stores the flag first and then starts the countdown.
            AgreementCustomDialog agreementCustomDialog = new AgreementCustomDialog(SplashActivity.this) {
                @Override
                public void cancel() {
                    finish();
                }
                @Override
                public void sure() {
                    SPUtils.setParam(SplashActivity.this, "is_first_login", true);
                    RunTimer();
                }

                @Override
                public void clickServiceAgreement1() {
                    jumpToAgreement(getResources().getString(R.string.speedpayserveragreement_url),getString(R.string.su_fu_bao_agreement_and_detail));
                }

                @Override
                public void clickServiceAgreement2() {
                    jumpToAgreement(getResources().getString(R.string.prepaid_server_agreement_url),getString(R.string.utgl_su_fu_bao_agreement_and_detail));
                }

                @Override
                public void clickPrivateAgreement() {
                    jumpToAgreement(getResources().getString(R.string.privacy_policy_url),getString(R.string.privacy_policy_one));
                }
            };
            agreementCustomDialog.show();
        }
    }

    /**
     * Opens the agreement page with url and title extras. The splash is not finished here, so
     * leaving that page comes back to it.
     */
    private void jumpToAgreement(String url,String title) {
        Intent intent = new Intent(this, AgreementLoadActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Ticks at 100 ms, and the timer is then cancelled. Example: time goes from 1 to 0 at the first
     * tick, so the main screen opens about 100 ms after start.
     */
    public void RunTimer() {
        long delayMillis = 100;
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer's own thread. The tick is posted to the handler so that
                // the countdown and the jump happen on the main thread.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessage(msg);
                timer.cancel();
            }
        };

        // The 1000 ms period never takes effect because the task cancels its timer on the first
        // run; each call creates its own Timer thread.
        timer.schedule(task, delayMillis, 1000);
    }

    /**
     * Starts the main screen without flags and finishes the splash, so Back from the main screen
     * does not return here.
     */
    private void jumpHandle() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Static, and it holds the activity only weakly, so a pending message does not keep a finished
     * splash alive; once the reference is cleared, a tick does nothing.
     */
    public static class CustomHandler extends Handler {

        private WeakReference<SplashActivity> weakReference;

        public CustomHandler(SplashActivity splashActivity) {
            weakReference = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Only exactly 0 opens the main screen, so the jump happens once, however late
                // the first tick is handled.
                if (weakReference.get() != null && --weakReference.get().time == 0) {
                    weakReference.get().jumpHandle();
                }
            }
        }
    }


}
