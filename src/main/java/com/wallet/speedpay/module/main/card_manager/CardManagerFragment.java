/*
 * Card management screen showing the signed-in user's cards and total assets. onResume, the
 * refresh button, a login event and activity results ask CardManagerViewModel for the card list
 * and balance. The observers set up in initViewModel copy the results into mList and balanceBean
 * and redraw. Row taps and row buttons route by card name and status to the activation, real-name
 * or detail screens, with currentPostion holding the row that jumpToCardDetail reads. amount and
 * showMoney together decide what the total-assets text shows.
 */
package com.wallet.speedpay.module.main.card_manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RealNameCardOpenRequest;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RealNameCardOpenResponse;
import com.wallet.speedpay.base.BaseFragment;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyAdapter;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyDialog;
import com.wallet.speedpay.component.password_dialog.PasswordCustomDialog;
import com.wallet.speedpay.databinding.FragmentCardManagerBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.card.apply_record.ApplyRecordActivity;
import com.wallet.speedpay.module.card.bean.CurrencyBean;
import com.wallet.speedpay.module.card.card_activation_one.CardActivationOneActivity;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.card.card_detail.CardDetailActivity;
import com.wallet.speedpay.module.card.real_name.RealNameActivity;
import com.wallet.speedpay.module.card.reset_card_password.ResetCardPasswordActivity;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalStatusActivity;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureAty;
import com.wallet.speedpay.module.white_gold_credit_card.card_detail.CreditCardDetailAty;
import com.wallet.speedpay.util.AmountUtil;
import com.wallet.speedpay.util.DialogUtil;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.util.language.MultiLanguageUtil;
import com.wallet.speedpay.constants.CodeConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//卡管理页面
public class CardManagerFragment extends BaseFragment implements View.OnClickListener {

