/*
 * Tests the wallet tab and holds static helpers that other payout tests also call. Each test signs
 * a user in on the stub server and seeds State with wallets, deposits, cards or payouts. It then
 * opens the wallet tab through openWallet and checks both the screens and the server's amounts
 * afterwards. The helpers find dialogs and views by id, text or type, and they force RecyclerView
 * layout so rows can be clicked. The flags canTrade and utglUnionPayShow are put back in finally
 * blocks, because st is shared by later tests.
 */
package com.wallet.speedpay.module.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.module.main.wallet.recharge.WalletRechageQrcodeActivity;
import com.wallet.speedpay.module.main.wallet.trans_record.WalletTransDetailActivity;
import com.wallet.speedpay.module.main.wallet.trans_record.WalletTransRecordActivity;
import com.wallet.speedpay.module.main.wallet.transfer.WalletTransActivity;
import com.wallet.speedpay.module.main.wallet.transfer_success.WalletTransSuccessActivity;
import com.wallet.speedpay.module.main.wallet.transfer_sure.WalletTransSureActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionTransDetailActivity;
import com.wallet.speedpay.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The wallet tab: balance, recent records, all records, crypto deposit address, transfer to an own card. */
@RunWith(AppTestRunner.class)
public class WalletTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own driver.
     */
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    /** Signed in, from the launcher to the wallet tab. */
    public static State.User openWallet(AppDriver app, String mobile) {
        // The user is signed in on the server before launch, so the app starts already signed in.
        State.User u = AppDriver.signIn(mobile);
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
        app.launch();
        app.waitForActivity(MainActivity.class);
        // The wallet tab appears only after the config has arrived.
        app.waitFor("the wallet tab", () -> app.current().findViewById(R.id.menu_wallet) != null);
        app.current().findViewById(R.id.menu_wallet).performClick();
        // The tab counts as open once its balance view is shown.
        app.waitFor("the wallet screen", () -> shown(app.current(), R.id.tv_wallet_balance));
        return u;
    }

    public static boolean shown(Activity a, int id) {
        // isShown also requires every ancestor to be visible, so views on hidden tabs or pages
        // count as not shown.
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    public static String text(Activity a, int id) {
        // The id must name a TextView on the activity's screen; otherwise the cast or the call
        // throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickRow(AppDriver app, int listId, int position) {
        // Robolectric lays nothing out by itself, so without measure and layout on a 1080 by 5000
        // area, findViewHolderForAdapterPosition would return null; follow then handles whatever
        // the click started.
        RecyclerView rv = app.current().findViewById(listId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.follow();
    }

    @Test
    public void balanceIsCreatedShownRefreshedAndRecentRecordsOpen() {
        State.User u = openWallet(app, "86-13800080001");
        // A wallet starts at 0.00; the containsKey check confirms the server created it when the
        // tab opened.
        app.waitFor("the new wallet's balance", () -> text(app.current(), R.id.tv_wallet_balance).equals("0.00"));
        synchronized (st) {
            assertTrue(st.wallets.containsKey(u.uid));
            // The assertions fix the conversion: 128 USDT shows as 1000.00 HKD, the same 7.8125
            // ratio as 64000 to 500000.00 further down.
            st.creditDeposit(u, "USDT", new BigDecimal("128"));
        }
        // The balance and the recent rows change only after this refresh reloads them.
        app.current().findViewById(R.id.tv_refresh).performClick();
        app.waitFor("the deposit in the balance", () -> text(app.current(), R.id.tv_wallet_balance).equals("1000.00"));
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        app.waitFor("the deposit row", () -> rv.getAdapter().getItemCount() == 1);
        clickRow(app, R.id.rc_record, 0);
        app.waitForActivity(WalletTransDetailActivity.class);
        // The detail screen prints the amount from a double, so 1000.00 appears as 1000.0, with a
        // sign and the currency.
        assertEquals("+1000.0 HKD", text(app.current(), R.id.tv_amount));
    }

    @Test
    public void allRecordsPageByDateRangeAndListPayouts() {
        State.User u = AppDriver.signIn("86-13800080002");
        State.Payout p;
        synchronized (st) {
            State.Wallet w = st.addWallet(u);
            // Moves one record back 45 days, that is 45 × 86,400,000 ms, while the 21 gifts below
            // stay dated now, for 22 records in all.
            st.addWalletTxn(w, "injection", new BigDecimal("5"), "old").createdAt = st.iso(st.now() - 45L * 86400_000);
            for (int i = 0; i < 21; i++) st.addWalletTxn(w, "injection", new BigDecimal("1"), "gift " + i);
            p = payout(u, w, "UNIONPAY");
        }
        openWallet(app, "86-13800080002");
        app.current().findViewById(R.id.tv_more_record).performClick();
        app.waitForActivity(WalletTransRecordActivity.class);
        WalletTransRecordActivity records = (WalletTransRecordActivity) app.current();
        RecyclerView rv = records.findViewById(R.id.rc_record);
        // The default date range holds only the 21 recent records, so the first page shows 20 and
        // loading more brings 21.
        app.waitFor("the first page", () -> rv.getAdapter().getItemCount() == 20);
        loadMore(records);
        app.waitFor("the second page", () -> rv.getAdapter().getItemCount() == 21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the load-more indicator closes
        records.findViewById(R.id.tv_start_time).performClick();
        app.follow();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -60);
        // A start date 60 days back takes in the 45-day-old record, so the pages become 20 and
        // then 22.
        pickDate(from);
        app.waitFor("the first page again", () -> rv.getAdapter().getItemCount() == 20);
        loadMore(records);
        app.waitFor("the older record on the second page", () -> rv.getAdapter().getItemCount() == 22);

        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).select();
        app.follow();
        // The payout list is the RecyclerView on the page now selected; findShown skips the hidden
        // record page.
        RecyclerView payouts = visibleRecycler(records);
        app.waitFor("the payout row", () -> payouts.getAdapter().getItemCount() == 1);
        payouts.measure(0, 0);
        payouts.layout(0, 0, 1080, 5000);
        // The click goes to the row's root view, which carries the listener.
        payouts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        app.waitForActivity(UnionTransDetailActivity.class);
        app.waitFor("the payout detail", () -> text(app.current(), R.id.tv_order_number).equals(p.id));
        // p.src is 100.00, and its double value prints as 100.0, so the screen must read "-100.0
        // HKD".
        assertEquals("-" + p.src.doubleValue() + " HKD", text(app.current(), R.id.tv_amount));
    }

    @Test
    public void depositAddressAfterTheNoticeChainQrCodeCopyAndSave() {
        State.User u = AppDriver.signIn("86-13800080003");
        synchronized (st) {
            // The user owns a card here, so the recharge goes past the no-card dialog on to the
            // chain list.
            st.addUtglCard(u, "3", BigDecimal.ZERO);
        }
        // Granted first so that saving the QR image can write to storage without a permission
        // request.
        shadowOf(AppDriver.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        openWallet(app, "86-13800080003");
        app.current().findViewById(R.id.ll_recharge).performClick();
        app.follow();
        // After the notice is confirmed, the chain list opens in its own dialog.
        dialogWith(R.id.linear_usdt_center).findViewById(R.id.ok).performClick();   // the once-a-day notice
        app.waitFor("the chains", () -> dialogWith(R.id.linear_root) != null
                && findText(dialogWith(R.id.linear_root).getWindow().getDecorView(), "TRX(TRC20)") != null);
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), "TRX(TRC20)");
        app.waitForActivity(WalletRechageQrcodeActivity.class);
        Activity qr = app.current();
        app.waitFor("the address", () -> text(qr, R.id.tv_qrcode_address).length() > 0);
        String address;
        synchronized (st) {
            // The last address the server recorded is the one just made for this user, for USDT on
            // TRX.
            State.DepositAddress a = st.addresses.get(st.addresses.size() - 1);
            assertEquals(u.uid + " USDT TRX", a.uid + " " + a.asset + " " + a.chain);
            address = a.address;
        }
        assertEquals(address, text(qr, R.id.tv_qrcode_address));
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        // The rate is displayed as 1 USDT≈7.8 HKD.
        app.waitFor("the rate", () -> text(qr, R.id.tv_change_into).equals("1 USDT≈7.8 HKD"));
        qr.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clip.getPrimaryClip().getItemAt(0).getText().toString());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(qr.getContentResolver());
        // The next inserted image row gets id 1, so the save writes to the .../1 uri and its bytes
        // land in gallery.
        resolver.setNextDatabaseIdForInserts(1);
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        qr.findViewById(R.id.tv_sure_submit).performClick();
        app.follow();
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // A non-empty stream shows that image bytes were actually written.
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void transferFromTheWalletToAnOwnCreditCardWithTheSmsCode() {
        State.User u = AppDriver.signIn("86-13800080004");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", BigDecimal.ZERO);
            st.creditDeposit(u, "USDT", new BigDecimal("64000"));   // 500000.00 HKD
        }
        openWallet(app, "86-13800080004");
        app.current().findViewById(R.id.ll_transfer).performClick();
        app.waitFor("the transfer types", () -> dialogWith(R.id.ll_white_gold) != null);
        dialogWith(R.id.ll_white_gold).findViewById(R.id.ll_white_gold).performClick();
        app.waitForActivity(WalletTransActivity.class);
        Activity trans = app.current();
        // The user's only card is selected without any input.
        app.waitFor("the own card", () -> text(trans, R.id.tv_card_no).equals(card.cardNo));
        app.waitFor("the balance", () -> text(trans, R.id.tv_wallet_balance).equals("HKD 500000.00"));
        // as a float, 200000.01 would go out as 200000.02
        ((EditText) trans.findViewById(R.id.edit_transfer_amount)).setText("200000.01");
        trans.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(WalletTransSureActivity.class);
        assertEquals("HKD200000.01", text(app.current(), R.id.tv_trans_amount));
        app.current().findViewById(R.id.tv_sure_submit).performClick();
        typeSmsCode(app, u);
        app.waitForActivity(WalletTransSuccessActivity.class);
        synchronized (st) {
            // 500000.00 − 200000.01 leaves exactly 299999.99, and the card receives exactly
            // 200000.01.
            assertEquals(new BigDecimal("299999.99"), st.wallets.get(u.uid).assets.get("HKD"));
            assertEquals(new BigDecimal("200000.01"), card.funds);
        }
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void aTransferOverTheWalletBalanceIsRefused() {
        State.User u = AppDriver.signIn("86-13800080005");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", BigDecimal.ZERO);
            st.creditDeposit(u, "USDT", new BigDecimal("12.8"));   // 100.00 HKD
        }
        openWallet(app, "86-13800080005");
        app.current().findViewById(R.id.ll_transfer).performClick();
        app.waitFor("the transfer types", () -> dialogWith(R.id.ll_white_gold) != null);
        dialogWith(R.id.ll_white_gold).findViewById(R.id.ll_white_gold).performClick();
        app.waitForActivity(WalletTransActivity.class);
        Activity trans = app.current();
        app.waitFor("the own card", () -> text(trans, R.id.tv_card_no).equals(card.cardNo));
        ((EditText) trans.findViewById(R.id.edit_transfer_amount)).setText("150");
        trans.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(WalletTransSureActivity.class);
        app.current().findViewById(R.id.tv_sure_submit).performClick();
        typeSmsCode(app, u);
        // The server's refusal text appears on the confirm screen, and neither the wallet nor the
        // card changes.
        app.waitFor("the refusal", () -> app.describe().contains("余额不足"));
        assertTrue(app.current() instanceof WalletTransSureActivity);
        synchronized (st) {
            assertEquals(new BigDecimal("100.00"), st.wallets.get(u.uid).assets.get("HKD"));
            assertEquals(0, card.funds.signum());
        }
    }

    @Test
    public void theTransferTypesFollowTheTradeTimeAndTheConfig() {
        synchronized (st) {
            // With trading closed, the dialog must replace the UnionPay entry with its disabled
            // entry that shows the trade hours.
            st.canTrade = false;
        }
        try {
            openWallet(app, "86-13800080006");
            app.current().findViewById(R.id.ll_transfer).performClick();
            app.waitFor("the transfer types", () -> dialogWith(R.id.ll_white_gold) != null);
            android.app.Dialog d = dialogWith(R.id.ll_white_gold);
            assertTrue(!d.findViewById(R.id.ll_unionpay).isShown() && d.findViewById(R.id.ll_unionpay_disable).isShown());
            // The disabled entry's text ends with the trade hours.
            assertTrue(((TextView) d.findViewById(R.id.tv_union_trade_time_disable)).getText().toString()
                    .endsWith(": 09:00-21:00"));
        } finally {
            synchronized (st) {
                st.canTrade = true;
            }
        }
    }

    @Test
    public void withoutTheUnionPayConfigTheTransferGoesStraightToTheCard() {
        synchronized (st) {
            // With the UnionPay option turned off, no dialog of transfer types shows, and the
            // transfer screen opens at once.
            st.utglUnionPayShow = false;
        }
        try {
            openWallet(app, "86-13800080007");
            app.current().findViewById(R.id.ll_transfer).performClick();
            app.waitForActivity(WalletTransActivity.class);
        } finally {
            synchronized (st) {
                st.utglUnionPayShow = true;
            }
        }
    }

    @Test
    public void theDepositNoticeShowsOnceADayAndWithoutACreditCardLeadsToTheApplication() {
        openWallet(app, "86-13800080008");
        Activity main = app.current();
        main.findViewById(R.id.ll_recharge).performClick();
        app.follow();
        // The user has no card, so confirming the notice leads to the no-card dialog.
        dialogWith(R.id.linear_usdt_center).findViewById(R.id.ok).performClick();   // the notice
        app.waitFor("the no-card dialog", () -> noCardDialog() != null);
        noCardDialog().dismiss();
        main.findViewById(R.id.ll_recharge).performClick();       // again the same day: no notice
        app.waitFor("the no-card dialog", () -> noCardDialog() != null);
        assertTrue(dialogWith(R.id.linear_usdt_center) == null);
        // Confirming the no-card dialog opens the card application.
        noCardDialog().findViewById(R.id.ok).performClick();
        app.waitForActivity(CommonCardApplyAty.class);
    }

    static android.app.Dialog noCardDialog() {
        // The notice has an ok button as well, so a dialog counts as the no-card one only when it
        // lacks the notice's linear_usdt_center.
        android.app.Dialog d = dialogWith(R.id.ok);
        return d != null && d.findViewById(R.id.linear_usdt_center) == null ? d : null;
    }

    // ------------------------------------------------------------------ helpers (also used by the payout tests)

    /** The latest showing dialog holding the view [id] (a loading spinner may show over it). */
    public static android.app.Dialog dialogWith(int id) {
        android.app.Dialog hit = null;
        // getShownDialogs lists dialogs in the order they were shown, so keeping the last match
        // picks the newest one that holds the id; the result is null when none does.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) hit = d;
        return hit;
    }

    /** Lets the refresh indicator close, then pulls up for the next page. */
    static void loadMore(Activity a) {
        // Advancing the main looper by one second runs the indicator's delayed close before the
        // next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
    }

    /**
     * Builds a payout with fixed amounts: 100.00 HKD out, 92.00 CNY in, a fee of 10. It adds the
     * payout to st.payouts, so callers call it while holding the State lock.
     */
    public static State.Payout payout(State.User u, State.Wallet w, String method) {
        State st = AppDriver.SERVER.state();
        State.Payout p = new State.Payout();
        // The id joins st.id("PO") with st.digits(6).
        p.id = st.id("PO") + st.digits(6);
        p.uid = u.uid;
        p.accountId = w.accountId;
        p.method = method;
        p.src = new BigDecimal("100.00");
        p.dst = new BigDecimal("92.00");
        // The rate is the server's current payoutRate.
        p.rate = st.payoutRate;
        p.fee = BigDecimal.TEN;
        p.srcCur = "HKD";
        p.dstCur = "CNY";
        // created and updated are set to the same instant.
        p.created = p.updated = st.iso();
        // The destination holds an account number and a name split into first name and surname.
        p.destination.put("accountNumber", "6222020200112233445");
        p.destination.put("firstNameCN", "小明");
        p.destination.put("surnameCN", "王");
        st.payouts.add(p);
        return p;
    }

    /** Types the code the server sent into the SMS dialog (its last box submits it). */
    public static void typeSmsCode(AppDriver app, State.User u) {
        // The SMS dialog is recognised by its sixth box.
        app.waitFor("the SMS dialog", () -> dialogWith(R.id.num_in6_et) != null);
        String code;
        synchronized (AppDriver.SERVER.state()) {
            // The code is the last one the server sent to this user's mobile, read under the State
            // lock.
            code = AppDriver.SERVER.state().lastUcCode(u.mobile);
        }
        int[] boxes = {R.id.num_in1_et, R.id.num_in2_et, R.id.num_in3_et, R.id.num_in4_et, R.id.num_in5_et, R.id.num_in6_et};
        android.app.Dialog d = dialogWith(R.id.num_in6_et);
        // Each box gets one character; a code shorter than six characters makes substring throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) ((EditText) d.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    /** Clicks the clickable view around the first text equal to [text]. */
    public static void clickText(View root, String text) {
        // The search finds the first shown TextView with this exact text, then the loop walks up
        // the parents to the first view with a click listener.
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        // If the text is not shown, or no ancestor has a listener, v is null here and performClick
        // throws NullPointerException.
        v.performClick();
    }

    public static View findText(View v, String text) {
        // Searches depth-first, parents before children; contentEquals compares the characters
        // even when the text is a styled CharSequence, and only shown views can match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Sets the date in the showing picker and confirms it. */
    public static void pickDate(Calendar date) {
        // AppDriver.dialog() is the date picker dialog showing now.
        android.app.Dialog d = AppDriver.dialog();
        DatePicker picker = find(d.getWindow().getDecorView(), DatePicker.class);
        // updateDate takes a zero-based month, as Calendar.MONTH is, so the value passes
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The button labelled with the sure string confirms the chosen date.
        clickText(d.getWindow().getDecorView(), AppDriver.app().getString(R.string.sure));
    }

    public static <T extends View> T find(View v, Class<T> type) {
        // Returns the first match in depth-first order, the root itself included; unlike
        // findShown, hidden views count too.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static RecyclerView visibleRecycler(Activity a) {
        // The first shown RecyclerView under the window is the list on the page now visible.
        return findShown(a.getWindow().getDecorView(), RecyclerView.class);
    }

    static <T extends View> T findShown(View v, Class<T> type) {
        // A view that is not shown ends the search of its whole subtree, so lists on hidden pages
        // are never returned.
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = findShown(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
