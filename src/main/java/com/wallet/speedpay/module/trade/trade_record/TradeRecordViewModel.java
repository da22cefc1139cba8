/*
 * Turns trade-record and transaction-detail replies into LiveData for a screen. It passes itself
 * to TradeRecordRepository as the callback, so the repository's main-thread callbacks land in the
 * four handlers below, which clear isShowProgress and fill errorMsg from BaseViewModel. Record
 * lists are published through currentTradeRecordList, while detail rows are copied into
 * transDetailList and announced with dataChange.
 */
package com.wallet.speedpay.module.trade.trade_record;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.QueryTradeRecordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeRecordResponse;
import com.wallet.speedpay.api.response.QueryTransDetailResponse;
import com.wallet.speedpay.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class TradeRecordViewModel extends BaseViewModel
        implements TradeRecordRepositoryApi {
    /**
     * Posted true when new records or details arrive, as the signal for observers to read the
     * relevant list.
     */
    MutableLiveData<Boolean> dataChange = new MutableLiveData<>() ;
    List<TradeRecordBean> tradeRecordList = new ArrayList<>();
    MutableLiveData<List<TradeRecordBean>> currentTradeRecordList = new MutableLiveData<>();
    /**
     * Plain list rather than LiveData, so readers read it after dataChange fires.
     */
    List<TransDetailBeean> transDetailList = new ArrayList<>() ;
    private TradeRecordRepository repository ;

    public TradeRecordViewModel(){
        repository = new TradeRecordRepository(this) ;
    }



    public void queryTradeRecord(QueryTradeRecordRequest request){
        repository.queryTradeRecord(request);
    }

    public void queryTransDetial(QueryTradeRecordRequest request){
        isShowProgress.postValue(true);
        repository.queryTransDetail(request);
    }


    @Override
    public void queryTradeRecordSuccess(BaseResponse<QueryTradeRecordResponse> response) {
        isShowProgress.setValue(false);
        // A null result means an error reply and shows its message; a null result set is ignored
        // without any message.
        if(response.getResult() != null){

            if(response.getResult().getResult_set() != null){
                currentTradeRecordList.postValue(response.getResult().getResult_set());
                dataChange.postValue(true);
            }

        }else {
            errorMsg.setValue(response.getError().getMessage());
        }

    }

    @Override
    public void queryTradeRecordFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }

    @Override
    public void queryTransDetailSuccess(BaseResponse<QueryTransDetailResponse> response) {
        isShowProgress.postValue(false);
        transDetailList.clear();
        // postValue delivers on a later main-thread pass, after this method has refilled the list
        // below, so observers see the new rows.
        dataChange.postValue(true);
        if(response.getResult() != null){

            // An empty or null result set shows the server error text and leaves the list empty.
            if(response.getResult().getResult_set() != null && response.getResult().getResult_set().size() > 0){
                transDetailList.addAll(response.getResult().getResult_set());
            }else{
                errorMsg.postValue(response.getError().getMessage());
            }
        }
    }


    @Override
    public void queryTransDetailFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }


}
