/*
 * Drives the app through the virtual UnionPay card jobs with ApCardFlow, then checks the shared
 * server State the app talked to. The jobs covered are applying with a referrer and a payment
 * photo, the card detail, the KYC-to-activation steps, limits, QR payment and the paged
 * transaction list. Each test signs in its own mobile number and seeds its card through the
 * constructor. Test-side writes to the State are made while holding its lock. The money, limits
 * and lockSwitch helpers turn server values and drawables into strings and ids that the assertions
 * compare.
 */
package com.wallet.speedpay.module.unionpay_virtal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.R;
import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardDetailActivity;

import com.wallet.speedpay.module.webview.AgreementLoadActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalKycActivity;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalStatusActivity;
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalLocalCountryListActivity;

import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyCreditCardResultAty;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalApplyActivity;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalApplyInfoPayAty;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalApplySetReferrerCodeAty;

import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardLimitActivity;

import com.wallet.speedpay.module.unionpay_virtal.qrcode.QrcodeActivity;

import java.math.BigDecimal;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.module.unionpay_virtal.record.UnionPayVirtalTransDetailActivity;
import com.wallet.speedpay.module.unionpay_virtal.record.UnionpayVirtalTransRecordActivity;

import org.junit.Test;

import stubserver.State;
import org.junit.runner.RunWith;

