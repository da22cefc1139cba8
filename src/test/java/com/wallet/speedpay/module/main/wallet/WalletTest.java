package com.wallet.speedpay.module.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.main.wallet.trans_record.WalletTransDetailActivity;
import com.wallet.speedpay.util.SPUtils;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** The wallet tab: balance, recent records, all records, crypto deposit address, transfer to an own card. */
@RunWith(AppTestRunner.class)
public class WalletTest {
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    /** Signed in, from the launcher to the wallet tab. */
    static State.User openWallet(AppDriver app, String mobile) {
        State.User u = AppDriver.signIn(mobile);
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
        app.launch();
        app.waitForActivity(MainActivity.class);
        app.waitFor("the wallet tab", () -> app.current().findViewById(R.id.menu_wallet) != null);
        app.current().findViewById(R.id.menu_wallet).performClick();
        app.waitFor("the wallet screen", () -> shown(app.current(), R.id.tv_wallet_balance));
        return u;
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickRow(AppDriver app, int listId, int position) {
        RecyclerView rv = app.current().findViewById(listId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.follow();
    }

    @Test
    public void balanceIsCreatedShownRefreshedAndRecentRecordsOpen() {
        State.User u = openWallet(app, "86-13800080001");
        app.waitFor("the new wallet's balance", () -> text(app.current(), R.id.tv_wallet_balance).equals("0.00"));
        synchronized (st) {
            assertTrue(st.wallets.containsKey(u.uid));
            st.creditDeposit(u, "USDT", new BigDecimal("128"));
        }
        app.current().findViewById(R.id.tv_refresh).performClick();
        app.waitFor("the deposit in the balance", () -> text(app.current(), R.id.tv_wallet_balance).equals("1000.00"));
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        app.waitFor("the deposit row", () -> rv.getAdapter().getItemCount() == 1);
        clickRow(app, R.id.rc_record, 0);
        app.waitForActivity(WalletTransDetailActivity.class);
        assertEquals("+1000.0 HKD", text(app.current(), R.id.tv_amount));
    }
}
