/*
 * Uses CardFlow to set up a signed-in user holding prepaid cards on the server and open the cards
 * screen. It then goes through activation and real-name verification and checks the card record in
 * the server State. Activation runs over two screens: first the card number, then an SMS code and
 * a new card password. The real-name step hands a link to the browser and comes back.
 */
package com.wallet.speedpay.module.card;

import static com.wallet.speedpay.module.card.CardFlow.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.card_activation_one.CardActivationOneActivity;
import com.wallet.speedpay.module.card.card_activation_success.CardActivationSuccessActivity;
import com.wallet.speedpay.module.card.card_activation_two.CardActivationTwoActivity;
import com.wallet.speedpay.module.card.real_name.RealNameActivity;
import com.wallet.speedpay.util.encrypt.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** Activating a prepaid card with an SMS code and a new card password, and real-naming it. */
@RunWith(AppTestRunner.class)
public class CardActivationTest {

    @Test
    public void activatesCardFromList() {
        CardFlow f = new CardFlow("86-13900062001");
        // The card starts in status 1 with a null last argument; activation must move it to status
        // 3.
        State.PrepaidCard card = f.card("虚拟卡", "HKD", 1, 0, null);
        f.openCards(1);
        f.tap(f.row(R.id.rc_my_card, 0).findViewById(R.id.tv_activation));
        f.app.waitForActivity(CardActivationOneActivity.class);
        // The screen shows the number in groups of four. The pattern adds a space after every four
        // digits that are not at the end, so 1234567812345678 becomes 1234 5678 1234 5678.
        assertEquals(card.cardNo.replaceAll("\\d{4}(?!$)", "$0 "), f.text(R.id.tv_card_no));
        f.tap(R.id.tv_next_step);
        f.app.waitForActivity(CardActivationTwoActivity.class);
        f.tap(R.id.tv_send_sms_code);
        // Waits until the newest card SMS belongs to this card, so a code sent for another card is
        // never typed.
        f.app.waitFor("the SMS code", () -> f.st.lastCardSmsCode() != null && f.st.cardSms.get(f.st.cardSms.size() - 1).cardNo.equals(card.cardNo));
        f.idle();
        f.type(R.id.edit_sms_code, f.st.lastCardSmsCode());
        f.type(R.id.edit_set_new_card_password, "246810");
        f.type(R.id.edit_sure_new_card_password, "246810");
        f.tap(R.id.tv_finish);
        f.app.waitForActivity(CardActivationSuccessActivity.class);
        assertEquals(3, card.status);
        // The card keeps only the MD5 of the new password. mobNo is the mobile without its 86-
        // prefix.
        assertEquals(Md5Util.md5("246810"), card.pinMd5);
        assertEquals("13900062001", card.mobNo);

        f.tap(R.id.tv_finish);                                           // real-name now
        f.app.waitForActivity(RealNameActivity.class);
        f.waitForText(s(R.string.current_not_real_name));
        // Only the real-name screen remains above the bottom activity, so the activation screens
        // were closed on the way.
        assertEquals(1, f.app.stack.size() - 1);                         // the activation steps closed
    }

    @Test
    public void realNamesActiveCard() {
        CardFlow f = new CardFlow("86-13900062002");
        // The card is created already in status 3 with a password, and its row offers real-name
        // verification.
        State.PrepaidCard card = f.card("实体卡", "HKD", 3, 0, "135790");
        f.openCards(1);
        f.tap(f.row(R.id.rc_my_card, 0).findViewById(R.id.tv_real_name_authentication));
        f.app.waitForActivity(RealNameActivity.class);
        f.waitForText(s(R.string.current_not_real_name));
        f.tap(R.id.ll_choose_country);
        f.pickInDialog(R.id.rc_dialog_bottom, 1);                        // 中国香港
        f.type(R.id.ed_email, "chan@example.com");
        // Tapping real-name returns the link opened in the browser; the email typed on the form is
        // already saved to the user by then.
        String link = f.tapToBrowser(R.id.tv_real_name);
        assertEquals("chan@example.com", f.user.email);
        // Visiting the link and coming back makes the screen show success, and the card is then
        // real-named with status 4.
        f.visit(link);
        f.backFromBrowser();
        f.waitForText(s(R.string.real_name_success));
        assertTrue(card.relname);
        assertEquals("4", card.realnameStatus);
    }
}
