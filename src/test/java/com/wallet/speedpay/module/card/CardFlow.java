package com.wallet.speedpay.module.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.util.SPUtils;

import java.time.Duration;

import stubserver.State;

/**
 * What a person does on the prepaid-card screens, for the card tests: a signed-in start on the
 * cards tab, taps, typing, the dialogs, and the browser the app hands its H5 links to.
 */
public final class CardFlow {
    public final AppDriver app = new AppDriver();
    public final State.User user;
    public final State st = AppDriver.SERVER.state();

    /** A signed-in returning user; seed the server through {@link #st} before {@link #openCards}. */
    public CardFlow(String mobile) {
        user = AppDriver.signIn(mobile);
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
    }

    public State.PrepaidCard card(String name, String currency, int status, long cents, String pin) {
        synchronized (st) {
            State.PrepaidCard c = st.addPrepaidCard(user, name, currency, status, cents);
            c.pinMd5 = pin == null ? "" : com.wallet.speedpay.util.encrypt.Md5Util.md5(pin);
            return c;
        }
    }

    /** Launches the app and opens the cards tab; waits until it lists {@code cards} cards. */
    public Activity openCards(int cards) {
        app.launch();
        app.waitForActivity(MainActivity.class);
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.menu_card_manager);
        app.waitFor(cards + " cards listed", () -> list(R.id.rc_my_card) != null
                && list(R.id.rc_my_card).getAdapter().getItemCount() == cards
                && String.valueOf(cards).equals(text(R.id.tv_card_number)));
        return app.current();
    }

    public RecyclerView list(int id) {
        return app.current().findViewById(id);
    }

    /** The row at position of a list on the current screen, laid out. */
    public View row(int listId, int position) {
        app.waitFor("row " + position, () -> list(listId).findViewHolderForAdapterPosition(position) != null);
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item at position of a list inside the showing dialog. */
    public void pickInDialog(int listId, int position) {
        app.waitFor("dialog row " + position, () -> dialogView(listId) != null
                && ((RecyclerView) dialogView(listId)).findViewHolderForAdapterPosition(position) != null);
        tap(((RecyclerView) dialogView(listId)).findViewHolderForAdapterPosition(position).itemView);
    }

    public String text(int id) {
        View v = app.current().findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    public void tap(int id) {
        tap(app.current().findViewById(id));
    }

    public void tap(View v) {
        if (v == null) throw new AssertionError("no such view on " + app.describe());
        if (!v.isEnabled()) throw new AssertionError("tapped a disabled view on " + app.describe());
        v.performClick();
        app.follow();
    }

    /** Taps and returns the link the app then hands to the browser ({@link #browser}). */
    public String tapToBrowser(int id) {
        View v = app.current().findViewById(id);
        if (!v.isEnabled()) throw new AssertionError("tapped a disabled view on " + app.describe());
        v.performClick();
        return browser();
    }

    public void type(int id, String s) {
        ((EditText) app.current().findViewById(id)).setText(s);
        app.follow();
    }

    public void typeIn(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
        app.follow();
    }

    public static String s(int id) {
        return AppDriver.app().getString(id);
    }

    public void waitForText(String text) {
        app.waitFor("\"" + text + "\"", () -> app.describe().contains(text));
    }

    /** Waits for the one-button message dialog and closes it; returns its text. */
    public String closeMessage() {
        app.waitFor("a message", () -> dialogView(R.id.tv_dialog_content) != null);
        Dialog d = AppDriver.dialog();
        String msg = ((TextView) d.findViewById(R.id.tv_dialog_content)).getText().toString();
        d.findViewById(R.id.tv_dialog_sure).performClick();
        app.follow();
        return msg;
    }

    public static View dialogView(int id) {
        Dialog d = AppDriver.dialog();
        return d == null ? null : d.findViewById(id);
    }

    /** Types the six-digit card password into the password dialog. */
    public void enterPassword(String pin) {
        app.waitFor("password dialog", () -> dialogView(R.id.edit_pay_password) != null);
        View grid = dialogView(R.id.edit_pay_password);
        ((EditText) grid.findViewById(R.id.inputView)).setText(pin);
        app.follow();
    }

    /** Types an SMS code into the six boxes of the SMS dialog (which confirms itself). */
    public void enterSmsCode(String code) {
        app.waitFor("SMS dialog", () -> dialogView(R.id.num_in1_et) != null);
        Dialog d = AppDriver.dialog();
        int[] ids = {R.id.num_in1_et, R.id.num_in2_et, R.id.num_in3_et, R.id.num_in4_et, R.id.num_in5_et,
                R.id.num_in6_et};
        for (int i = 0; i < 6; i++) ((EditText) d.findViewById(ids[i])).setText(code.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.follow();
    }

    /**
     * Waits for the app to hand a link to the browser (taken here, so the driver does not try to
     * start it as a screen) and returns the link.
     */
    public String browser() {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(AppDriver.app()).peekNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getComponent() == null) {
                shadowOf(AppDriver.app()).getNextStartedActivity();
                app.follow();
                return next.getDataString();
            }
            if (next != null) app.follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no link opened; screen: " + app.describe() + "; calls: " + st.calls);
    }

    /** The person comes back from the browser: the screen pauses and resumes. */
    public void backFromBrowser() {
        app.stack.get(app.stack.size() - 1).pause().stop();
        app.stack.get(app.stack.size() - 1).restart().resume();
        app.follow();
    }

    /** Opens an H5 link as the browser would (the stand-in settles its order). */
    public void visit(String url) {
        synchronized (st) {
            st.settle(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    /** Waits until no dialog (the progress one included) shows: the screen's calls came back. */
    public void idle() {
        app.waitFor("the screen to settle", () -> AppDriver.dialog() == null);
    }

    public String lastCall() {
        synchronized (st) {
            return st.calls.get(st.calls.size() - 1);
        }
    }
}
