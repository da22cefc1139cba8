/*
 * Runs UnionPay payouts from the wallet tab against the shared stub server, using helpers from
 * WalletTest. openUnionPay signs a user in, sets the real name 王小明, funds the wallet and opens the
 * chosen transfer type. payee seeds saved payees straight into State, and the list helpers work on
 * the R.id.rc_record RecyclerView. The quote figures rest on the server's config as the assertions
 * show it: 0.92 CNY per HKD, a 10.00 HKD fee, a 100 CNY minimum and a 50000 CNY maximum. The first
 * tests cover the main screens; the later ones cover the refusals.
 */
package com.wallet.speedpay.module.unionpay;

import static com.wallet.speedpay.module.main.wallet.WalletTest.clickText;
import static com.wallet.speedpay.module.main.wallet.WalletTest.dialogWith;
import static com.wallet.speedpay.module.main.wallet.WalletTest.openWallet;
import static com.wallet.speedpay.module.main.wallet.WalletTest.text;
import static com.wallet.speedpay.module.main.wallet.WalletTest.typeSmsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp;
import com.wallet.speedpay.module.unionpay.payaddress.UnionPayAddressDetailActivity;
import com.wallet.speedpay.module.unionpay.payaddress.UnionPayAddressListActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionPayTransferSuccessActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionTransActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionTransDetailActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionTransInputInfoActivity;
import com.wallet.speedpay.module.unionpay.transfer.UnionTransSureActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** UnionPay payouts from the wallet tab: quote, saved payees, purpose and source, confirm with the SMS code, detail. */
@RunWith(AppTestRunner.class)
public class UnionPayTest {
    /**
     * Shared by the tests and the static helpers they call.
     */
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    /** A signed-in user named 王小明 with [hkd] in the wallet, on the UnionPay quote screen. */
    State.User openUnionPay(String mobile, String hkd, int transferType) {
        // The real name set here is what the payee name check compares against.
        State.User u = AppDriver.signIn(mobile);
        synchronized (st) {
            u.last_name = "王";
            u.first_name = "小明";
            // Funds the wallet in USDT at hkd × 0.128, e.g. "1000" gives 128.000 USDT. The tests
            // then see the given HKD amount as the balance, e.g. 1000.00 from the all-money
            // button.
            st.creditDeposit(u, "USDT", new BigDecimal(hkd).multiply(new BigDecimal("0.128")));
        }
        openWallet(app, mobile);
        app.current().findViewById(R.id.ll_transfer).performClick();
        // The transfer-type dialog appears asynchronously; the wait ends once a dialog holds the
        // view with transferType's id, which is then clicked.
        app.waitFor("the transfer types", () -> dialogWith(transferType) != null);
        dialogWith(transferType).findViewById(transferType).performClick();
        app.follow();
        return u;
    }

    /**
     * Callers hold the lock on the state while calling this. A UNIONPAY payee always gets the
     * English names Xiaoming and Wang whatever is passed; the Chinese names come from first and
     * sur. An ALIPAY account goes into alipay_id, every other type into account_number.
     */
    public static State.PayAddr payee(State.User u, String type, String account, String first, String sur) {
        State st = AppDriver.SERVER.state();
        State.PayAddr a = new State.PayAddr();
        a.id = st.id("PA");
        a.uid = u.uid;
        a.addrType = type;
        if ("ALIPAY".equals(type)) a.alipay_id = account; else a.account_number = account;
        a.first_name = "UNIONPAY".equals(type) ? "Xiaoming" : first;
        a.sur_name = "UNIONPAY".equals(type) ? "Wang" : sur;
        a.first_name_cn = first;
        a.sur_name_cn = sur;
        a.address = "1 Renmin Road";
        a.relationship = "Friends";
        // created and updated share one timestamp.
        a.created = a.updated = st.ts();
        st.payAddrs.add(a);
        return a;
    }

