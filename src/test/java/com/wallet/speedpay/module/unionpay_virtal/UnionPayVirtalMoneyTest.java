/*
 * Drives the virtual card's money screens end to end and checks both what they show and how the
 * server State changes: balances, issued SMS codes, pending deposits, payees and remittances. Each
 * test first calls openDetail, which creates the user and the card and lands on the card detail
 * page. The helpers then move through the screens: transferTo picks a row of the transfer dialog
 * and pickCountry picks a country. The Compose screens have no view ids, so clickRow, click and
 * typeInField reach them through the semantics tree instead. Most reads and writes of f.st are
 * made under synchronized (f.st). SMS codes are read back from the codes State has issued, not
 * typed from a message.
 */
package com.wallet.speedpay.module.unionpay_virtal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.CardFlow;
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalCountryListActivity;
import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardDetailActivity;
import com.wallet.speedpay.module.unionpay_virtal.payaddress.UnionPayVirtalAddressDetailActivity;
import com.wallet.speedpay.module.unionpay_virtal.payaddress.UnionPayVirtalAddressListActivity;
import com.wallet.speedpay.module.unionpay_virtal.payaddress.WechatUnionPayVirtalAddressDetailActivity;
import com.wallet.speedpay.module.unionpay_virtal.payaddress.WechatUnionPayVirtalAddressListActivity;
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeActivity;
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeCard2CardActivity;
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeChannelListActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionPayVirtalTransSureActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionPayVirtalTransferSuccessActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionPayVirtalUsageListActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionVirtalTransActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.WechatUnionPayVirtalTransSureActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.WechatUnionPayVirtalUsageListActivity;
import com.wallet.speedpay.module.unionpay_virtal.remittance.WechatUnionVirtalTransActivity;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The virtual UnionPay card's money jobs: channel recharge, card to card, bank and WeChat remittance. */
@RunWith(AppTestRunner.class)
public class UnionPayVirtalMoneyTest {

    /**
     * The flow helper of the running test, set in openDetail. Every other helper reads f.st,
     * f.user and f.app, so openDetail must run before any of them.
     */
    private CardFlow f;
    /**
     * The signed-in user's card. Its sub-accounts are keyed "840" and "702", and sgd() reads the
     * "702" one.
     */
    private State.ApCard card;

    /** Signed in with an active card (USD 500, SGD 300), on its detail page from the cards tab. */
    private void openDetail(String mobile) {
        // Each test passes its own mobile. lastCode and the quote loop filter by this user's uid,
        // so they see only this test's records.
        f = new CardFlow(mobile);
        synchronized (f.st) {
            // Balances are set under the lock before the cards tab opens, so the first load of the
            // card already carries them.
            card = f.st.addApCard(f.user, 4);
            card.subs.get("840").balance = new BigDecimal("500.00");
            card.subs.get("702").balance = new BigDecimal("300.00");
        }
        f.openCards(1);
        f.tap(f.row(R.id.rc_my_card, 0));
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        // The SGD balance text appearing with the value set above is the sign that the detail
        // screen has finished loading.
        f.app.waitFor("balances", () -> "$300.00".equals(f.text(R.id.tv_use_able_balance_sgb)));
    }

    /**
     * Callers compare the result with BigDecimal.equals, which also compares scale, so "350.00"
     * and "350.0" would not be equal.
     */
    private BigDecimal sgd(State.ApCard c) {
        synchronized (f.st) {
            return c.subs.get("702").balance;
        }
    }

    /** The transfer dialog of the card detail: 0 card, 1 bank account, 2 WeChat. */
    private void transferTo(int row) {
        f.tap(R.id.ll_transfer);
        // The dialog lives in its own window, so its rows come from CardFlow.dialogView and not
        // from the activity. Asserting exactly three rows makes a changed dialog fail here rather
        // than tap the wrong destination.
        LinearLayout rows = (LinearLayout) CardFlow.dialogView(R.id.linear_root);
        assertEquals(3, rows.getChildCount());
        f.tap(rows.getChildAt(row));
    }

