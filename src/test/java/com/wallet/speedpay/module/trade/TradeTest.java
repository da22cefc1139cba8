/*
 * Runs prepaid-card trades through CardFlow. openDetail signs in a user with one HKD card (150000
 * cents balance, 2000 frozen) and opens its detail screen. Each test then goes through recharge,
 * transfer or the trade records, and checks the stub server's card and trade objects afterwards.
 * Steps that leave the app go through tapToBrowser, and visit loads the returned link. find and
 * findText walk a dialog's view tree to reach the date picker and its confirm button.
 */
package com.wallet.speedpay.module.trade;

import static com.wallet.speedpay.module.card.CardFlow.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.CardFlow;
import com.wallet.speedpay.module.card.card_detail.CardDetailActivity;
import com.wallet.speedpay.module.main.MainStart;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.trade.collection_organization.CollectionOrganizationActivity;
import com.wallet.speedpay.module.trade.recharge.RechargeActivity;
import com.wallet.speedpay.module.trade.trade_detail.TradeDetailActivity;
import com.wallet.speedpay.module.trade.trade_record.TradeRecordActivity;
import com.wallet.speedpay.module.trade.transfer.TransferActivity;
import com.wallet.speedpay.module.trade.transfer_one.TransferOneActivity;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

import stubserver.State;

/** Recharge, transfer (with the bank chooser) and the trade records of a prepaid card. */
@RunWith(AppTestRunner.class)
public class TradeTest {

    /**
     * Set by openDetail or directly by a test, then read back after the flow to check balances.
     */
    private State.PrepaidCard card;

    /**
     * status is 3 in the tests that expect success and 5 in the lost-card test.
     */
    private CardFlow openDetail(String mobile, int status) {
        CardFlow f = new CardFlow(mobile);
        card = f.card("虚拟卡", "HKD", status, 150000, "135790");
        // 2000 frozen cents leave 148000 available, which is why the transfer screen shows
        // HKD1480.00.
        card.freezeCents = 2000;
        // Expects exactly one card in the list before tapping its first row.
        f.openCards(1);
        f.tap(f.row(R.id.rc_my_card, 0));
        f.app.waitForActivity(CardDetailActivity.class);
        f.idle();
        return f;
    }

    /** Online recharge (Simplified Chinese) opens the payment page, which credits the card. */
    @Test
    public void rechargesThroughPaymentPage() {
        // Sets the app language before any screen opens; the refusal and balance messages asserted
        // later in this class are in Chinese.
        MultiLanguageUtil.getInstance().updateLanguage(AppDriver.app(), 2);
        CardFlow f = openDetail("86-13900064001", 3);
        f.tap(R.id.ll_recharge);
        f.app.waitForActivity(RechargeActivity.class);
        // "200.5" becomes 20050 cents on the card and "200.50" on the trade.
        f.type(R.id.edit_recharge_amount, "200.5");
        // tapToBrowser returns the link the app tried to open, and visit loads it as the payment
        // page, which performs the credit.
        String link = f.tapToBrowser(R.id.tv_next_step);
        f.visit(link);
        assertEquals(150000 + 20050, card.balanceCents);
        State.PrepaidTrade t = f.st.trades.get(f.st.trades.size() - 1);
        // "0100" is the recharge type, the same code the records test uses for its incoming trade.
        assertEquals("0100", t.transType);
        assertEquals("200.50", t.amount);
        f.app.waitForActivity(CardDetailActivity.class);
    }

    /** A lost card cannot be recharged: the server refuses and the screen says why. */
    @Test
    public void refusesRechargeOfLostCard() {
        MultiLanguageUtil.getInstance().updateLanguage(AppDriver.app(), 2);
        CardFlow f = openDetail("86-13900064002", 5);
        f.tap(R.id.ll_recharge);
        f.app.waitForActivity(RechargeActivity.class);
        f.type(R.id.edit_recharge_amount, "10");
        f.tap(R.id.tv_next_step);
        // closeMessage returns the shown message and dismisses it. The balance stays at 150000.
        assertEquals("卡片已挂失", f.closeMessage());
        assertEquals(150000, card.balanceCents);
    }

    /** A transfer to a Hong Kong bank chosen in the bank list, paid from the card. */
    @Test
    public void transfersToHongKongBankChosenFromList() {
        CardFlow f = openDetail("86-13900064003", 3);
        f.tap(R.id.ll_transfer);
        f.app.waitForActivity(TransferActivity.class);
        f.tap(R.id.ll_transfer_to_hk);
        f.app.waitForActivity(TransferOneActivity.class);
        // The available balance is 150000 minus 2000 frozen cents.
        f.waitForText("HKD1480.00");
        f.tap(R.id.ll_choose_bank);
        f.app.waitForActivity(CollectionOrganizationActivity.class);
        // The bank list loads asynchronously; 5 entries are expected before searching.
        f.app.waitFor("banks", () -> f.list(R.id.rc_collection_organization).getAdapter().getItemCount() == 5);
        View side = f.app.current().findViewById(R.id.sideBar_choose_bank);
        long now = SystemClock.uptimeMillis();
        // Treats the side bar as 27 equal rows and aims at the middle of row index 18, which is
        // the letter S.
        float y = side.getHeight() * 18.5f / 27;                         // the letter S
        // A DOWN and UP at the same point act as a tap on that letter.
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        f.type(R.id.edit_key_word, "恒生");
        f.tap(R.id.tv_search);
        // The keyword search narrows the list to one bank.
        assertEquals(1, f.list(R.id.rc_collection_organization).getAdapter().getItemCount());
        f.tap(f.row(R.id.rc_collection_organization, 0));
        f.app.waitForActivity(TransferOneActivity.class);
        assertEquals("恒生銀行", f.text(R.id.tv_collection_organization));
        f.type(R.id.edit_payee_name, "Wong Ka Yan");
        f.type(R.id.edit_payee_bankcard_no, "024123456789");
        f.type(R.id.edit_transfer_amount, "300");
        f.tap(R.id.iv_select);
        f.tapToBrowser(R.id.tv_next_step);
        // The full 300.00 comes off the card with no fee.
        assertEquals(150000 - 30000, card.balanceCents);
        State.PrepaidTrade t = f.st.trades.get(f.st.trades.size() - 1);
        // "-1" marks money leaving the card, shown with a minus sign in the records test.
        assertEquals("-1", t.io);
        assertEquals("300.00", t.amount);
        assertEquals("Wong Ka Yan", t.merchant);
        f.app.waitForActivity(TransferActivity.class);
    }

