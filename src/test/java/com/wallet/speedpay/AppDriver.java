/*
 * Drives the app under Robolectric the way the framework would, using its own list of
 * ActivityControllers whose last element is the top. start() builds each activity, and follow()
 * takes the intents the app fired and removes finishing activities, moving the one underneath
 * through its lifecycle and delivering any result. waitFor() repeats follow() with short real-time
 * sleeps until a condition holds, because replies come on other threads. describe(), dialog() and
 * screenshot() read the top activity and the latest showing dialog. signIn(), callMark() and
 * callsSince() work on the StubServer's State, holding its lock while they read or change it.
 */
package com.wallet.speedpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.module.account.AccountInfoManager;

import stubserver.SharedServer;
import stubserver.State;
import stubserver.StubServer;

/**
 * Plays the host for tests and the start (with AppTestRunner): the shared stand-in server, the
 * launcher's intent, and the activity stack the framework would keep,
 * following every activity the app starts and finishes.
 */
public final class AppDriver {
    /**
     * Held in a static field, so its state and call log outlive each test; callMark() and
     * callsSince() pick out one test's calls.
     */
    public static final StubServer SERVER = SharedServer.SERVER;

    /**
     * start() pushes onto the end, current() reads the end, and follow() removes finishing
     * controllers from any position.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent outside itself (browser links, other apps), oldest first. */
    public final List<Intent> external = new ArrayList<>();
    /** Activities started for a result: {the activity that asked, its request code, the intent}. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();

    /** Launches the app as the launcher does. */
    public Activity launch() {
        // The splash class is named by string; start() loads it with Class.forName.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), "com.wallet.speedpay.module.splash.SplashActivity");
        return start(intent);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            // Only explicit intents work here; follow() gives implicit ones a class name first.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // FLAG_ACTIVITY_CLEAR_TASK destroys every held activity, top first, before the new one is
        // built.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The old top is paused before the new activity is set up and stopped after it, the order
        // used when one activity opens over another; a finishing top is left for follow() to
        // destroy.
        if (top != null && !top.get().isFinishing()) top.pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent).setup();
        if (top != null && !top.get().isFinishing()) top.stop();
        stack.add(next);
        return next.get();
    }

    /**
     * A signed-in start: the user exists on the stand-in server (created when new), and the app
     * keeps the session the way LoginActivity stores it after a login.
     */
    public static State.User signIn(String mobile) {
        // The user lookup, creation and login all run in one block under the State's lock.
        State st = SERVER.state();
        State.User user;
        String token;
        synchronized (st) {
            user = st.userByMobile(mobile);
            if (user == null) user = st.addUser(mobile);
            token = st.login(user);
        }
        // Built as JSON and mapped through Gson into UserInfoResponse, the same type the login
        // reply parses into; fields not given here keep Gson's defaults.
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", user.uid);
        bean.addProperty("nickname", user.nickname);
        bean.addProperty("mobile", user.mobile);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("user_id", user.uid);
        login.add("user", bean);
        AccountInfoManager.getInstance().saveUserInfo(new Gson().fromJson(login, UserInfoResponse.class));
        // Both the stored user info and the login flag are set.
        AccountInfoManager.getInstance().setLoginState(true);
        return user;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and follows started and finished activities until nothing changes. */
    public void follow() {
        // Advances the clock by 20 ms so messages and frame callbacks due within it, such as
        // layout, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets frames (layout) run
        // At most 50 rounds; each round starts one activity, or removes finished ones, or returns
        // when neither happened, so activities that keep starting each other stop after 50 rounds
        // without an error.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Started intents are taken one per call, oldest first.
            Intent next = shadowOf(app()).getNextStartedActivity();
            // An intent with no component is resolved through the package manager; if no activity
            // matches, or it belongs to another package, it goes to external and is not started.
            if (next != null && next.getComponent() == null) {
                ResolveInfo target = app().getPackageManager().resolveActivity(next, 0);
                if (target == null || !app().getPackageName().equals(target.activityInfo.packageName)) {
                    external.add(next); // a browser link or another app: outside this host
                    // The round ends here without checking for finished activities; a later round
                    // with no intent does that.
                    continue;
                }
                next.setClassName(app(), target.activityInfo.name);
            }
            if (next != null) {
                // The result request is read from the top before start() pushes the child, and
                // linked only when its intent matches the one started.
                Activity parent = current();
                ShadowActivity.IntentForResult forResult =
                        parent == null ? null : shadowOf(parent).getNextStartedActivityForResult();
                Activity child = start(next);
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    resultTo.put(child, new Object[] {parent, forResult.requestCode, next});
                }
                continue;
            }
            boolean changed = false;
            // Walks from the top down; a finishing activity is dropped and, if it was started for
            // a result and its caller is not finishing, the caller receives its result code and
            // intent.
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> c = stack.get(j);
                if (c.get().isFinishing()) {
                    stack.remove(j);
                    Object[] to = resultTo.remove(c.get());
                    if (to != null && !((Activity) to[0]).isFinishing()) {
                        ShadowActivity finished = shadowOf(c.get());
                        shadowOf((Activity) to[0]).receiveResult((Intent) to[2], finished.getResultCode(),
                                finished.getResultIntent());
                    }
                    c.pause().stop().destroy();
                    // Only when the removed activity was the top and something lies beneath is
                    // that one restarted and resumed; with [A, B] and B finishing at index 1 the
                    // size drops to 1, so A resumes, while A finishing under B leaves B alone.
                    if (j == stack.size() && j > 0) stack.get(j - 1).restart().resume();
                    changed = true;
                }
            }
            // A round with no new intent and no finished activity ends follow().
            if (!changed) return;
        }
    }

    /** Follows the app (network calls run on Rx's io threads) until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition) {
        // The 15-second limit is wall-clock time; follow() runs before every check and each wait
        // is 20 ms.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            follow();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + describe()
                        + "; last server calls: " + lastCalls());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Copies the last 20 calls, or all of them when fewer; with 35 logged it takes indices 15 to
     * 34.
     */
    private static List<String> lastCalls() {
        List<String> calls = SERVER.state().calls;
        // The list is copied while holding the State's lock, the same lock signIn and callMark
        // take.
        synchronized (SERVER.state()) {
            return new ArrayList<>(calls.subList(Math.max(0, calls.size() - 20), calls.size()));
        }
    }

    /** A mark in the stand-in server's call log, so a test looks only at the calls its own steps made. */
    public static int callMark() {
        // A test keeps this count and passes it to callsSince(); a mark of 12 with 15 calls logged
        // later yields the last three.
        synchronized (SERVER.state()) {
            return SERVER.state().calls.size();
        }
    }

    /** The calls the stand-in server has had since the mark. */
    public static List<String> callsSince(int mark) {
        List<String> calls = SERVER.state().calls;
        synchronized (SERVER.state()) {
            // A mark above the current size makes subList throw IndexOutOfBoundsException.
            return new ArrayList<>(calls.subList(mark, calls.size()));
        }
    }

    public void waitForActivity(Class<? extends Activity> cls) {
        // The simple class name becomes the description shown in the timeout message.
        waitFor(cls.getSimpleName(), () -> cls.isInstance(current()));
    }

    public static Dialog dialog() {
        // The latest dialog may already be dismissed, so only one still showing is returned;
        // otherwise null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a person sees: the latest showing dialog's, else the top activity's. */
    public String describe() {
        Activity a = current();
        StringBuilder sb = new StringBuilder(a == null ? "(no activity)" : a.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        // The activity's texts come first, then a "| dialog:" marker and the showing dialog's
        // texts.
        if (a != null) collectTexts(a.getWindow().getDecorView(), texts);
        Dialog d = dialog();
        if (d != null) {
            texts.add("| dialog:");
            collectTexts(d.getWindow().getDecorView(), texts);
        }
        return sb.append(" ").append(texts).toString();
    }

    public static void collectTexts(View v, List<String> out) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed and blank ones dropped.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
        // Every visible view is also handed to ComposeTexts, which reads texts from Compose hosts.
        ComposeTexts.collect(v, out);
    }

    /** Writes a PNG of the top activity (and the dialog over it) to target/screens/. */
    public File screenshot(String name) throws Exception {
        Activity a = current();
        View root = a.getWindow().getDecorView();
        // Before layout the decor view may measure 0, and createBitmap needs at least 1 by 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            // Dims the screen with half-transparent black, then draws the dialog centred; a
            // 1080-wide screen with a 900-wide dialog gives an offset of 90.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        // The path is relative to the working directory, and a screenshot with the same name
        // overwrites the old file.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