    private String code(String purpose) {
        // Polls until a matching code exists, then looks it up again. The second lookup returns
        // the same code unless a newer one was issued in between.
        f.app.waitFor("a " + purpose + " code", () -> lastCode(purpose) != null);
        return lastCode(purpose);
    }

    private String lastCode(String purpose) {
        synchronized (f.st) {
            // Scans from the end, so the newest unused code of this user and purpose wins and
            // older ones are skipped. It returns null when there is none, which
            // refusesTransferToOwnCard uses to show that no code was sent.
            for (int i = f.st.apCodes.size() - 1; i >= 0; i--) {
                State.ApCode a = f.st.apCodes.get(i);
                if (a.uid.equals(f.user.uid) && a.purpose.equals(purpose) && !a.used) return a.code;
            }
            return null;
        }
    }

    /** Waits until the screen's call (made after mark) came back. */
    private void waitForCall(String path, int mark) {
        // The mark is taken before the action that triggers the call, so only calls made after it
        // count. f.idle() then lets the screen handle the response before the test goes on.
        f.app.waitFor(path, () -> AppDriver.callsSince(mark).stream().anyMatch(c -> c.contains(path)));
        f.idle();
    }

    /** Picks a country (CN 0, HK 1, SG 2, US 3) on the country list. */
    private void pickCountry(int position) {
        // The tap that opens the list only starts the activity, so the test waits for the list
        // before tapping a row.
        f.app.waitForActivity(UnionPayVirtalCountryListActivity.class);
        f.tap(f.row(R.id.rc_record, position).findViewById(R.id.root));
    }

    // ---- Compose

    private static SemanticsNode node(SemanticsNode n, String text, boolean click, List<SemanticsNode> fields) {
        // Depth-first search that checks a node's children before the node itself, so the
        // innermost clickable whose text matches is returned. On the way it appends each SetText
        // node to fields, in post order, until a match stops the walk. With click false it never
        // returns a match and only collects fields, which is how typeInField uses it.
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode found = node(c, text, click, fields);
            if (found != null) return found;
        }
        // Fields are collected before the click check, so editable nodes are recorded even while
        // the search is for a button.
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(n);
        if (!click || !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return null;
        // Matching is by substring, so a short label also matches a longer button text. A
        // clickable with no Text property has an empty list and never matches.
        List<AnnotatedString> texts = n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                ? n.getConfig().get(SemanticsProperties.INSTANCE.getText()) : Collections.emptyList();
        for (AnnotatedString t : texts) if (t.getText().contains(text)) return n;
        return null;
    }