    public static final String CARD_NO = "card_no";
    FragmentCardManagerBinding binding;
    /**
     * Shared by reference with mAdapter and cleared and refilled in place, so the adapter only
     * needs notifyDataSetChanged to see new data.
     */
    List<CardBean> mList = new ArrayList<>();
    private CardListAdapter mAdapter;
    /**
     * Index into mList that jumpToCardDetail reads; every caller sets it before calling that
     * method.
     */
    int currentPostion = 999;//当前item位置
    PasswordCustomDialog passwordCustomDialog;//密码输入框
    private BalanceBean balanceBean;//查询余额
    /**
     * While false, changeAmountEyes puts hide_all_money_text in the total-assets text instead of
     * amount.
     */
    private boolean showMoney = false;//记录是否展示金额，默认不展示
    /**
     * Formatted total in the currently chosen currency, rebuilt by setTotalAssetUi and reused
     * whenever the eye toggle is flipped.
     */
    private String amount = "";//查询的金额
    ChooseCurrencyAdapter chooseCurrencyAdapter;//选择币种适配器
    ChooseCurrencyDialog chooseCurrencyDialog;//选择币种弹窗
    public static final String hide_all_money_text = "";//隐藏总金额
    private CardManagerViewModel viewModel;//viewmodel


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister in onDestroy, so events are delivered from onCreate until
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        // The init calls run in this order: initView wires clicks whose lambdas read viewModel
        // only when tapped, initData attaches the adapter and shows the no-card state for the
        // still-empty list, and initViewModel then creates the view model and its observers.
        binding = FragmentCardManagerBinding.inflate(inflater);
        initView();
        initData();
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads cards and balance each time the page returns to the foreground, but only for a
        // logged-in user; the logged-out state is drawn by the LoginEvent handler.
        if (AccountInfoManager.getInstance().isLogin()) {
            getMyCardList();
            queryBalance();
        }

    }

    private void initViewModel() {
        // Scoped to this fragment, while the observers use the view lifecycle owner so they stop
        // with the view.
        viewModel = new ViewModelProvider(this).get(CardManagerViewModel.class);
        viewModel.isShowProgress.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow)
                showProgessDialog();
            else
                cancelProgressDialog();
        });
        // Any error message from the view model is shown in a one-button dialog.
        viewModel.errorMsg.observe(getViewLifecycleOwner(),msg->showOneBtnCustomDialog(msg));

        viewModel.isShowProgress.observe(getViewLifecycleOwner(), this::showProgressDialog);
        viewModel.cardList.observe(getViewLifecycleOwner(),response -> getCardListSuccess(response));

        viewModel.queryCardInfoResponse.observe(getViewLifecycleOwner(),response -> queryCardInfoSuccess(response));

        viewModel.realNameCardOpenResponse.observe(getViewLifecycleOwner(),response -> realNameCardOpenSuccess(response));

        viewModel.balanceBean.observe(getViewLifecycleOwner(),response -> queryBalanceSuccess(response));
    }

    //查询余额成功
    private void queryBalanceSuccess(BalanceBean response) {
        // Turns off the progress dialog that the refresh button turned on; a null response leaves
        // the previous balance and text unchanged.
        viewModel.isShowProgress.postValue(false);
        if (response != null) {
            balanceBean = response;
            setTotalAssetUi(balanceBean);
        }

    }

    //设置总资产UI
    private void setTotalAssetUi(BalanceBean balanceBean) {
        amount = "";
        // Picks the balance field that matches the chosen currency code (CNY, HKD or USD).
        switch (balanceBean.getPrecurrency()) {
            case "CNY":
                amount = balanceBean.getBcny();
                break;
            case "HKD":
                amount = balanceBean.getBhkd();
                break;
            case "USD":
                amount = balanceBean.getBusd();
                break;
            default:
                break;
        }
        binding.tvAssetUnit.setText(balanceBean.getPrecurrency());
        // Drops any fractional part before formatting: for "12345.67" only "12345" goes to
        // AmountUtil.changeF2Y. The result is then rounded to two places by retainTwoPosition and
        // shown or masked by changeAmountEyes.
        if (amount.contains(".")) {
            amount = AmountUtil.changeF2Y(getActivity(), amount.split("\\.")[0]);
        } else {
            amount = AmountUtil.changeF2Y(getActivity(), amount);
        }
        amount = AmountUtil.retainTwoPosition(Double.parseDouble(amount));
        changeAmountEyes();
    }

    //查询余额
    private void queryBalance() {
        viewModel.queryBalance();
    }

    private void realNameCardOpenSuccess(RealNameCardOpenResponse response) {
        // Opens the recharge URL returned by the server through jumpToBro.
        jumpToBro(response.getRecharge_url());
    }

    private void queryCardInfoSuccess(QueryCardInfoResponse response) {
        // Empties the password entry once the card query succeeds.
        passwordCustomDialog.clearPassword();
    }

    //跳转到卡详情页
    private void jumpToCardDetail() {
        // Card type is read from the name. Names containing 银联卡 go to UnionPayVirtalStatusActivity
        // with the whole bean; names containing 信用卡 open CreditCardDetailAty, and all others open
        // CardDetailActivity.
        if (mList.get(currentPostion).getCard_name().contains("银联卡")) {
            startActivityWidthObject(getActivity(), UnionPayVirtalStatusActivity.class, mList.get(currentPostion));
        } else {
            Intent intent;
            if (mList.get(currentPostion).getCard_name().contains("信用卡"))
                intent = new Intent(getActivity(), CreditCardDetailAty.class);
            else
                intent = new Intent(getActivity(), CardDetailActivity.class);
            intent.putExtra("cardNo", mList.get(currentPostion).getCard_no());
            intent.putExtra("cardName", mList.get(currentPostion).getCard_name());
            intent.putExtra("cardInfo", JsonUtils.toJson(mList.get(currentPostion)));
            // Status decides the outcome: 1 or 2 show the not-activated dialog and 4 shows the
            // failure dialog. 3 and 5 add a cardStat label and open the detail page, and any other
            // status does nothing.
            switch (mList.get(currentPostion).getStatus()) {
                case 1:
                case 2:
                    showOneBtnCustomDialog(getString(R.string.card_not_activation));
                    break;
                case 3:
                    // An English UI gets "ACTIVE"; every other language gets the Chinese label.
                    intent.putExtra("cardStat", (MultiLanguageUtil.getInstance().getLanguageType(getContext()) == MultiLanguageUtil.LANGUAGE_EN) ? "ACTIVE" : "正常");
                    startActivity(intent);
                    break;
                case 5:
                    intent.putExtra("cardStat", (MultiLanguageUtil.getInstance().getLanguageType(getContext()) == MultiLanguageUtil.LANGUAGE_EN) ? "REPORTED LOST" : "已挂失");
                    startActivity(intent);
                    break;
                case 4:
                    showOneBtnCustomDialog(getString(R.string.card_had_failure));
                    break;
            }
        }
    }


    //跳转到实名认证页面
    private void JumpToRealName(String cardNo) {
        Intent intent = new Intent(getActivity(), RealNameActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    private void getCardListSuccess(List<CardBean> response) {
        // Clears before refilling, so a null or empty response leaves an empty list, which shows
        // the no-card view and a count of 0.
        mList.clear();
        if (response != null && response.size() > 0)
            mList.addAll(response);
        mAdapter.notifyDataSetChanged();
        showUiByCardNumber();

    }

    private void getMyCardList() {
        viewModel.getCardList();
    }

    private void initData() {

        // The anonymous adapter routes row buttons back to the fragment, looking each card up in
        // mList by row position.
        mAdapter = new CardListAdapter(getActivity(), mList) {
            @Override
            public void activation(int position) {
                // 银联卡 cards have no activation action here. 信用卡 cards go to the credit-card
                // confirmation page by card number, and others go to the activation flow, which
                // returns a result.
                if (mList.get(position).getCard_name().contains("银联卡")) {

                } else if (mList.get(position).getCard_name().contains("信用卡")) {
                    jumpToActiveCreditCard(mList.get(position).getCard_no());
                } else {
                    jumpToActivation(position);
                }
            }

            @Override
            public void realNameAuthentication(int position) {
                // Real-name verification is refused with a toast while status is 1 or 2. Otherwise
                // the page opens only when the card is not yet real-name verified.
                if (mList.get(position).getStatus() == 1 || mList.get(position).getStatus() == 2) {
                    Toast.makeText(getActivity(), getString(R.string.card_not_activation), Toast.LENGTH_SHORT).show();
                } else {
                    if (!mList.get(position).isRelname()) {
                        JumpToRealName(mList.get(position).getCard_no());
                    }
                }
            }

            @Override
            public void lookCardDetail(int currentPostion) {
                // The parameter shadows the field, so it is copied to the fragment field
                // explicitly; jumpToCardDetail reads the field.
                CardManagerFragment.this.currentPostion = currentPostion;
                jumpToCardDetail();
            }
        };
        binding.rcMyCard.setAdapter(mAdapter);
        // Row tap: 银联卡 cards always open their detail page. Other cards with status 1 or 2 go
        // through the adapter's activation route, and the rest open their detail page.
        mAdapter.setOnItemClickListener((view, position) -> {
            currentPostion = position;
            if (mList.get(position).getCard_name().contains("银联卡")) {
                jumpToCardDetail();
                return;
            }
            if (mList.get(currentPostion).getStatus() == 1 || mList.get(currentPostion).getStatus() == 2) {
                mAdapter.activation(currentPostion);
            } else {
                jumpToCardDetail();
            }
        });
        //是否显示无卡示意图
        showUiByCardNumber();
    }

    //跳转去激活信用卡
    private void jumpToActiveCreditCard(String cardNo) {
        Intent intent = new Intent(getActivity(), CardPostSureAty.class);
        // CARD_NO is the extra key that carries the card number to the credit-card activation
        // page.
        intent.putExtra(CARD_NO, cardNo);
        startActivity(intent);
    }

    //调用实名开卡/储值接口
    private void realNameCardOpenApi(String cardNo) {
        // Sends the card number and a fixed return URL; the success observer then opens the
        // recharge URL from the response.
        RealNameCardOpenRequest request = new RealNameCardOpenRequest();
        request.setCard_no(cardNo);
        request.setReturn_url("https://wallet.example");
        viewModel.realNameCardOpen(request);
    }


    //显示密码弹窗
    private void showPasswordDialog(String cardNo) {
        // Built on first use and reused on later calls. Finishing input closes the dialog and
        // queries the card with the typed password; the reset action opens the reset-password
        // page.
        if (passwordCustomDialog == null) {
            passwordCustomDialog = new PasswordCustomDialog(getActivity()) {
                @Override
                public void inputFinish(String pwd) {
                    passwordCustomDialog.dismiss();
                    queryCardInfo(cardNo, pwd);
                }

                @Override
                public void resetPasswordDialog() {
                    resetCardPassword(cardNo);
                }
            };
        }
        passwordCustomDialog.show();
    }

    //跳转重置卡密码页面
    private void resetCardPassword(String cardNo) {
        Intent intent = new Intent(getActivity(), ResetCardPasswordActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    //查询卡信息接口
    private void queryCardInfo(String cardNo, String pwd) {
        QueryCardInfoRequest request = new QueryCardInfoRequest();
        request.setCard_no(cardNo);
        // The request carries only the MD5 digest of the entered password, not the typed text.
        request.setPay_passwd(Md5Util.md5(pwd));
        viewModel.queryCardInfo(request);
    }

    //展示UI按卡
    private void showUiByCardNumber() {
        // Zero cards shows the no-card view and hides the apply button; one or more cards hide
        // that view and show the button. The count text always shows mList.size().
        if (mList.size() == 0) {
            binding.llNotCardView.setVisibility(View.VISIBLE);
            binding.tvApplySpeedCard.setVisibility(View.GONE);
        } else {
            if (mList.size() == 1) {
                binding.llNotCardView.setVisibility(View.GONE);
                binding.tvApplySpeedCard.setVisibility(View.VISIBLE);
            } else {
                binding.llNotCardView.setVisibility(View.GONE);
                binding.tvApplySpeedCard.setVisibility(View.VISIBLE);
            }
        }
        binding.tvCardNumber.setText(String.valueOf(mList.size()));
    }

    //跳转到激活页面
    private void jumpToActivation(int position) {
        Intent intent = new Intent(getActivity(), CardActivationOneActivity.class);
        intent.putExtra("cardInfo", JsonUtils.toJson(mList.get(position)));
        // onActivityResult matches this request code and reloads the list when activation returns
        // its result code.
        startActivityForResult(intent, CodeConstants.JUMP_TO_CARD_ACTIVATION_REQUEST_CODE);
    }

    private void initView() {
        binding.tvApplySpeedCard.setOnClickListener(this);
        binding.tvApplyRecord.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        // Button text follows the login state here, and the LoginEvent handler switches it later;
        // setApplyCardButton repeats the login check on tap.
        if (AccountInfoManager.getInstance().isLogin()) {
            binding.tvNowApplyCard.setText(getString(R.string.now_apply_card));
        } else {
            binding.tvNowApplyCard.setText(getString(R.string.loginAndRegister));
        }
        binding.tvNowApplyCard.setOnClickListener(this);
        // Turns off vertical scrolling for the card list in its layout manager.
        binding.rcMyCard.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.tvRefresh.setOnClickListener(v -> {
            // Shows the progress dialog before both requests start; queryBalanceSuccess hides it
            // again.
            viewModel.isShowProgress.postValue(true);
            queryBalance();
            getMyCardList();
        });
        binding.linearShowHideAmount.setOnClickListener(v -> {
            //切换显示或隐藏总资产金额
            showMoney = !showMoney;
            changeAmountEyes();

        });
        binding.linearWalletQuestion.setOnClickListener(v -> {
            showExplainDialog();
        });

    }

    //切换隐藏还是显示
    //切换显示眼睛
    private void changeAmountEyes() {
        // Swaps the eye icon and label and either shows amount or masks it. It reads amount as it
        // is at that moment, so callers set amount first.
        if (showMoney) {
            //显示金额
            binding.ivTotalAssetsHide.setVisibility(View.GONE);
            binding.tvShowHideAmount.setText(getText(R.string.hidden_amount));
            binding.ivShowHideAmount.setImageResource(R.mipmap.wallet_eyes_open);
            binding.tvTotalAssets.setText(amount);

        } else {
            //隐藏金额
            binding.ivTotalAssetsHide.setVisibility(View.VISIBLE);
            binding.tvShowHideAmount.setText(getText(R.string.show_amount));
            binding.ivShowHideAmount.setImageResource(R.mipmap.wallet_eyes_close);
            binding.tvTotalAssets.setText(hide_all_money_text);

        }
    }

    @Override
    public void onClick(View v) {
        // The apply-speed-card and now-apply-card buttons share one handler, which checks login
        // first.
        switch (v.getId()) {
            //选择币种
            case R.id.iv_change:
                setChooseCurrency();
                break;
            //申请记录
            case R.id.tv_apply_record:
                jumpToApplyRecord();
                break;
            case R.id.tv_apply_speed_card:
            case R.id.tv_now_apply_card:
                setApplyCardButton();
                break;
        }
    }

    //设置选择币种
    private void setChooseCurrency() {
        List<CurrencyBean> list = getCurrencyBean();
        // The dialog and adapter are created once, and the click listener keeps the list from that
        // first call.
        if (chooseCurrencyDialog == null || chooseCurrencyAdapter == null) {
            chooseCurrencyAdapter = new ChooseCurrencyAdapter(getActivity(), list);
            chooseCurrencyDialog = new ChooseCurrencyDialog(getActivity(), chooseCurrencyAdapter);
            chooseCurrencyAdapter.setOnItemClickListener((view, position) -> {
                // With a balance already loaded, choosing a currency only changes precurrency and
                // redraws without a request; with none loaded, a balance query is sent instead.
                if (balanceBean != null) {
                    balanceBean.setPrecurrency(list.get(position).getType());
                    setTotalAssetUi(balanceBean);
                } else {
                    queryBalance();
                }
                chooseCurrencyDialog.dismiss();
            });
        }
        chooseCurrencyDialog.show();
        // hideTitle runs after show.
        chooseCurrencyDialog.hideTitle();
    }

    //选择币种bean
    private List<CurrencyBean> getCurrencyBean() {
        // Fixed list of three entries whose order maps click positions to types: position 0 is
        // HKD, 1 is USD, 2 is CNY.
        List<CurrencyBean> list = new ArrayList<>();
        CurrencyBean currencyBeanNo1 = new CurrencyBean();
        currencyBeanNo1.setName("HKD 港幣");
        currencyBeanNo1.setType("HKD");
        list.add(currencyBeanNo1);

        CurrencyBean currencyBeanNo2 = new CurrencyBean();
        currencyBeanNo2.setName("USD 美元");
        currencyBeanNo2.setType("USD");
        list.add(currencyBeanNo2);

        CurrencyBean currencyBeanNo3 = new CurrencyBean();
        currencyBeanNo3.setName("CNY 人民幣");
        currencyBeanNo3.setType("CNY");
        list.add(currencyBeanNo3);
        return list;
    }

    //显示总资产解释弹窗
    private void showExplainDialog() {
        DialogUtil.INSTANCE.showBottom(mContext, R.layout.dialog_all_amount_explain);
    }

    //登录登出后通知页面变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        //登录成功
        if (event.isSuccess) {
            // Delivered on the main thread. A login restores the apply-card text and reloads cards
            // and balance. A logout resets each view by hand: list cleared, apply button hidden,
            // count "0", total set to the zero-amount string, and balanceBean dropped so the
            // currency chooser queries again.
            binding.tvNowApplyCard.setText(getString(R.string.now_apply_card));
            viewModel.getCardList();
            viewModel.queryBalance();
        } else {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            binding.tvApplySpeedCard.setVisibility(View.GONE);
            binding.llNotCardView.setVisibility(View.VISIBLE);
            balanceBean = null;
            amount = getString(R.string._0_00);
            binding.tvTotalAssets.setText(getString(R.string._0_00));
            binding.tvCardNumber.setText("0");
            binding.tvNowApplyCard.setText(getString(R.string.loginAndRegister));
        }
    }

    //卡信息更新后刷新卡列表
    @Subscribe
    public void onEventMainThread(CardInfoUnpdateEvent event) {
        // This subscriber uses EventBus's default thread mode, so it runs on the posting thread;
        // only events whose isUpdate is true reload the list.
        if (event.isUpdate()) {
            viewModel.getCardList();
        }
    }

    //跳转到申请记录页面
    private void jumpToApplyRecord() {
        startActivity(new Intent(getActivity(), ApplyRecordActivity.class));
    }

    //设置申请卡的逻辑
    private void setApplyCardButton() {
        // Logged-in users open the card application page; everyone else goes to login.
        if (AccountInfoManager.getInstance().isLogin()) {
            jumpToApplyCard();
        } else {
            jumpToLogin();
        }
    }

    //跳转到登录页面
    private void jumpToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    //跳转到普通卡申请页面
    private void jumpToApplyCard() {
        // This request code is paired with JUMP_TO_CARD_APPLY_RESULT_CODE in onActivityResult.
        startActivityForResult(new Intent(getActivity(), CommonCardApplyAty.class), CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from either the apply page or the activation page reloads the card
        // list; any other code pair is ignored.
        if (requestCode == CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE) {
            getMyCardList();
        }
        if (requestCode == CodeConstants.JUMP_TO_CARD_ACTIVATION_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_CARD_ACTIVATION_RESULT_CODE) {
            getMyCardList();
        }
    }
}
