package com.wallet.speedpay.module.white_gold_credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureVerifyAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CreditCardActivationAty;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CreditCardActivationResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.card_detail.CreditCardDetailAty;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeAty;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeVerifyAty;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.time.Duration;

import stubserver.State;

/** The white-gold credit card jobs, each driven from the app's start against the stand-in server. */
@RunWith(AppTestRunner.class)
public class CreditCardJobsTest {
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    @Test
    public void activateFromTheCardList() {
        State.User u = AppDriver.signIn("86-13870000001");
        State.UtglCard card;
        synchronized (st) {
            card = st.addUtglCard(u, "2", BigDecimal.ZERO);
        }
        startOnCardsTab();
        tapCardRow(0);
        app.waitForActivity(CardPostSureAty.class);
        click(R.id.tv_next_step);
        app.waitForActivity(CardPostSureVerifyAty.class);
        type(R.id.edit_card_no, card.cardNo);
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardActivationAty.class);
        type(R.id.edit_set_new_card_password, "246810");
        type(R.id.edit_sure_new_card_password, "246810");
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardActivationResultAty.class);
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
        assertEquals("HKD 100.0", text(R.id.tv_balance_of_account));
        assertEquals(app.current().getString(R.string.had_active), text(R.id.tv_state));
        assertEquals("***", text(R.id.tv_cvv2));

        click(R.id.iv_eyes);
        app.waitFor("the SMS dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.num_in6_et) != null);
        typeSmsCode("123456");
        app.waitFor("the CVC", () -> text(R.id.tv_cvv2).equals(card.securityCode));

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
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        startSignedIn();
        homeProduct(0);
        app.waitForActivity(CreditCardRechargeAty.class);
        assertEquals("(" + card.cardNo.substring(12) + ")", text(R.id.tv_card_no));
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardRechargeVerifyAty.class);
        type(R.id.edit_trans_user_name, "CHAN TAI MAN");
        type(R.id.edit_trans_account, "012-345678-001");
        type(R.id.edit_trans_amount, "500.5");
        type(R.id.edit_trans_remark, "top up");
        app.waitFor("the OSS config", () -> ossReady());
        pickImage(R.id.iv_add_image, "proof".getBytes());
        app.waitFor("the upload", () -> app.current().findViewById(R.id.tv_next_step).isEnabled());
        click(R.id.tv_next_step);
        app.waitForActivity(CreditCardRechargeResultAty.class);
        synchronized (st) {
            State.UtglTopup t = st.topups.get(st.topups.size() - 1);
            assertEquals(card.cardNo, t.cardNo);
            assertEquals(0, new BigDecimal("500.5").compareTo(t.amount));
            assertEquals("CHAN TAI MAN", t.transUserName);
            String key = t.transPic.substring(t.transPic.indexOf("topup_apply/"));
            assertEquals("proof", new String(st.ossObjects.get(key)));
            assertEquals(0, card.funds.signum());               // funds come only when the proof is approved
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Taps a home product tile (0 recharge, 1 transfer, 2 records) and picks the one card. */
    void homeProduct(int tile) {
        app.waitFor("the card list on the home tab", () -> {
            RecyclerView rv = app.current().findViewById(R.id.rc_product);
            if (rv == null || rv.getChildCount() <= tile) return false;
            rv.findViewHolderForAdapterPosition(tile).itemView.performClick();
            app.follow();
            return AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.rc_dialog_bottom) != null;
        });
        RecyclerView cards = AppDriver.dialog().findViewById(R.id.rc_dialog_bottom);
        app.waitFor("the card to choose", () -> cards.getChildCount() > 0);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.follow();
    }

    boolean ossReady() {
        for (String c : st.calls) if (c.equals("GET /api/spps/v1/config")) return true;
        return false;
    }

    /** Taps the image view, picks "album" in the chooser and returns a picture as the gallery would. */
    void pickImage(int imageViewId, byte[] picture) throws Exception {
        Activity a = app.current();
        File f = new File(a.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(picture);
        }
        a.findViewById(imageViewId).performClick();
        AppDriver.dialog().findViewById(R.id.tv_choose_image_album).performClick();
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();   // the gallery, outside the app
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        app.follow();
    }

    /** Cards tab, then the one card's row, to its detail screen. */
    void openDetail() {
        startOnCardsTab();
        tapCardRow(0);
        app.waitForActivity(CreditCardDetailAty.class);
        app.waitFor("the card detail", () -> !text(R.id.tv_state).isEmpty());
    }

    void typeSmsCode(String code) {
        Dialog d = AppDriver.dialog();
        int[] ids = {R.id.num_in1_et, R.id.num_in2_et, R.id.num_in3_et, R.id.num_in4_et, R.id.num_in5_et, R.id.num_in6_et};
        for (int i = 0; i < 6; i++) ((EditText) d.findViewById(ids[i])).setText(code.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the dialog submits a full code itself
        app.follow();
    }

    void startSignedIn() {
        app.launch();
        app.follow();
        clickDialog(R.id.tv_agreement_dialog_sure);   // the timer to the main screen starts here
        app.waitForActivity(MainActivity.class);
    }

    void startOnCardsTab() {
        startSignedIn();
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.menu_card_manager);
        app.waitFor("the card list", () -> {
            RecyclerView rv = app.current().findViewById(R.id.rc_my_card);
            return rv != null && rv.getChildCount() > 0;
        });
    }

    void tapCardRow(int position) {
        RecyclerView rv = app.current().findViewById(R.id.rc_my_card);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.follow();
    }

    void click(int id) {
        View v = app.current().findViewById(id);
        assertTrue("not enabled: " + app.current().getResources().getResourceEntryName(id), v.isEnabled());
        v.performClick();
        app.follow();
    }

    void type(int id, String text) {
        ((EditText) app.current().findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    static void clickDialog(int id) {
        Dialog d = AppDriver.dialog();
        d.findViewById(id).performClick();
    }
}