    /** The list's row at [position], laid out; the click goes to the view [id] in it. */
    public static void clickInRow(AppDriver app, int position, int id) {
        // Measuring and laying out at 1080x5000 creates the row views; without a layout
        // findViewHolderForAdapterPosition finds no holder for the position.
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        app.follow();
    }

    public static int rows(AppDriver app) {
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        // -1 means the adapter is not set yet, which is different from an empty list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    public static void set(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void quoteInCnyAndHkdWithTheLimitsAndFeeFromTheConfig() {
        // 1000 HKD in the wallet.
        openUnionPay("86-13800090001", "1000", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        Activity q = app.current();
        // the first quote asks for the configured CNY minimum: 100 CNY = 108.70 HKD + 10 HKD fee
        app.waitFor("the minimum quote", () -> text(q, R.id.edit_transfer_amount).equals("118.70"));
        assertEquals("100.00", text(q, R.id.edit_receive_amount));
        // The rate is shown as HKD to CNY at 0.92.
        assertEquals("1.00 HKD=0.92 CNY", text(q, R.id.tv_exchange_rate));
        assertEquals("10.00 HKD", text(q, R.id.tv_service_charge));
        // The explanation text carries the 50000 maximum.
        assertTrue(text(q, R.id.tv_explain_content), text(q, R.id.tv_explain_content).contains("50000"));
        assertTrue(q.findViewById(R.id.tv_next_step).isEnabled());
        q.findViewById(R.id.tv_all_money).performClick();   // the whole balance in HKD, less the fee
        // 1000 minus the 10 fee is 990 HKD, and 990 × 0.92 = 910.80 CNY.
        app.waitFor("the HKD quote", () -> text(q, R.id.edit_receive_amount).equals("910.80"));
        assertEquals("1000.00", text(q, R.id.edit_transfer_amount));
        synchronized (st) {
            State.Quote last = null;
            // Keeps the last quote in the map's iteration order; its src is the 990.00 HKD left
            // after the fee.
            for (State.Quote x : st.quotes.values()) last = x;
            assertEquals(new BigDecimal("990.00"), last.src);
        }
    }

    @Test
    public void payeesAreListedAddedEditedAndDeleted() {
        State.User u = AppDriver.signIn("86-13800090002");
        State.PayAddr old;
        synchronized (st) {
            // Shown in the list as "**** 3445", the last four digits of the account.
            old = payee(u, "UNIONPAY", "6222020200112233445", "小明", "王");
            payee(u, "ALIPAY", "someone@alipay.example", "Li", "Lei");   // another list
        }
        openUnionPay("86-13800090002", "500", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        // Next becomes enabled once a quote has loaded.
        app.waitFor("a quote", () -> app.current().findViewById(R.id.tv_next_step).isEnabled());
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionPayAddressListActivity.class);
        // Only UNIONPAY payees are listed, so the Alipay payee does not count.
        app.waitFor("the saved payee", () -> rows(app) == 1 && app.describe().contains("王小明"));
        assertTrue(app.describe().contains("**** 3445"));

        app.current().findViewById(R.id.ll_add).performClick();
        app.waitForActivity(UnionPayAddressDetailActivity.class);
        Activity add = app.current();
        set(add, R.id.edit_card_no, "6217000011112222");
        set(add, R.id.edit_first_name_cn, "芳");
        set(add, R.id.edit_last_name_cn, "李");
        set(add, R.id.edit_first_name_en, "Fang");
        set(add, R.id.edit_last_name_en, "Li");
        set(add, R.id.edit_address, "2 Nanjing Road");
        // Saving returns to the list, which must then hold two rows.
        add.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionPayAddressListActivity.class);
        app.waitFor("two payees", () -> rows(app) == 2);

        // Row 0 is the seeded payee, as the card number check below confirms.
        clickInRow(app, 0, R.id.btnUpdate);   // the swipe row's edit button
        app.waitForActivity(UnionPayAddressDetailActivity.class);
        assertEquals("6222020200112233445", text(app.current(), R.id.edit_card_no));
        set(app.current(), R.id.edit_address, "9 Huaihai Road");
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionPayAddressListActivity.class);
        synchronized (st) {
            // The edit lands on the same server object that payee returned.
            assertEquals("9 Huaihai Road", old.address);
        }
        app.waitFor("the list reloaded", () -> {
            // Reads the adapter's models to confirm the list was reloaded with the new address,
            // not only that the server changed.
            java.util.List<?> models = ((BindingAdapter) ((RecyclerView) app.current().findViewById(R.id.rc_record)).getAdapter()).getModels();
            return models.size() == 2 && "9 Huaihai Road".equals(((PayAddrResp) models.get(0)).getAddress());
        });

