/*
 * Opens the contact screen from the mine tab and checks each channel against values the stub
 * server supplies. openConcatUs returns only once a channel number from the server is on screen,
 * so every test starts with that data loaded. The WhatsApp test covers the QR image request,
 * copying the number to the clipboard, the intent that opens WhatsApp, and saving the picture
 * through MediaStore. The other tests check the Telegram link, the WeChat page and the online chat
 * screen.
 */
package com.wallet.speedpay.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.main.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Customer service from the mine tab: online chat (Meiqia stand-in) and the WeChat / WhatsApp / Telegram pages. */
@RunWith(AppTestRunner.class)
public class ConcatUsActivityTest {
    /**
     * Starts signed out, so these tests reach the contact screen without an account.
     */
    private static AppDriver openConcatUs() {
        AppDriver app = MainStart.start(null);
        MainStart.tab(app, R.id.menu_mine);
        app.current().findViewById(R.id.ll_concat_us).performClick();
        app.waitForActivity(ConcatUsActivity.class);
        app.waitFor("the channel numbers", () -> app.describe().contains("85260000000"));
        return app;
    }

    @Test
    public void whatsAppPageShowsServerQrAndNumberToCopySaveAndOpen() {
        AppDriver app = openConcatUs();
        Activity us = app.current();
        assertTrue(app.describe(), app.describe().contains("speedpay_cs"));
        // Taken before the tap, so only requests made by the detail page count toward the QR image
        // wait.
        int mark = AppDriver.callMark();
        MainStart.tapText(us, "WhatsApp");
        app.waitForActivity(ConcatDetailActivity.class);
        Activity detail = app.current();
        app.waitFor("the number", () -> app.describe().contains("85260000000"));
        app.waitFor("the QR image", () -> AppDriver.callsSince(mark).contains("GET /img/cs_whatsapp.png"));

        // Tapping the view beside the number copies the number.
        MainStart.tapSibling(detail, "85260000000");
        ClipboardManager cb = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("85260000000", cb.getPrimaryClip().getItemAt(0).getText().toString());

        MainStart.tapText(detail, detail.getString(R.string.concat_detail_open_open_whatsapp));
        // nextStarted returns the next intent the app started; its link is built from the same
        // number, 85260000000.
        Intent whatsapp = MainStart.nextStarted();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=85260000000", whatsapp.getDataString());

        MainStart.tapText(detail, detail.getString(R.string.concat_detail_save_picture));
        // The "success" toast marks the end of the save, so the MediaStore query below runs only
        // after it.
        app.waitFor("the saved picture", () -> "success".equals(ShadowToast.getTextOfLatestToast()));
        // The saved image is read back from MediaStore, and its display name must begin with the
        // prefix checked below.
        try (Cursor c = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).startsWith("brivavex_contact"));
        }
    }

    @Test
    public void telegramAndWeChatPagesShowTheirChannel() {
        AppDriver app = openConcatUs();
        MainStart.tapText(app.current(), "Telegram");
        app.waitForActivity(ConcatDetailActivity.class);
        app.waitFor("the link", () -> app.describe().contains("https://t.me/speedpay_cs"));
        MainStart.tapText(app.current(), app.current().getString(R.string.concat_detail_open_open_telegram));
        // Opening Telegram starts the same t.me link that the page shows.
        assertEquals("https://t.me/speedpay_cs", MainStart.nextStarted().getDataString());
        // Finishing the detail returns to the contact screen for the next channel.
        app.current().finish();
        app.follow();

        // The WeChat entry is found by the text of a shared string resource.
        MainStart.tapText(app.current(), app.current().getString(R.string.union_pay_virtual_trans_type3));
        app.waitForActivity(ConcatDetailActivity.class);
        app.waitFor("the WeChat id", () -> app.describe().contains("speedpay_cs"));
    }

    @Test
    public void onlineServiceOpensChat() {
        AppDriver app = openConcatUs();
        MainStart.tapText(app.current(), app.current().getString(R.string.screens_concat_us_online_service));
        // The chat screen starting is the whole check.
        app.waitForActivity(MQConversationActivity.class);
    }
}
