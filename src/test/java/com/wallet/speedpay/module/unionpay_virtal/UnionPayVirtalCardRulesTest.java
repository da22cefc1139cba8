/*
 * Checks two rules of the virtual card screens against the shared server State. When the server
 * has rejected a card's KYC, the status screen shows the reason and hides the next step. A
 * single-transaction limit above the daily limit is refused, and the stored limits stay as they
 * were.
 */
package com.wallet.speedpay.module.unionpay_virtal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalStatusActivity;
import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardDetailActivity;
import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardLimitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules the virtual card jobs rest on: the KYC states and the server's limit checks. */
@RunWith(AppTestRunner.class)
public class UnionPayVirtalCardRulesTest {

    @Test
    public void kycRejected_showsTheReasonAndNoNextStep() {
        ApCardFlow f = new ApCardFlow("86-13810000011", 1, "0", "0");
        synchronized (f.st) {
            // Both flags are set and the KYC is rejected while holding the State lock, the same
            // way the ApCardFlow constructor changes the shared data.
            f.card.canApply = f.card.canClose = 1;
            f.st.rejectKyc(f.card, "ID photo unreadable");
        }
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalStatusActivity.class);
        Activity a = f.app.current();
        // The status text is filled in after the screen has been created, so the test polls until
        // it matches the rejected-state string before reading the reason.
        f.app.waitFor("rejected", () -> f.text(R.id.tv_status).equals(a.getString(R.string.union_pay_virtual_kyc_status_operate7)));
        assertEquals("ID photo unreadable", f.text(R.id.tv_reject_reason));
        assertEquals(View.GONE, a.findViewById(R.id.tv_next_step).getVisibility());
    }

    @Test
    public void singleLimitAboveDaily_isRefusedAndNothingChanges() {
        ApCardFlow f = new ApCardFlow("86-13810000012", 4, "0", "0");
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        f.click(R.id.ll_money_limit);
        f.app.waitForActivity(UnionPayVirtalCardLimitActivity.class);
        // A fresh card starts at 5000.00 single and 10000.00 daily. The assertion at the end
        // relies on these values, so seeing 10000.00 means the limits have loaded.
        f.app.waitFor("limits", () -> f.shows("10000.00"));
        // Field 0 is the USD single limit, as in limits_readAndUpdate. 20000 is above the 10000.00
        // daily limit, so the request must be refused.
        f.typeField(0, "20000");
        f.tapText(f.app.current().getString(R.string.union_pay_virtual_kyc_submit));
        f.app.waitFor("refusal", () -> f.shows("单笔限额不能大于单日限额"));
        // The USD sub-account ("840") still holds its starting values, so the refused update
        // changed nothing on the server.
        assertEquals("5000.00|10000.00", UnionPayVirtalCardTest.limits(f.card.subs.get("840")));
    }
}
