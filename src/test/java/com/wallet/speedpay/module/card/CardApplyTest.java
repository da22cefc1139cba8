/*
 * Applies for a prepaid card through the card-type screen, the referrer code, the card choice and
 * the delivery form, then checks the new ApplyRecord in the server State and the records screens.
 * One test builds an approved record directly in State, so the records list and detail can be
 * checked without a review step. Another shows the limit that refuses a new card type once the
 * user holds two prepaid cards.
 */
package com.wallet.speedpay.module.card;

import static com.wallet.speedpay.module.card.CardFlow.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.card.apply_record.ApplyRecordActivity;
import com.wallet.speedpay.module.card.apply_record_detail.ApplyRecordDetailActivity;
import com.wallet.speedpay.module.card.card_apply.CardApplyActivity;
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.card.card_apply_success.CardApplySuccessActivity;
import com.wallet.speedpay.module.card.card_info_fill_in.CardInfoFillInActivity;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.recommend_code.SetReferrerCodeAty;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;

/** Choosing a card type, the referrer code, applying, and the application records. */
@RunWith(AppTestRunner.class)
public class CardApplyTest {

    /** A physical HKD card with a referrer code, from the cards tab to "in review". */
    @Test
    public void appliesForPhysicalCardWithReferrer() {
        CardFlow f = new CardFlow("86-13900061001");
        f.openCards(0);
        f.tap(R.id.tv_now_apply_card);
        f.app.waitForActivity(CommonCardApplyAty.class);
        f.idle();
        f.tap(R.id.iv_speed_pay_card);
        f.app.waitForActivity(SetReferrerCodeAty.class);
        f.type(R.id.edit_recommended_code, "PROMO888");
        f.tap(R.id.tv_sure_submit);
        f.app.waitForActivity(CardApplyActivity.class);
        f.tap(R.id.tv_next_step);                                        // physical card (the default)
        f.app.waitForActivity(CardInfoFillInActivity.class);
        f.tap(R.id.ll_choose_settlement_currency);
        f.pickInDialog(R.id.rc_dialog_bottom, 0);                        // HKD
        f.type(R.id.edit_name, "Chan Tai Man");
        f.type(R.id.edit_address, "1 Queen's Road, Hong Kong");
        f.tap(R.id.tv_sure_submit);
        f.app.waitForActivity(CardApplySuccessActivity.class);

        // The newest application is the last entry in applies. Status 1 is the in-review state the
        // success screen refers to.
        State.ApplyRecord r = f.st.applies.get(f.st.applies.size() - 1);
        assertEquals(f.user.uid, r.uid);
        assertEquals("实体卡", r.cardName);
        assertEquals("HKD", r.currency);
        assertEquals("PROMO888", r.referrer);
        assertEquals("Chan Tai Man", r.name);
        assertEquals("1", r.status);
        assertTrue(f.st.prepaidOf(f.user).isEmpty());                   // the card comes on approval

        f.tap(R.id.tv_finish1);                                          // in review: to the records
        f.app.waitForActivity(ApplyRecordActivity.class);
        f.waitForText(s(R.string.applying));
        // Only two activities remain, so the apply screens were closed on the way to the records.
        assertEquals(2, f.app.stack.size());                             // the apply steps closed
    }

    /** The records list shows the application; its detail shows status, consignee and courier. */
    @Test
    public void showsApplicationRecordsAndDetail() {
        CardFlow f = new CardFlow("86-13900061002");
        // The record is built by hand and added under the State's lock, with its id and timestamps
        // taken from State.
        State.ApplyRecord r = new State.ApplyRecord();
        synchronized (f.st) {
            r.applyId = f.st.id("AP");
            r.uid = f.user.uid;
            r.cardName = "实体卡";
            r.cardNameLocal = "USD实体卡";
            r.currency = "USD";
            r.price = "100";
            r.priceCurrency = "USD";
            r.name = "Lee Siu Lung";
            r.address = "2 Nathan Road";
            r.referrer = "PROMO888";
            r.created = r.updated = f.st.ts();
            f.st.applies.add(r);
            // approveApply moves the record to the sent state and gives it the express number the
            // detail screen must show.
            f.st.approveApply(r);
        }
        // The 1 matches the one card the approval is expected to add, while the first test opens
        // with 0 before any approval.
        f.openCards(1);
        f.tap(R.id.tv_apply_record);
        f.app.waitForActivity(ApplyRecordActivity.class);
        f.app.waitFor("a record", () -> f.list(R.id.rc_record).getAdapter().getItemCount() == 1);
        String row = f.app.describe();
        assertTrue(row, row.contains(s(R.string.usd_prepaid_card)) && row.contains(s(R.string.had_send_card)));

        f.tap(f.row(R.id.rc_record, 0));
        f.app.waitForActivity(ApplyRecordDetailActivity.class);
        assertEquals(s(R.string.had_send_card), f.text(R.id.tv_apply_status));
        assertEquals("USD实体卡", f.text(R.id.tv_card_name));
        // The amount shows priceCurrency and then price, giving USD 100.
        assertEquals("USD 100", f.text(R.id.tv_pay_amount));
        // The record never sets a courier, so SF Express must come from the server's approval.
        assertEquals("SF Express", f.text(R.id.tv_courier_service_merchant));
        assertEquals(r.expressNo, f.text(R.id.tv_courier_order_no));
        assertEquals("Lee Siu Lung", f.text(R.id.tv_the_goods_name));
        assertEquals("PROMO888", f.text(R.id.tv_referrer_code));
    }

    /** The card-type limits: with two prepaid cards another one is refused before the referrer step. */
    @Test
    public void refusesThirdPrepaidCard() {
        CardFlow f = new CardFlow("86-13900061003");
        // Two active prepaid cards, one HKD and one USD, are enough to reach the limit.
        f.card("虚拟卡", "HKD", 3, 0, "111111");
        f.card("虚拟卡", "USD", 3, 0, "111111");
        f.openCards(2);
        f.tap(R.id.tv_apply_speed_card);
        f.app.waitForActivity(CommonCardApplyAty.class);
        f.idle();
        f.tap(R.id.iv_speed_pay_card);
        // The refusal appears as a message that closeMessage closes and returns, and the card-type
        // screen stays in front.
        assertEquals(s(R.string.you_not_apply_speed_pay_card), f.closeMessage());
        assertTrue(f.app.current() instanceof CommonCardApplyAty);
    }
}
