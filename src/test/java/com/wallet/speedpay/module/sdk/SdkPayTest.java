/*
 * Runs the wallet's SDK pay flow end to end under Robolectric. A CheckoutActivity calls pay,
 * openLink takes the intent that call started and starts the activity the package manager resolves
 * it to, and the tests then drive the Compose pay screen through its semantics tree. The stub
 * server's State is shared with the running app, so reads and writes of it are wrapped in
 * synchronized(st). find, composeRoot, click and type locate a Compose node by clickable text or
 * by its set-text action, invoke that action directly, then let d.follow() settle the app. Results
 * reach the shop through its registered listener and are read back with getPayResult.
 */
package com.wallet.speedpay.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.login.LoginActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Another app pays through the wallet: BrivaVex.pay → brivavex://app/pay → SdkPayActivity → broadcast. */
@RunWith(AppTestRunner.class)
public class SdkPayTest {
    /**
     * Drives the app: starts intents, waits on conditions, describes the current screen and keeps
     * the activity stack that is checked empty at the end of a flow.
     */
    private final AppDriver d = new AppDriver();
    /**
     * The stub server's state, which the app under test also touches, so every access below is
     * guarded by synchronizing on it.
     */
    private final State st = AppDriver.SERVER.state();

    /** The README example pays: card choice, SMS code, pay, result, auto-back; the order is paid once. */
    @Test
    public void merchantPaysWithTheChosenCard() throws Exception {
        // This test starts signed in; the second test starts signed out to cover the login detour.
        State.User u = AppDriver.signIn("86-13800001201");
        State.PrepaidCard hkd, usd;
        // HKD is added first and USD second; the flow picks the second card, so the HKD balance of
        // 30000 cents must be untouched at the end.
        synchronized (st) {
            hkd = st.addPrepaidCard(u, "虚拟卡", "HKD", 3, 30000);
            usd = st.addPrepaidCard(u, "虚拟卡", "USD", 3, 10000);
        }
        CheckoutActivity shop = Robolectric.setupActivity(CheckoutActivity.class);
        // Starts the brivavex link intent; nothing opens until openLink resolves and starts it.
        shop.pay("A1001");
        openLink();
        // The order details load asynchronously, so the test waits for the amount before it reads
        // or taps anything.
        d.waitFor("the order", () -> d.describe().contains("HKD 25.00"));
        assertTrue(d.describe(), d.describe().contains("Coffee & cake"));
        // Matches the card by the digits of its number from index 12 onward (the last four of a
        // 16-digit number) inside a clickable node's text; the later assertion expects this card
        // to lose 321 cents.
        click(usd.cardNo.substring(12));                         // USD 3.21 instead of the first card
        click(d.current().getString(R.string.sdkpay_text4));     // get code
        // A one- or two-digit number followed by "s" as a whole word, such as "59s", shows the
        // code was requested, so a code now sits in ucCodes.
        d.waitFor("the code countdown", () -> Pattern.compile("\\b\\d{1,2}s\\b").matcher(d.describe()).find());
        String code;
        synchronized (st) {
            // The newest code is the last entry of ucCodes.
            code = st.ucCodes.get(st.ucCodes.size() - 1).code;
        }
        // Fills the first editable node on the screen, which on this screen is the SMS code field.
        type(code);
        click(d.current().getString(R.string.sdkpay_text5));
        d.waitFor("the result", () -> d.describe().contains(d.current().getString(R.string.sdkpay_text6)));
        // The success text's {second} placeholder filled with 4. Seeing it confirms the auto-back
        // countdown is running before the result is awaited.
        d.waitFor("the countdown", () -> d.describe().contains(
                d.current().getString(R.string.sdkpay_text8).replace("{second}", "4")));
        // The auto-back sends the answer to the listener the shop registered in onCreate, which
        // stores it in payResult.
        d.waitFor("the auto-back", () -> shop.getPayResult() != null);
        assertEquals("SUCCESS", shop.getPayResult());
        d.follow();
        // follow() lets the finishing pay screen complete. An empty stack means the wallet closed
        // itself after answering.
        assertTrue(d.stack.isEmpty());
        synchronized (st) {
            assertEquals(30000, hkd.balanceCents);
            // 25.00 HKD was charged as 321 cents on the USD card, and the HKD card kept its full
            // balance.
            assertEquals(10000 - 321, usd.balanceCents);
            assertEquals("Coffee & cake", st.trades.get(st.trades.size() - 1).merchant);
        }
        // The same order again: the server refuses it, and leaving answers USER_CANCEL.
        shop.setPayResult(null);
        // The same out_trade_no as above, which the server now treats as already paid.
        shop.pay("A1001");
        openLink();
        d.waitFor("the refusal", () -> d.describe().contains("订单已支付"));
        ((ComponentActivity) d.current()).getOnBackPressedDispatcher().onBackPressed();
        // Pressing back on the refusal screen is what produces the USER_CANCEL answer.
        d.follow();
        assertEquals("USER_CANCEL", shop.getPayResult());
        synchronized (st) {
            // A refused repeat order must not charge the card again.
            assertEquals(10000 - 321, usd.balanceCents);
        }
        // The README shows this example as it is.
        String readme = new String(Files.readAllBytes(Paths.get("README.md")), "UTF-8");
        String example = new String(Files.readAllBytes(
                Paths.get("src/test/java/com/wallet/speedpay/module/sdk/CheckoutActivity.kt")), "UTF-8");
        // Compares from the first import onward, so the example's package line and its leading
        // comment need not appear in the README.
        assertTrue(readme.contains(example.substring(example.indexOf("import android.app.Activity"))));
    }