/** Virtual UnionPay card jobs from the cards tab, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class UnionPayVirtalCardTest {

    @Test
    public void apply_referrerFeeAgreementPaymentPhoto() throws Exception {
        // A status of 0 adds no card, because the constructor only adds one when status > 0. The
        // cards tab therefore shows the empty state with its apply button.
        ApCardFlow f = new ApCardFlow("86-13810000001", 0, "0", "0");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        f.openCardsTab();
        f.app.waitFor("no cards yet", () -> f.app.current().findViewById(R.id.tv_now_apply_card).isShown());
        f.click(R.id.tv_now_apply_card);
        f.app.waitForActivity(CommonCardApplyAty.class);
        f.click(R.id.iv_unionpay_card);
        f.app.waitForActivity(UnionPayVirtalApplySetReferrerCodeAty.class);
        ((EditText) f.app.current().findViewById(R.id.edit_email)).setText("amy@example.com");
        ((EditText) f.app.current().findViewById(R.id.edit_recommended_code)).setText("PROMO888");
        f.click(R.id.tv_sure_submit);
        f.app.waitForActivity(UnionPayVirtalApplyActivity.class);
        // The fee comes from the server, so the test waits until it reads exactly 10.00 USD before
        // going on.
        f.app.waitFor("fee", () -> f.text(R.id.tv_fee).equals("10.00 USD"));
        f.click(R.id.tv_next_step);
        f.click(R.id.tv_know);
        f.app.waitForActivity(UnionPayVirtalApplyInfoPayAty.class);
        // The upload needs the view model's ossService, so the test waits for that nested field to
        // be set before picking the photo.
        f.app.waitFor("the upload settings from the config", () -> org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(f.app.current(), "mVM"), "ossService") != null);
        f.pickImage(R.id.iv_add_image, "paid");
        // The test treats the enabled next-step button as the sign that the photo has finished
        // uploading.
        f.app.waitFor("photo uploaded", () -> f.app.current().findViewById(R.id.tv_next_step).isEnabled());
        f.click(R.id.tv_next_step);
        f.app.waitForActivity(ApplyCreditCardResultAty.class);
        synchronized (f.st) {
            // The newest ApplyRecord is last in the list, so it belongs to the application just
            // submitted.
            State.ApplyRecord r = f.st.applies.get(f.st.applies.size() - 1);
            assertEquals(f.user.uid, r.uid);
            assertEquals("银联卡", r.cardName);
            assertEquals("PROMO888", r.referrer);
            // The photo is looked up in the object store by the part of payPic from "card_apply/"
            // onward. Its bytes must equal the "paid" text that pickImage wrote to the file.
            assertEquals("paid", new String(f.st.ossObjects.get(r.payPic.substring(r.payPic.indexOf("card_apply/")))));
            // The email typed on the referrer screen ends up on the server's user record.
            assertEquals("amy@example.com", f.user.email);
        }
    }

    @Test
    public void cardDetail_showsMaskedDataAndBalances_cvvLockUnlockBehindSms() {
        // The card holds 12.50 in USD and 30.00 in SGD. Status 4 is also the value the card
        // returns to after the unlock below.
        ApCardFlow f = new ApCardFlow("86-13810000003", 4, "12.50", "30.00").openCardsTab();
        f.tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        f.app.waitFor("balances", () -> f.shows("$12.50"));
        String d = f.app.describe();
        // All checks run on one describe() snapshot, which also serves as the failure message. The
        // screen must show the SGD balance, a masked number ("***") and the 12/29 text.
        assertTrue(d, d.contains("$30.00") && d.contains("***") && d.contains("12/29"));
        f.click(R.id.iv_eyes);
        // The eye icon opens the SMS dialog. After 123456 is entered, the CVV field must match the
        // server card's cvn.
        f.enterSms("123456");
        f.app.waitFor("cvv2", () -> f.text(R.id.tv_cvv2).equals(f.card.cvn));
        f.click(R.id.ll_card_loss);
        // The same ll_card_loss row toggles the lock. The first pass sets status 6 with the
        // switch_on icon, and the second sets status 4 with switch_off; each pass needs a confirm
        // and an SMS code.
        f.clickDialog(R.id.tv_dialog_sure);
        f.enterSms("123456");
        // Both the server status and the icon's source resource must change before the wait ends.
        f.app.waitFor("locked", () -> f.card.status == 6 && lockSwitch(f) == R.mipmap.switch_on);
        f.click(R.id.ll_card_loss);
        f.clickDialog(R.id.tv_dialog_sure);
        f.enterSms("123456");
        f.app.waitFor("unlocked", () -> f.card.status == 4 && lockSwitch(f) == R.mipmap.switch_off);
        f.click(R.id.ll_rest_atm_pin);
        f.app.waitForActivity(AgreementLoadActivity.class);
        // Opening the ATM PIN reset leaves a pending "atm_pin" entry on the server, and the test
        // checks that its extra is "3".
        assertEquals("3", f.st.lastPending("atm_pin").extra);
    }

    @Test
    public void status_livenessKycPinActivation() throws Exception {
        // A status-1 card opens the status screen at the liveness step.
        ApCardFlow f = new ApCardFlow("86-13810000002", 1, "0", "0");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalStatusActivity.class);
        Activity a = f.app.current();
        f.app.waitFor("liveness step", () -> f.text(R.id.tv_status).equals(a.getString(R.string.union_pay_virtual_kyc_status_operate1)));
        f.click(R.id.tv_next_step);
        // finishWebPage requests the URL the WebView loaded, so the server settles that step. It
        // then closes the page, and the status screen moves on to the KYC step.
        f.finishWebPage();
        f.app.waitFor("kyc step", () -> f.text(R.id.tv_status).equals(a.getString(R.string.union_pay_virtual_kyc_status_operate3)));
        f.click(R.id.tv_next_step);
        f.app.waitForActivity(UnionPayVirtalKycActivity.class);
        // Each of the three country rows opens the country list. Tapping row 0 picks the first
        // entry and returns to the KYC form.
        for (int id : new int[] {R.id.ll_choose_country, R.id.ll_choose_country1, R.id.ll_choose_birthday_country}) {
            f.click(id);
            f.app.waitForActivity(UnionPayVirtalLocalCountryListActivity.class);
            f.tapRow(R.id.rc_record, 0);
            f.app.waitForActivity(UnionPayVirtalKycActivity.class);
        }
        f.click(R.id.ll_birthday);
        View picker = AppDriver.dialog().getWindow().getDecorView();
        // DatePicker.updateDate takes a zero-based month, so 4 is the fifth month.
        ApCardFlow.find(picker, DatePicker.class).updateDate(1990, 4, 20);
        // The confirm button is found by its label text under the dialog's root view.
        ApCardFlow.findText(picker, a.getString(R.string.sure)).performClick();
        // The choice dialog lists its options under linear_root, and the test taps the second
        // child.
        f.click(R.id.ll_choose_sex);
        ((ViewGroup) AppDriver.dialog().findViewById(R.id.linear_root)).getChildAt(1).performClick();
        ((EditText) f.app.current().findViewById(R.id.edit_adress)).setText("1 Main Street");
        f.pickImage(R.id.iv_front_image, "front");
        // An upload counts as done once the activity's private image-URL field is set. The back
        // image is only picked after the front one has landed.
        f.app.waitFor("front uploaded", () -> ApCardFlow.field(f.app.current(), "frontImageUrl") != null);
        f.pickImage(R.id.iv_back_image, "back");
        f.app.waitFor("back uploaded", () -> ApCardFlow.field(f.app.current(), "backImageUrl") != null);
        f.click(R.id.tv_next_step);
        f.app.waitForActivity(UnionPayVirtalStatusActivity.class);
        // Submitting the form sets the server card's kycStatus to "S" and returns to the status
        // screen, which then shows the in-review state.
        assertEquals("S", f.card.kycStatus);
        f.app.waitFor("in review", () -> f.text(R.id.tv_status).equals(a.getString(R.string.union_pay_virtual_kyc_status_operate6)));
        synchronized (f.st) {
            assertTrue(f.st.ossObjects.values().stream().anyMatch(b -> new String(b).equals("back")));
            // The approval is done directly on the State, outside the app.
            f.st.approveKyc(f.card);                       // the back office approves
        }
        // Closing the status screen and tapping the card again makes a new status screen, which
        // reads the approved state and shows the PIN step.
        f.app.current().finish();
        f.app.follow();
        f.tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalStatusActivity.class);
        Activity b = f.app.current();
        f.app.waitFor("pin step", () -> f.text(R.id.tv_status).equals(b.getString(R.string.union_pay_virtual_kyc_status_operate9)));
        f.click(R.id.tv_next_step);
        f.finishWebPage();
        f.app.waitFor("activation step", () -> f.text(R.id.tv_status).equals(b.getString(R.string.union_pay_virtual_card_status3)));
        f.click(R.id.tv_next_step);
        // The activation tap finishes the status screen, and the server card ends at status 4.
        f.app.waitFor("activated", () -> b.isFinishing());
        assertEquals(4, f.card.status);
    }

    /**
     * Rounds HALF_UP to two decimal places and prints without an exponent. For example, 75 gives
     * "75.00" and 12.505 gives "12.51".
     */
    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Joins the single and daily limits with "|", for example "5000.00|10000.00".
     */
    static String limits(State.SubAccount s) {
        return money(s.singleLimit) + "|" + money(s.dailyLimit);
    }

    /**
     * Returns the resource id the lock icon's drawable was created from, so the caller can tell
     * R.mipmap.switch_on from switch_off.
     */
    static int lockSwitch(ApCardFlow f) {
        return shadowOf(((ImageView) f.app.current().findViewById(R.id.iv_lock)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void limits_readAndUpdate() {
        ApCardFlow f = new ApCardFlow("86-13810000004", 4, "0", "0");
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        f.click(R.id.ll_money_limit);
        f.app.waitForActivity(UnionPayVirtalCardLimitActivity.class);
        // Both starting limits must show before any field is typed into.
        f.app.waitFor("limits", () -> f.shows("5000.00") && f.shows("10000.00"));
        // The fields run in this order: USD single, USD daily, SGD single, SGD daily. Field 2 is
        // left alone, so SGD keeps 5000.00 single and only its daily limit becomes 9000.
        f.typeField(0, "800");
        f.typeField(1, "1500");
        f.typeField(3, "9000");
        f.tapText(f.app.current().getString(R.string.union_pay_virtual_kyc_submit));
        f.app.waitFor("success", () -> f.shows(f.app.current().getString(R.string.common_operate_success1)));
        synchronized (f.st) {
            assertEquals("800.00|1500.00", limits(f.card.subs.get("840")));
            assertEquals("5000.00|9000.00", limits(f.card.subs.get("702")));
        }
    }

    @Test
    public void qrPay_enableWithSms_payCodeResult_disable() {
        // The USD balance starts at 100.00, which is what the charge below is taken from.
        ApCardFlow f = new ApCardFlow("86-13810000005", 4, "100.00", "0");
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        f.click(R.id.ll_sacn);
        f.app.waitForActivity(QrcodeActivity.class);
        Activity a = f.app.current();
        // The qr_code_text4 string shows while QR payment is off. Tapping it asks for an SMS code,
        // after which the payment code appears and qrcEnabled becomes 1.
        f.tapText(a.getString(R.string.union_pay_virtual_qr_code_text4));
        f.enterSms("123456");
        f.app.waitFor("payment code", () -> f.shows(a.getString(R.string.union_pay_virtual_qr_code_text1)));
        assertEquals(1, f.card.qrcEnabled);
        synchronized (f.st) {
            // A 25.00 charge on the "840" sub-account leaves 100.00 - 25.00 = 75.00. The app must
            // show the shop name and the amount.
            f.st.merchantCharge(f.card, "840", new BigDecimal("25.00"), "Coffee Shop");   // a shop scans the code
        }
        f.app.waitFor("result", () -> f.shows("Coffee Shop") && f.shows("25.00 USD"));
        assertEquals("75.00", money(f.card.subs.get("840").balance));
        f.tapText(a.getString(R.string.finish));
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);

        f.click(R.id.ll_sacn);
        f.app.waitForActivity(QrcodeActivity.class);
        Activity b = f.app.current();
        f.app.waitFor("payment code", () -> f.shows(b.getString(R.string.union_pay_virtual_qr_code_text1)));
        // The second visit opens with the code already showing, since the service is still on.
        // From the "•••" menu, the first option plus the confirm dialog turns QR payment off.
        f.tapText("•••");
        ((ViewGroup) AppDriver.dialog().findViewById(R.id.linear_root)).getChildAt(0).performClick();
        // The raw performClick does not call app.follow() the way click() does, so it is called
        // here.
        f.app.follow();
        f.clickDialog(R.id.tv_dialog_sure);
        f.app.waitFor("service off", () -> f.shows(b.getString(R.string.union_pay_virtual_qr_code_text4)));
        assertEquals(0, f.card.qrcEnabled);
    }

    @Test
    public void records_pagedList_thenDetail() {
        ApCardFlow f = new ApCardFlow("86-13810000006", 4, "0", "0");
        String first;
        synchronized (f.st) {
            // Adds 24 USD credits of 1 to 24, then one SGD debit of 9.90, for 25 records. The
            // first page holds 20 and the second the remaining 5.
            for (int i = 0; i < 24; i++)
                f.st.addApTxn(f.card, f.card.subs.get("840"), "2400_2404", "C", new BigDecimal(i + 1), "Deposit");
            // The test expects this last-added record at row 0, so its serialNo is what the detail
            // screen must show.
            first = f.st.addApTxn(f.card, f.card.subs.get("702"), "1300_1301", "D", new BigDecimal("9.90"), "Bob Lee").serialNo;
        }
        f.openCardsTab().tapFirstCard();
        f.app.waitForActivity(UnionPayVirtalCardDetailActivity.class);
        f.click(R.id.ll_trade_record);
        f.app.waitForActivity(UnionpayVirtalTransRecordActivity.class);
        RecyclerView rv = f.app.current().findViewById(R.id.rc_record);
        f.app.waitFor("page 1", () -> rv.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) f.app.current().findViewById(R.id.refreshLayout)).autoLoadMore();   // the person scrolls to the end
        f.app.waitFor("page 2", () -> rv.getAdapter().getItemCount() == 25);
        f.tapRow(R.id.rc_record, 0);
        f.app.waitForActivity(UnionPayVirtalTransDetailActivity.class);
        f.app.waitFor("detail", () -> f.text(R.id.tv_order_number).equals(first));
        // The detail must show the counterparty name and the card number from index 12 onward.
        assertTrue(f.app.describe(), f.shows("Bob Lee") && f.shows(f.card.cardNo.substring(12)));
    }
}
