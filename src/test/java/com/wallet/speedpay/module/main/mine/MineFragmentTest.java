/*
 * Checks the mine tab for a signed-in user and for a signed-out one. Signed in, the tab shows the
 * server's nickname, invite code and logged-in avatar, and copies the code. It then opens each
 * entry screen in turn through open, which finishes that screen and returns to the tab. Signed
 * out, the default avatar shows and each account entry leads to LoginActivity instead.
 */
package com.wallet.speedpay.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.about_us.AboutUsActivity;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.account.person_info.PersonInfoActivity;
import com.wallet.speedpay.module.account.safe_set.SafeSetActivity;
import com.wallet.speedpay.module.account.set_language.SetLanguageActivity;
import com.wallet.speedpay.module.main.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The mine tab: nickname, avatar, invite code with copy, and its entries. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {
    private static final State ST = AppDriver.SERVER.state();

    @Test
    public void signedInUserSeesNameAndCopiesInviteCodeThenOpensEntries() {
        State.User u = AppDriver.signIn("86-13900000541");
        AppDriver app = MainStart.start("86-13900000541");
        MainStart.tab(app, R.id.menu_mine);
        Activity main = app.current();
        // The invite code arrives with the user info, so the test waits for it before reading the
        // name.
        app.waitFor("the invite code", () -> app.describe().contains(u.personal_invite_code));
        assertTrue(app.describe(), app.describe().contains(u.nickname));
        // The avatar is checked by the resource it was built from, which is ic_had_login when
        // signed in.
        assertEquals(R.mipmap.ic_had_login, icon(main.findViewById(R.id.iv_designer_info_head)));

        main.findViewById(R.id.iv_copy_card).performClick();
        ClipboardManager cb = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.personal_invite_code, cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        open(app, R.id.ll_person_info, PersonInfoActivity.class);
        open(app, R.id.ll_safe_set, SafeSetActivity.class);
        open(app, R.id.ll_change_language, SetLanguageActivity.class);
        open(app, R.id.ll_about_us, AboutUsActivity.class);
        open(app, R.id.ll_concat_us, ConcatUsActivity.class);
        // Help center shows a dialog over the main screen instead of starting an activity, so the
        // test follows and then looks for the dialog's title.
        main.findViewById(R.id.ll_help_center).performClick();
        app.follow();
        assertTrue(app.describe(), app.describe().contains(main.getString(R.string.offical_websize_dialog_title)));
    }

    /**
     * Clicks an entry on the current screen and waits for the activity it should start. It then
     * finishes that activity and follows back, so the next entry is clicked on the mine tab again.
     */
    private static void open(AppDriver app, int entry, Class<? extends Activity> screen) {
        app.current().findViewById(entry).performClick();
        app.waitForActivity(screen);
        app.current().finish();
        app.follow();
    }

    @Test
    public void signedOutUserIsSentToLoginFromAccountEntries() {
        AppDriver app = MainStart.start(null);
        MainStart.tab(app, R.id.menu_mine);
        assertEquals(R.mipmap.ic_account_default_head, icon(app.current().findViewById(R.id.iv_designer_info_head)));
        // Even the copy button and the user name send a signed-out user to login.
        for (int entry : new int[] {R.id.ll_person_info, R.id.ll_safe_set, R.id.iv_copy_card, R.id.tv_user_name})
            open(app, entry, LoginActivity.class);
    }

    /**
     * Robolectric's shadow of the drawable records which resource id it was created from.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
