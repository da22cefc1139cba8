/*
 * Checks the conditions under which account actions are allowed or refused. These are the fields
 * and agreement tick that enable the login and finish buttons, the mobile length check made before
 * any login request, the register offer for an unknown mobile, the server's refusal of a taken
 * mobile, and the logout forced when the server rejects an expired session. Navigation, typing and
 * State access reuse the static helpers of AccountJobsTest.
 */
package com.wallet.speedpay.module.account;

import static com.wallet.speedpay.module.account.AccountJobsTest.openLogin;
import static com.wallet.speedpay.module.account.AccountJobsTest.st;
import static com.wallet.speedpay.module.account.AccountJobsTest.startOnMine;
import static com.wallet.speedpay.module.account.AccountJobsTest.tap;
import static com.wallet.speedpay.module.account.AccountJobsTest.tapDialog;
import static com.wallet.speedpay.module.account.AccountJobsTest.type;
import static com.wallet.speedpay.module.account.AccountJobsTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.account.register.RegisterActivity;
import com.wallet.speedpay.module.main.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The rules the account jobs rest on: enabled buttons, server refusals, the forced logout. */
@RunWith(AppTestRunner.class)
public class AccountRulesTest {

    @Test
    public void loginNeedsEveryFieldAndTheAgreement() {
        AppDriver app = openLogin();
        View login = app.current().findViewById(R.id.tv_login);
        // The agreement is ticked first, so the next assertions isolate the missing password and
        // then the unticked box.
        tap(app, R.id.iv_select);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000411");
        assertFalse(login.isEnabled());                 // no password yet
        type(app, R.id.password_view, R.id.edit_password, "pw");
        assertTrue(login.isEnabled());
        tap(app, R.id.iv_select);
        assertFalse(login.isEnabled());                 // agreement unticked
        tap(app, R.id.iv_select);
        tap(app, R.id.tv_change_login);
        assertFalse(login.isEnabled());                 // SMS mode: no code yet
        // 1380000041 has ten digits. After switching back to password mode with pw still typed,
        // the tap is accepted and reaches the length check.
        type(app, R.id.mobile_view, R.id.edit_account, "1380000041");
        type(app, 0, R.id.edit_smscode, "123456");
        tap(app, R.id.tv_change_login);
        // The mark lets the test show that the refused login sent no login request.
        int mark = AppDriver.callMark();
        tap(app, R.id.tv_login);                        // a mainland number has 11 digits
        assertEquals(app.current().getString(R.string.mobile_phone_error), ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.callsSince(mark).contains("GET /api/uc/v1/login"));
    }

    @Test
    public void unregisteredMobileIsOfferedRegistration() {
        AppDriver app = openLogin();
        // SMS mode with a mobile never added to the server.
        tap(app, R.id.tv_change_login);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000412");
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, "86-13800000412");
        tap(app, R.id.iv_select);
        tap(app, R.id.tv_login);
        app.waitFor("the register offer", () -> app.describe().contains(app.current().getString(R.string.not_register_tip)));
        // While the offer dialog is up the app stays signed out; confirming it opens registration.
        assertFalse(AccountInfoManager.getInstance().isLogin());
        tapDialog(app, R.id.tv_dialog_sure);
        app.waitForActivity(RegisterActivity.class);
    }

    @Test
    public void registeringATakenMobileShowsTheServerMessage() {
        synchronized (st()) {
            // The mobile is taken before the flow starts. The SMS code is still delivered, but
            // finishing registration is refused.
            st().addUser("86-13800000413");
        }
        AppDriver app = openLogin();
        tap(app, R.id.tv_product);
        app.waitForActivity(RegisterActivity.class);
        View finish = app.current().findViewById(R.id.tv_finish);
        type(app, R.id.mobile_view, R.id.edit_account, "13800000413");
        tap(app, R.id.tv_send_sms_code);
        typeCode(app, "86-13800000413");
        type(app, R.id.ll_password, R.id.edit_password, "pass1234");
        assertFalse(finish.isEnabled());                // agreement unticked
        tap(app, R.id.iv_select);
        tap(app, R.id.tv_finish);
        // The server's message text is shown, and the app stays on RegisterActivity, signed out.
        app.waitFor("the refusal", () -> app.describe().contains("user already registered"));
        assertTrue(app.current() instanceof RegisterActivity);
        assertFalse(AccountInfoManager.getInstance().isLogin());
    }

    @Test
    public void expiredSessionLogsOutOnErrorCode401() {
        State.User u = AppDriver.signIn("852-61230414");
        AppDriver app = startOnMine();
        app.waitFor("the nickname", () -> app.describe().contains("user0414"));
        synchronized (st()) {
            // Sessions expire only after the nickname shows, so the Mine tab loaded with a valid
            // session and only the next request is rejected.
            st().expireSessions(u);
        }
        tap(app, R.id.ll_person_info);                  // asks the server for the person info
        app.waitForActivity(LoginActivity.class);
        assertFalse(AccountInfoManager.getInstance().isLogin());
        // The stored token becomes an empty string rather than null. The loop below taps iv_back
        // until MainActivity is on top, whatever screens are in between.
        assertEquals("", AccountInfoManager.getInstance().getToken());
        while (!(app.current() instanceof MainActivity)) tap(app, R.id.iv_back);
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.loginAndRegister)));
    }
}
