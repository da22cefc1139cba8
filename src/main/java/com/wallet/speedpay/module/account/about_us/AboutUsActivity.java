/*
 * Shows the about screen with the app version, the cache size, and rows that open agreement pages,
 * the website, a contact dialog, cache clearing or an update check. One click listener routes
 * every row by view ID. The update check requests version data from the server, then compares it
 * with the installed version and shows a forced or optional update dialog, or an up-to-date
 * message.
 */
package com.wallet.speedpay.module.account.about_us;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.AppVersionCheckResponse;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.dialog.ContactDialog;
import com.wallet.speedpay.databinding.ActivityAboutUsBinding;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.AppUtil;
import com.wallet.speedpay.util.CleanDataUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener{

    ActivityAboutUsBinding binding;
    /**
     * Created on the first tap of the contact row and reused on later taps.
     */
    private ContactDialog contactDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before initView so the binding fields exist when listeners are attached; the
        // content view is set afterwards.
        binding=ActivityAboutUsBinding.inflate(getLayoutInflater());
        initView();
        setContentView(binding.getRoot());
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // Shown with a leading "V", so a version name of 1.2.3 displays as V1.2.3.
        binding.tvVersion.setText("V"+AppUtil.getVersionName(this));
        binding.tvCache.setText(CleanDataUtils.getTotalCacheSize(this));
        binding.llAgreemnt.setOnClickListener(this);
        binding.llAgreemntUtgl.setOnClickListener(this);
        binding.llCheckUpdate.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        binding.llRelatationUs.setOnClickListener(this);
        binding.llOfficialWebsite.setOnClickListener(this);
        binding.llPrivacyPolicy.setOnClickListener(this);
        binding.llServiceSufubao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // IDs not listed here fall through with no action.
        switch (v.getId()){
            case R.id.ll_agreemnt://用户协议
                jumpToAgreement(getResources().getString(R.string.speedpayserveragreement_url),"");
                break;
            case R.id.ll_agreemnt_utgl://预付卡服务协议
                jumpToAgreement(getResources().getString(R.string.prepaid_server_agreement_url),"");
                break;
            case R.id.ll_check_update://检查更新
                appCheckVersion();
                break;
            case R.id.ll_clear_cache://清除缓存
                // Cache is cleared only when the confirm button is pressed; the label is then set
                // to "0.00M" directly rather than measured again.
                showTwoBtnCustomDialog(getString(R.string.sure_clear_cache), getString(R.string.sure), dialogButton -> {
                    CleanDataUtils.clearAllCache(this);
                    binding.tvCache.setText("0.00M");
                    dismissCustomDialog();
                });
                break;
            case R.id.ll_relatation_us://联系我们
                if (contactDialog==null){
                    contactDialog=new ContactDialog(this);
                }
                contactDialog.show();
                break;
            case R.id.ll_official_website://官方网站
                jumpToBro(getResources().getString(R.string.website_url));
                break;
            case R.id.ll_privacy_policy://隐私协议
                jumpToAgreement(getResources().getString(R.string.privacy_policy_url),"");
                break;
            case R.id.ll_service_sufubao://苏付宝协议
                jumpToAgreement(getResources().getString(R.string.brivavex_su_fu_bao_service_url),"");
                break;
        }
    }

    //app更新版本检测
    private void appCheckVersion() {
        // The progress dialog is shown before the request, and each callback cancels it before
        // showing anything else.
        showProgessDialog();
        // Results are delivered on the main thread so the callbacks can update dialogs and views.
        Apis.get(ServerMethod.class).appCheckVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<AppVersionCheckResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<AppVersionCheckResponse> responseBaseResponse) {
                        cancelProgressDialog();
                        handleVeresionUpdate(responseBaseResponse.getResult());
                    }
                    @Override
                    public void onFailed(String msg) {
                        cancelProgressDialog();
                        showOneBtnCustomDialog(msg);
                    }
                });
    }

    private void handleVeresionUpdate(AppVersionCheckResponse versionCheckResponse) {
        // A null response or an empty version string ends silently with no dialog, unlike a failed
        // request, which shows its message.
        if (versionCheckResponse==null||TextUtils.isEmpty(versionCheckResponse.getVer())){
            return;
        }
        String localAppVersion = AppUtil.getVersionName(this);
        // Compares version names part by part as numbers. For example, "1.0.9" against
        // "1.0.10" is negative, so an update is offered. Equal or later names show the up-to-date
        // message.
        if (AppUtil.compareVersion(localAppVersion, versionCheckResponse.getVer())<0){
            // A forced update gets a one-button dialog and an optional update a two-button dialog;
            // in both, the confirm button opens the download address in the browser.
            if (versionCheckResponse.isForceupdate()){
                appUpdateOneButtonClickDialog(versionCheckResponse.getUpdatecontent(),getString(R.string.sure),v -> {
                    jumpToBro(versionCheckResponse.getDownloadaddr());
                });
            }else {
                updateVersionTwoButtonDialog(versionCheckResponse.getUpdatecontent(),getString(R.string.sure),v -> {
                    jumpToBro(versionCheckResponse.getDownloadaddr());
                });
            }
        }else {
            showOneBtnCustomDialog(getString(R.string.current_version_is_new));
        }
    }

    //跳转协议
    private void jumpToAgreement(String url, String title) {
        // Passes url and title as extras; every caller on this screen passes an empty title.
        Intent intent = new Intent(this, AgreementLoadActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        startActivity(intent);
    }
}
