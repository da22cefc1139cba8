package com.wallet.speedpay.module.unionpay_virtal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.util.SPUtils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.wallet.speedpay.module.webview.AgreementLoadActivity;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stubserver.State;

/** Drives the virtual UnionPay card screens from the app's start (a helper of this package's tests). */
final class ApCardFlow {
    final AppDriver app = new AppDriver();
    final State st = AppDriver.SERVER.state();
    State.User user;
    State.ApCard card;

    /** A signed-in user holding an ap card of the status, with USD and SGD balances. */
    ApCardFlow(String mobile, int status, String usd, String sgd) {
        user = AppDriver.signIn(mobile);
        if (status > 0) synchronized (st) {
            card = st.addApCard(user, status);
            card.subs.get("840").balance = new BigDecimal(usd);
            card.subs.get("702").balance = new BigDecimal(sgd);
        }
    }

    /** Launches as a returning user and opens the cards tab. */
    ApCardFlow openCardsTab() {
        SPUtils.setParam(AppDriver.app(), "is_first_login", true);
        app.launch();
        app.waitForActivity(MainActivity.class);
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.menu_card_manager);
        app.follow();
        return this;
    }

    /** From the cards tab, taps the first card row once the list shows. */
    void tapFirstCard() {
        app.waitFor("card list", () -> {
            RecyclerView rv = app.current().findViewById(R.id.rc_my_card);
            return rv != null && rv.getChildCount() > 0;
        });
        RecyclerView rv = app.current().findViewById(R.id.rc_my_card);
        rv.getChildAt(0).performClick();
        app.follow();
    }

    void click(int id) {
        View v = app.current().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + app.describe());
        v.performClick();
        app.follow();
    }

    String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    void clickDialog(int id) {
        Dialog d = AppDriver.dialog();
        if (d == null) throw new AssertionError("no dialog on " + app.describe());
        d.findViewById(id).performClick();
        app.follow();
    }

    /** Types a six-digit code into the showing SMS dialog, which submits itself after the sixth digit. */
    void enterSms(String code) {
        app.waitFor("sms dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.num_in1_et) != null);
        Dialog d = AppDriver.dialog();
        int[] ids = {R.id.num_in1_et, R.id.num_in2_et, R.id.num_in3_et, R.id.num_in4_et, R.id.num_in5_et, R.id.num_in6_et};
        for (int i = 0; i < 6; i++) ((EditText) d.findViewById(ids[i])).setText(code.substring(i, i + 1));
        app.waitFor("sms dialog closing", () -> !d.isShowing());
    }

    /** The latest code the ap-card system "sent" to this user for a purpose. */
    String apCode(String purpose) {
        synchronized (st) {
            for (int i = st.apCodes.size() - 1; i >= 0; i--) {
                State.ApCode a = st.apCodes.get(i);
                if (a.uid.equals(user.uid) && a.purpose.equals(purpose)) return a.code;
            }
        }
        throw new AssertionError("no " + purpose + " code");
    }

    /** Plays the person finishing the web page the app opened (the stand-in settles its order), then back. */
    void finishWebPage() throws Exception {
        app.waitForActivity(AgreementLoadActivity.class);
        WebView wv = app.current().findViewById(R.id.wv_agreement);
        String url = shadowOf(wv).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() != 200) throw new AssertionError("page " + url + " " + c.getResponseCode());
        c.disconnect();
        app.current().finish();
        app.follow();
    }

    /** Picks a picture from the gallery for the image view (through the app's image dialog). */
    void pickImage(int imageViewId, String content) throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), content.getBytes());
        Activity a = app.current();
        a.findViewById(imageViewId).performClick();
        app.waitFor("image dialog", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.tv_choose_image_album) != null);
        AppDriver.dialog().findViewById(R.id.tv_choose_image_album).performClick();
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        app.follow();
    }

    /** A screen's private field (state the screen keeps but does not show). */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of a type under a root. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** The first text view showing the text under a root. */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps row i of a list on the current screen. */
    void tapRow(int listId, int i) {
        app.waitFor("list rows", () -> {
            RecyclerView rv = app.current().findViewById(listId);
            return rv != null && rv.getChildCount() > i;
        });
        RecyclerView rv = app.current().findViewById(listId);
        rv.getChildAt(i).performClick();
        app.follow();
    }

    // ---- Compose screens the app starts: found and driven through their semantics

    /** Every semantics node (unmerged) of the current screen, in tree order. */
    List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) walk(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    static String nodeText(SemanticsNode n) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        StringBuilder sb = new StringBuilder();
        if (t != null) for (AnnotatedString a : t) sb.append(a.getText());
        return sb.toString();
    }

    /** Taps the (nearest clickable around the) node showing exactly the text. */
    void tapText(String text) {
        app.waitFor("'" + text + "'", () -> nodes().stream().anyMatch(n -> nodeText(n).equals(text)));
        SemanticsNode n = nodes().stream().filter(x -> nodeText(x).equals(text)).findFirst().get();
        while (n != null) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null) {
                click.getAction().invoke();
                app.follow();
                return;
            }
            n = n.getParent();
        }
        throw new AssertionError("'" + text + "' is not clickable");
    }

    /** Types into the i-th text field of the screen. */
    void typeField(int i, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode n : nodes())
            if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) fields.add(n);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                SemanticsConfigurationKt.getOrNull(fields.get(i).getConfig(), SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        app.follow();
    }

    boolean shows(String text) {
        return app.describe().contains(text);
    }
}
