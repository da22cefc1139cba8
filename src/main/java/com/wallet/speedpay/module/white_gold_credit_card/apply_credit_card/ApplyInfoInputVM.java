/*
 * Holds the form's data and server calls and reports results to the activity through LiveData.
 * getCountryList caches the country list in shared preferences, then calls queryUserInfo whether
 * or not that fetch worked. queryUserInfo posts the earlier answers as personInfo. getConfig
 * builds the photo uploader from endpoint and keys sent by the server. putImage needs that
 * uploader and fetches the config instead when it is missing. idTypeList's order sets the row
 * positions that the activity's switch statements rely on.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.OssLisenter;
import com.wallet.speedpay.api.OssService;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.UploadUserOccupationInfoReq;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.CountryBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SPUtils;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;

public class ApplyInfoInputVM extends BaseViewModel {
    /**
     * This stays null until getConfig succeeds. The activity checks it to avoid fetching again.
     */
    public OssService ossService = null;
    /**
     * 之前提交的个人资料信息
     */
    MutableLiveData<PersonInfoResponse> personInfo = new MutableLiveData<>();

    /**
     * 个人信息提交成功
     */
    MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    /**
     * 证件类型列表
     */
    List<String> idTypeList = new ArrayList<>();
    /**
     * 获取的图片
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    /**
     * 上传图片到oss
     *
     * @param imageUrl
     */
    public void putImage(String imageUrl) {
        // With no uploader, the config is requested and the picked image is dropped. The user has
        // to choose it again after the config loads.
        if (ossService == null) {
            getConfig();
            return;
        }
        isShowProgress.postValue(true);
        // The object key is "user_info/" plus the current time in milliseconds plus ".jpeg", so
        // uploads started in different milliseconds get different names.
        ossService.asyncPutImage("user_info/" + System.currentTimeMillis() + ".jpeg", imageUrl, new OssLisenter() {
            @Override
            public void onSuccess(String url) {
                isShowProgress.postValue(false);
                // The qualified name targets the LiveData field, not the parameter named imageUrl.
                // postValue lets this callback run off the main thread.
                ApplyInfoInputVM.this.imageUrl.postValue(url);
            }

            @Override
            public void onFailed(String msg) {
                ApplyInfoInputVM.this.isShowProgress.postValue(false);
                ApplyInfoInputVM.this.errorMsg.postValue(msg);
            }
        });
    }

    /**
     * 获取国家列表
     */
     void getCountryList() {
        // A non-empty cached JSON string skips the network call, and user info is loaded straight
        // away.
        String countryList = (String) SPUtils.getParam(x.app(), "country_list", "");
        if (TextUtils.isEmpty(countryList)) {
            Apis.get(ServerMethod.class)
                    .getCountryList()
                    .subscribe(new BaseSubscriber<BaseResponse<List<CountryBean>>>() {
                        @Override
                        public void onSucces(BaseResponse<List<CountryBean>> baseResponse) {
                            // A null or empty result is not cached, so the next visit fetches the
                            // list again.
                            if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                SPUtils.setParam(x.app(), "country_list", JsonUtils.toJson(baseResponse.getResult()));
                            }
                            queryUserInfo();
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            ApplyInfoInputVM.this.errorMsg.postValue(errorMsg);
                            // The failure path also goes on to load user info, so earlier answers
                            // still appear without a country list.
                            queryUserInfo();
                        }
                    });
        } else {
            queryUserInfo();
        }
    }

    /**
     * 上传客户信息  第一步
     */
     void uploadUserOccupationInfo(UploadUserOccupationInfoReq req) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .uploadUserOccupationInfo(JsonUtils.toJson(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSucces(BaseResponse<Object> baseResponse) {
                        isShowProgress.postValue(false);
                        // A response without a result counts as a server error, and its error
                        // message is shown through errorMsg.
                        if (baseResponse.getResult() != null) {
                            submitSuccess.postValue(true);
                        } else {
                            errorMsg.postValue(baseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        ApplyInfoInputVM.this.errorMsg.postValue(errorMsg);
                    }
                });
    }

    /**
     * 加载个人信息回显
     */
    void queryUserInfo() {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .getPersonInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> baseResponse) {
                        isShowProgress.postValue(false);
                        // A response without a result counts as a server error, so personInfo is
                        // not posted and the form stays empty.
                        if (baseResponse.getResult() != null) {
                            personInfo.postValue(baseResponse.getResult());
                        } else {
                            errorMsg.postValue(baseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        ApplyInfoInputVM.this.errorMsg.postValue(errorMsg);
                    }
                });
    }

    /**
     * 获取oss的校验信息
     */
    public void getConfig() {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<GetConfigResponse> getConfigResponse) {
                        isShowProgress.postValue(false);
                        // The endpoint and keys come from the server config. The bucket name is
                        // fixed.
                        OssService ossService = initOSS(getConfigResponse.getResult().getAli_oss_conf().getEnd_point(), "spp-common",
                                getConfigResponse.getResult().getAli_oss_conf().getAccess_key_id(),
                                getConfigResponse.getResult().getAli_oss_conf().getAccess_key_secret());
                        // The field is set only on success, so after a failure the next putImage
                        // tries getConfig again.
                        ApplyInfoInputVM.this.ossService = ossService;
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        ApplyInfoInputVM.this.errorMsg.postValue(errorMsg);
                    }
                });

    }

    /**
     * 获取证件类型
     */
    public void getIdType() {
        // Clearing first means repeated calls never duplicate entries. The five rows 0–4 match the
        // positions the activity maps.
        idTypeList.clear();
        idTypeList.add(x.app().getString(R.string.chinese_identity_card));
        idTypeList.add(x.app().getString(R.string.chinese_postport));
        idTypeList.add(x.app().getString(R.string.hk_identity_card));
        idTypeList.add(x.app().getString(R.string.hk_postport));
        idTypeList.add(x.app().getString(R.string.other_country_postport));
    }

    /**
     * 获取年收入数据
     *
     * @return
     */
    public List<String> getAnnualIncomeData() {
        // A new list is built on each call. Only the last entry depends on whether the app
        // language is English.
        List<String> list = new ArrayList<>();
        list.add("$1000-$10000");
        list.add("10,001-100,000");
        list.add("$100,001-$200,000");
        list.add("$200,001-$400,000");
        list.add("$400,000-$600,000");

        // 4 为英文
        if (MultiLanguageUtil.getInstance().getLanguageType(MyApplication.getInstance()) == MultiLanguageUtil.LANGUAGE_EN) {
            list.add("$600,000 Above");
        } else {
            list.add("$600,000以上");
        }
        return list;
    }

    /**
     * 初始化oss上传组件
     */
    public OssService initOSS(String endpoint, String bucketName, String ali_access_id, String ali_access_key) {
        // 明文设置secret的方式建议只在测试时使用
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ali_access_id, ali_access_key); // ali_access_id 用户名  ali_access_key 密码
        // Connect and socket timeouts are 15 000 ms each, with at most 5 concurrent requests and 2
        // retries after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // 创建 OSSClient
        OSSClient ossClient = new OSSClient(x.app(), endpoint, credentialProvider, conf);

        // SDK logging is turned on each time an uploader is created.
        OSSLog.enableLog();
        return new OssService(ossClient, bucketName, endpoint);
    }
}