    /** Signed out: the link goes through LoginActivity first; leaving the pay screen answers USER_CANCEL. */
    @Test
    public void signedOutLogsInFirstAndCancelAnswersUserCancel() {
        State.PrepaidCard card;
        synchronized (st) {
            // The user is created but not signed in, which sends the link through the login
            // screen.
            card = st.addPrepaidCard(st.addUser("86-13800001202"), "虚拟卡", "HKD", 3, 50000);
        }
        CheckoutActivity shop = Robolectric.setupActivity(CheckoutActivity.class);
        shop.pay("B2002");
        openLink();
        // The link first lands on LoginActivity.
        d.waitForActivity(LoginActivity.class);
        Activity login = d.current();
        login.findViewById(R.id.tv_change_login).performClick();
        ((EditText) login.findViewById(R.id.edit_account)).setText("13800001202");
        login.findViewById(R.id.tv_send_sms_code).performClick();
        // Earlier tests may have left codes for other numbers in the shared list. The code is only
        // used once the newest entry belongs to this mobile.
        d.waitFor("the login code", () -> !st.ucCodes.isEmpty()
                && st.ucCodes.get(st.ucCodes.size() - 1).mobile.equals("86-13800001202"));
        ((EditText) login.findViewById(R.id.edit_smscode)).setText(st.ucCodes.get(st.ucCodes.size() - 1).code);
        login.findViewById(R.id.iv_select).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // After login the flow continues to the pay screen on its own, with the order from the
        // link.
        d.waitForActivity(SdkPayActivity.class);
        d.waitFor("the order", () -> d.describe().contains("HKD 25.00"));
        ((ComponentActivity) d.current()).getOnBackPressedDispatcher().onBackPressed();
        d.follow();
        // Backing out of the pay screen before paying answers USER_CANCEL, and the stack empties.
        assertEquals("USER_CANCEL", shop.getPayResult());
        assertTrue(d.stack.isEmpty());
        synchronized (st) {
            assertEquals(50000, card.balanceCents);
            // Orders numbered B2002 must still be WAIT_PAY. If no order matches, the loop asserts
            // nothing.
            for (State.SdkOrder o : st.sdkOrders.values())
                if (o.transactionId.equals("B2002")) assertEquals("WAIT_PAY", o.status);
        }
    }

