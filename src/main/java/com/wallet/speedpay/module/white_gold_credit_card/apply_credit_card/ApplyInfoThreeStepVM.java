/*
 * Backs the third application step. It fetches server config to build an OSS upload service and
 * the QR section settings, uploads the chosen image, and submits the card application. Results go
 * out through LiveData fields the activity observes, together with isShowProgress and errorMsg
 * from BaseViewModel. ossService is null until getConfig succeeds, so an upload can only happen
 * after a successful getConfig.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.OssLisenter;
import com.wallet.speedpay.api.OssService;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.base.BaseViewModel;

import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;

public class ApplyInfoThreeStepVM extends BaseViewModel {
    /**
     * Stays null until getConfig succeeds. The activity checks it to decide whether to fetch
     * config.
     */
    public OssService ossService = null;
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowZfb = new MutableLiveData<>();
    public MutableLiveData<String> zfbImageUrl = new MutableLiveData<>();
    public MutableLiveData<CardApplyResponse> cardApplyResponse = new MutableLiveData<>();


    //白金信用卡申请
    public void cardApply(CardApplyRequest cardApplyRequest) {
        // The callbacks below can use setValue because observeOn moves them to the main thread.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).cardApply(cardApplyRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardApplyResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardApplyResponse> response) {
                        isShowProgress.setValue(false);
                        // A null result counts as failure, and the message comes from getError().
                        if (response.getResult() != null) {
                            cardApplyResponse.setValue(response.getResult());
                        } else {
                            errorMsg.setValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.setValue(false);
                        errorMsg.setValue(message);
                    }
                });
    }
    public void putImage(String filePath){
        // Without a service the upload is not queued. Config is requested and the call returns, so
        // putImage has to be called again later.
        if (ossService == null) {
            getConfig();
            return;
        }
        isShowProgress.postValue(true);
        // Objects are named from the current time under card_apply/, for example
        // card_apply/1700000000000.jpeg.
        String fileName = "card_apply/"+System.currentTimeMillis()+".jpeg";
        ossService.asyncPutImage(fileName, filePath, new OssLisenter() {
            @Override
            public void onSuccess(String url) {
                // postValue is used so these callbacks can run on any thread.
                isShowProgress.postValue(false);
                imageUrl.postValue(url);
            }

            @Override
            public void onFailed(String message) {
                isShowProgress.postValue(false);
                errorMsg.postValue(message);
            }
        });
    }


    public void getConfig(){
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<GetConfigResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // The bucket is fixed as spp-common, while the endpoint and key pair
                            // come from the config's OSS section. Each successful config call
                            // replaces any earlier service.
                            ossService = initOSS(response.getResult().getAli_oss_conf().getEnd_point(),
                                    "spp-common",
                                    response.getResult().getAli_oss_conf().getAccess_key_id(),
                                    response.getResult().getAli_oss_conf().getAccess_key_secret());
                            // These two values feed the activity's QR section: whether it is
                            // visible, and which image it loads.
                            isShowZfb.postValue(response.getResult().getModule_conf().getAn_conf().isIs_apply_pay_info_show());
                            zfbImageUrl.postValue(response.getResult().getPay_conf().getAli_pay_qr_code_url());
                        } else {
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });
    }
    public OssService initOSS(String endpoint, String bucket, String keyId, String keySecret ){
        OSSPlainTextAKSKCredentialProvider credentialProvider;
        credentialProvider = new OSSPlainTextAKSKCredentialProvider(keyId, keySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // x.app() supplies the application context, so the client is not tied to any activity.
        OSSClient oss = new OSSClient(x.app(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();

        return new OssService(oss, bucket, endpoint);
    }

}