        // Row 1 is the payee added above; the delete needs the confirm dialog.
        clickInRow(app, 1, R.id.btnDelete);   // the swipe row's delete button, then confirm
        dialogWith(R.id.tv_dialog_sure).findViewById(R.id.tv_dialog_sure).performClick();
        app.waitFor("one payee left", () -> rows(app) == 1);
        synchronized (st) {
            // Only the seeded UNIONPAY payee is left for this user.
            assertEquals(java.util.List.of(old), st.payAddrs.stream()
                    .filter(a -> a.uid.equals(u.uid) && a.addrType.equals("UNIONPAY")).collect(java.util.stream.Collectors.toList()));
        }
    }

    @Test
    public void payoutWithPurposeAndSourceConfirmedBySmsThenItsDetail() {
        State.User u = AppDriver.signIn("86-13800090003");
        synchronized (st) {
            payee(u, "UNIONPAY", "6222020200112233445", "小明", "王");
        }
        openUnionPay("86-13800090003", "500", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        app.waitFor("a quote", () -> app.current().findViewById(R.id.tv_next_step).isEnabled());
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionPayAddressListActivity.class);
        app.waitFor("the saved payee", () -> rows(app) == 1);
        // Tapping the whole row picks the payee and opens the purpose and source screen.
        clickInRow(app, 0, R.id.root);
        app.waitForActivity(UnionTransInputInfoActivity.class);
        Activity info = app.current();
        // Next stays disabled until a purpose and a source are chosen.
        assertFalse(info.findViewById(R.id.tv_next_step).isEnabled());
        info.findViewById(R.id.ll_choose_use).performClick();
        app.waitFor("the purposes", () -> dialogWith(R.id.linear_root) != null && app.describe().contains("Education"));
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), "Education");
        app.follow();
        info.findViewById(R.id.ll_choose_source).performClick();
        app.follow();
        // The source is picked by its string resource text; the payout records it as "wages".
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), info.getString(R.string.unipay_type1_wages));
        app.follow();
        info.findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionTransSureActivity.class);
        Activity sure = app.current();
        // The minimum quote carries through: 118.70 HKD paid for 100.00 CNY delivered.
        assertEquals("118.70 HKD", text(sure, R.id.tv_all_pay_amount));
        assertEquals("100.00 CNY", text(sure, R.id.tv_destination_amount));
        sure.findViewById(R.id.tv_sure_submit).performClick();
        // typeSmsCode enters the code issued to this user.
        typeSmsCode(app, u);
        app.waitForActivity(UnionPayTransferSuccessActivity.class);
        State.Payout p;
        synchronized (st) {
            p = st.payouts.get(st.payouts.size() - 1);
            // The fields are compared as one string, so a mismatch shows every value at once.
            assertEquals(u.uid + " UNIONPAY Education wages 6222020200112233445",
                    p.uid + " " + p.method + " " + p.purpose + " " + p.sourceOfFunds + " " + p.destination.get("accountNumber"));
            // 500 − 118.70 = 381.30 HKD left in the wallet.
            assertEquals(new BigDecimal("381.30"), st.wallets.get(u.uid).assets.get("HKD"));
        }

        app.current().findViewById(R.id.tv_finish).performClick();   // back to the wallet's records
        app.waitForActivity(MainActivity.class);
        app.waitFor("the wallet tab", () -> app.current().findViewById(R.id.menu_wallet) != null);
        app.current().findViewById(R.id.menu_wallet).performClick();
        app.waitFor("the payout row", () -> {
            View list = app.current().findViewById(R.id.rc_record);
            // The list must be visible and hold three rows before a row is clicked.
            return list != null && list.isShown() && rows(app) == 3;
        });
        clickInRow(app, 1, R.id.root);   // newest first: fee, payout, deposit
        app.waitForActivity(UnionTransDetailActivity.class);
        Activity detail = app.current();
        // The detail is loaded by the payout's id.
        app.waitFor("the payout detail", () -> text(detail, R.id.tv_order_number).equals(p.id));
        // The Chinese given name is followed by the surname here.
        assertEquals("小明王", text(detail, R.id.tv_name));
        assertEquals("6222020200112233445", text(detail, R.id.tv_card_number));
        // The detail shows one decimal place, unlike the confirm screen's "100.00 CNY".
        assertEquals("100.0 CNY", text(detail, R.id.tv_destination_amount));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void aQuoteOverTheConfiguredMaximumIsRefused() {
        // 60000 HKD in the wallet is enough that the whole balance goes over the CNY maximum.
        openUnionPay("86-13800090004", "60000", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        Activity q = app.current();
        app.waitFor("the minimum quote", () -> q.findViewById(R.id.tv_next_step).isEnabled());
        q.findViewById(R.id.tv_all_money).performClick();   // 59990 HKD = 55190.80 CNY > 50000
        // The refusal message names the 50000 limit.
        app.waitFor("the refusal", () -> app.describe().contains("50000"));
        // After the refusal the quote cannot go on.
        assertFalse(q.findViewById(R.id.tv_next_step).isEnabled());
    }

    @Test
    public void anAmountOverTheBalanceGoesNoFurther() {
        // 50 HKD is below the 118.70 HKD the minimum quote needs.
        openUnionPay("86-13800090005", "50", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        Activity q = app.current();
        app.waitFor("the minimum quote", () -> q.findViewById(R.id.tv_next_step).isEnabled());
        q.findViewById(R.id.tv_next_step).performClick();   // 118.70 HKD > 50.00
        app.follow();
        // The check happens on the quote screen, which stays open after the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("insufficient"));
        assertTrue(app.current() instanceof UnionTransActivity);
    }

    @Test
    public void aPayeeNotMatchingTheRealNameIsStoppedBeforeTheSmsCode() {
        State.User u = AppDriver.signIn("86-13800090006");
        synchronized (st) {
            // The payee 李芳 differs from the real name 王小明 set in openUnionPay.
            payee(u, "UNIONPAY", "6222020200112233445", "芳", "李");
        }
        openUnionPay("86-13800090006", "500", R.id.ll_unionpay);
        app.waitForActivity(UnionTransActivity.class);
        app.waitFor("a quote", () -> app.current().findViewById(R.id.tv_next_step).isEnabled());
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionPayAddressListActivity.class);
        app.waitFor("the saved payee", () -> rows(app) == 1);
        clickInRow(app, 0, R.id.root);
        app.waitForActivity(UnionTransInputInfoActivity.class);
        app.current().findViewById(R.id.ll_choose_use).performClick();
        app.waitFor("the purposes", () -> dialogWith(R.id.linear_root) != null && app.describe().contains("Travel"));
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), "Travel");
        app.current().findViewById(R.id.ll_choose_source).performClick();
        app.follow();
        clickText(dialogWith(R.id.linear_root).getWindow().getDecorView(), app.current().getString(R.string.unipay_type1_wages));
        app.current().findViewById(R.id.tv_next_step).performClick();
        app.waitForActivity(UnionTransSureActivity.class);
        app.current().findViewById(R.id.tv_sure_submit).performClick();
        // The name check runs on submit, before any SMS code is asked for.
        app.waitFor("the name check", () -> "Recipient Name does not match Real Name Registration".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (st) {
            // No payout is recorded for this user.
            assertTrue(st.payouts.stream().noneMatch(p -> p.uid.equals(u.uid)));
        }
    }
}
