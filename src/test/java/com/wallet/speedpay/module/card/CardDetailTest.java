/*
 * Drives the card detail screen end to end against the stub server, checking both what it shows
 * and what the server stores. openDetail signs in a fresh user, seeds one HKD card with a known
 * card password, opens it from the cards tab and waits for its data. Each test then taps through
 * one feature and checks the screen together with the card record kept in the card field. Each
 * test uses a distinct mobile number, so its user and card are its own.
 */
package com.wallet.speedpay.module.card;

import static com.wallet.speedpay.module.card.CardFlow.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.card_detail.CardDetailActivity;
import com.wallet.speedpay.module.card.change_card_bind_mobile.ChangeCardBindMobileActivity;
import com.wallet.speedpay.module.card.change_card_password.ChangeCardPasswordActivity;
import com.wallet.speedpay.module.card.reset_card_password.ResetCardPasswordActivity;
import com.wallet.speedpay.util.encrypt.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** The card detail, its sensitive data, loss report, the card password and the bound mobile. */
@RunWith(AppTestRunner.class)
public class CardDetailTest {

    /**
     * The card record seeded by openDetail; the tests read its status, tries, PIN hash and mobile
     * after the app's calls to see what the server stored.
     */
    private State.PrepaidCard card;

    private CardFlow openDetail(String mobile) {
        CardFlow f = new CardFlow(mobile);
        // One card for the user with status 3, which the loss test sees shown as ACTIVE, 150000
        // cents and card password 135790, which the later tests type.
        card = f.card("实体卡", "HKD", 3, 150000, "135790");
        // The 2000 frozen cents make the available balance differ from the balance: 1500.00 minus
        // 20.00 gives the 1480.00 checked below.
        card.freezeCents = 2000;
        f.openCards(1);
        f.tap(f.row(R.id.rc_my_card, 0));
        f.app.waitForActivity(CardDetailActivity.class);
        // The validity text is filled only once the detail call returns, so waiting for it keeps
        // the assertions from reading an unloaded screen.
        f.app.waitFor("card data", () -> "12/29".equals(f.text(R.id.tv_period_of_validity)));
        return f;
    }

    /** Balance and card data, and the CVV2 only after the SMS code. */
    @Test
    public void showsDetailAndCvvAfterSmsCode() {
        CardFlow f = openDetail("86-13900063001");
        // The number shows in groups of four: the regex adds a space after every four digits not
        // at the end, so 1234567812345678 becomes 1234 5678 1234 5678.
        assertEquals(card.cardNo.replaceAll("\\d{4}(?!$)", "$0 "), f.text(R.id.tv_card_no));
        assertEquals("HKD 1500.00", f.text(R.id.tv_balance_of_account));
        assertEquals("HKD 1480.00", f.text(R.id.tv_balance_of_have_use));
        // The CVV2 stays masked until the SMS check passes.
        assertEquals("***", f.text(R.id.tv_cvv2));
        f.tap(R.id.iv_eyes);
        // The code is read from the stub server only after it has issued one to the user's mobile.
        f.app.waitFor("an SMS code", () -> f.st.lastUcCode(f.user.mobile) != null);
        f.enterSmsCode(f.st.lastUcCode(f.user.mobile));
        f.app.waitFor("the CVV2", () -> card.cvv2.equals(f.text(R.id.tv_cvv2)));
        // A second tap masks it again without asking for another code.
        f.tap(R.id.iv_eyes);
        assertEquals("***", f.text(R.id.tv_cvv2));
    }

