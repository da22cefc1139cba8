package com.wallet.speedpay;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: {@code mvn -B test -Dtest=StartApp}. Starts the stand-in server, launches SplashActivity
 * as the launcher would, follows the activities the app starts, and prints and saves (PNG, in
 * target/screens/) each screen that shows. On a first start that is the agreement; the person's tap
 * on "agree" is the one thing played here, after which the app opens its main screen.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        System.out.println("stand-in server at " + AppDriver.SERVER.baseUrl());
        app.launch();
        app.follow();
        show(app, "1-start");
        Dialog agreement = AppDriver.dialog();
        if (agreement != null) {
            agreement.findViewById(R.id.tv_agreement_dialog_sure).performClick();
        }
        app.waitFor("the main screen's rates", () -> app.current() != null
                && app.current().getClass().getSimpleName().equals("MainActivity")
                && app.describe().contains("CNY"));
        show(app, "2-main");
    }

    private static void show(AppDriver app, String name) throws Exception {
        System.out.println("SCREEN " + app.describe());
        System.out.println("  calls " + AppDriver.SERVER.state().calls);
        System.out.println("  saved " + app.screenshot(name).getPath());
    }
}
