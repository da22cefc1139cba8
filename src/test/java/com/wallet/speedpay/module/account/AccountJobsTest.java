/*
 * Drives the account screens end to end through AppDriver, from launch to the Mine tab, and checks
 * both what the screens show and the server's State after each job. The jobs covered are password
 * and SMS sign-in, registration, forgotten and changed passwords, local cancellation, logout,
 * language switching and the About Us items. The static helpers (tap, type, tapDialog, typeCode,
 * openLogin, startOnMine, st) are also imported by AccountRulesTest, so a change to them affects
 * both classes. Most State reads and writes hold the State's monitor, and tests that change
 * loginHint or appVersion put the old value back in a finally block so later tests start from the
 * same server values.
 */
package com.wallet.speedpay.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.about_us.AboutUsActivity;
import com.wallet.speedpay.module.account.area.AreaActivity;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.account.person_info.PersonInfoActivity;
import com.wallet.speedpay.module.account.register.RegisterActivity;
import com.wallet.speedpay.module.account.reset_password.ResetPasswordActivity;
import com.wallet.speedpay.module.account.safe_set.SafeSetActivity;
import com.wallet.speedpay.module.account.set_language.SetLanguageActivity;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.AppUtil;
import com.wallet.speedpay.util.SPUtils;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The account jobs, each from the app's start against the stand-in server. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /** A returning user's start (no agreement dialog), on the Mine tab. */
    static AppDriver startOnMine() {
        // Written before launch() so the value is already in place when startup reads it; the wait
        // for MainActivity that follows depends on it.
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
        AppDriver app = new AppDriver();
        app.launch();
        app.waitForActivity(MainActivity.class);
        // Every test built on this helper starts from the Mine tab, so ids such as tv_user_name,
        // ll_safe_set and ll_change_language must be on screen when it returns.
        tap(app, R.id.menu_mine);
        return app;
    }

    /**
     * Clicks the view with the given id in the current activity and then calls follow(). The
     * assertion message names the id's resource entry and the screen description, so a missing
     * view fails with a readable message instead of a NullPointerException on the click.
     */
    static void tap(AppDriver app, int id) {
        View v = app.current().findViewById(id);
        assertNotNull("view " + app.current().getResources().getResourceEntryName(id) + " on " + app.describe(), v);
        v.performClick();
        app.follow();
    }

    /**
     * A parent of 0 searches the whole window's decor view; any other value searches only inside
     * the view with that id, so the same field id can be typed into under a chosen container.
     */
    static void type(AppDriver app, int parent, int id, String text) {
        View root = parent == 0 ? app.current().getWindow().getDecorView() : app.current().findViewById(parent);
        ((EditText) root.findViewById(id)).setText(text);
        app.follow();
    }

    /**
     * Shortcut to the State behind AppDriver.SERVER; the tests hold its monitor while they change
     * or query it.
     */
    static State st() {
        return AppDriver.SERVER.state();
    }

    @Test
    public void signInWithPasswordFromMine() {
        // The State keys a user by area code and number joined with a hyphen. The login screen
        // takes only 61230001, and the area comes from the picker below.
        String mobile = "852-61230001";
        // The user must exist on the server before the login. loginHint is cleared again in the
        // finally block so it cannot reach other tests.
        synchronized (st()) {
            st().addUser(mobile);
            st().loginHint = mobile;
        }
        try {
            AppDriver app = startOnMine();
            tap(app, R.id.tv_user_name);
            app.waitForActivity(LoginActivity.class);
            // area picker: Hong Kong
            tap(app, R.id.ll_area);
            app.waitForActivity(AreaActivity.class);
            RecyclerView list = app.current().findViewById(R.id.rc_area);
            // RecyclerView creates view holders only during layout, so the list is measured and
            // laid out at 1080 by 1920 first; without this, findViewHolderForAdapterPosition
            // returns null.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            app.follow();
            app.waitForActivity(LoginActivity.class);
            // Back on the login screen, the +852 prefix must show, which proves the picker's
            // choice reached LoginActivity.
            assertTrue(app.describe(), app.describe().contains("+852"));
            type(app, R.id.mobile_view, R.id.edit_account, "61230001");
            type(app, R.id.password_view, R.id.edit_password, "secret123");
            View login = app.current().findViewById(R.id.tv_login);
            // Mobile and password are both filled, but the agreement box is still unticked.
            // Tapping iv_select is what enables the button.
            assertFalse(login.isEnabled());
            tap(app, R.id.iv_select);
            assertTrue(login.isEnabled());
            tap(app, R.id.tv_login);
            app.waitForActivity(MainActivity.class);
            assertTrue(AccountInfoManager.getInstance().isLogin());
            assertEquals(mobile, AccountInfoManager.getInstance().getMobile());
            // The token the app stored must resolve on the server to the same mobile, which ties
            // the local sign-in to a server session.
            String token = AccountInfoManager.getInstance().getToken();
            synchronized (st()) {
                assertEquals(mobile, st().userByToken(token).mobile);
            }
        } finally {
            synchronized (st()) {
                st().loginHint = null;
            }
        }
    }

    /**
     * Fails with the screen description when no dialog is showing; otherwise clicks the given id
     * inside AppDriver.dialog() and calls follow().
     */
    static void tapDialog(AppDriver app, int id) {
        assertNotNull("a dialog on " + app.describe(), AppDriver.dialog());
        AppDriver.dialog().findViewById(id).performClick();
        app.follow();
    }

    /** Types the newest SMS code the server sent to the mobile. */
    static void typeCode(AppDriver app, String mobile) {
        // The code exists only after the send request is handled, hence the wait. The mobile must
        // carry its area prefix, as in 86-13800000401, to match the server's key.
        app.waitFor("an SMS code for " + mobile, () -> st().lastUcCode(mobile) != null);
        type(app, 0, R.id.edit_smscode, st().lastUcCode(mobile));
    }

    /**
     * Starts as a returning user on Mine and taps the user name, which the tests use to reach
     * LoginActivity while signed out.
     */
    static AppDriver openLogin() {
        AppDriver app = startOnMine();
        tap(app, R.id.tv_user_name);
        app.waitForActivity(LoginActivity.class);
        return app;
    }

    @Test
    public void signInWithSmsCode() {
        String mobile = "86-13800000401";
        synchronized (st()) {
            st().addUser(mobile);
        }
        AppDriver app = openLogin();
        // tv_change_login switches the login form from password mode to SMS code mode.
        tap(app, R.id.tv_change_login);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000401");
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, mobile);
        tap(app, R.id.iv_select);
        tap(app, R.id.tv_login);
        app.waitForActivity(MainActivity.class);
        tap(app, R.id.menu_mine);
        // Mine is tapped again after sign-in before the nickname is checked. The expected user0401
        // ends in the mobile's last four digits.
        assertTrue(app.describe(), app.describe().contains("user0401"));
        synchronized (st()) {
            assertEquals(mobile, st().userByToken(AccountInfoManager.getInstance().getToken()).mobile);
            // A null pending code shows that the server used up the SMS code on login.
            assertNull(st().pendingUcCode(mobile));
        }
    }

    @Test
    public void registerFromLogin() {
        String mobile = "86-13800000402";
        AppDriver app = openLogin();
        tap(app, R.id.tv_product);
        app.waitForActivity(RegisterActivity.class);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000402");
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, mobile);
        type(app, R.id.ll_password, R.id.edit_password, "pass1234");
        tap(app, R.id.iv_select);
        tap(app, R.id.tv_finish);
        app.waitForActivity(MainActivity.class);
        assertTrue(AccountInfoManager.getInstance().isLogin());
        synchronized (st()) {
            State.User u = st().userByMobile(mobile);
            assertNotNull(u);
            // The registered user and the session token resolve to the same uid, so finishing
            // registration also signed the app in.
            assertEquals(u.uid, st().userByToken(AccountInfoManager.getInstance().getToken()).uid);
        }
    }

    @Test
    public void forgotPasswordFromLogin() {
        String mobile = "86-13800000403";
        synchronized (st()) {
            st().addUser(mobile);
        }
        AppDriver app = openLogin();
        tap(app, R.id.tv_forget_password);
        app.waitForActivity(ResetPasswordActivity.class);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000403");
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, mobile);
        type(app, R.id.ll_password, R.id.edit_password, "newpass99");
        // The mark is taken just before tapping finish, so callsSince covers only the requests
        // from this step on.
        int mark = AppDriver.callMark();
        tap(app, R.id.tv_finish);
        app.waitForActivity(LoginActivity.class);
        // The reset from the login screen reports success with a toast and returns to
        // LoginActivity, while the signed-in change below confirms through a dialog.
        assertEquals(app.current().getString(R.string.password_change_success), ShadowToast.getTextOfLatestToast());
        synchronized (st()) {
            assertNull(st().pendingUcCode(mobile));
            assertTrue(AppDriver.callsSince(mark).contains("PUT /api/uc/v1/forgotpwd"));
        }
    }

    @Test
    public void changePasswordFromSecuritySettings() {
        String mobile = "852-61230004";
        // Signs in before launch, so the Mine tab already opens with a session.
        AppDriver.signIn(mobile);
        AppDriver app = startOnMine();
        tap(app, R.id.ll_safe_set);
        app.waitForActivity(SafeSetActivity.class);
        tap(app, R.id.ll_reset_login_password);
        app.waitForActivity(ResetPasswordActivity.class);
        // The reset screen opened from security settings shows the signed-in mobile, so no mobile
        // is typed before sending the code.
        assertTrue(app.describe(), app.describe().contains("61230004"));
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, mobile);
        type(app, R.id.ll_password, R.id.edit_password, "changed77");
        int mark = AppDriver.callMark();
        tap(app, R.id.tv_finish);
        // Waits for the success text, then the dialog must be confirmed before SafeSetActivity
        // comes back.
        app.waitFor("the success dialog", () -> app.describe().contains(app.current().getString(R.string.password_change_success)));
        tapDialog(app, R.id.tv_dialog_sure);
        app.waitForActivity(SafeSetActivity.class);
        synchronized (st()) {
            assertNull(st().pendingUcCode(mobile));
            assertTrue(AppDriver.callsSince(mark).contains("PUT /api/uc/v1/me/pwd"));
        }
    }

    @Test
    public void personInfoAndLocalCancellation() {
        String mobile = "852-61230005";
        AppDriver.signIn(mobile);
        AppDriver app = startOnMine();
        tap(app, R.id.ll_person_info);
        app.waitForActivity(PersonInfoActivity.class);
        // For an 852 mobile, the region shown is expected to be the china_xg string.
        app.waitFor("mobile and region", () -> app.describe().contains(mobile)
                && app.describe().contains(app.current().getString(R.string.china_xg)));
        tap(app, R.id.tv_cancellation_account);
        // Cancelling asks for confirmation twice, each time through a dialog with tv_confirm.
        tapDialog(app, R.id.tv_confirm);
        tapDialog(app, R.id.tv_confirm);
        app.waitForActivity(MainActivity.class);
        assertFalse(AccountInfoManager.getInstance().isLogin());
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.loginAndRegister)));
        synchronized (st()) {
            assertNotNull(st().userByMobile(mobile));     // local only: the account stays on the server
        }
    }

    @Test
    public void logOutFromSecuritySettings() {
        String mobile = "852-61230006";
        AppDriver.signIn(mobile);
        // The token is read before logout so the server side can be checked with it afterwards.
        String token = AccountInfoManager.getInstance().getToken();
        AppDriver app = startOnMine();
        tap(app, R.id.ll_safe_set);
        app.waitForActivity(SafeSetActivity.class);
        tap(app, R.id.tv_out_login);
        tapDialog(app, R.id.tv_dialog_sure);
        app.waitForActivity(MainActivity.class);
        assertFalse(AccountInfoManager.getInstance().isLogin());
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.loginAndRegister)));
        synchronized (st()) {
            // The old token no longer resolves, so logout ended the session on the server, unlike
            // the local cancellation above.
            assertNull(st().userByToken(token));
        }
    }

    @Test
    public void switchLanguageThereAndBack() {
        // Switching language changes the JVM default locale, so the value from before the test is
        // kept for the finally block.
        Locale before = Locale.getDefault();
        try {
            AppDriver app = startOnMine();
            // Row position 2 gives language type 4 and position 1 gives type 2, as the assertions
            // check. The third call returns to the language of the first.
            chooseLanguage(app, 2, "Log In / Sign Up");
            assertEquals(4, MultiLanguageUtil.getInstance().getLanguageType(AppDriver.app()));
            chooseLanguage(app, 1, "登录/注册");
            assertEquals(2, MultiLanguageUtil.getInstance().getLanguageType(AppDriver.app()));
            chooseLanguage(app, 2, "Log In / Sign Up");
            assertTrue(startOnMine().describe().contains("Log In / Sign Up"));   // launched again
        } finally {
            Locale.setDefault(before);      // the JVM's default locale outlives the test
        }
    }

    /** Mine → language → the row at position; the restarted Mine tab shows mineText. */
    private static void chooseLanguage(AppDriver app, int position, String mineText) {
        tap(app, R.id.ll_change_language);
        app.waitForActivity(SetLanguageActivity.class);
        RecyclerView list = app.current().findViewById(R.id.rc_language);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The click goes to ll_content inside the row rather than to the row's itemView.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_content).performClick();
        app.follow();
        // After a language is chosen, the app comes back to MainActivity, and Mine is tapped again
        // before its text is checked.
        app.waitForActivity(MainActivity.class);
        tap(app, R.id.menu_mine);
        assertTrue(app.describe(), app.describe().contains(mineText));
    }

    @Test
    public void aboutUsAndHelpCenter() {
        AppDriver app = startOnMine();
        tap(app, R.id.ll_help_center);
        // The help center shows the official website dialog over the Mine tab without opening an
        // activity.
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.offical_websize_dialog_title)));
        tapDialog(app, R.id.tv_dialog_sure);
        tap(app, R.id.ll_about_us);
        app.waitForActivity(AboutUsActivity.class);
        // The About Us page shows the app's own version name prefixed with V.
        assertTrue(app.describe(), app.describe().contains("V" + AppUtil.getVersionName(app.current())));
        // The mark also covers the second update check, so the final assertion only needs the
        // check request to appear once after it.
        int mark = AppDriver.callMark();
        tap(app, R.id.ll_check_update);
        // With the server's unchanged version, the answer is the current_version_is_new dialog.
        app.waitFor("the version answer", () -> AppDriver.dialog() != null
                && app.describe().contains(app.current().getString(R.string.current_version_is_new)));
        tapDialog(app, R.id.tv_dialog_sure);
        // The current server version is saved so the finally block can restore it; versionContent
        // goes back to an empty string there.
        String version = st().appVersion;
        synchronized (st()) {
            st().appVersion = "2.1.10";   // newer than 2.1.3, though it sorts before it as text
            st().versionContent = "Bug fixes";
        }
        try {
            tap(app, R.id.ll_check_update);
            app.waitFor("the update offer", () -> AppDriver.dialog() != null && app.describe().contains("Bug fixes"));
            // The offer dialog is dismissed directly instead of through one of its buttons.
            AppDriver.dialog().dismiss();
        } finally {
            synchronized (st()) {
                st().appVersion = version;
                st().versionContent = "";
            }
        }
        tap(app, R.id.ll_relatation_us);
        assertNotNull(AppDriver.dialog());
        AppDriver.dialog().dismiss();
        tap(app, R.id.ll_clear_cache);
        tapDialog(app, R.id.tv_dialog_sure);
        // After the clear is confirmed, the cache size reads 0.00M.
        assertTrue(app.describe(), app.describe().contains("0.00M"));
        tap(app, R.id.ll_privacy_policy);
        app.waitForActivity(AgreementLoadActivity.class);
        WebView web = app.current().findViewById(R.id.wv_agreement);
        // Robolectric's WebView shadow records the last URL loaded, which must be the
        // privacy_policy_url string.
        assertEquals(app.current().getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
        synchronized (st()) {
            assertTrue(AppDriver.callsSince(mark).contains("POST /api/spps/v1/app_ver_check_new"));
        }
    }
}
