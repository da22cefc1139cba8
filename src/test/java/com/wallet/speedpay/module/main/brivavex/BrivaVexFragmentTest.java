/*
 * Checks the home tab against the stub server's shared state ST: the exchange-rate panel and its
 * retry, where each product in the grid leads, and the message and chat badges. Tests seed users
 * and cards, or flip ratesDown, while holding the lock on ST, then start the app through MainStart
 * and follow taps to the screen each product opens. chooseCard opens a product's card chooser and
 * returns its list, back finishes the opened screen to return to the main one, and restoreServer
 * brings the rates back after every test.
 */
package com.wallet.speedpay.module.main.brivavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.main.MainStart;
import com.wallet.speedpay.module.main.message.MessageActivity;
import com.wallet.speedpay.module.trade.recharge.RechargeActivity;
import com.wallet.speedpay.module.trade.trade_record.TradeRecordActivity;
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeActivity;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_one.WhiteGoldTransferOneActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** The home tab's HKD rates (with retry), its product grid routing and its badges. */
@RunWith(AppTestRunner.class)
public class BrivaVexFragmentTest {
    /**
     * One state object shared by all tests; every change to it here is made while holding its
     * lock.
     */
    private static final State ST = AppDriver.SERVER.state();

    /**
     * Runs even when a test fails, so rates left down cannot break the tests that follow.
     */
    @After
    public void restoreServer() {
        synchronized (ST) {
            ST.ratesDown = false;
        }
    }

    /**
     * Waits until the call shows among those recorded after mark, then lets the driver follow any
     * screen change it caused.
     */
    private static void waitCall(AppDriver app, String call, int mark) {
        app.waitFor(call, () -> AppDriver.callsSince(mark).contains(call));
        app.follow();
    }

    @Test
    public void ratesShowAfterRetryWhenFirstAskFailed() {
        synchronized (ST) {
            ST.ratesDown = true;
        }
        // The mark is taken before launch so only this run's calls can satisfy waitCall.
        int mark = AppDriver.callMark();
        AppDriver app = MainStart.start(null);
        waitCall(app, "GET /api/spps/v1/exchange_rate", mark);
        Activity main = app.current();
        // With the first ask failed, the note with its retry shows and no rate is listed.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_note_rate).getVisibility());
        assertFalse(app.describe(), app.describe().contains("CNY/HKD"));

        // The server is back before the retry, so the retry's ask succeeds.
        synchronized (ST) {
            ST.ratesDown = false;
        }
        main.findViewById(R.id.tv_retry).performClick();
        app.waitFor("the rates", () -> app.describe().contains("CNY/HKD"));
        assertTrue(app.describe(), app.describe().contains("1.08") && app.describe().contains("7.80"));
        // The note hides once rates arrive.
        assertEquals(View.GONE, main.findViewById(R.id.ll_note_rate).getVisibility());
    }

    @Test
    public void productGridSendsSignedOutUserToLogin() {
        AppDriver app = MainStart.start(null);
        // Without a signed-in user, product 0 goes straight to login.
        MainStart.tapRow(app.current().findViewById(R.id.rc_product), 0);
        app.waitForActivity(LoginActivity.class);
    }

