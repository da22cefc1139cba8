/*
 * Backs the recharge verify screen with two server calls. getConfig fetches OSS settings and
 * builds the OssService kept in ossService; rechargeApply submits the recharge record. Both set
 * isShowProgress to true before the call and false in either callback, and post failures to
 * errorMsg. A successful apply posts its result to rechargeApplySuccess. The activity reads
 * ossService directly and calls getConfig whenever it is null.
 */
package com.wallet.speedpay.module.white_gold_credit_card.recharge;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.OssService;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.RechargeApplyRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.api.response.RechargeApplyResponse;
import com.wallet.speedpay.base.BaseViewModel;

import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;

public class CreditCardRechargeVerifyVM extends BaseViewModel {
    /**
     * Null until getConfig succeeds; it is package-private so the activity can check and use it.
     */
    OssService ossService = null;
    /**
     * Receives the result only when the server response carries one.
     */
    MutableLiveData<RechargeApplyResponse> rechargeApplySuccess = new MutableLiveData<>();

    // 充值申请
    public void rechargeApply(RechargeApplyRequest rechargeApplyRequest) {
        // Cleared in both callbacks, so the progress dialog ends on success as well as failure.
        isShowProgress.postValue(true);



            Apis.get(ServerMethod.class).rechargeApply(rechargeApplyRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResponse<RechargeApplyResponse>>() {
                        @Override
                        public void onSucces(BaseResponse<RechargeApplyResponse> response) {
                            isShowProgress.postValue(false);
                            // A response with no result is treated as a server error, and its
                            // error message goes to errorMsg.
                            if (response.getResult() != null) {
                                rechargeApplySuccess.postValue(response.getResult());
                            } else {
                                errorMsg.postValue(response.getError().getMessage());
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            isShowProgress.postValue(false);
                            errorMsg.postValue(s);
                        }
                    });

    }

    /*
    获取oss
     */
    void getConfig() {
        isShowProgress.postValue(true);

        // On success, the endpoint and keys from the config response build the client, together
        // with the fixed bucket name "spp-common".
        Apis.get(ServerMethod.class).getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<GetConfigResponse> response) {
                        isShowProgress.postValue(false);

                        OssService ossService = initOSS(response.getResult().getAli_oss_conf().getEnd_point(),
                                "spp-common",
                                response.getResult().getAli_oss_conf().getAccess_key_id(),
                                response.getResult().getAli_oss_conf().getAccess_key_secret());

                        // Assigned only on success, so after a failed fetch ossService stays null
                        // and the next init or image pick calls getConfig again.
                        CreditCardRechargeVerifyVM.this.ossService = ossService;

                    }

                    @Override
                    public void onFailed(String s) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(s);
                    }
                });

    }

    /**
     * 初始化oss工具类
     *
     * @param endpoint
     * @param bucket
     * @param accessKeyId
     * @param accessKeySecret
     */
    public OssService initOSS(String endpoint, String bucket, String accessKeyId, String accessKeySecret) {

        // 自己的AK、SK
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        // 配置类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // endpoint是一个OSS区域地址
        OSSClient oss = new OSSClient(x.app(), endpoint, credentialProvider, conf);


        // Static switch that turns on OSS SDK logging each time a client is built.
        OSSLog.enableLog();
        // Wraps the client with its bucket and endpoint; the client was created with the
        // application context from xUtils' x.app().
        return new OssService(oss, bucket, endpoint);
    }
}
