/*
 * Hosts five tab fragments in one container and switches between them by hiding the last one and
 * showing the chosen one. currentTab and lastIndex are both indexes into mFragments, whose order
 * must match tabIds in initView. A bottom navigation menu drives the switching, and it shows
 * either the wallet tab or the message tab depending on a server config flag. That config is
 * fetched again on every resume. initFragment must run before initView, because initView may call
 * setFragmentPostion, which reads mFragments.
 */
package com.wallet.speedpay.module.main.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.AppVersionCheckResponse;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityMainBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.JumpLoginUtil;
import com.wallet.speedpay.module.main.card_manager.CardManagerFragment;
import com.wallet.speedpay.module.main.message.MessageFragment;
import com.wallet.speedpay.module.main.mine.MineFragment;
import com.wallet.speedpay.module.main.brivavex.BrivaVexFragment;
import com.wallet.speedpay.module.main.wallet.WalletFragment;
import com.wallet.speedpay.util.AppUtil;
import com.wallet.speedpay.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity {


    ActivityMainBinding binding;

    private BrivaVexFragment brivaVexFragment;
    private CardManagerFragment cardManagerFragment;
    private WalletFragment walletFragment;
    private MineFragment mineFragment;

    private MessageFragment messageFragment;

    /**
     * Index of the fragment currently shown. It starts at 0, so the first switch hides the home
     * fragment even if it was never added.
     */
    private int lastIndex = 0;

    /**
     * Order 0 home, 1 card manager, 2 wallet, 3 message, 4 mine, matching currentTab and the
     * tabIds array.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    //判断当前点击的哪个页面
    int currentTab = 0;

    /**
     * While false the wallet tab is removed and the message tab is shown; the server config can
     * flip this.
     */
    private boolean showWallet = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFragment(savedInstanceState);
        initView(showWallet);
        appCheckVersion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on each resume lets a config change reshape the menu without restarting the
        // activity.
        getModuleShow();
    }

    private void appCheckVersion() {

        Apis.get(ServerMethod.class).appCheckVersion()
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new BaseSubscriber<BaseResponse<AppVersionCheckResponse>>() {
               @Override
               public void onSucces(BaseResponse<AppVersionCheckResponse> appVersionCheckResponseBaseResponse) {

                   handleVeresionUpdate(appVersionCheckResponseBaseResponse.getResult());
               }

               @Override
               public void onFailed(String errMesage) {

               }
           });
    }

    private void getModuleShow() {

        Apis.get(ServerMethod.class).getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<GetConfigResponse> getConfigResponseBaseResponse) {

                        // A null result throws inside this block and is caught, so the menu simply
                        // stays as it is.
                        try {

                            if (getConfigResponseBaseResponse.getResult().getModule_show_conf() != null) {

                                // The response may arrive after the activity has ended, so the
                                // views are not touched then.
                                if (isFinishing()) {
                                    return;
                                }

                                if (isDestroyed()) {
                                    return;
                                }

                                // The menu is rebuilt only when the flag actually changes, which
                                // avoids resetting navigation on every resume.
                                if (showWallet != getConfigResponseBaseResponse.getResult().getModule_show_conf().isIs_wallet_show()) {
                                    showWallet =  getConfigResponseBaseResponse.getResult().getModule_show_conf().isIs_wallet_show();
                                    initView(showWallet);
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String errMesage) {
                    }
                });
    }

    private void handleVeresionUpdate(AppVersionCheckResponse response) {

        if (response != null) {
            if (!TextUtils.isEmpty(response.getVer())) {

                // The dialog appears only when compareVersion of the installed version name
                // against the server version is negative. A missing or empty server version skips
                // the check.
                if (AppUtil.compareVersion(AppUtil.getVersionName(this), response.getVer()) < 0) {

                    //判断是否强制更新 true 强制更新 false 非强制更新
                    if (response.isForceupdate()) {

                        // Forced update: a single-button dialog that sends the user to the
                        // download address.
                        appUpdateOneButtonClickDialog(response.getUpdatecontent(), getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                jumpToBro(response.getDownloadaddr());
                            }
                        });
                    }
                    else {

                        // Optional update: a two-button dialog; its confirm button also passes the
                        // download address to jumpToBro.
                        updateVersionTwoButtonDialog(response.getUpdatecontent(), getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                jumpToBro(response.getDownloadaddr());
                            }
                        });
                    }
                }
            }
        }
    }

    private void jumpToLogin() {

        JumpLoginUtil jumpLoginUtil = new JumpLoginUtil();
        jumpLoginUtil.jumpToLogin(MainActivity.this);
    }

    private void initFragment(Bundle savedInstanceState) {

        //创建新Fragment
        if (savedInstanceState == null) {

            brivaVexFragment = new BrivaVexFragment();
            cardManagerFragment = new CardManagerFragment();
            mineFragment = new MineFragment();
            messageFragment = new MessageFragment(0);
            walletFragment = new WalletFragment();

        } else{
            // Restores the tab index and the fragments saved under the keys written in
            // onSaveInstanceState; any fragment not found is created afresh.
            currentTab = savedInstanceState.getInt("currentTab");

            brivaVexFragment = (BrivaVexFragment) fragmentManager.getFragment(savedInstanceState, "brivaVexFragment");
            cardManagerFragment = (CardManagerFragment) fragmentManager.getFragment(savedInstanceState, "cardManagerFragment");
            mineFragment = (MineFragment) fragmentManager.getFragment(savedInstanceState, "mineFragment");
            messageFragment = (MessageFragment) fragmentManager.getFragment(savedInstanceState, "messageFragment");
            walletFragment = (WalletFragment) fragmentManager.getFragment(savedInstanceState, "walletFragment");

            if (brivaVexFragment == null) {
                brivaVexFragment = new BrivaVexFragment();
            }

            if (cardManagerFragment == null) {
                cardManagerFragment = new CardManagerFragment();
            }

            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }

            if (messageFragment == null) {
                messageFragment = new MessageFragment(0);
            }

            if (walletFragment == null)
                walletFragment = new WalletFragment();
        }

        // The add order defines each tab's index and must stay aligned with tabIds and the switch
        // in initBottomNavigation.
        mFragments.add(brivaVexFragment);
        mFragments.add(cardManagerFragment);
        mFragments.add(walletFragment);
        mFragments.add(messageFragment);
        mFragments.add(mineFragment);
        setFragmentPostion(currentTab);

    }

    public void initView(boolean showWallet) {

        initBottomNavigation();
        // The menu is cleared and re-inflated so each rebuild starts from the full item set before
        // one of the two tabs is removed.
        binding.bottomNavigationView.getMenu().clear();
        binding.bottomNavigationView.inflateMenu(R.menu.main_bottom_navigation);
        if (showWallet) {

            binding.bottomNavigationView.getMenu().removeItem(R.id.menu_message);
        }
        else {
            binding.bottomNavigationView.getMenu().removeItem(R.id.menu_wallet);
        }

        // Maps currentTab to its menu item. The removed item returns null, which triggers the
        // fallback below.
        int[] tabIds = {R.id.menu_home, R.id.menu_card_manager, R.id.menu_wallet, R.id.menu_message, R.id.menu_mine};
        MenuItem currentItem = binding.bottomNavigationView.getMenu().findItem(tabIds[currentTab]);
        if (currentItem != null) {
            currentItem.setChecked(true);
        } else {
            // Example: on the message tab (3), the config turns showWallet true, menu_message is
            // removed, findItem returns null, so home is checked and shown instead.
            currentTab = 0;
            setFragmentPostion(0);
        }

    }

    private void initBottomNavigation() {

        binding.bottomNavigationView.setItemIconSize(DensityUtil.dip2px(25));
        // A null tint list keeps the icons' own colours instead of tinting them.
        binding.bottomNavigationView.setItemIconTintList(null);
        binding.bottomNavigationView.setItemBackground(null);

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {

                case R.id.menu_home:
                    currentTab = 0;
                    setFragmentPostion(0);
                    return true;
                case R.id.menu_card_manager:
                    // Returning false leaves the current selection unchanged while the login
                    // screen opens; card manager, wallet and message require login, while home and
                    // mine do not.
                    if (!AccountInfoManager.getInstance().isLogin()) {

                        JumpLoginUtil jumpLoginUtil = new JumpLoginUtil();
                        jumpLoginUtil.jumpToLogin(MainActivity.this);
                        return false;
                    }

                    currentTab = 1;
                    setFragmentPostion(1);
                    return true;
                case R.id.menu_wallet:
                    if (!AccountInfoManager.getInstance().isLogin()) {

                        JumpLoginUtil jumpLoginUtil = new JumpLoginUtil();
                        jumpLoginUtil.jumpToLogin(MainActivity.this);
                        return false;
                    }

                    currentTab = 2;
                    setFragmentPostion(2);
                    return true;
                case R.id.menu_message:
                    if (!AccountInfoManager.getInstance().isLogin()) {

                        JumpLoginUtil jumpLoginUtil = new JumpLoginUtil();
                        jumpLoginUtil.jumpToLogin(MainActivity.this);
                        return false;
                    }
                    currentTab = 3;
                    setFragmentPostion(3);
                    return true;
                case R.id.menu_mine:
                    currentTab = 4;
                    setFragmentPostion(4);
                    return true;
            }
            return false;
        });
    }


    private void setFragmentPostion(int postion) {

        // If postion equals lastIndex, the same fragment is hidden and then shown in one
        // transaction, so it ends up visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment toFragment = mFragments.get(postion);
        Fragment lastFragment = mFragments.get(lastIndex);
        lastIndex = postion;


        //然后只显示当前Tab页面
        transaction.hide(lastFragment);
        if (!toFragment.isAdded()) {
            // A not-yet-added fragment is first removed synchronously in its own transaction and
            // then added to the container in this one.
            getSupportFragmentManager().beginTransaction().remove(toFragment).commitNow();
            transaction.add(R.id.ll_fragmentLayout, toFragment);
        }
        // commitAllowingStateLoss lets this run even after the state has been saved, for example
        // from a network callback.
        transaction.show(toFragment).commitAllowingStateLoss();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentTab", currentTab);

        // Only added fragments are stored, since putFragment requires the fragment to be attached
        // to this manager. Those not stored are recreated by initFragment.
        if (brivaVexFragment != null && brivaVexFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "brivaVexFragment", brivaVexFragment);
        }

        if (cardManagerFragment != null && cardManagerFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "cardManagerFragment", cardManagerFragment);
        }

        if (mineFragment != null && mineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "mineFragment", mineFragment);
        }

        if (messageFragment != null && messageFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "messageFragment", messageFragment);
        }

        if (walletFragment != null && walletFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "walletFragment", walletFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