    /** To another SpeedPay card: more than the available balance is refused, a smaller amount arrives. */
    @Test
    public void transfersToSpeedPayCardWithinAvailableBalance() {
        CardFlow f = openDetail("86-13900064004", 3);
        State.PrepaidCard other;
        synchronized (f.st) {
            // A second user's card at zero balance receives the transfer.
            other = f.st.addPrepaidCard(f.st.addUser("86-13900064099"), "虚拟卡", "HKD", 3, 0);
        }
        f.tap(R.id.ll_transfer);
        f.tap(R.id.ll_transfer_to_brivavex);
        f.app.waitForActivity(TransferOneActivity.class);
        f.type(R.id.edit_payee_name, "Chan");
        f.type(R.id.edit_payee_bankcard_no, other.cardNo);
        // 1490 is below the 1500.00 balance but above the 1480.00 available after the freeze, so
        // it must be refused.
        f.type(R.id.edit_transfer_amount, "1490");                      // available: 1480.00
        f.tap(R.id.iv_select);
        f.tap(R.id.tv_next_step);
        assertEquals("余额不足", f.closeMessage());
        f.type(R.id.edit_transfer_amount, "100");
        f.tapToBrowser(R.id.tv_next_step);
        // 100.00 leaves one card and arrives whole on the other.
        assertEquals(150000 - 10000, card.balanceCents);
        assertEquals(10000, other.balanceCents);
    }

    /** Records from the home products, a wider date range, and a trade's detail. */
    @Test
    public void showsTradeRecordsForChosenDatesAndDetail() {
        CardFlow f = new CardFlow("86-13900064005");
        // callsSince(mark) then counts only requests made after this point.
        int mark = AppDriver.callMark();
        card = f.card("虚拟卡", "HKD", 3, 150000, "135790");
        State.PrepaidTrade recent, old;
        synchronized (f.st) {
            // 12000 cents outgoing, shown later as -HKD120.00.
            old = f.st.addTrade(card, "0400", 12000, "-1", "Chan");
            // Backdated 45 days so it falls outside the default range and is only found once the
            // start date moves back.
            old.appTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(f.st.now() - 45L * 24 * 3600 * 1000));
            // 50000 cents incoming, the trade the default range shows.
            recent = f.st.addTrade(card, "0100", 50000, "1", "在线充值");
        }
        f.app.launch();
        f.app.waitForActivity(MainActivity.class);
        f.app.waitFor("home products", () -> f.list(R.id.rc_product) != null
                && f.list(R.id.rc_product).getAdapter() != null && f.list(R.id.rc_product).getAdapter().getItemCount() > 2);
        MainStart.waitForHomeCards(f.app);
        f.idle();
        // The third home product opens the trade records, after a choice in a bottom dialog.
        f.tap(f.row(R.id.rc_product, 2));                                // trade records
        f.pickInDialog(R.id.rc_dialog_bottom, 0);
        f.app.waitForActivity(TradeRecordActivity.class);
        // With the default dates only the recent trade is listed.
        f.app.waitFor("last month's trade", () -> f.list(R.id.rc_trade_record).getAdapter().getItemCount() == 1);

        f.tap(R.id.tv_start_time);
        Calendar from = Calendar.getInstance();
        // Sixty days back covers the trade dated 45 days ago.
        from.add(Calendar.DAY_OF_MONTH, -60);
        Dialog picker = AppDriver.dialog();
        find(picker.getWindow().getDecorView(), DatePicker.class)
                .updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        // The dialog's confirm button is found by its exact text.
        f.tap(findText(picker.getWindow().getDecorView(), s(R.string.sure)));
        // Exactly two trade_query calls since the mark (the first load and one after the date
        // change), both rows shown and the picker closed. A repeated reload would fail the count.
        f.app.waitFor("both trades, once each",
                () -> AppDriver.callsSince(mark).stream().filter(c -> c.endsWith("trade_query")).count() == 2
                && f.list(R.id.rc_trade_record).getAdapter().getItemCount() == 2 && AppDriver.dialog() == null);
        String rows = f.app.describe();
        assertTrue(rows, rows.contains("+HKD500.00") && rows.contains("-HKD120.00"));

        // Row 0 holds the recent recharge; the wait on its trade number confirms the order.
        f.tap(f.row(R.id.rc_trade_record, 0));
        f.app.waitForActivity(TradeDetailActivity.class);
        f.app.waitFor("the detail", () -> recent.tradeNo.equals(f.text(R.id.tv_trade_no)));
        assertEquals("+HKD 500.00", f.text(R.id.tv_amount));
        assertEquals(s(R.string.recharge), f.text(R.id.tv_trade_type));
        assertEquals(s(R.string.transfer_success), f.text(R.id.tv_trade_status));
    }

    /**
     * Depth-first, the root included; returns the first view of the type, or null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Matches only a TextView (or subclass) whose whole text equals the string, not one that
     * merely contains it.
     */
    static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
