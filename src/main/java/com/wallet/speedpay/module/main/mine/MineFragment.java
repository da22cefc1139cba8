/*
 * Drives the "mine" tab. It shows the nickname and avatar by login state, shows the invite code
 * that MineViewModel fetches along with a copy button, and opens settings screens from menu rows.
 * Login state is read from AccountInfoManager on each onResume, which also refetches user info,
 * and is updated by LoginEvent from EventBus, with registration lasting from onCreate to
 * onDestroy. Personal info, safety settings, copying the code and the name or avatar all require
 * login; otherwise JumpLoginUtil opens the login flow instead.
 */
package com.wallet.speedpay.module.main.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseFragment;
import com.wallet.speedpay.databinding.FragmentMineBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.JumpLoginUtil;
import com.wallet.speedpay.module.account.about_us.AboutUsActivity;
import com.wallet.speedpay.module.account.person_info.PersonInfoActivity;
import com.wallet.speedpay.module.account.safe_set.SafeSetActivity;
import com.wallet.speedpay.module.account.set_language.SetLanguageActivity;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    FragmentMineBinding binding;

    private MineViewModel mVM;

    //判断登录Helper
    private JumpLoginUtil jumpLoginUtil = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMineBinding.inflate(inflater);
        initView();
        jumpLoginUtil = new JumpLoginUtil();
        // Must exist before initObservable, which observes its inviteCode.
        mVM = new ViewModelProvider(this).get(MineViewModel.class);
        initObservable();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the name and avatar keep whatever was last set, either the layout
        // defaults or the logged-out values from a LoginEvent.
        if (AccountInfoManager.getInstance().isLogin()) {
            // The invite code arrives later through the inviteCode observer, not here.
            mVM.getUserInfo();
            binding.tvUserName.setText(AccountInfoManager.getInstance().getNickName());
            binding.ivDesignerInfoHead.setImageResource(R.mipmap.ic_had_login);
        }
    }

    private void initObservable() {
        // The owner is the hosting activity, not the view lifecycle, so this observer stays
        // registered for as long as the activity lives.
        mVM.inviteCode.observe(requireActivity(), s -> {
            // An empty code hides the copy icon and leaves the previous text in tvInviteCode.
            if (s.isEmpty()) {
                binding.ivCopyCard.setVisibility(View.GONE);
            } else {
                binding.ivCopyCard.setVisibility(View.VISIBLE);
                binding.tvInviteCode.setText(s);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus needs the @Subscribe method below on a registered object; it is removed again
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Delivered on the main thread, so views are set directly; a failed login or logout
        // restores the default text and avatar.
        if (event.isSuccess()) {
            binding.tvUserName.setText(AccountInfoManager.getInstance().getNickName());
            binding.ivDesignerInfoHead.setImageResource(R.mipmap.ic_had_login);
        } else {
            binding.tvUserName.setText(getString(R.string.loginAndRegister));
            binding.ivDesignerInfoHead.setImageResource(R.mipmap.ic_account_default_head);
        }
    }

    private void initView() {
        binding.llAboutUs.setOnClickListener(this);
        binding.llSafeSet.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.llPersonInfo.setOnClickListener(this);
        binding.llHelpCenter.setOnClickListener(this);
        binding.llChangeLanguage.setOnClickListener(this);
        binding.ivDesignerInfoHead.setOnClickListener(this);
        binding.ivCopyCard.setOnClickListener(this);
        binding.llConcatUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_person_info://个人信息
                if (!AccountInfoManager.getInstance().isLogin()) {
                    jumpLoginUtil.jumpToLogin(getActivity());
                    return;
                }
                jumpToPersonInfo();
                break;
            case R.id.ll_safe_set://安全设置
                if (!AccountInfoManager.getInstance().isLogin()) {
                    jumpLoginUtil.jumpToLogin(getActivity());
                    return;
                }
                jumpToSafeSet();
                break;
            case R.id.ll_concat_us://联系我们
                startActivityWidthObject(getActivity(), ConcatUsActivity.class, null);
                break;
            // Name and avatar share one case; when logged in, tapping them does nothing.
            case R.id.tv_user_name://被点击
            case R.id.iv_designer_info_head:
                if (!AccountInfoManager.getInstance().isLogin()) {
                    jumpLoginUtil.jumpToLogin(getActivity());
                    return;
                }
                break;
            case R.id.ll_change_language://切换语言
                setLanguage();
                break;
            case R.id.ll_help_center://帮助中心
                // This row only shows a one-button dialog with the official-website text; it does
                // not open the help page.
                showOneBtnCustomDialog(getResources().getString(R.string.offical_websize_dialog_title));
                break;
            case R.id.ll_about_us://关于我们
                jumpToAboutUs();
                break;
            case R.id.iv_copy_card:
                if (!AccountInfoManager.getInstance().isLogin()) {
                    jumpLoginUtil.jumpToLogin(getActivity());
                    return;
                }
                // Copies only after the login check and only when the shown code is non-empty; the
                // clip label is the fixed text "Label".
                if (!binding.tvInviteCode.getText().toString().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.tvInviteCode.getText().toString()));
                    Toast.makeText(getActivity(), getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 切换语言
     */
    private void setLanguage() {
        Intent intent = new Intent(getActivity(), SetLanguageActivity.class);
        startActivity(intent);
    }


    /**
     * 跳转到帮助中心
     */
    private void jumpHelpCeneter() {
        Intent intent = new Intent(getActivity(), AgreementLoadActivity.class);
        intent.putExtra("title", getString(R.string.help_center));
        int languageType = MultiLanguageUtil.getInstance().getLanguageType(getActivity());
        // Only simplified Chinese gets the cn page; traditional Chinese and every other language
        // get the hk page.
        if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL) {
            intent.putExtra("url", "file:///android_asset/help_center_hk.html");
        } else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            intent.putExtra("url", "file:///android_asset/help_center_cn.html");
        } else {
            intent.putExtra("url", "file:///android_asset/help_center_hk.html");
        }
        startActivity(intent);
    }

    /**
     * 跳转到个人信息
     */
    private void jumpToPersonInfo() {
        Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到安全设置
     */
    private void jumpToSafeSet() {
        Intent intent = new Intent(getActivity(), SafeSetActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到关于我们
     */
    private void jumpToAboutUs() {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }
}
