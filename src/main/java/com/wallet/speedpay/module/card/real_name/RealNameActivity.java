/*
 * Shows a card's real-name verification status and lets the user start verification. Each onResume
 * queries the status for the card number from the Intent, and queryRealNameResultSuccess maps the
 * audit status code to texts and to the visibility of the area row, the email row and the start
 * button. Starting is a two-step chain: realName checks that a region is chosen and that the email
 * is valid, then saves the email through setUserInfo. Only when that reply arrives does
 * setUserInfoResult send the real-name request. A non-empty redirect_url in its reply is opened
 * with jumpToBro, and status "4" posts a CardInfoUnpdateEvent.
 */
package com.wallet.speedpay.module.card.real_name;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.QueryRealNameResultRequest;
import com.wallet.speedpay.api.request.RealNameRequest;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.api.response.QueryRealNameResultResponse;
import com.wallet.speedpay.api.response.RealNameResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.dialog.ButtomDialog.BottomDialog;
import com.wallet.speedpay.component.dialog.ButtomDialog.BottomDialogAdapter;
import com.wallet.speedpay.databinding.ActivityRealNameBinding;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;
import com.wallet.speedpay.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RealNameActivity extends BaseActivity {
    ActivityRealNameBinding binding;
    private String cardNo;
    RealNameViewModel viewModel;
    /**
     * Set to "CHN" or "HKG" by the region dialog. It stays null until the user picks one, which
     * blocks realName.
     */
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRealNameBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
        initData();
        initView();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume instead of onCreate refreshes the status every time the screen
        // comes back to the front, for example after the redirect flow.
        queryRealNameResult();
    }

    private void queryRealNameResult() {
        QueryRealNameResultRequest request = new QueryRealNameResultRequest();
        request.setCard_no(cardNo);
        viewModel.queryRealNameResult(request);
    }

    private void initData() {
        cardNo = getIntent().getStringExtra("cardNo");
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RealNameViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.realNameResponse.observe(this, this::realNameSuccess);
        viewModel.queryRealNameResultResponse.observe(this, this::queryRealNameResultSuccess);
        viewModel.queryRealNameProgressResponse.observe(this, this::queryRealNameProgressSuccess);
        viewModel.errCode.observe(this, this::handleErrorCode);
        viewModel.setPersonInfoResponse.observe(this, this::setUserInfoResult);
    }

    private void handleErrorCode(String errCode) {
        // Only error code "200" changes the screen, switching it to the not-verified state; other
        // codes are ignored here.
        if (errCode.equals("200")) {
            showNotRealNameByStatus();
        }
    }

    private void showNotRealNameByStatus() {
        binding.tvContent.setText(getString(R.string.current_not_real_name));
        binding.tvTip.setText(getString(R.string.real_name_enjoy_more_welfare));
        binding.tvRealName.setVisibility(View.VISIBLE);
    }


    public void queryRealNameProgressSuccess(QueryRealNameResultResponse response) {
        String status = response.getStatus();
        switch (status) {
            case "WAIT_SUBMIT":
                break;
            case "WAIT_RESUBMIT":
//重新提交
                break;
            case "IDENTIFYING":
                //实名制认证中
                break;
            case "IDENTIFY_FAIL":
                //实名制认证失败
                break;
            case "WAIT_F2F":
                //待面审
                break;
            case "AUDITING":
                //审核中
                break;
            case "AUDIT_FAIL":
//审核失败
                break;
            case "NONE":
//无状态
                break;
            case "PASS":
//认证通过
                break;
            case "PASS_RENEW":
//定期复核
                break;
        }
    }


    public void queryRealNameResultSuccess(QueryRealNameResultResponse response) {
        // A missing or empty audit status is shown the same way as a card that was never verified.
        if (TextUtils.isEmpty(response.getRealname_audit_status())) {
            showNotRealNameByStatus();
            return;
        }
        switch (response.getRealname_audit_status()) {
            // Codes "0" and "1" mean the submission is not finished, so the region and email
            // inputs and the start button are shown.
            case "0":
            case "1":
                binding.llChooseArea.setVisibility(View.VISIBLE);
                binding.llInputEmail.setVisibility(View.VISIBLE);
                binding.tvContent.setText(getString(R.string.real_name_submit_not_finish));
                binding.tvTip.setText(getString(R.string.real_name_enjoy_more_welfare));
                binding.tvRealName.setVisibility(View.VISIBLE);
                break;
            // Codes "2" and "5" show the failure state. The tip prefers the message mapped from
            // reason_code, e.g. "CERTE" shows that entry's text.
            case "2":
            case "5":
                binding.llChooseArea.setVisibility(View.VISIBLE);
                binding.llInputEmail.setVisibility(View.VISIBLE);
                binding.tvContent.setText(getString(R.string.real_name_failed));
                if (TextUtils.isEmpty(response.getReason_code())) {
                    binding.tvTip.setText(getString(R.string.real_name_failed));
                } else {
                    // Unknown reason codes fall back to the generic failure text
                    RealNameErrorInfo errorInfo = RealNameErrorInfo.get(response.getReason_code());
                    binding.tvTip.setText(errorInfo != null ? errorInfo.getMsg() : getString(R.string.real_name_failed));
                }
                binding.tvRealName.setVisibility(View.VISIBLE);

                break;
            // Codes "3" and "6" mean verification is in progress, so the inputs and the button are
            // hidden to prevent resubmitting.
            case "3":
            case "6":
                binding.llChooseArea.setVisibility(View.GONE);
                binding.llInputEmail.setVisibility(View.GONE);
                binding.tvContent.setText(getString(R.string.real_name_procecess));
                binding.tvTip.setText(getString(R.string.real_name_enjoy_more_welfare));
                binding.tvRealName.setVisibility(View.GONE);
                break;

            // Code "4" marks success and posts an update event with update set to true for
            // CardInfoUnpdateEvent subscribers, then hides all inputs.
            case "4":
                binding.tvContent.setText(getString(R.string.real_name_success));
                binding.tvTip.setText(getString(R.string.real_name_success));
                CardInfoUnpdateEvent unpdateEvent = new CardInfoUnpdateEvent();
                unpdateEvent.setUpdate(true);
                EventBus.getDefault().post(unpdateEvent);
                binding.tvRealName.setVisibility(View.GONE);
                binding.llChooseArea.setVisibility(View.GONE);
                binding.llInputEmail.setVisibility(View.GONE);

                break;
            // Code "7" shows the not-verified texts and the button but leaves the region and email
            // rows as they were. Codes not listed leave the screen unchanged.
            case "7":
                binding.tvContent.setText(getString(R.string.current_not_real_name));
                binding.tvTip.setText(getString(R.string.current_not_real_name));
                binding.tvRealName.setVisibility(View.VISIBLE);
                break;

        }

    }


    public void realNameSuccess(RealNameResponse response) {
        // With an empty redirect URL nothing happens after the real-name reply.
        if (!TextUtils.isEmpty(response.getRedirect_url())) {
            jumpToBro(response.getRedirect_url());
        }
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvRealName.setOnClickListener(view -> realName());
        binding.llChooseCountry.setOnClickListener(view -> {
            // On the first tap, bottomDialog is null but the adapter is null too; on later taps,
            // bottomDialog is set. So this block runs on every tap, clearing the list and
            // rebuilding the dialog before it is shown.
            if (bottomDialog != null || bottomDialogAdapter == null) {
                bottomList.clear();
                if (bottomList.size() == 0) {
                    bottomList.add("中国");
                    bottomList.add("中国香港");
                }
                bottomDialogAdapter = new BottomDialogAdapter(this, bottomList);
                bottomDialog = new BottomDialog(this, bottomDialogAdapter);
                bottomDialogAdapter.setOnItemClickListener((view1, position) -> {
                    bottomDialog.dismiss();
                    binding.tvCountry.setText(bottomList.get(position));
                    // Position 0 is the first list entry and maps to "CHN". Any other position,
                    // here only the second entry, maps to "HKG".
                    if (position == 0) {
                        this.country = "CHN";
                    } else {
                        this.country = "HKG";
                    }
                });

            }
            bottomDialog.show();
        });
    }


    private void realName() {
        // A region must be chosen before anything is sent.
        if (TextUtils.isEmpty(country)) {
            Toast.makeText(this, getString(R.string.please_choose_in_the_area), Toast.LENGTH_SHORT).show();
            return;
        }
        // A valid email is saved first through setUserInfo; the real-name request is sent only
        // later, from setUserInfoResult. An invalid email shows a toast and sends nothing.
        if (AppUtil.isEmail(binding.edEmail.getText().toString().trim())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("email", binding.edEmail.getText().toString().trim());
            viewModel.setUserInfo(map);

        } else {
            Toast.makeText(this, getString(R.string.please_input_in_the_email), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The reply's content is not read. Its arrival alone triggers the real-name request, using the
     * stored card number and country.
     */
    private void setUserInfoResult(PersonInfoResponse personInfoResponse) {
        RealNameRequest request = new RealNameRequest();
        request.setCard_no(cardNo);
        request.setCountry(country);
        // A fixed return URL is sent with every real-name request.
        request.setReturn_url("https://payapp.example");
        viewModel.realName(request);
    }


    /**
     * Created on the first tap of the region row and rebuilt on each later tap.
     */
    private BottomDialog bottomDialog;
    private BottomDialogAdapter bottomDialogAdapter;
    private List<String> bottomList = new ArrayList<>();

}
