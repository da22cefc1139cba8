/*
 * Loads a user's cards, single-card details, real-name card opening and the balance, and exposes
 * each result as LiveData for the UI. Each public request method delegates to
 * CardManagerRepository, which is built with this object as its callback. The matching
 * Success/Failed methods clear the progress flag and publish either the result or an error
 * message. Because they use setValue, those callbacks must run on the main thread.
 */
package com.wallet.speedpay.module.main.card_manager;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RealNameCardOpenRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.api.response.QueryBalanceResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RealNameCardOpenResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.util.L;

import java.util.List;

/**
 * Implements the repository's callback interface so the same instance both starts requests and
 * receives their outcomes.
 */
public class CardManagerViewModel extends BaseViewModel implements CardManagerRepositoryApi {


    /**
     * Holds the card rows after status fields from the response's extra list have been merged into
     * them.
     */
    public MutableLiveData<List<CardBean>> cardList = new MutableLiveData<>();


    public MutableLiveData<QueryCardInfoResponse> queryCardInfoResponse = new MutableLiveData<>();


    public MutableLiveData<RealNameCardOpenResponse> realNameCardOpenResponse = new MutableLiveData<>();

    public MutableLiveData<BalanceBean> balanceBean = new MutableLiveData<>();




    /**
     * Created in the constructor with this view model as its listener, so every request reports
     * back to the methods below.
     */
    public CardManagerRepository repository;


    public CardManagerViewModel() {

        repository = new CardManagerRepository(this);
    }

    public void realNameCardOpen(RealNameCardOpenRequest request) {

        isShowProgress.setValue(true);
        repository.realNameCardOpen(request);
    }

    /**
     * Unlike the other requests this leaves the progress flag alone, and its callbacks never
     * change it either.
     */
    public void queryBalance() {

        repository.queryBalance();
    }

    public void getCardList() {

        isShowProgress.setValue(true);
        repository.getCardList();
    }

    public void queryCardInfo(QueryCardInfoRequest queryCardInfoRequest) {

        isShowProgress.setValue(true);
        repository.queryCardInfo(queryCardInfoRequest);
    }




    @Override
    public void getCardListSuccess(BaseResponse<MyCardListResponse> response) {

        isShowProgress.setValue(false);

        // A null result is treated as a server-side error, and the message is taken from the
        // response's error object.
        if (response.getResult() != null) {
            List<CardBean> rows = response.getResult().getRows();
            List<CardStatusBean> extra = response.getResult().getExtra();
            // Merge by card number: rows A and B with extra holding B copy card_sn, both real-name
            // flags and status onto B, and A is left as returned. If extra repeats a card number,
            // the later entry wins.
            if (rows.size() > 0 && extra != null && extra.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    for (int j = 0; j < extra.size(); j++) {
                        if (rows.get(i).getCard_no().equals(extra.get(j).getCard_no())) {
                            rows.get(i).setCard_sn(extra.get(j).getCard_sn());
                            rows.get(i).setRelnamecard(extra.get(j).isRelnamecard());
                            rows.get(i).setRelname(extra.get(j).isRelname());
                            rows.get(i).setStatus(extra.get(j).getStatus());
                        }
                    }
                }
            }

            // Rows are published even when no merge ran, for example when extra is null or empty.
            cardList.setValue(rows);
        }
        else {

            errorMsg.setValue(response.getError().getMessage());
        }
        
    }

    @Override
    public void getCardListFailed(String errMsg) {

        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }

    @Override
    public void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> response) {

        isShowProgress.setValue(false);

        if (response.getResult() != null) {

            queryCardInfoResponse.setValue(response.getResult());
        }
        else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void queryCardInfoFailed(String errMsg) {

        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }



    @Override
    public void realNameCardOpenSuccess(BaseResponse<RealNameCardOpenResponse> response) {

        isShowProgress.setValue(false);

        if (response.getResult() != null) {

            realNameCardOpenResponse.setValue(response.getResult());
        }
        else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void realNameCardOpenFailed(String errMsg) {

        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }

    @Override
    public void queryBalanceSuccess(BaseResponse<QueryBalanceResponse> response) {

        // Only a non-null result updates balanceBean; otherwise nothing is published.
        if (response.getResult() != null) {

            L.d("++++++++++++++++++1");
            balanceBean.setValue(response.getResult().getBalance());
        }
    }

    @Override
    public void queryBalanceFailed(String errMsg) {

    }
}