    private static ViewRootForTest composeRoot(View v) {
        // Walks the decor view depth first, and the first ViewRootForTest found wins. If a screen
        // has no Compose host it returns null, and root() then fails on the null.
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private SemanticsNode root() {
        ViewRootForTest r = composeRoot(f.app.current().getWindow().getDecorView());
        r.measureAndLayoutForTest();                   // the frame a device would draw: lazy rows compose here
        return r.getSemanticsOwner().getRootSemanticsNode();
    }

    private static void clickables(SemanticsNode n, List<SemanticsNode> out) {
        // Collects clickable nodes in pre-order, parent before children, so clickRow's index
        // counts clickables in tree order.
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(n);
        for (SemanticsNode c : n.getChildren()) clickables(c, out);
    }

    /**
     * Invokes the node's OnClick action directly, without hit testing. The cast expects a
     * no-argument Kotlin function.
     */
    private static void run(SemanticsNode n) {
        ((Function0<?>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    private void click(String text) {
        SemanticsNode n = node(root(), text, true, new ArrayList<>());
        // The current screen's description goes into the message, so a failed lookup shows what
        // was on screen.
        if (n == null) throw new AssertionError("no button " + text + " on " + f.app.describe());
        run(n);
        f.app.follow();
    }

    /** Taps the row at index of a Compose list (its rows are the screen's only clickable nodes). */
    private void clickRow(int index) {
        List<SemanticsNode> rows = new ArrayList<>();
        // The list is cleared and rebuilt on each poll because lazy rows only appear after the
        // layout pass that root() forces. Polling stops once the wanted index exists.
        f.app.waitFor("row " + index, () -> {
            rows.clear();
            clickables(root(), rows);
            return rows.size() > index;
        });
        run(rows.get(index));
        f.app.follow();
    }

    @SuppressWarnings("unchecked")
    private void typeInField(int index, String text) {
        List<SemanticsNode> fields = new ArrayList<>();
        // Called only to gather SetText nodes. Index 0 is the first field in tree order: on the
        // card-to-card screen that is the card number, and index 1 is the amount.
        node(root(), "", false, fields);
        ((Function1<AnnotatedString, Boolean>) fields.get(index).getConfig()
                .get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        f.app.follow();
    }

    /** Types the amount and closes the keyboard, which is when the remittance screens ask for the rate. */
    private void typeAmountAndCloseKeyboard(String amount) throws Exception {
        EditText edit = f.app.current().findViewById(R.id.edit_transfer_amount);
        edit.requestFocus();
        f.type(R.id.edit_transfer_amount, amount);
        Activity a = f.app.current();
        // The screen watches the keyboard through a global-layout listener on its content view,
        // but there is no soft keyboard here. So the listener's private wasOpened flag is set to
        // true and the listener is called directly, which it takes as the keyboard closing.
        ViewTreeObserver vto = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver();
        // These are private framework fields read by reflection. If a field is missing,
        // NoSuchFieldException escapes this method and fails the test.
        Field listeners = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        listeners.setAccessible(true);
        Object array = listeners.get(vto);
        Field data = array.getClass().getDeclaredField("mData");
        data.setAccessible(true);
        // Iterates over a copy, so listeners added or removed by onGlobalLayout don't disturb the
        // loop.
        for (Object l : new ArrayList<>((List<?>) data.get(array))) {
            try {
                // Listeners without a wasOpened field throw here and are left untouched.
                Field open = l.getClass().getDeclaredField("wasOpened");
                open.setAccessible(true);
                open.setBoolean(l, true);                            // the keyboard was up
                ((ViewTreeObserver.OnGlobalLayoutListener) l).onGlobalLayout();
            } catch (NoSuchFieldException notTheKeyboardListener) {
                // another layout listener
            }
        }
        f.app.follow();
    }

    // ---- jobs

    /** Recharge SGD through a channel of a chosen country; the channel's page settles it. */
    @Test
    public void rechargesThroughChannel() {
        openDetail("86-13900111001");
        f.tap(R.id.ll_recharge);
        f.app.waitForActivity(UnionPayVirtalRechargeActivity.class);
        assertEquals("SGD", f.text(R.id.tv_pay_currency));
        f.tap(R.id.ll_country);
        pickCountry(2);
        f.app.waitForActivity(UnionPayVirtalRechargeActivity.class);
        // Either label is accepted, so the check holds in both app languages.
        assertTrue(f.text(R.id.tv_country).equals("新加坡") || f.text(R.id.tv_country).equals("Singapore"));
        f.tap(R.id.ll_channel);
        f.app.waitForActivity(UnionPayVirtalRechargeChannelListActivity.class);
        clickRow(1);                                            // 银行转账
        f.app.waitForActivity(UnionPayVirtalRechargeActivity.class);
        assertEquals("银行转账", f.text(R.id.tv_channel));
        f.type(R.id.edit_money, "50");
        f.tap(R.id.tv_sure_submit);
        // The code is read from the state's issued "deposit" codes.
        f.enterSmsCode(code("deposit"));
        f.app.waitForActivity(AgreementLoadActivity.class);
        State.Pending pd;
        synchronized (f.st) {
            // The pending deposit created by the submit. The agreement page must load its H5 URL,
            // and visiting that URL is what settles it.
            pd = f.st.lastPending("ap_deposit");
        }
        assertEquals(f.st.h5Url(pd), f.app.current().getIntent().getStringExtra("url"));
        assertEquals("702", pd.currency);
        f.visit(f.st.h5Url(pd));
        // The 300.00 set in openDetail plus the 50 typed gives 350.00.
        assertEquals(new BigDecimal("350.00"), sgd(card));
    }

    /** Card to card in SGD with the SMS code; both balances move and the success page shows. */
    @Test
    public void transfersCardToCard() {
        State.ApCard payee;
        // The payee belongs to a second user, created before this test's flow exists. So the lock
        // is taken on AppDriver.SERVER.state() rather than on f.st.
        synchronized (AppDriver.SERVER.state()) {
            State st = AppDriver.SERVER.state();
            payee = st.addApCard(st.addUser("86-13900111099"), 4);
        }
        openDetail("86-13900111002");
        transferTo(0);
        f.app.waitForActivity(UnionPayVirtalRechargeCard2CardActivity.class);
        // Field 0 is the card number and field 1 the amount, in the order node collects SetText
        // nodes.
        typeInField(0, payee.cardNo);
        typeInField(1, "20");
        click(CardFlow.s(R.string.next_step));
        f.enterSmsCode(code("c2c"));
        f.app.waitForActivity(UnionPayVirtalTransferSuccessActivity.class);
        assertTrue(f.app.describe().contains(CardFlow.s(R.string.transfer_success)));
        // 300.00 − 20 = 280.00 on the payer's card, and the payee's SGD balance ends at 20.00.
        assertEquals(new BigDecimal("280.00"), sgd(card));
        assertEquals(new BigDecimal("20.00"), sgd(payee));
    }

    /**
     * A new bank payee (its bank found by the card's IIN), the rate for SGD 100, a purpose, and
     * the payment; the rate expired meanwhile, so the new rate is confirmed before it settles.
     */
    @Test
    public void remitsToBankPayeeConfirmingNewRate() throws Exception {
        openDetail("86-13900111003");
        transferTo(1);
        f.app.waitForActivity(UnionPayVirtalAddressListActivity.class);
        f.tap(R.id.ll_add);
        f.app.waitForActivity(UnionPayVirtalAddressDetailActivity.class);
        f.tap(R.id.tv_bank_country);
        // The mark comes before the country pick, so waitForCall waits for the bank inquiry that
        // pick triggers, before a card number is typed.
        int mark = AppDriver.callMark();
        pickCountry(0);
        f.app.waitForActivity(UnionPayVirtalAddressDetailActivity.class);
        waitForCall("bank/inquiry", mark);
        f.type(R.id.edit_card_no, "6216991234567890");                    // BIN 621699 unknown, IIN 6216 known
        assertEquals("中国银行", f.text(R.id.tv_bank_name));
        f.type(R.id.edit_first_name_en, "San");
        f.type(R.id.edit_last_name_en, "Zhang");
        f.tap(R.id.tv_next_step);
        f.app.waitForActivity(UnionPayVirtalAddressListActivity.class);
        mark = AppDriver.callMark();
        f.tap(f.row(R.id.rc_record, 0).findViewById(R.id.root));
        f.app.waitForActivity(UnionVirtalTransActivity.class);
        waitForCall("currency/inquiry", mark);
        typeAmountAndCloseKeyboard("100");
        // The receive amount fills in once the rate arrives. While the field is empty, no quote
        // has come back.
        f.app.waitFor("the rate", () -> !f.text(R.id.edit_receive_amount).isEmpty());
        assertEquals("1.00 SGD", f.text(R.id.tv_service_charge));
        f.tap(R.id.tv_next_step);
        f.app.waitForActivity(UnionPayVirtalUsageListActivity.class);
        clickRow(1);                                            // 02 School
        f.app.waitForActivity(UnionPayVirtalTransSureActivity.class);
        // The 100 typed plus the 1.00 SGD fee shown on the transfer screen gives 101.00 SGD.
        assertEquals("101.00 SGD", f.text(R.id.tv_all_pay_amount));
        synchronized (f.st) {
            // Setting expiresMs to 0 on every quote of this user makes the confirmed rate stale at
            // submit, which leads to the rate-change dialog awaited below.
            for (State.ExQuote q : f.st.exQuotes.values()) if (q.uid.equals(f.user.uid)) q.expiresMs = 0;
        }
        f.tap(R.id.tv_sure_submit);
        f.enterSmsCode(code("mes"));
        f.app.waitFor("the new rate", () -> f.app.describe().contains("汇率发生变化"));
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.app.waitForActivity(UnionPayVirtalTransferSuccessActivity.class);
        // 300.00 − 101.00 = 199.00.
        assertEquals(new BigDecimal("199.00"), sgd(card));
        synchronized (f.st) {
            // The last remittance is this test's. Purpose "02" is the second usage row picked
            // above.
            State.Remittance rm = f.st.remittances.get(f.st.remittances.size() - 1);
            assertEquals("2", rm.status);
            assertEquals("02", rm.purpose);
        }
    }

    /** A WeChat payee added from the card detail's third row, then SGD 50 to that WeChat. */
    @Test
    public void remitsToWechatPayee() throws Exception {
        openDetail("86-13900111004");
        transferTo(2);
        f.app.waitForActivity(WechatUnionPayVirtalAddressListActivity.class);
        f.tap(R.id.ll_add);
        f.app.waitForActivity(WechatUnionPayVirtalAddressDetailActivity.class);
        f.tap(R.id.tv_bank_country);
        pickCountry(0);
        f.app.waitForActivity(WechatUnionPayVirtalAddressDetailActivity.class);
        f.type(R.id.edit_card_no, "13800001111");
        f.type(R.id.edit_first_name_en, "Si");
        f.type(R.id.edit_last_name_en, "Li");
        f.tap(R.id.tv_next_step);
        f.app.waitForActivity(WechatUnionPayVirtalAddressListActivity.class);
        // The list reloads after the add screen closes, so the test waits for the single new payee
        // before tapping row 0.
        f.app.waitFor("the payee", () -> f.list(R.id.rc_record).getAdapter().getItemCount() == 1);
        f.tap(f.row(R.id.rc_record, 0).findViewById(R.id.root));
        f.app.waitForActivity(WechatUnionVirtalTransActivity.class);
        typeAmountAndCloseKeyboard("50");
        f.app.waitFor("the rate", () -> !f.text(R.id.edit_receive_amount).isEmpty());
        f.tap(R.id.tv_next_step);
        f.app.waitForActivity(WechatUnionPayVirtalUsageListActivity.class);
        clickRow(3);                                            // 04 Travel
        f.app.waitForActivity(WechatUnionPayVirtalTransSureActivity.class);
        // 50 plus the 1.00 fee gives 51.00 SGD, and 300.00 − 51.00 leaves 249.00.
        assertEquals("51.00 SGD", f.text(R.id.tv_all_pay_amount));
        f.tap(R.id.tv_sure_submit);
        f.enterSmsCode(code("weixin"));
        f.app.waitForActivity(UnionPayVirtalTransferSuccessActivity.class);
        assertEquals(new BigDecimal("249.00"), sgd(card));
        synchronized (f.st) {
            State.Remittance rm = f.st.remittances.get(f.st.remittances.size() - 1);
            assertEquals("weixin", rm.kind);
            assertEquals("Si Li", rm.payee);
            // The stored account number is the typed number with a +86- prefix.
            assertEquals("+86-13800001111", f.st.wxPayees.get(f.st.wxPayees.size() - 1).accountNo);
        }
    }

    // ---- rules

    /** A WeChat payee is deleted from its list by its serial number. */
    @Test
    public void deletesWechatPayee() {
        openDetail("86-13900111005");
        // The payee is put straight into State, so the list's first load shows it without going
        // through the add screen.
        synchronized (f.st) {
            State.WxPayee p = new State.WxPayee();
            p.serialNo = "WXDEL1";
            p.uid = f.user.uid;
            p.accountNo = "+86-13800002222";
            p.country = "CN";
            p.firstName = "Wu";
            p.lastName = "Wang";
            p.updated = "";
            f.st.wxPayees.add(p);
        }
        transferTo(2);
        f.app.waitForActivity(WechatUnionPayVirtalAddressListActivity.class);
        f.app.waitFor("the payee", () -> f.list(R.id.rc_record).getAdapter().getItemCount() == 1);
        // Deleting uses the row's delete button and then the confirm dialog. The state check below
        // looks for the serial number WXDEL1.
        f.tap(f.row(R.id.rc_record, 0).findViewById(R.id.btnDelete));
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.app.waitFor("the empty list", () -> f.list(R.id.rc_record).getAdapter().getItemCount() == 0);
        synchronized (f.st) {
            assertTrue(f.st.wxPayees.stream().noneMatch(p -> p.serialNo.equals("WXDEL1")));
        }
    }

    /** A card number whose BIN and IIN no bank of the country knows is refused: no bank, no next step. */
    @Test
    public void refusesPayeeCardOfUnknownBank() {
        openDetail("86-13900111006");
        transferTo(1);
        f.app.waitForActivity(UnionPayVirtalAddressListActivity.class);
        f.tap(R.id.ll_add);
        f.tap(R.id.tv_bank_country);
        int mark = AppDriver.callMark();
        pickCountry(0);
        f.app.waitForActivity(UnionPayVirtalAddressDetailActivity.class);
        waitForCall("bank/inquiry", mark);
        f.type(R.id.edit_card_no, "4563511234567890");                    // HSBC Hong Kong, not a CN bank
        f.type(R.id.edit_first_name_en, "San");
        f.type(R.id.edit_last_name_en, "Zhang");
        // With both names filled, an empty bank name and a disabled next step show the refusal
        // happens on the screen itself.
        assertEquals("", f.text(R.id.tv_bank_name));
        assertTrue(!f.app.current().findViewById(R.id.tv_next_step).isEnabled());
    }

    /** Card to card: the card's own number is refused on the screen, before any code is sent. */
    @Test
    public void refusesTransferToOwnCard() {
        openDetail("86-13900111007");
        transferTo(0);
        f.app.waitForActivity(UnionPayVirtalRechargeCard2CardActivity.class);
        // The user's own card number, taken from State.
        typeInField(0, card.cardNo);
        typeInField(1, "20");
        click(CardFlow.s(R.string.next_step));
        assertEquals("不允许转入到自己卡号", ShadowToast.getTextOfLatestToast());
        // lastCode returns null, so no c2c code was issued, and the balance stays at 300.00.
        assertEquals(null, lastCode("c2c"));
        assertEquals(new BigDecimal("300.00"), sgd(card));
    }

    /** Bank remittance: the balance must cover the quoted amount plus the fee (SGD 300 + 1 > 300). */
    @Test
    public void refusesRemittanceOverBalanceWithFee() throws Exception {
        openDetail("86-13900111008");
        // A bank payee is inserted directly, so the test can open the transfer screen from the
        // list's first row.
        synchronized (f.st) {
            State.MesPayee p = new State.MesPayee();
            p.serialNo = "PYFEE1";
            p.uid = f.user.uid;
            p.cardNo = "6222021234567890";
            p.country = "CN";
            p.firstName = "Liu";
            p.lastName = "Yang";
            f.st.mesPayees.add(p);
        }
        transferTo(1);
        f.app.waitForActivity(UnionPayVirtalAddressListActivity.class);
        int mark = AppDriver.callMark();
        f.tap(f.row(R.id.rc_record, 0).findViewById(R.id.root));
        f.app.waitForActivity(UnionVirtalTransActivity.class);
        waitForCall("currency/inquiry", mark);
        // 300 is the whole SGD balance, so with the 1.00 fee the total of 301 exceeds it.
        typeAmountAndCloseKeyboard("300");
        f.app.waitFor("the rate", () -> !f.text(R.id.edit_receive_amount).isEmpty());
        f.tap(R.id.tv_next_step);
        assertEquals("当前余额不足", ShadowToast.getTextOfLatestToast());
        // After the toast, the screen stays on the transfer page instead of opening the usage
        // list.
        assertTrue(f.app.current() instanceof UnionVirtalTransActivity);
    }
}
