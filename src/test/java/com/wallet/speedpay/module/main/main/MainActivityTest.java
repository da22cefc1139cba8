/*
 * Drives the main screen through MainStart and AppDriver against a stub server whose shared State
 * each test edits before the app starts. The tab tests check which bottom tabs the config call
 * yields and which tabs send a signed-out user to LoginActivity. The version tests set the version
 * the server reports and check the update dialog shown on start. restoreServer puts every field
 * these tests change back after each test, because ST is static and later tests read the same
 * values.
 */
package com.wallet.speedpay.module.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.main.MainStart;
import com.wallet.speedpay.module.main.card_manager.CardManagerFragment;
import com.wallet.speedpay.module.main.message.MessageFragment;
import com.wallet.speedpay.module.main.mine.MineFragment;
import com.wallet.speedpay.module.main.wallet.WalletFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** The main screen's tabs (by module_show_conf, gated by sign-in) and the version check on start. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    /**
     * The same State object the stub server answers from, so a change made here is seen by the
     * app's next request.
     */
    private static final State ST = AppDriver.SERVER.state();

    @After
    public void restoreServer() {
        // Changes are made while holding ST's monitor, as everywhere below; these values are the
        // defaults the other tests expect.
        synchronized (ST) {
            ST.walletShow = true;
            ST.appVersion = "2.1.3";
            ST.forceUpdate = false;
            ST.versionContent = "";
        }
    }

    @Test
    public void signedOutUserGetsLoginForCardTabButSeesMineAndWalletTabFromConfig() {
        // Null starts the app signed out; a mobile such as "86-13900000511" starts it signed in as
        // that user.
        AppDriver app = MainStart.start(null);
        // The tab bar is built only after the config arrives, so the test waits instead of
        // asserting at once; with the wallet tab shown, the messages tab is absent.
        app.waitFor("the wallet tab from the config", () -> app.current().findViewById(R.id.menu_wallet) != null);
        assertNull(app.current().findViewById(R.id.menu_message));

        MainStart.tab(app, R.id.menu_card_manager);
        app.waitForActivity(LoginActivity.class);
        // Closing login without signing in must leave the main screen on a tab other than the card
        // manager.
        app.current().finish();
        app.follow();
        assertFalse(MainStart.shown(app) instanceof CardManagerFragment);

        MainStart.tab(app, R.id.menu_wallet);
        app.waitForActivity(LoginActivity.class);
        app.current().finish();
        app.follow();

        MainStart.tab(app, R.id.menu_mine);
        assertTrue(MainStart.shown(app) instanceof MineFragment);
        // Signed out, the mine tab still opens, and it shows the login-and-register prompt where a
        // name would be.
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.loginAndRegister)));
    }

    @Test
    public void signedInUserWithWalletHiddenGetsMessagesTab() {
        synchronized (ST) {
            ST.walletShow = false;
        }
        // callsSince returns only requests logged after this mark, so a config call from an
        // earlier test cannot satisfy the wait.
        int mark = AppDriver.callMark();
        AppDriver app = MainStart.start("86-13900000511");
        app.waitFor("the config call", () -> AppDriver.callsSince(mark).contains("GET /api/spps/v1/config"));
        // follow lets the app apply the config before the menu is checked.
        app.follow();
        assertNull(app.current().findViewById(R.id.menu_wallet));

        MainStart.tab(app, R.id.menu_card_manager);
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(MainStart.shown(app) instanceof CardManagerFragment);

        MainStart.tab(app, R.id.menu_message);
        assertTrue(MainStart.shown(app) instanceof MessageFragment);
        androidx.recyclerview.widget.RecyclerView list = app.current().findViewById(R.id.rc_message);
        // The server holds three messages for this user, and the count reaches three only once the
        // list request has returned.
        app.waitFor("the user's messages", () -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void newerVersionOffersOptionalUpdateComparedByNumber() {
        synchronized (ST) {
            ST.appVersion = "2.1.10";   // newer than 2.1.3, though "2.1.10" sorts before "2.1.3" as text
            ST.versionContent = "Bug fixes";
        }
        AppDriver app = MainStart.start(null);
        app.waitFor("the update dialog", () -> AppDriver.dialog() != null);
        Dialog d = AppDriver.dialog();
        assertTrue(app.describe(), app.describe().contains("Bug fixes"));
        // A visible cancel button is what marks this update as optional.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_dialog_cancel).getVisibility());

        d.findViewById(R.id.tv_dialog_sure).performClick();
        // Confirming opens the download link as a VIEW intent whose data is the server's
        // versionDownload.
        Intent browser = MainStart.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ST.versionDownload, browser.getDataString());
    }

    @Test
    public void muchNewerVersionForcesUpdateWithOneButton() {
        synchronized (ST) {
            ST.appVersion = "10.0.0";
            ST.forceUpdate = true;
        }
        AppDriver app = MainStart.start(null);
        app.waitFor("the update dialog", () -> AppDriver.dialog() != null);
        Dialog d = AppDriver.dialog();
        // With forceUpdate the cancel button is gone, and pressing back must leave the dialog
        // showing.
        assertEquals(View.GONE, d.findViewById(R.id.tv_dialog_cancel).getVisibility());
        d.onBackPressed();
        assertNotNull("a forced update cannot be dismissed", AppDriver.dialog());
    }

    @Test
    public void olderOrSameVersionAsksNothing() {
        synchronized (ST) {
            // Compared part by part, 2.0.10 is below the default 2.1.3, so no dialog is expected.
            ST.appVersion = "2.0.10";
        }
        int mark = AppDriver.callMark();
        AppDriver app = MainStart.start(null);
        app.waitFor("the version check",
                () -> AppDriver.callsSince(mark).contains("POST /api/spps/v1/app_ver_check_new"));
        // Waiting for the rates gives the version reply time to be handled before the absence of a
        // dialog is asserted.
        app.waitFor("the rates", () -> app.describe().contains("CNY/HKD"));
        assertNull(app.describe(), AppDriver.dialog());
    }
}