    @Test
    public void productGridWithoutCardsOffersCardApplication() {
        AppDriver app = MainStart.start("86-13900000521");
        // A product tapped before the card list arrives only asks for it again, so the wait comes
        // first.
        MainStart.waitForHomeCards(app);
        // A user with no cards gets a dialog offering to apply for one instead of a chooser.
        MainStart.tapRow(app.current().findViewById(R.id.rc_product), 1);
        app.follow();
        Dialog d = AppDriver.dialog();
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.not_card_tip)));
        d.findViewById(R.id.tv_dialog_sure).performClick();
        app.waitForActivity(CommonCardApplyAty.class);
    }

    @Test
    public void productGridRoutesByChosenCard() {
        State.User u = AppDriver.signIn("86-13900000522");
        State.PrepaidCard prepaid;
        synchronized (ST) {
            // Seeds one card of each kind; the UnionPay one with status 1 is left out of the
            // chooser.
            prepaid = ST.addPrepaidCard(u, "虚拟卡", "HKD", 3, 10000);
            ST.addUtglCard(u, "3", java.math.BigDecimal.TEN);
            ST.addApCard(u, 1);                       // a UnionPay card not yet active is not offered
            ST.addApCard(u, 4);
        }
        AppDriver app = MainStart.start("86-13900000522");
        MainStart.waitForHomeCards(app);
        Activity main = app.current();

        RecyclerView cards = chooseCard(app, main, 0);            // top-up
        // Three offered cards, in the order prepaid, credit, active UnionPay, which the row
        // positions below rely on.
        assertEquals(3, cards.getAdapter().getItemCount());
        MainStart.tapRow(cards, 0);
        app.waitForActivity(RechargeActivity.class);
        // Top-up gets the chosen card passed as the cardInfo extra, which holds its number.
        assertTrue(app.current().getIntent().getStringExtra("cardInfo").contains(prepaid.cardNo));
        back(app);

        MainStart.tapRow(chooseCard(app, main, 1), 1);             // transfer from the credit card
        app.waitForActivity(WhiteGoldTransferOneActivity.class);
        back(app);

        // Records receive the bare card number as the cardNo extra.
        MainStart.tapRow(chooseCard(app, main, 2), 0);             // records
        app.waitForActivity(TradeRecordActivity.class);
        assertEquals(prepaid.cardNo, app.current().getIntent().getStringExtra("cardNo"));
        back(app);

        MainStart.tapRow(chooseCard(app, main, 0), 2);             // top-up of the UnionPay card
        app.waitForActivity(UnionPayVirtalRechargeActivity.class);
        back(app);

        // Product 3 opens card application directly, with no chooser.
        MainStart.tapRow(main.findViewById(R.id.rc_product), 3);
        app.waitForActivity(CommonCardApplyAty.class);
    }

    @Test
    public void cardNotYetActivatedIsRefused() {
        State.User u = AppDriver.signIn("86-13900000524");
        synchronized (ST) {
            // A card with status 1 is not yet activated.
            ST.addPrepaidCard(u, "实体卡", "HKD", 1, 0);
        }
        AppDriver app = MainStart.start("86-13900000524");
        MainStart.waitForHomeCards(app);
        // The records product with that card is refused with a message, and the app stays on
        // MainActivity.
        MainStart.tapRow(chooseCard(app, app.current(), 2), 0);
        app.follow();
        assertTrue(app.describe(), app.describe().contains(app.current().getString(R.string.card_not_activation)));
        assertTrue(app.current() instanceof com.wallet.speedpay.module.main.main.MainActivity);
    }

    /**
     * Taps a product and returns the list inside the bottom dialog it opens; if no dialog shows,
     * reading from it fails.
     */
    private static RecyclerView chooseCard(AppDriver app, Activity main, int product) {
        MainStart.tapRow(main.findViewById(R.id.rc_product), product);
        app.follow();
        Dialog d = AppDriver.dialog();
        return d.findViewById(R.id.rc_dialog_bottom);
    }

    /**
     * Finishing the opened screen brings MainActivity back to the front, which refreshes its
     * badges.
     */
    private static void back(AppDriver app) {
        app.current().finish();
        app.follow();
    }

    @Test
    public void badgesFollowUnreadMessagesAndChatOpensOnlineService() {
        State.User u = AppDriver.signIn("86-13900000523");
        AppDriver app = MainStart.start("86-13900000523");
        Activity main = app.current();
        ImageView badge = main.findViewById(R.id.tv_go_to_message);
        // The new user starts with unread messages, shown by the unread icon.
        app.waitFor("the unread badge", () -> icon(badge) == R.mipmap.icon_message_home);

        synchronized (ST) {
            // Marks every message read on the server before opening the list, so the home tab sees
            // none unread when it comes back.
            for (State.Message m : ST.messagesOf(u)) m.readStatus = 1;
        }
        main.findViewById(R.id.ll_tv_go_to_message).performClick();
        app.waitForActivity(MessageActivity.class);
        back(app);
        app.waitFor("the badge cleared", () -> icon(badge) == R.mipmap.icon_message_home_normal);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));    // the online-service unread check
        assertEquals(R.mipmap.icon_online_servicev_home_normal, icon(main.findViewById(R.id.iv_chat)));
        main.findViewById(R.id.ll_chat).performClick();
        app.waitForActivity(MQConversationActivity.class);
    }

    /**
     * Returns the resource id the drawable was made from, so the icon can be compared with mipmap
     * ids.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
