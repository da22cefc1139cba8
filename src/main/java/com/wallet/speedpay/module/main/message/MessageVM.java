/*
 * Holds the message-list state for MessageFragment and calls the server through ServerMethod.
 * getMessageList posts each page's rows to msgList, or an error text to errorMsg. setMsgRead marks
 * one message read and, on success, posts a MessageEvent on the default EventBus. Both methods
 * share isShowProgress and errorMsg from BaseViewModel and handle results on the main thread.
 */
package com.wallet.speedpay.module.main.message;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryMsgReq;
import com.wallet.speedpay.api.request.SetMsgReadReq;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryMsgListResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.event_bus.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class MessageVM extends BaseViewModel {

    /**
     * Each post replaces the previous value, so this holds only the latest page; the fragment
     * builds the full list.
     */
    public MutableLiveData<List<MessageBean>> msgList = new MutableLiveData<>();

    public MessageVM() {
    }

    public void getMessageList(QueryMsgReq req) {
        // The dialog is shown only for the first page; later pages rely on the refresh layout's
        // load-more footer.
        if (req.getNo() == 1) {
            isShowProgress.postValue(true);
        }
        Apis.get(ServerMethod.class).queryMsgList(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryMsgListResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryMsgListResponse> response) {
                        // Cleared in both callbacks, so a dialog shown for page 1 is taken down on
                        // success and on failure.
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // The rows may be null; the fragment treats null as no rows and turns
                            // load-more off.
                            msgList.postValue(response.getResult().getRows());
                        }else {
                            // A reply without a result is shown as the error message it carries.
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        // The outer qualifier is needed because the parameter errorMsg hides the
                        // LiveData field.
                        MessageVM.this.errorMsg.postValue(errorMsg);
                    }
                });
    }

    public void setMsgRead(String msgId){
        SetMsgReadReq req = new SetMsgReadReq();
        req.setId(msgId);
        // setValue rather than postValue, so this must be called on the main thread, as the
        // fragment's click handler is.
        isShowProgress.setValue(true);
        Apis.get(ServerMethod.class).setMsgRead(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSucces(BaseResponse<Object> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // Only a successful reply posts the event; on failure, subscribers on
                            // the bus hear nothing.
                            EventBus.getDefault().post(new MessageEvent());
                        }else {
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        MessageVM.this.errorMsg.postValue(errorMsg);
                    }
                });
    }
}
