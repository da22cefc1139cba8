/*
 * Holds the data for the brivavex home screen: a fixed product menu, the user's card list merged
 * with per-card status, and a CNY and USD rate list. The view model is its own repository
 * callback. Requests go out through BrivaVexRepository, and answers come back into
 * getCardListSuccess, getCardListFailed and queryRateSuccess, which publish into the LiveData
 * fields the screen observes. The inherited isShowProgress and errorMsg are set here with
 * setValue, which the repository's main-thread delivery allows.
 */
package com.wallet.speedpay.module.main.brivavex;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.api.response.RateResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.module.main.card_manager.CardStatusBean;

import java.util.ArrayList;
import java.util.List;

public class BrivaVexViewModel extends BaseViewModel implements BrivaVexPePositoryApi{

    public MutableLiveData<List<BrivaVexProductBean>> productList = new MutableLiveData<>();
    public MutableLiveData<List<CardBean>> cardList = new MutableLiveData<>();
    MutableLiveData<List<RateBean>> rateList = new MutableLiveData<>();


    /**
     * Starts false and turns true once a card-list answer carries a result; nothing here sets it
     * back to false.
     */
    MutableLiveData<Boolean> isRequestSuccess = new MutableLiveData<>();

    private BrivaVexRepository repository;

    public BrivaVexViewModel() {
        isRequestSuccess.setValue(false);
        // Passing this makes every repository answer call back into this view model.
        repository = new BrivaVexRepository(this);
    }

    /**
     * 查询汇率
     */
    public void  queryRate() {
        repository.queryRate();
    }

    public void getCardList() {
        repository.getCardList();
    }

    @Override
    public void getCardListSuccess(BaseResponse<MyCardListResponse> result) {
        isShowProgress.setValue(false);
        // A null result means the server's error object is read and its message shown instead. The
        // progress flag is cleared on both branches.
        if (result.getResult() != null) {
            isRequestSuccess.setValue(true);
            List<CardBean> cardBeanList = result.getResult().getRows();
            List<CardStatusBean> cardStatusBeans = result.getResult().getExtra();
            // Each card is matched to status entries by card_no and takes card_sn, the two
            // real-name flags and status from a match; if two entries share a card_no, the later
            // one wins. With 3 cards and 2 status entries this makes 6 comparisons, and cards with
            // no match keep their own values.
            if(cardBeanList.size() > 0 && cardStatusBeans != null && cardStatusBeans.size() > 0) {
                for (int i = 0; i < cardBeanList.size(); i++) {
                    for (int j = 0; j < cardStatusBeans.size(); j++) {
                        if(cardBeanList.get(i).getCard_no().equals(cardStatusBeans.get(j).getCard_no())){
                            cardBeanList.get(i).setCard_sn(cardStatusBeans.get(j).getCard_sn());
                            cardBeanList.get(i).setRelnamecard(cardStatusBeans.get(j).isRelnamecard());
                            cardBeanList.get(i).setRelname(cardStatusBeans.get(j).isRelname());
                            cardBeanList.get(i).setStatus(cardStatusBeans.get(j).getStatus());
                        }
                    }
                }
            }
            cardList.setValue(cardBeanList);
        } else {
            errorMsg.setValue(result.getError().getMessage());
        }
    }

    @Override
    public void getCardListFailed(String errorMsg) {
        isShowProgress.setValue(false);
        this.errorMsg.setValue(errorMsg);
    }

    /**
     * Builds the four-entry menu with types 0 to 3 in list order, so an item's position in
     * BrivaVexProductAdapter equals its type. The Context is needed only to read the names.
     */
    public void getPrductList(Context context) {
        List<BrivaVexProductBean> list = new ArrayList<>();
        BrivaVexProductBean bean = new BrivaVexProductBean();
        bean.setType(0);
        bean.setName(context.getString(R.string.recharge));
        bean.setResource(R.mipmap.icon_recharge);
        list.add(bean);

        BrivaVexProductBean bean2;

        bean2 = new BrivaVexProductBean();
        bean2.setType(1);
        bean2.setName(context.getString(R.string.transfer));
        bean2.setResource(R.mipmap.icon_transfer);
        list.add(bean2);

        bean2 = new BrivaVexProductBean();
        bean2.setType(2);
        bean2.setName(context.getString(R.string.trade_record1));
        bean2.setResource(R.mipmap.icon_record);
        list.add(bean2);

        bean2 = new BrivaVexProductBean();
        bean2.setType(3);
        bean2.setName(context.getString(R.string.card_apply));
        bean2.setResource(R.mipmap.icon_card_apply);
        list.add(bean2);

        productList.setValue(list);
    }

    @Override
    public void queryRateSuccess(BaseResponse<RateResponse> result) {
        // Rates are listed CNY first, then USD, and RateAdapter picks the flag and label from the
        // currency strings set here. A null result leaves rateList unchanged.
        if (result.getResult() != null) {
            List<RateBean> beanList = new ArrayList<>();
            RateBean bean = new RateBean();
            bean.setRate(result.getResult().getCNY());
            bean.setCurrency("CNY");
            beanList.add(bean);

            bean = new RateBean();
            bean.setRate(result.getResult().getUSD());
            bean.setCurrency("USD");
            beanList.add(bean);


            rateList.setValue(beanList);
        }
    }

    @Override
    public void queryRateFailed(String errorMsg) {

    }
}
