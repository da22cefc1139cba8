/*
 * Runs each white-gold credit card job through the app's screens and then checks both the final
 * screen and the records left in State. The jobs are activation, the detail page actions, recharge
 * with a transfer proof, application, card-to-card transfer, the transaction records and PIN
 * reset. Each test signs in a user, creates that user's cards directly in State under synchronized
 * (st), and navigates with the helpers inherited from CreditCardScreens. Before an image is
 * picked, the test waits until the OSS config call has come back after a call mark. Afterwards it
 * checks the uploaded bytes or the stored paths.
 */
package com.wallet.speedpay.module.white_gold_credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.recommend_code.SetReferrerCodeAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyCreditCardResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoInputAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoThreeStepAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoTwoStepAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ChooseCountryAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureVerifyAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CreditCardActivationAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CreditCardActivationResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.card_detail.CreditCardDetailAty;
import com.wallet.speedpay.module.white_gold_credit_card.password.ResetPayPasswordActivity;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeAty;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeVerifyAty;

import com.wallet.speedpay.module.white_gold_credit_card.trans_record.CreditCardTransRecordAty;
import com.wallet.speedpay.module.white_gold_credit_card.trans_record.CreditTransDetailAty;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_one.WhiteGoldTransferOneActivity;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_success.WhiteGoldTransferSuccessActivity;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.WhiteGoldTransferSureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigDecimal;
import java.time.Duration;

import stubserver.State;

