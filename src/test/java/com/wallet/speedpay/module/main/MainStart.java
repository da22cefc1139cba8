package com.wallet.speedpay.module.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.brivavex.BrivaVexFragment;
import com.wallet.speedpay.module.main.main.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The main screen's tests start here: the app from its launcher, signed in or not, up to MainActivity. */
public final class MainStart {
    private MainStart() { }

    /** Launches the app as a first-time user (agreeing to the terms); signed in as {@code mobile} unless null. */
    public static AppDriver start(String mobile) {
        if (mobile != null) AppDriver.signIn(mobile);
        AppDriver app = new AppDriver();
        app.launch();
        app.follow();
        AppDriver.dialog().findViewById(R.id.tv_agreement_dialog_sure).performClick();
        app.waitForActivity(MainActivity.class);
        return app;
    }

    /** Taps a bottom-navigation tab. */
    public static void tab(AppDriver app, int menuId) {
        app.current().findViewById(menuId).performClick();
        app.follow();
    }

    /** The fragment MainActivity shows now. */
    public static Fragment shown(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        return null;
    }

    /** Waits until the home tab has its card list (a product tapped before that only asks for it again). */
    public static void waitForHomeCards(AppDriver app) {
        app.waitFor("the home tab's cards", () -> shown(app) instanceof BrivaVexFragment
                && ((BrivaVexFragment) shown(app)).getViewModel().cardList.getValue() != null);
    }

    /** Row {@code pos} of a list, laid out as on screen. */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row {@code pos} of a list. */
    public static void tapRow(RecyclerView rv, int pos) {
        row(rv, pos).performClick();
    }

    /** The next activity the app asked for, taken off the queue (for intents to other apps). */
    public static Intent nextStarted() {
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** Taps the Compose node that shows {@code text} (its nearest clickable ancestor). */
    public static void tapText(Activity a, String text) {
        if (!tapText(a.getWindow().getDecorView(), text)) throw new AssertionError("no tappable text " + text);
    }

    /** Taps the first tappable node after the one that shows {@code text} (e.g. its copy icon). */
    public static void tapSibling(Activity a, String text) {
        if (!tapNode(a.getWindow().getDecorView(), text, true)) throw new AssertionError("nothing tappable beside " + text);
    }

    private static boolean tapText(View v, String text) {
        return tapNode(v, text, false);
    }

    private static boolean tapNode(View v, String text, boolean sibling) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (sibling && n != null) {
                boolean after = false;
                for (SemanticsNode c : n.getParent().getChildren()) {
                    if (after && click(c)) return true;
                    after |= c.getId() == n.getId();
                }
                return false;
            }
            for (; n != null; n = n.getParent()) if (click(n)) return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (tapNode(((ViewGroup) v).getChildAt(i), text, sibling)) return true;
        return false;
    }

    private static boolean click(SemanticsNode n) {
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click == null) return false;
        click.getAction().invoke();
        return true;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) if (s.getText().equals(text)) return node;
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode f = find(c, text);
            if (f != null) return f;
        }
        return null;
    }
}