    /** Report the card lost and cancel it with the card password; a wrong password is refused. */
    @Test
    public void reportsLossAndCancelsItWithCardPassword() {
        CardFlow f = openDetail("86-13900063002");
        f.tap(R.id.ll_card_loss);
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));                 // "I want to report it"
        f.enterPassword("000000");
        assertTrue(f.closeMessage().contains("密码错误"));
        // The refused try leaves the card at status 3 but counts one wrong PIN try.
        assertEquals(3, card.status);
        assertEquals(1, card.pinTries);

        f.tap(R.id.ll_card_loss);
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.enterPassword("135790");
        // Server status 5 is what the screen then shows as REPORTED LOST.
        f.app.waitFor("loss reported", () -> card.status == 5);
        // Waits for every dialog, the progress one included, to close so the state text has been
        // refreshed.
        f.idle();
        assertEquals("REPORTED LOST", f.text(R.id.tv_state));
        // Cancelling the loss also asks for the card password and puts the status back to 3.
        f.tap(R.id.ll_find_card);
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.enterPassword("135790");
        f.app.waitFor("loss cancelled", () -> card.status == 3);
        f.idle();
        assertEquals("ACTIVE", f.text(R.id.tv_state));
    }

    /** The new card password needs the old one and the SMS code sent to the card's mobile. */
    @Test
    public void changesCardPasswordWithSmsCode() {
        CardFlow f = openDetail("86-13900063003");
        f.tap(R.id.ll_change_card_passwrod);
        f.app.waitForActivity(ChangeCardPasswordActivity.class);
        // The tip ends with the card's mobile masked: 86-13900063003 keeps 13 and the last two
        // digits 03.
        assertTrue(f.text(R.id.tv_tip).endsWith("86-13****03"));
        f.tap(R.id.tv_send_sms_code);
        // Only the latest card SMS, and only with business type 24, counts as this screen's code,
        // so an earlier SMS cannot end the wait.
        f.app.waitFor("the SMS code", () -> f.st.cardSms.size() > 0 && "24".equals(f.st.cardSms.get(f.st.cardSms.size() - 1).busiType));
        f.idle();
        f.type(R.id.edit_old_card_password, "135790");
        f.type(R.id.edit_set_new_card_password, "112233");
        f.type(R.id.edit_sure_new_card_password, "112233");
        // Picks a code sure to differ from the real one: 888888 if the server's code is 999999,
        // otherwise 999999.
        f.type(R.id.edit_sms_code, "999999".equals(f.st.lastCardSmsCode()) ? "888888" : "999999");
        f.tap(R.id.tv_finish);
        assertTrue(f.closeMessage().contains("验证码"));                   // a wrong SMS code is refused
        // The refused change leaves the stored hash as the old password's.
        assertEquals(Md5Util.md5("135790"), card.pinMd5);

        // The password fields keep their text, so only the code is retyped.
        f.type(R.id.edit_sms_code, f.st.lastCardSmsCode());
        f.tap(R.id.tv_finish);
        f.waitForText(s(R.string.card_password_change_success));
        assertEquals(Md5Util.md5("112233"), card.pinMd5);
        // Closing the success dialog leads back to the detail screen.
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.app.waitForActivity(CardDetailActivity.class);
    }

    /** A forgotten card password is reset with the bound mobile's SMS code. */
    @Test
    public void resetsForgottenCardPassword() {
        CardFlow f = openDetail("86-13900063004");
        f.tap(R.id.ll_reset_card_passwrod);
        f.app.waitForActivity(ResetCardPasswordActivity.class);
        f.type(R.id.edit_account, "13900063004");
        f.tap(R.id.tv_send_sms_code);
        // As in the change flow, but the wait is for business type 25.
        f.app.waitFor("the SMS code", () -> f.st.cardSms.size() > 0 && "25".equals(f.st.cardSms.get(f.st.cardSms.size() - 1).busiType));
        f.idle();
        f.type(R.id.edit_sms_code, f.st.lastCardSmsCode());
        f.type(R.id.edit_set_new_card_password, "202020");
        f.tap(R.id.tv_finish);
        f.waitForText(s(R.string.card_password_reset_success));
        assertEquals(Md5Util.md5("202020"), card.pinMd5);
        f.tap(CardFlow.dialogView(R.id.tv_dialog_sure));
        f.app.waitForActivity(CardDetailActivity.class);
    }

    /** After the card password, the card's mobile is changed. */
    @Test
    public void changesBoundMobileAfterCardPassword() {
        CardFlow f = openDetail("86-13900063005");
        f.tap(R.id.ll_change_bind_mobile);
        // The card password is asked before the change screen opens.
        f.enterPassword("135790");
        f.app.waitForActivity(ChangeCardBindMobileActivity.class);
        f.type(R.id.edit_account, "13712345678");
        f.tap(R.id.tv_finish);
        f.waitForText(s(R.string.bind_mobile_change_success));
        assertEquals("13712345678", card.mobNo);
        assertEquals("86", card.mobCc);
    }
}
