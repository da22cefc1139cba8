/*
 * Walks the Alipay payout from the wallet tab through the quote screen, the payee list and payee
 * form, purpose and source of funds, the confirmation and the SMS code. It then checks the quotes,
 * payees, payouts and wallet balance in the server State. openAlipay prepares the user and opens
 * the quote screen, and the remaining helpers come from WalletTest and UnionPayTest. Each test
 * uses its own mobile so users and records do not collide, and the last two tests check refusals
 * on the quote screen and the payee form.
 */
package com.wallet.speedpay.module.alipay;

import static com.wallet.speedpay.module.main.wallet.WalletTest.clickText;
import static com.wallet.speedpay.module.main.wallet.WalletTest.dialogWith;
import static com.wallet.speedpay.module.main.wallet.WalletTest.openWallet;
import static com.wallet.speedpay.module.main.wallet.WalletTest.text;
import static com.wallet.speedpay.module.main.wallet.WalletTest.typeSmsCode;
import static com.wallet.speedpay.module.unionpay.UnionPayTest.clickInRow;
import static com.wallet.speedpay.module.unionpay.UnionPayTest.rows;
import static com.wallet.speedpay.module.unionpay.UnionPayTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.alipay.payaddress.AliPayAddressDetailActivity;
import com.wallet.speedpay.module.alipay.payaddress.AliPayAddressListActivity;
import com.wallet.speedpay.module.alipay.transfer.AlipayTransActivity;
import com.wallet.speedpay.module.alipay.transfer.AlipayTransInputInfoActivity;
import com.wallet.speedpay.module.alipay.transfer.AlipayTransSureActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionPayTransferSuccessActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** Alipay payouts from the wallet tab: quote, saved payees, purpose and source, name check and SMS code. */
@RunWith(AppTestRunner.class)
public class AlipayTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver; st is read from
     * the static AppDriver.SERVER.
     */
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    /** A signed-in user named Li Lei with 3000.00 HKD in the wallet, from the wallet tab to the Alipay quote. */
    State.User openAlipay(String mobile) {
        // The names and the deposit are set on the server's user under its lock before the wallet
        // opens, so the app loads them.
        State.User u = AppDriver.signIn(mobile);
        synchronized (st) {
            u.last_name = "Li";
            u.first_name = "Lei";
            // The deposit is made in USDT, while the test later reads the wallet balance in HKD.
            st.creditDeposit(u, "USDT", new BigDecimal("384"));
        }
        openWallet(app, mobile);
        app.current().findViewById(R.id.ll_transfer).performClick();
        // The transfer button opens a dialog of transfer types; the wait ends once a dialog
        // containing ll_alipay is showing.
        app.waitFor("the transfer types", () -> dialogWith(R.id.ll_alipay) != null);
        dialogWith(R.id.ll_alipay).findViewById(R.id.ll_alipay).performClick();
        app.waitForActivity(AlipayTransActivity.class);
        return u;
    }

    @Test
    public void quotePayeeAddedAndEditedThenPayoutConfirmedBySms() {
        State.User u = openAlipay("86-13800091001");
        Activity q = app.current();
        // the first quote asks for Alipay's minimum: 2000 CNY = 2173.92 HKD + 10 HKD fee
        app.waitFor("the minimum quote", () -> text(q, R.id.edit_transfer_amount).equals("2183.92"));
        // The receive side shows the 2000.00 CNY the quote was made for.
        assertEquals("2000.00", text(q, R.id.edit_receive_amount));
        synchronized (st) {
            State.Quote last = null;
            // Takes the last value in the quotes map's iteration order as the newest quote and
            // checks it was made for ALIPAY.
            for (State.Quote x : st.quotes.values()) last = x;
            assertEquals("ALIPAY", last.method);
        }
        q.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(AliPayAddressListActivity.class);
        // The user is new, so the payee list starts empty.
        app.waitFor("the empty payee list", () -> rows(app) == 0);

        app.current().findViewById(R.id.ll_add).performClick();
        app.waitForActivity(AliPayAddressDetailActivity.class);
        Activity add = app.current();
        set(add, R.id.edit_alipay_id, "lilei@alipay.example");
        set(add, R.id.edit_first_name_en, "Lei");
        set(add, R.id.edit_last_name_en, "Li");
        set(add, R.id.edit_address, "3 Binjiang Road");
        add.findViewById(R.id.edit_relation).performClick();
        app.follow();
        // The relation picker is a dialog, and its option is clicked by its displayed text. The
        // option chosen, relation_type10, is recorded by the server as Self.
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), add.getString(R.string.alipay_address_relation_type10));
        add.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(AliPayAddressListActivity.class);
        app.waitFor("the new payee", () -> rows(app) == 1 && app.describe().contains("lilei@alipay.example"));
        State.PayAddr a;
        synchronized (st) {
            // The new payee is the last entry in payAddrs; it is kept in a so the edit can be
            // checked later.
            a = st.payAddrs.get(st.payAddrs.size() - 1);
            assertEquals("ALIPAY Self LiLei", a.addrType + " " + a.relationship + " " + a.sur_name + a.first_name);
        }

        // btnUpdate in the first row opens the same detail form for editing.
        clickInRow(app, 0, R.id.btnUpdate);
        app.waitForActivity(AliPayAddressDetailActivity.class);
        set(app.current(), R.id.edit_address, "8 Xihu Road");
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(AliPayAddressListActivity.class);
        synchronized (st) {
            // The same object a now holds the new address, so the edit changed the stored payee in
            // place instead of adding one.
            assertEquals("8 Xihu Road Self", a.address + " " + a.relationship);
        }

        app.waitFor("the payee", () -> rows(app) == 1);
        // Clicking the row itself picks the payee and moves on to the transfer details.
        clickInRow(app, 0, R.id.root);
        app.waitForActivity(AlipayTransInputInfoActivity.class);
        Activity info = app.current();
        info.findViewById(R.id.ll_choose_use).performClick();
        // Waits until the purpose dialog shows Gift before clicking it by its text.
        app.waitFor("the purposes", () -> dialogWith(R.id.linear_root) != null && app.describe().contains("Gift"));
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), "Gift");
        info.findViewById(R.id.ll_choose_source).performClick();
        app.follow();
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), info.getString(R.string.unipay_type1_household));
        info.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(AlipayTransSureActivity.class);
        Activity sure = app.current();
        assertEquals("lilei@alipay.example", text(sure, R.id.tv_card_number));
        // The total on the confirmation equals the quoted send amount, fee included.
        assertEquals("2183.92 HKD", text(sure, R.id.tv_all_pay_amount));
        sure.findViewById(R.id.tv_sure_submit).performClick();
        // Submitting asks for an SMS code, which typeSmsCode enters for the user.
        typeSmsCode(app, u);
        app.waitForActivity(UnionPayTransferSuccessActivity.class);
        synchronized (st) {
            State.Payout p = st.payouts.get(st.payouts.size() - 1);
            // The payout fields are joined into one string, so a single failed assertion shows
            // every mismatch at once.
            assertEquals(u.uid + " ALIPAY Gift household lilei@alipay.example 2000.00",
                    p.uid + " " + p.method + " " + p.purpose + " " + p.sourceOfFunds + " " + p.destination.get("alipayId")
                            + " " + p.dst);
            // 3000.00 HKD less the 2183.92 HKD paid leaves 816.08.
            assertEquals(new BigDecimal("816.08"), st.wallets.get(u.uid).assets.get("HKD"));
        }
    }

    @Test
    public void anAmountChangedAfterTheQuoteWaitsForANewQuote() {
        openAlipay("86-13800091003");
        Activity q = app.current();
        app.waitFor("the minimum quote", () -> text(q, R.id.edit_transfer_amount).equals("2183.92"));
        set(q, R.id.edit_transfer_amount, "2500");
        // After the amount is changed to 2500, next step stays disabled until the app gets a new
        // quote.
        assertFalse(q.findViewById(R.id.tv_next_step).isEnabled());
    }

    @Test
    public void aPayeeWithoutTheAlipayAccountIsRefused() {
        openAlipay("86-13800091002");
        app.waitFor("a quote", () -> app.current().findViewById(R.id.tv_next_step).isEnabled());
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(AliPayAddressListActivity.class);
        app.current().findViewById(R.id.ll_add).performClick();
        app.waitForActivity(AliPayAddressDetailActivity.class);
        Activity add = app.current();
        set(add, R.id.edit_alipay_id, " ");
        set(add, R.id.edit_first_name_en, "Lei");
        set(add, R.id.edit_last_name_en, "Li");
        set(add, R.id.edit_address, "3 Binjiang Road");
        add.findViewById(R.id.edit_relation).performClick();
        app.follow();
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), add.getString(R.string.alipay_address_relation_type7));
        // A single space as the Alipay id counts as no account. The refusal message appears on the
        // form, and AliPayAddressDetailActivity stays in front.
        add.findViewById(R.id.tv_next_step).performClick();
        app.waitFor("the refusal", () -> app.describe().contains("请填写支付宝账号"));
        assertTrue(app.current() instanceof AliPayAddressDetailActivity);
    }
}
