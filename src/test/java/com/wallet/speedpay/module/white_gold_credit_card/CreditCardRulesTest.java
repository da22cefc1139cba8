/*
 * Checks the refusals along the credit-card screens. Each test signs in a fresh phone number and
 * seeds cards in the shared stub server state. It then drives the screens through the
 * CreditCardScreens helpers and asserts two things: what the screen shows, and that the seeded
 * record did not change. Seeding and reading the state both happen inside synchronized (st), the
 * same lock the helper base class takes when it reads the state.
 */
package com.wallet.speedpay.module.white_gold_credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureVerifyAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CreditCardActivationAty;
import com.wallet.speedpay.module.white_gold_credit_card.password.ResetPayPasswordActivity;
import com.wallet.speedpay.module.white_gold_credit_card.trans_record.CreditCardTransRecordAty;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_one.WhiteGoldTransferOneActivity;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.WhiteGoldTransferSureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.State;

/** The rules the credit-card jobs rest on: what the screens and the server refuse. */
@RunWith(AppTestRunner.class)
public class CreditCardRulesTest extends CreditCardScreens {

    @Test
    public void aRefusedPinShowsTheServersReasonNotSuccess() {
        State.User u = AppDriver.signIn("86-13871000001");
        State.UtglCard card;
        synchronized (st) {
            // Cards with status "3" open the detail screen when their row is tapped. The status
            // "1" card in the activation test leads into the activation screens instead.
            card = st.addUtglCard(u, "3", BigDecimal.ZERO);
            card.pin = "111111";
        }
        openDetail();
        click(R.id.ll_reset_card_passwrod);
        app.waitForActivity(ResetPayPasswordActivity.class);
        // Five characters including a letter. The refusal text must appear, the success text must
        // not, the screen must stay put and the stored pin must still be "111111".
        type(R.id.edit_set_new_card_password, "12a45");
        click(R.id.tv_finish);
        app.waitFor("the refusal", () -> app.describe().contains("密码必须为6位数字"));
        assertFalse(app.describe().contains(app.current().getString(R.string.card_password_change_success)));
        assertTrue(app.current() instanceof ResetPayPasswordActivity);
        synchronized (st) {
            assertEquals("111111", card.pin);
        }
    }

    @Test
    public void aTransferOverTheBalanceIsRefused() {
        State.User u = AppDriver.signIn("86-13871000002");
        State.UtglCard mine, payee;
        synchronized (st) {
            mine = st.addUtglCard(u, "3", new BigDecimal("50"));
            payee = st.addUtglCard(st.addUser("86-13871000092"), "3", BigDecimal.ZERO);
        }
        openDetail();
        click(R.id.ll_transfer);
        app.waitForActivity(WhiteGoldTransferOneActivity.class);
        // The available amount ends with the seeded 50 as "HKD50.0", which shows the screen has
        // loaded the card before anything is typed.
        app.waitFor("the balance", () -> text(R.id.tv_show_use_amount).endsWith("HKD50.0"));
        type(R.id.edit_payee_bankcard_no, payee.cardNo.substring(1));      // 15 digits: next stays off
        // 50.01 is one cent over the balance of 50. Once the full card number is typed the next
        // step still opens, so the refusal only comes after the SMS code is submitted.
        type(R.id.edit_transfer_amount, "50.01");
        assertFalse(app.current().findViewById(R.id.tv_next_step).isEnabled());
        type(R.id.edit_payee_bankcard_no, payee.cardNo);
        click(R.id.tv_next_step);
        app.waitForActivity(WhiteGoldTransferSureActivity.class);
        click(R.id.tv_sure_submit);
        app.waitFor("the SMS dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.num_in6_et) != null);
        typeSmsCode("111222");
        app.waitFor("the refusal", () -> app.describe().contains("余额不足"));
        assertTrue(app.current() instanceof WhiteGoldTransferSureActivity);
        synchronized (st) {
            // compareTo is used rather than equals because BigDecimal equals also compares scale,
            // so 50 and 50.00 would differ. signum 0 likewise holds for zero at any scale.
            assertEquals(0, new BigDecimal("50").compareTo(mine.funds));
            assertEquals(0, payee.funds.signum());
        }
    }

    @Test
    public void activationNeedsTheCardNumberAndTwoEqualPins() {
        State.User u = AppDriver.signIn("86-13871000003");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "1", BigDecimal.ZERO);
        }
        startOnCardsTab();
        tapCardRow(0);
        app.waitForActivity(CardPostSureAty.class);
        click(R.id.tv_next_step);
        app.waitForActivity(CardPostSureVerifyAty.class);
        // Keeps the first 15 digits and swaps the last one: a number ending in 0 gets 1, and any
        // other gets 0. The typed number therefore always differs from the card's in exactly one
        // digit.
        type(R.id.edit_card_no, card.cardNo.substring(0, 15) + (card.cardNo.endsWith("0") ? "1" : "0"));
        click(R.id.tv_next_step);
        assertTrue(app.describe().contains(app.current().getString(R.string.please_correct_card_no)));
        // The wrong-number message sits in a dialog, which has to be closed before typing again.
        clickDialog(R.id.tv_dialog_sure);
        // The same number with spaces around it is accepted, since this input reaches the
        // activation screen.
        type(R.id.edit_card_no, " " + card.cardNo + " ");
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardActivationAty.class);
        type(R.id.edit_set_new_card_password, "123456");
        // The pins differ only in the last digit. The result must be a toast, and the seeded
        // status must stay "1".
        type(R.id.edit_sure_new_card_password, "123457");
        click(R.id.tv_next_step);
        assertEquals(app.current().getString(R.string.passowrd_is_different), ShadowToast.getTextOfLatestToast());
        synchronized (st) {
            assertEquals("1", card.status);
        }
    }

    @Test
    public void recordsOfAnotherRangeReplaceTheList() {
        State.User u = AppDriver.signIn("86-13871000004");
        synchronized (st) {
            State.UtglCard card = st.addUtglCard(u, "3", BigDecimal.TEN);
            // One credit of 10 on a card with a balance of 10, so the first list shows exactly one
            // row.
            st.addUtglTxn(card, "topup", "CREDIT", BigDecimal.TEN, "Top up");
        }
        openDetail();
        click(R.id.ll_trade_record);
        app.waitForActivity(CreditCardTransRecordAty.class);
        RecyclerView rv = app.current().findViewById(R.id.rc_record);
        app.waitFor("the record", () -> rv.getAdapter().getItemCount() == 1);
        // Month 0 is January, so the end date becomes 1 January 2023. The adapter must drop the
        // old row rather than keep it, and the empty-state view must be shown.
        click(R.id.tv_end_time);
        pickDate(2023, 0, 1);                                    // a range that ends before the record
        app.waitFor("the empty list", () -> rv.getAdapter().getItemCount() == 0
                && app.current().findViewById(R.id.ll_not_view).isShown());
    }
}
