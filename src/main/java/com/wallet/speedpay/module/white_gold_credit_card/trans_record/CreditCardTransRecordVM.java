/*
 * Fetches one page of a card's transactions for a date range and publishes it to the observing
 * screen. The caller owns the paging state: it resets pageToken and clears mList before a refresh.
 * Each successful reply stores the next token, replaces currentList with the new page and posts
 * dataChange so the observer can append it. Transport failures and server error messages go out
 * through errorMsg.
 */
package com.wallet.speedpay.module.white_gold_credit_card.trans_record;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.WhiteGlodCardTradeRecordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.WhiteGlodCardRecordResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.WhiteGlodCardTradeRecordBean;
import com.wallet.speedpay.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CreditCardTransRecordVM extends BaseViewModel {
    /**
     * Empty means start from the first page. Each successful response overwrites it with the
     * server's next-page token.
     */
    public String pageToken;
    /**
     * The accumulated rows that the adapter shows. Only the activity appends to it or clears it.
     */
    public List<WhiteGlodCardTradeRecordBean> mList = new ArrayList<>();
    /**
     * Holds only the latest page; each response replaces it instead of adding to it.
     */
    public List<WhiteGlodCardTradeRecordBean> currentList = new ArrayList<>();
    public MutableLiveData<Boolean> dataChange = new MutableLiveData<>();

    public void queryTradeRecord(String startTime, String endTime, String cardNo) {

        // The times widen the range to whole days, so the chosen start and end days are both
        // included.
        Date startDate = TimeUtils.getDate(startTime + " 00:00:00", "");
        Date endDate = TimeUtils.getDate(endTime + " 23:59:59", "");
        WhiteGlodCardTradeRecordRequest request = new WhiteGlodCardTradeRecordRequest();
        request.setCard_no(cardNo);
        // Each request asks for at most 20 records.
        request.setPage_size("20");
        request.setDate_range_from(TimeUtils.getISO8601Timestamp(startDate));
        request.setDate_range_to(TimeUtils.getISO8601Timestamp(endDate));
        request.setPage_token(pageToken);
        Apis.get(ServerMethod.class)
                .queryWhiteGlodCardTradeRecord(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<WhiteGlodCardRecordResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<WhiteGlodCardRecordResponse> response) {
                        // The progress indicator is hidden on the success path as well as the
                        // failure path.
                        isShowProgress.postValue(false);
                        if (response!=null && response.getResult()!=null){
                            pageToken = response.getResult().getNextPageToken();
                            if (response.getResult().getTransactions()!=null){
                                // currentList is replaced before dataChange is posted, because the
                                // observer reads it when the value arrives.
                                currentList = response.getResult().getTransactions();
                            }else {
                                // An empty list keeps the observer's addAll working when a page
                                // has no transactions.
                                currentList = new ArrayList<>();
                            }
                            dataChange.postValue(true);
                        }else if (response!=null && response.getError()!=null){
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }
}