    /** A card whose balance is below the total cannot be chosen; with no other card, Pay stays off. */
    @Test
    public void cardBelowTheTotalIsRefused() {
        State.User u = AppDriver.signIn("86-13800001203");
        State.PrepaidCard poor;
        synchronized (st) {
            // 2000 cents is 20.00 HKD, below the 25.00 total, so this card must not be selectable.
            poor = st.addPrepaidCard(u, "虚拟卡", "HKD", 3, 2000);
        }
        // The order carries no currency key, yet the screen is still expected to show HKD 25.00.
        HashMap<String, String> order = new HashMap<>();
        order.put("out_trade_no", "C3003");
        order.put("subject", "Tea");
        order.put("total", "25.00");
        order.put("application_id", "com.wallet.speedpay");
        // Starts SdkPayActivity directly with the order map as the "fromData" extra, skipping the
        // link and SplashActivity.
        d.start(new Intent(AppDriver.app(), SdkPayActivity.class).putExtra("fromData", order));
        d.waitFor("the order", () -> d.describe().contains("HKD 25.00"));
        click(poor.cardNo.substring(12));
        // Tapping the short card only raises the toast.
        assertEquals("Your available balance is insufficient", ShadowToast.getTextOfLatestToast());
        // No payment method stays selected after the refusal.
        assertNull(((SdkPayActivity) d.current()).getSelectPayment());
    }

    /** Android resolves the link the SDK started to the wallet's SplashActivity (its manifest filter). */
    private void openLink() {
        // Takes the next intent Robolectric recorded as started, which must be the VIEW link from
        // shop.pay. Each call consumes one intent.
        Intent link = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Resolution uses the app's manifest filters, and the explicit class name makes d.start
        // launch exactly the resolved component.
        ResolveInfo ri = AppDriver.app().getPackageManager().resolveActivity(link, 0);
        d.start(new Intent(link).setClassName(ri.activityInfo.packageName, ri.activityInfo.name));
    }

    /**
     * Searches the current window's Compose root. A missing node fails with the whole screen
     * description, to help find what was shown instead.
     */
    private SemanticsNode find(String text, boolean clickable) {
        SemanticsNode n = find(composeRoot(d.current().getWindow().getDecorView()).getSemanticsOwner()
                .getRootSemanticsNode(), text, clickable);
        if (n == null) throw new AssertionError("no node " + text + " on " + d.describe());
        return n;
    }

    /**
     * Depth-first with children checked before the node itself, so the innermost matching node
     * wins. In clickable mode the node needs an OnClick action and a Text entry containing the
     * text. In set-text mode the first node with a SetText action is returned and the text is
     * ignored, which is why type passes "".
     */
    private static SemanticsNode find(SemanticsNode n, String text, boolean clickable) {
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = find(c, text, clickable);
            if (f != null) return f;
        }
        boolean action = clickable ? n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                : n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
        if (!action) return null;
        if (!clickable) return n;
        // A node with an OnClick action but no Text property matches nothing.
        List<AnnotatedString> texts = n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                ? n.getConfig().get(SemanticsProperties.INSTANCE.getText()) : Collections.emptyList();
        for (AnnotatedString t : texts) if (t.getText().contains(text)) return n;
        return null;
    }

    /**
     * Returns the first ViewRootForTest found depth-first from the decor view, or null when the
     * window holds no Compose content.
     */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Invokes the node's OnClick lambda directly instead of dispatching a touch, then lets the app
     * settle.
     */
    @SuppressWarnings("unchecked")
    private void click(String text) {
        ((Function0<Boolean>) find(text, true).getConfig().get(SemanticsActions.INSTANCE.getOnClick())
                .getAction()).invoke();
        d.follow();
    }

    /**
     * SetText replaces the field's content with the given AnnotatedString, which carries no span
     * styles and no paragraph styles.
     */
    @SuppressWarnings("unchecked")
    private void type(String text) {
        ((Function1<AnnotatedString, Boolean>) find("", false).getConfig().get(SemanticsActions.INSTANCE.getSetText())
                .getAction()).invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        d.follow();
    }
}
