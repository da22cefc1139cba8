/*
 * Sets up the process-wide application object. It applies the saved language while the base
 * context is attached, and in onCreate it stores the singleton, picks the production environment,
 * and initialises the libraries, the refresh-layout defaults, crash reporting and MQConfig. It
 * fetches the server config into mGetConfigResponse and skips the request while a result is
 * cached. It also holds public fields for card, rate and remittance data that are shared through
 * the singleton. startMainActivity clears the cached config and fetches it again, and both start
 * methods replace the whole activity task.
 */
package com.wallet.speedpay;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.config.EnvConfig;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.CurrencyInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.ExchangerateInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PayeeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PurposeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatExchangerateInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPayeeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPurposeItemResp;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.util.List;

import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;

public class MyApplication extends Application {
    /**
     * Assigned only in onCreate, so getInstance returns null before then, including during
     * attachBaseContext.
     */
    private static MyApplication instance;
    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * A null value means no config has been fetched yet. getConfing sends a request only while
     * this is null, and startMainActivity resets it to force a new fetch.
     */
    public GetConfigResponse mGetConfigResponse = null;
    public CardBean mCardBean;
    /**
     * Starts at 1f, and no method in this class writes it again.
     */
    public float walletRate = 1f;

    /**
     * The system locale is saved from the raw base context before super is called, so it is
     * captured before the app's own language is applied.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // 获取系统当前Locale
        MultiLanguageUtil.getInstance().saveSystemCurrentLanguage(base);
        super.attachBaseContext(base);
        // This must come after super.attachBaseContext, because getApplicationContext delegates to
        // the base context that super has just set.
        MultiLanguageUtil.getInstance().setConfiguration(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so every later step and any getInstance caller sees the
        // instance.
        instance = this;
        // The environment is fixed to the product setting first, ahead of every other
        // initialisation step.
        EnvConfig.setEnvConfig(EnvConfig.ENV_CONFIG_PRODUCT);


        x.Ext.init(this);

        // The default header and footer creators are registered here at startup, before any screen
        // is shown.
        initSmartFresh();
        //初始化全局的错误收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_APP_KEY", false);

        MQManager.setDebugMode(false);
        // Both callbacks are empty, so startup continues the same way whether MQConfig
        // initialisation succeeds or fails.
        MQConfig.init(this, "YOUR_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    //初始化smartFresh
    private void initSmartFresh() {
        // Runs for each SmartRefreshLayout that needs a default header. It sets white and black as
        // the primary colours and hides the last-update time.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
            return new MyClassicsHeader(context).setEnableLastTime(false);//指定为经典Header
        });
        // Runs for each layout that needs a default footer, and gives it a drawable size of 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new MyClassicsFooter(context).setDrawableSize(20);//指定为经典Footer
        });
    }

    /**
     * If a config is already cached, nothing is sent. If the request fails, the field stays null,
     * so the next call tries again. Two calls made before the first response arrives both send a
     * request, because the field is set only in onSucces.
     */
    public void getConfing() {
        if (mGetConfigResponse != null) {//只需要取一次类容
            return;
        }
        Apis.get(ServerMethod.class)
                .getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<GetConfigResponse> bean) {
                        // If getResult returns null, the field stays null and the next getConfig
                        // call fetches again.
                        mGetConfigResponse = bean.getResult();
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
    }

    /**
     * A header variant that hides the title text and centres the arrow and progress views in the
     * header.
     */
    static class MyClassicsHeader extends ClassicsHeader {
        public MyClassicsHeader(Context context) {
            super(context);
            init();
        }

        public MyClassicsHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            // Any exception here, for example layout params that are not RelativeLayout params,
            // leaves the stock layout in place.
            try {
                mTitleText.setVisibility(GONE);
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
                RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
                arrowParams.rightMargin = 0;
                arrowParams.leftMargin = 0;
                // getRules has one slot per rule verb, so removing every index clears every
                // alignment, including the position relative to the title. Together with the
                // zeroed margins, CENTER_IN_PARENT alone then places the view.
                for (int i = 0; i < arrowParams.getRules().length; i++) {
                    arrowParams.removeRule(i);
                }

                arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                progressParams.rightMargin = 0;
                progressParams.leftMargin = 0;
                for (int i = 0; i < progressParams.getRules().length; i++) {
                    progressParams.removeRule(i);
                }
                progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A footer variant with the same changes as MyClassicsHeader: the title is hidden and the
     * arrow and progress views are centred.
     */
    static class MyClassicsFooter extends ClassicsFooter {
        public MyClassicsFooter(Context context) {
            super(context);
            init();
        }

        public MyClassicsFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        /**
         * Uses the same steps as MyClassicsHeader.init, and any exception likewise leaves the
         * stock footer layout.
         */
        private void init() {
            try {
                mTitleText.setVisibility(GONE);
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
                RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
                arrowParams.rightMargin = 0;
                arrowParams.leftMargin = 0;
                for (int i = 0; i < arrowParams.getRules().length; i++) {
                    arrowParams.removeRule(i);
                }

                arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                progressParams.rightMargin = 0;
                progressParams.leftMargin = 0;
                for (int i = 0; i < progressParams.getRules().length; i++) {
                    progressParams.removeRule(i);
                }
                progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The given context is used only to build the Intent, and the activity is started from the
     * application. NEW_TASK is needed to start from a non-activity context, and CLEAR_TASK removes
     * the existing activities, so Back cannot return to them.
     */
    public void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);//清空当前任务栈任务
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void startMainActivity(Context context) {
        // The cache is cleared first, so each entry to the main screen triggers a fresh config
        // request.
        mGetConfigResponse = null;
        getConfing();

        Intent intent = new Intent(context, MainActivity.class);//清空当前任务栈任务
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Starts false, and no method in this class reads or writes it.
     */
    public boolean isSetPayResult = false;



    /**
     * These fields hold the virtual card recharge data. They are null until assigned elsewhere and
     * live only as long as the process.
     */
    public ApcardDetailResp.AccountOverviewBean mUnionPayVirtalRecharge_AccountOverviewBean;
    public KycCountryItemResp mUnionPayVirtalRecharge_KycCountryItemResp;
    public List<ApcardDetailResp.AccountOverviewBean> mAccountOverviewBeanList;

    /**
     * These fields hold the payee, purpose, currency and exchange-rate results for the virtual
     * card transfer.
     */
    public PayeeItemResp mUnionPayVirtalTrans_PayeeItemResp;
    public PurposeItemResp mUnionPayVirtalTrans_PurposeItemResp;
    public CurrencyInquiryResp mUnionPayVirtalTrans_CurrencyInquiryResp;
    public ExchangerateInquiryResp mUnionPayVirtalTrans_ExchangerateInquiryResp;


    /**
     * These fields hold the payee, purpose and exchange-rate results for the WeChat remittance.
     */
    public WechatPayeeItemResp mWechatPayeeItemResp;
    public WechatPurposeItemResp mWechatPurposeItemResp;
    public WechatExchangerateInquiryResp mWechatExchangerateInquiryResp;

}
