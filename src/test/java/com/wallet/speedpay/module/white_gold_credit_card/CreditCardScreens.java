package com.wallet.speedpay.module.white_gold_credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.white_gold_credit_card.card_detail.CreditCardDetailAty;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.State;

/** Moves through the credit-card screens as a person does (shared by the job and rule tests). */
abstract class CreditCardScreens {
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();

    /** The picture reached the OSS bucket and the screen has its answer (the progress is gone). */
    boolean uploaded(String content) {
        synchronized (st) {
            for (byte[] b : st.ossObjects.values()) if (new String(b).equals(content)) return AppDriver.dialog() == null;
        }
        return false;
    }

    void chooseInBottomDialog(int position) {
        RecyclerView rv = AppDriver.dialog().findViewById(R.id.rc_dialog_bottom);
        app.follow();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.follow();
    }

    /** Sets the date picker of the latest dialog and confirms it (month from 0). */
    void pickDate(int year, int month, int day) {
        Dialog d = AppDriver.dialog();
        DatePicker picker = find(d.getWindow().getDecorView(), DatePicker.class, null);
        picker.updateDate(year, month, day);
        find(d.getWindow().getDecorView(), TextView.class, app.current().getString(R.string.sure)).performClick();
        app.follow();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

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

    /** The screen's OSS settings are in: its config call (after mark) came back and its progress is gone. */
    boolean ossReady(int mark) {
        return AppDriver.callsSince(mark).contains("GET /api/spps/v1/config") && AppDriver.dialog() == null;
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