/** The white-gold credit card jobs, each driven from the app's start against the stand-in server. */
@RunWith(AppTestRunner.class)
public class CreditCardJobsTest extends CreditCardScreens {
    @Test
    public void activateFromTheCardList() {
        // Each test uses its own mobile, so its user, cards and records stay apart from those of
        // other tests in the shared State.
        State.User u = AppDriver.signIn("86-13870000001");
        State.UtglCard card;
        synchronized (st) {
            // The card is created with status "2" and no funds. After activation the test expects
            // status "3" and the PIN typed below.
            card = st.addUtglCard(u, "2", BigDecimal.ZERO);
        }
        startOnCardsTab();
        tapCardRow(0);
        app.waitForActivity(CardPostSureAty.class);
        click(R.id.tv_next_step);
        app.waitForActivity(CardPostSureVerifyAty.class);
        // The verify step is given the card's own number from State.
        type(R.id.edit_card_no, card.cardNo);
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardActivationAty.class);
        type(R.id.edit_set_new_card_password, "246810");
        type(R.id.edit_sure_new_card_password, "246810");
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardActivationResultAty.class);
        // describe() is also the failure message, so a wrong screen reports what it shows.
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.screens_credit_card_activation_success)));
        synchronized (st) {
            assertEquals("3", card.status);
            assertEquals("246810", card.pin);
        }
    }

    @Test
    public void detailShowsTheCardLocksUnlocksAndRevealsTheCvcAfterAnSmsCode() {
        State.User u = AppDriver.signIn("86-13870000002");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", new BigDecimal("100"));
        }
        openDetail();
        assertEquals("HKD 100.00", text(R.id.tv_balance_of_have_use));
        // The two balance views format the same 100 differently, one with two decimals and one
        // with one, and the test pins both.
        assertEquals("HKD 100.0", text(R.id.tv_balance_of_account));
        assertEquals(app.current().getString(R.string.had_active), text(R.id.tv_state));
        assertEquals("***", text(R.id.tv_cvv2));

        click(R.id.iv_eyes);
        // The code dialog is recognised by its num_in6_et input inside the current dialog.
        app.waitFor("the SMS dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.num_in6_et) != null);
        typeSmsCode("123456");
        // The revealed value must equal the security code stored for the card.
        app.waitFor("the CVC", () -> text(R.id.tv_cvv2).equals(card.securityCode));

        // Locking, after its confirm dialog, moves the status from "3" to "5". Finding the card
        // moves it back to "3".
        click(R.id.ll_card_loss);
        clickDialog(R.id.tv_dialog_sure);
        app.waitFor("locked", () -> text(R.id.tv_state).equals(app.current().getString(R.string.had_loss_of)));
        synchronized (st) {
            assertEquals("5", card.status);
        }
        click(R.id.ll_find_card);
        clickDialog(R.id.tv_dialog_sure);
        app.waitFor("unlocked", () -> text(R.id.tv_state).equals(app.current().getString(R.string.had_active)));
        synchronized (st) {
            assertEquals("3", card.status);
        }
    }

    @Test
    public void rechargeFromTheHomeTileWithATransferProof() throws Exception {
        State.User u = AppDriver.signIn("86-13870000003");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", BigDecimal.ZERO);
        }
        // Camera permission is granted up front, so picking an image doesn't stop at a permission
        // request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        startSignedIn();
        homeProduct(0);
        app.waitForActivity(CreditCardRechargeAty.class);
        // The screen shows the card number from its thirteenth character on, in brackets.
        assertEquals("(" + card.cardNo.substring(12) + ")", text(R.id.tv_card_no));
        // Marked before the next step, so ossReady only accepts an OSS config call made after it.
        int mark = AppDriver.callMark();
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardRechargeVerifyAty.class);
        type(R.id.edit_trans_user_name, "CHAN TAI MAN");
        type(R.id.edit_trans_account, "012-345678-001");
        type(R.id.edit_trans_amount, "200000.01");                // as a float it would go as 200000.02
        type(R.id.edit_trans_remark, "top up");
        app.waitFor("the OSS config", () -> ossReady(mark));
        pickImage(R.id.iv_add_image, "proof".getBytes());
        // The next step stays disabled until the upload finishes, so the test waits for both.
        app.waitFor("the upload", () -> uploaded("proof") && app.current().findViewById(R.id.tv_next_step).isEnabled());
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardRechargeResultAty.class);
        synchronized (st) {
            State.UtglTopup t = st.topups.get(st.topups.size() - 1);
            assertEquals(card.cardNo, t.cardNo);
            // compareTo ignores scale, so 0 means exactly 200000.01 was stored.
            assertEquals(0, new BigDecimal("200000.01").compareTo(t.amount));
            assertEquals("CHAN TAI MAN", t.transUserName);
            // The object key starts at topup_apply/ in the stored path and must hold the bytes
            // picked above.
            String key = t.transPic.substring(t.transPic.indexOf("topup_apply/"));
            assertEquals("proof", new String(st.ossObjects.get(key)));
            assertEquals(0, card.funds.signum());               // funds come only when the proof is approved
        }
    }

    @Test
    public void applyWithIdPhotosPickersAndCountry() throws Exception {
        State.User u = AppDriver.signIn("86-13870000004");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        startSignedIn();
        ((BottomNavigationView) app.current().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.menu_card_manager);
        app.follow();
        click(R.id.tv_apply_speed_card);
        app.waitForActivity(CommonCardApplyAty.class);
        click(R.id.iv_credit_card);
        app.waitForActivity(SetReferrerCodeAty.class);
        type(R.id.edit_recommended_code, "PROMO888");
        int mark = AppDriver.callMark();
        click(R.id.tv_sure_submit);
        app.waitForActivity(ApplyInfoInputAty.class);
        app.waitFor("the person info and OSS config",
                () -> ossReady(mark) && AppDriver.callsSince(mark).contains("GET /api/uc/v1/me"));

        click(R.id.ll_id_type);
        chooseInBottomDialog(0);                                  // Chinese identity card
        pickImage(R.id.iv_front_image, "front".getBytes());
        app.waitFor("the front photo", () -> uploaded("front"));
        pickImage(R.id.iv_back_image, "back".getBytes());
        app.waitFor("the back photo", () -> uploaded("back"));
        type(R.id.edit_first_name, "陈");                          // the surname field
        type(R.id.edit_last_name, "大文");
        type(R.id.edit_en_first_name, "TAI MAN");                  // English given name
        type(R.id.edit_en_last_name, "CHAN");
        click(R.id.ll_birthday);
        // Months count from 0: 4 gives the stored 1990-05-17, and the 0 in the expiry below gives
        // 2034-01-31.
        pickDate(1990, 4, 17);
        click(R.id.ll_annual_income);
        chooseInBottomDialog(2);
        type(R.id.edit_occupation, "Engineer");
        type(R.id.edit_position, "Lead");
        click(R.id.ll_choose_country);
        app.waitForActivity(ChooseCountryAty.class);
        RecyclerView countries = app.current().findViewById(R.id.rc_choose_country);
        app.waitFor("the countries", () -> countries.getChildCount() > 1);
        countries.findViewHolderForAdapterPosition(1).itemView.performClick();    // 中国 (CN)
        app.follow();
        app.waitForActivity(ApplyInfoInputAty.class);
        assertEquals("中国", text(R.id.tv_country));
        type(R.id.edit_id_number, "110101199005170011");
        click(R.id.ll_expiry_date);
        pickDate(2034, 0, 31);                                    // an expiry in the future
        type(R.id.edit_email, "chan@example.com");
        click(R.id.tv_next_step);

        app.waitForActivity(ApplyInfoTwoStepAty.class);
        assertEquals("CHAN TAI MAN", text(R.id.edit_name));
        type(R.id.edit_address, "1 Queen's Road, Hong Kong");
        type(R.id.edit_embossed_name, "TAI MAN CHAN");
        // A separate mark, because the third step asks for its own OSS config.
        int paidMark = AppDriver.callMark();
        click(R.id.tv_sure_submit);
        app.waitForActivity(ApplyInfoThreeStepAty.class);
        app.waitFor("the OSS config", () -> ossReady(paidMark));
        pickImage(R.id.iv_add_image, "paid".getBytes());
        app.waitFor("the payment photo", () -> uploaded("paid") && app.current().findViewById(R.id.tv_next_step).isEnabled());
        click(R.id.tv_next_step);
        app.waitForActivity(ApplyCreditCardResultAty.class);
        synchronized (st) {
            // The surname typed into edit_first_name is stored as last_name and the given name as
            // first_name. The English fields map across unchanged.
            assertEquals("大文", u.first_name);
            assertEquals("陈", u.last_name);
            assertEquals("TAI MAN", u.first_name_en);
            assertEquals("CHAN", u.last_name_en);
            assertEquals("1990-05-17", u.birthday);
            assertEquals("2034-01-31", u.expiry_date);
            assertEquals("CN", u.country);
            // Choice 0 of the ID type sheet is stored as national-id.
            assertEquals("national-id", u.id_type);
            assertTrue(u.front.contains("user_info/") && u.back.contains("user_info/"));
            State.ApplyRecord r = st.applies.get(st.applies.size() - 1);
            assertEquals(u.uid, r.uid);
            assertEquals("CHAN TAI MAN", r.name);
            assertEquals("TAI MAN CHAN", r.embossedName);
            assertEquals("PROMO888", r.referrer);
            assertTrue(r.payPic.contains("card_apply/"));
            // Applying adds exactly one card for the user, with the same status "2" that
            // activateFromTheCardList starts from.
            assertEquals(1, st.utglOf(u).size());                // a new card, to be activated
            assertEquals("2", st.utglOf(u).get(0).status);
        }
        // the apply steps close behind the result page
        for (int i = 0; i < app.stack.size() - 1; i++) {
            // Every activity below the top of the stack is checked, so none of the three input
            // steps may remain behind the result page.
            Activity a = app.stack.get(i).get();
            assertTrue(a.toString(), !(a instanceof ApplyInfoInputAty || a instanceof ApplyInfoTwoStepAty || a instanceof ApplyInfoThreeStepAty));
        }
    }

    @Test
    public void transferToAnotherCardAfterAnSmsCode() throws Exception {
        State.User u = AppDriver.signIn("86-13870000005");
        State.UtglCard mine, payee;
        synchronized (st) {
            // The payer starts with 300000.05 and the payee with zero.
            mine = st.addUtglCard(u, "3", new BigDecimal("300000.05"));
            payee = st.addUtglCard(st.addUser("86-13870000095"), "3", BigDecimal.ZERO);
        }
        openDetail();
        click(R.id.ll_transfer);
        app.waitForActivity(WhiteGoldTransferOneActivity.class);
        app.waitFor("the balance", () -> text(R.id.tv_show_use_amount).endsWith("HKD300000.05"));
        type(R.id.edit_payee_bankcard_no, payee.cardNo);
        type(R.id.edit_transfer_amount, "200000.015");              // cut to two decimals as typed
        type(R.id.edit_transfer_note, "rent");
        // The third decimal is dropped instead of rounded.
        assertEquals("200000.01", text(R.id.edit_transfer_amount));
        click(R.id.tv_next_step);
        app.waitForActivity(WhiteGoldTransferSureActivity.class);
        assertEquals(payee.cardNo, text(R.id.tv_payee_bankcard_no));
        assertEquals("200000.01", text(R.id.tv_trans_amount));
        click(R.id.tv_sure_submit);
        app.waitFor("the SMS dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.num_in6_et) != null);
        typeSmsCode("654321");
        app.waitForActivity(WhiteGoldTransferSuccessActivity.class);
        // back on the confirm page, turning the phone doesn't send the verified transfer again
        app.current().finish();
        app.follow();
        assertTrue(app.current() instanceof WhiteGoldTransferSureActivity);
        app.stack.get(app.stack.size() - 1).recreate();
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            app.follow();
        }
        synchronized (st) {
            // One transfer only: 300000.05 − 200000.01 = 100000.04.
            assertEquals(0, new BigDecimal("100000.04").compareTo(mine.funds));
            assertEquals(0, new BigDecimal("200000.01").compareTo(payee.funds));
        }
    }

    @Test
    public void recordsPageAndOpenTheirDetail() {
        State.User u = AppDriver.signIn("86-13870000006");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", new BigDecimal("1000"));
            // 24 top-ups and one charge make 25 transactions: the first page holds 20 and the
            // second the other 5.
            for (int i = 0; i < 24; i++) st.addUtglTxn(card, "topup", "CREDIT", new BigDecimal(10 + i), "Top up");
            // Added last, the charge is the newest transaction, so it is row 0.
            State.UtglTxn coffee = st.addUtglTxn(card, "charge", "DEBIT", new BigDecimal("35.00"), "Coffee");
            coffee.merchantName = "Coffee Shop";
        }
        startSignedIn();
        homeProduct(2);
        app.waitForActivity(CreditCardTransRecordAty.class);
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        app.waitFor("the first page", () -> rv.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = app.current().findViewById(R.id.refreshLayout);
        synchronized (st) {
            // Without the card in the map the next page request fails. The card is put back after
            // the error dialog is dismissed.
            st.utgl.remove(card.cardNo);                    // the next page fails
        }
        refresh.autoLoadMore();
        app.waitFor("the error", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.tv_dialog_sure) != null);
        clickDialog(R.id.tv_dialog_sure);
        synchronized (st) {
            st.utgl.put(card.cardNo, card);
        }
        // Two seconds of main looper time pass before the next load more, so the footer can accept
        // it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the footer is ready again", refresh.autoLoadMore());
        app.waitFor("the second page", () -> rv.getAdapter().getItemCount() == 25);
        app.follow();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();        // the newest: the coffee
        app.follow();
        app.waitForActivity(CreditTransDetailAty.class);
        // A DEBIT is shown as a negative amount with its currency. The type and status texts come
        // from string resources.
        assertEquals("-HKD 35.00", text(R.id.tv_amount));
        assertEquals("Coffee Shop", text(R.id.merchant_name));
        assertEquals(app.current().getString(R.string.shou_fei), text(R.id.tv_trade_type));
        assertEquals(app.current().getString(R.string.had_finish), text(R.id.tv_trade_status));
    }

    @Test
    public void resetThePayPin() {
        State.User u = AppDriver.signIn("86-13870000007");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "3", BigDecimal.ZERO);
        }
        openDetail();
        click(R.id.ll_reset_card_passwrod);
        app.waitForActivity(ResetPayPasswordActivity.class);
        type(R.id.edit_set_new_card_password, "135790");
        click(R.id.tv_finish);
        // Success shows as a dialog, and confirming it returns to the card detail.
        app.waitFor("the success dialog", () -> app.describe().contains(app.current().getString(R.string.card_password_change_success)));
        clickDialog(R.id.tv_dialog_sure);
        app.waitForActivity(CreditCardDetailAty.class);
        synchronized (st) {
            // Only the new PIN is typed, and the stored PIN must equal it.
            assertEquals("135790", card.pin);
        }
    }
}
