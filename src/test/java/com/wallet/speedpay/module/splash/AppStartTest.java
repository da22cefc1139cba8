/*
 * Checks the splash start against the shared stub server. On a first start the agreement dialog
 * shows; accepting leads to MainActivity showing the server's CNY rate. A returning user skips the
 * dialog, and declining finishes the app. The is_first_login preference carries the choice between
 * starts: it reads true after agreeing and false after declining, and the returning-user test sets
 * it to true before launching.
 */
package com.wallet.speedpay.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigDecimal;

import stubserver.State;

/** The app start: the agreement on a first start, then the main screen with the server's rates. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void firstStartAgreesAndOpensHomeWithTheServersRates() {
        State st = AppDriver.SERVER.state();
        // put returns the previous rate, which the finally block writes back so later tests on the
        // shared server see the original.
        BigDecimal before = st.hkdPer.put("CNY", new BigDecimal("1.13"));
        try {
            app.launch();
            // follow() lets the splash run until the agreement dialog is shown.
            app.follow();
            Dialog agreement = AppDriver.dialog();
            assertNotNull("agreement shows on a first start", agreement);
            agreement.findViewById(R.id.tv_agreement_dialog_sure).performClick();
            // The rates load after MainActivity opens, so the wait needs both the screen and the
            // "CNY/HKD" label.
            app.waitFor("rates on the home tab", () -> app.current() instanceof MainActivity
                    && app.describe().contains("CNY/HKD"));
            // The 1.13 put into the server above must reach the home tab unchanged.
            assertTrue(app.describe(), app.describe().contains("1.13"));
            assertEquals(true, SPUtils.getParam(AppDriver.app(), "is_first_login", false));
        } finally {
            st.hkdPer.put("CNY", before);
        }
    }

    @Test
    public void returningUserGoesStraightToMain() {
        // Marks the agreement as already accepted before launch.
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
        app.launch();
        app.follow();
        assertNull(AppDriver.dialog());
        app.waitForActivity(MainActivity.class);
    }

    @Test
    public void decliningClosesTheApp() {
        Activity splash = app.launch();
        app.follow();
        // Assumes the agreement dialog is showing, since no null check is made.
        AppDriver.dialog().findViewById(R.id.tv_agreement_dialog_cancel).performClick();
        app.follow();
        assertTrue(splash.isFinishing());
        // No activity is left once the splash finishes.
        assertNull(app.current());
        assertEquals(false, SPUtils.getParam(AppDriver.app(), "is_first_login", false));
    }
}
