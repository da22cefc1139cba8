/*
 * Checks the cards tab: two seeded cards, one active HKD card and one inactive USD card, are
 * listed with their names and states, and their total shows hidden at first, appears on a tap, is
 * converted when another currency is picked and hides again on a second tap.
 */
package com.wallet.speedpay.module.main.card_manager;

import static com.wallet.speedpay.module.card.CardFlow.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.CardFlow;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The cards tab lists the user's cards and their total, hidden until asked, in a chosen currency. */
@RunWith(AppTestRunner.class)
public class CardManagerFragmentTest {

    @Test
    public void listsCardsAndTotalInChosenCurrency() {
        CardFlow f = new CardFlow("86-13900060001");
        f.card("实体卡", "HKD", 3, 150000, "123456");
        // An inactive card with no card password and nothing in it.
        f.card("虚拟卡", "USD", 1, 0, null);
        f.openCards(2);

        String shown = f.app.describe();
        assertTrue(shown, shown.contains(s(R.string.hkd_prepaid_card)) && shown.contains(s(R.string.usd_prepaid_card)));
        assertTrue(shown, shown.contains(s(R.string.had_activation)) && shown.contains(s(R.string.inactive)));
        f.app.waitFor("total in HKD", () -> "HKD".equals(f.text(R.id.tv_asset_unit)));
        assertEquals("", f.text(R.id.tv_total_assets));                    // hidden at first

        f.tap(R.id.linear_show_hide_amount);
        // The total is the HKD card's 150000 cents, as 1500.00; the USD card adds nothing.
        assertEquals("1500.00", f.text(R.id.tv_total_assets));

        f.tap(R.id.iv_change);
        f.pickInDialog(R.id.rc_dialog_bottom, 1);                          // USD at 7.80 HKD
        assertEquals("USD", f.text(R.id.tv_asset_unit));
        // The 1500.00 HKD divided by 7.80 is 192.307…, shown as 192.31.
        assertEquals("192.31", f.text(R.id.tv_total_assets));

        f.tap(R.id.linear_show_hide_amount);
        assertEquals("", f.text(R.id.tv_total_assets));
        // When hidden, the amount is emptied and the hide icon shows.
        assertEquals(View.VISIBLE, f.app.current().findViewById(R.id.iv_total_assets_hide).getVisibility());
    }
}
