/*
 * Checks the message list, used both as a main-screen tab and inside MessageActivity, against
 * messages pushed into the stub server's State. The first test pages a 22-message list in pages of
 * ten. It reads SmartRefreshLayout's private load-more flag to see when paging stops and when a
 * refresh starts it again. The second test opens the newest message from the home screen and waits
 * for the server to mark it read. It then checks the unread dot and that recreating
 * MessageActivity still leaves a single fragment. restoreServer only puts walletShow back.
 */
package com.wallet.speedpay.module.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.MainStart;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** The messages list (tab and MessageActivity) with paging and refresh; opening one marks it read. */
@RunWith(AppTestRunner.class)
public class MessageFragmentTest {
    private static final State ST = AppDriver.SERVER.state();

    @After
    public void restoreServer() {
        synchronized (ST) {
            ST.walletShow = true;
        }
    }

    @Test
    public void messagesTabPagesByTenAndRefreshShowsNewOnes() {
        // signIn registers the user on the server before the app starts, so messages can be pushed
        // to that account.
        State.User u = AppDriver.signIn("86-13900000531");
        synchronized (ST) {
            // Hiding the wallet makes the config offer the messages tab in its place.
            ST.walletShow = false;
            for (int i = 1; i <= 19; i++) ST.pushMessage(u, "Notice " + i, "Body " + i);  // 22 in all
        }
        AppDriver app = MainStart.start("86-13900000531");
        app.waitFor("the messages tab", () -> app.current().findViewById(R.id.menu_message) != null);
        MainStart.tab(app, R.id.menu_message);
        Activity main = app.current();
        RecyclerView list = main.findViewById(R.id.rc_message);
        // The first page holds ten rows, led by the newest message, Notice 19.
        app.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(app.describe(), app.describe().contains("Notice 19"));

        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Starts the same load a pull-up on the footer would.
        refresh.autoLoadMore();
        // Advances the main looper's clock so the layout's delayed tasks run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 22 messages in pages of ten give counts of 10, then 20, then 22.
        app.waitFor("the second page", () -> list.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("a full page leaves the footer ready", refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.waitFor("the third page", () -> list.getAdapter().getItemCount() == 22);
        // The third page brings only 2 of a possible 10 rows, and that short page turns load-more
        // off.
        assertFalse("a short page ends paging", loadMoreOn(refresh));

        synchronized (ST) {
            ST.pushMessage(u, "Fresh news", "Just now");
        }
        // The refresh reloads from the first page, so the list drops back to 10 rows led by the
        // new message, and load-more is on again.
        main.findViewById(R.id.tv_refresh).performClick();
        app.waitFor("the refreshed first page", () -> app.describe().contains("Fresh news"));
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(loadMoreOn(refresh));
    }

    /**
     * Reads the private mEnableLoadMore flag by reflection, because the test needs the flag the
     * layout itself acts on; if the field is missing or cannot be read, the test fails with
     * IllegalStateException.
     */
    private static boolean loadMoreOn(SmartRefreshLayout refresh) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            f.setAccessible(true);
            return f.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void openingMessageFromHomeShowsItAndMarksItRead() {
        State.User u = AppDriver.signIn("86-13900000532");
        State.Message newest;
        synchronized (ST) {
            newest = ST.pushMessage(u, "Card shipped", "Your card is on its way.");
        }
        AppDriver app = MainStart.start("86-13900000532");
        app.current().findViewById(R.id.ll_tv_go_to_message).performClick();
        app.waitForActivity(MessageActivity.class);
        RecyclerView list = app.current().findViewById(R.id.rc_message);
        // Three messages plus the one pushed above make four.
        app.waitFor("the list", () -> list.getAdapter().getItemCount() == 4);
        // Inside MessageActivity the list's own title bar is hidden.
        assertEquals(View.GONE, app.current().findViewById(R.id.ll_title).getVisibility());
        // The newest message is still unread, so the first row shows its dot.
        assertEquals(View.VISIBLE, MainStart.row(list, 0).findViewById(R.id.tv_read_point).getVisibility());
        MainStart.tapRow(list, 0);
        app.waitForActivity(MessageDetailAty.class);
        String screen = app.describe();
        assertTrue(screen, screen.contains("Card shipped") && screen.contains("Your card is on its way.")
                && screen.contains(newest.created));
        // The server marks the message read only after the detail has opened, so the test polls
        // readStatus under the State lock.
        app.waitFor("the server marking it read", () -> {
            synchronized (ST) {
                return newest.readStatus == 1;
            }
        });
        app.current().finish();
        app.follow();
        // Back on the list, the same row now hides the dot for the message just read.
        assertEquals(View.GONE, MainStart.row(list, 0).findViewById(R.id.tv_read_point).getVisibility());

        // The last entry of app.stack is MessageActivity; after recreate, the new instance must
        // not hold a restored fragment alongside a freshly added one.
        app.stack.get(app.stack.size() - 1).recreate();  // turned, it keeps one list and no second title
        app.follow();
        RecyclerView restored = app.current().findViewById(R.id.rc_message);
        app.waitFor("the restored list", () -> restored.getAdapter().getItemCount() == 4);
        assertEquals(1, ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().size());
        assertEquals(View.GONE, app.current().findViewById(R.id.ll_title).getVisibility());
    }
}
