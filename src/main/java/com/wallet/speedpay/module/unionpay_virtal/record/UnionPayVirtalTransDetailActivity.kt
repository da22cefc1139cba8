/*
 * Shows the detail screen for one virtual UnionPay card transaction. The activity takes a
 * transaction record from its intent and asks the view model for the matching detail, keyed by
 * that record's card and serial fields. It fills the layout when the detail arrives. The signed
 * amount, status and trade amount come from the passed record. The name, card number, time,
 * country, order number and type come from the response, whose type code is turned into an English
 * label and then a Chinese one; the language read at creation picks which label is shown.
 */
package com.wallet.speedpay.module.unionpay_virtal.record

import android.os.Bundle
import android.view.View
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalTransDetailBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransRecordResp
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates

/**
 * Each opening reads the record once in onCreate and requests its detail once; nothing is
 * refreshed afterward.
 */
class UnionPayVirtalTransDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView; every view access below relies on that having
     * run.
     */
    lateinit var binding: ActivityUnionpayVirtalTransDetailBinding
    /**
     * Built directly instead of through a provider, so it lives and dies with this activity
     * instance and its LiveData is fresh on each creation.
     */
    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * Delegates.notNull throws if read before assignment; onCreate sets it before the observer
     * that reads it is registered.
     */
    private var savedLanguageType: Int by Delegates.notNull()
    /**
     * Holds the record passed in by the caller; the observer reads amounts, flags and state from
     * it rather than from the response.
     */
    private lateinit var transaction: UnionPayVirtalCommonTransRecordResp.RecordsDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalTransDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once, so a language switch while this screen is open does not change which type
        // label is shown.
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)

        // The launching screen must put a RecordsDTO under "fromData"; a missing extra or another
        // type makes this cast throw and the activity fails to start.
        transaction = intent.getSerializableExtra("fromData") as UnionPayVirtalCommonTransRecordResp.RecordsDTO

        initView()
        // Observers are attached before the request below is issued, so progress, error and result
        // updates from that call reach this screen.
        initObservable()

        // The four request fields all come from the passed record, so the detail returned
        // describes that same transaction.
        mVM.common_trans_detail(HashMap<String, Any>().apply {
            put("card_name", transaction._card_name)//卡片
            put("card_no", transaction._card_no)//卡号
            put("serial_no", transaction.serialNo)//序列号
            put("type", transaction.transType)//交易类型
        })
    }

    private fun initView() {
        // Sizes the title bar's status-bar spacer to the device status bar.
        setStatusBarHeight(binding.titleBar.llStatusBar)
    }

    private fun initObservable() {
        // The view model drives the progress dialog; true and false show and hide it.
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        // Any error message from the request is shown in a one-button dialog; the result observer
        // is not called in that case.
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        // Runs for each detail response and fills every field of the screen from it and from the
        // passed record.
        mVM.commonTransDetailResp.observe(this) {
            //fullName
            if (it.fullName.isNullOrEmpty()) {
                // Only hides the tag views; nothing here makes them visible again if a later
                // response has a name.
                binding.tvCardTag.visibility = View.GONE
                binding.linearCardTag.visibility = View.GONE
            }
            // Stays empty when the flag is neither "C" nor "D", so the amount then has no sign and
            // the card tag uses the non-"+" text.
            var tag = ""
            when (transaction.debitOrCreditFlag) {
                //credit 贷方⇒+
                "C" -> {
                    tag = "+"
                }
                //debit 借方⇒-
                "D" -> {
                    tag = "-"
                }
            }
            // Only a credit record gets the "+" label text; debit and unknown flags both get the
            // other string.
            binding.tvCardTag.text =
                getString(if (tag == "+") R.string.wallet_union_trans_sure_pay_tag else R.string.wallet_union_trans_sure_tag)

            // Example: flag "D", transAmount 12.5, transCurAbbr "USD" gives "-12.5 USD".
            binding.tvAmount.text =
                tag + transaction.transAmount + " " + transaction.transCurAbbr.toString()

            // Unlisted state codes fall to the generic "other" string instead of failing.
            binding.tvTradeStatus.text = when (transaction.transState) {
                //失败
                "F" -> {
                    getString(R.string.union_pay_virtual_trade_status_fail)
                }
                //处理中
                "P" -> {
                    getString(R.string.union_pay_virtual_trade_status_processing)
                }
                //成功
                "S" -> {
                    getString(R.string.union_pay_virtual_trade_status_success)
                }
                else -> {
                    getString(R.string.other)
                }
            }
            binding.tvName.text = it.fullName
            binding.tvCardNumber.text = it.cardNo
            // Turns an ISO-style date-time "T" separator into a space for display; the rest of the
            // text is left as received.
            binding.tvTransTime.text = it.date.replace("T", " ")
            // This amount is unsigned and uses the record's amount and currencyAbbr fields, unlike
            // the signed transAmount line above.
            binding.tvTradeAmount.text = transaction.amount.toString() + " " +
                    transaction.currencyAbbr.toString()
            binding.tvTradeCountry.text = it.transCountry
            // The row is hidden when the response carries no country, so the label never sits
            // beside an empty value.
            binding.linearTradeCountry.visibility = if (binding.tvTradeCountry.text.isNullOrEmpty())
                View.GONE else View.VISIBLE
            binding.tvOrderNumber.text = it.serialNo
            // Several codes share a label, and the 2203 codes from 0302 to 0315 all map to one.
            // Example: "2203_0305" gives "PCT-Credit Transaction", which the next mapping turns
            // into "PCT-汇入".
            val en = when (
                //交易类型 操作类型
                it.transType
            ) {
                "1201_0101" -> {
                    "Purchase"
                }
                "1201_0102" -> {
                    "Purchase Cancel Reversal"
                }
                "1201_0103" -> {
                    "Purchase"
                }
                "2201_0101" -> {
                    "Purchase Reversal"
                }
                "2201_0102" -> {
                    "Purchase Cancellation"
                }
                "2201_0103" -> {
                    "Refund"
                }
                "1202_0203" -> {
                    "Pre-auth Completion"
                }
                "1202_0204" -> {
                    "Pre-auth Completion Advice"
                }
                "2202_0203" -> {
                    "Pre-auth Completion Reversal"
                }
                "2202_0204" -> {
                    "Pre-auth Completion Cancel"
                }
                "1204_0401" -> {
                    "Purchase"
                }
                "2201_1104" -> {
                    "Purchase Reversal"
                }
                "1400_1401" -> {
                    "Fund Return"
                }
                "1500_1501" -> {
                    "Mes Remittance"
                }
                "1500_1514" -> {
                    "WeiXin Remittance"
                }
                "2500_2414" -> {
                    "WeiXin Remittance Reversal"
                }
                "1203_0301" -> {
                    "Purchase"
                }
                "1203_0302" -> {
                    "Purchase"
                }
                "2203_0301" -> {
                    "PCT-Confirmation"
                }
                "2203_0302", "2203_0303", "2203_0304", "2203_0305", "2203_0306", "2203_0307",
                "2203_0308", "2203_0309", "2203_0310", "2203_0311",
                "2203_0312", "2203_0313", "2203_0314", "2203_0315"
                -> {
                    "PCT-Credit Transaction"
                }
                "1100_1101" -> {
                    "Fee-Deposit Fee"
                }
                "1100_1102" -> {
                    "Fee-Membership Fee"
                }

                "1100_1103" -> {
                    "Fee-Refund Fee"
                }

                "1100_1104" -> {
                    "Fee-Remittance fee"
                }
                "1100_1105" -> {
                    "Fee-Annual Fee"
                }
                "1100_1106" -> {
                    "Debit Adjustment-Processing Fee"
                }
                "1100_1107" -> {
                    "Debit Adjustment-FX Adj"
                }
                "1100_1108" -> {
                    "Fee-Change Card Fee"
                }
                "1100_1210" -> {
                    "Debit Adjustment-Debit Adj"
                }
                "1100_1311" -> {
                    "Debit Adjustment-Bal Transfer to"
                }
                "1100_1412" -> {
                    "Debit Adjustment-Refund"
                }
                "2100_2101" -> {
                    "Credit Adjustment-Deposit Fee Reversal"
                }
                "2100_2102" -> {
                    "Credit Adjustment-Membership Fee Reversal"
                }
                "2100_2103" -> {
                    "Credit Adjustment-Refund Fee Reversal"
                }
                "2100_2104" -> {
                    "Credit Adjustment-Remittance Fee Reversal"
                }
                "2100_2105" -> {
                    "Credit Adjustment-Activation Fee Reversal"
                }
                "2100_2106" -> {
                    "Credit Adjustment-Processing Fee Reversal"
                }
                "2100_2107" -> {
                    "Credit Adjustment-FX Adj"
                }
                "2100_2210" -> {
                    "Credit Adjustment-Credit Adj"
                }
                "2100_2311" -> {
                    "Credit Adjustment-Bal Transfer from"
                }
                "2100_2412" -> {
                    "Credit Adjustment-Deposit"
                }
                "2300_2301" -> {
                    "Transfer In"
                }
                "1300_1301" -> {
                    "Transfer Out"
                }
                "2400_2402" -> {
                    "Deposit-PayNow"
                }
                "2400_2404" -> {
                    "Deposit-UnionPay"
                }
                "2400_2409" -> {
                    "Deposit-VISA"
                }
                "2400_2410" -> {
                    "Deposit-Mastercard"
                }
                else -> {
                    // An unknown code yields the localized "other" string. That string matches no
                    // key in the next mapping, so cn also becomes "other".
                    getString(R.string.other)
                }
            }
            // Built from the English label, not the raw code, so two codes that share an English
            // label always get the same Chinese text.
            val cn = when (en) {
                "Purchase" -> {
                    "消费"
                }
                "Purchase Cancel Reversal" -> {
                    "消费撤销冲正"
                }
                "Purchase Reversal" -> {
                    "消费冲正"
                }
                "Purchase Cancellation" -> {
                    "消费撤销"
                }
                "Refund" -> {
                    "退款"
                }
                "Pre-auth Completion" -> {
                    "预授权完成消费"
                }
                "Pre-auth Completion Advice" -> {
                    "预授权完成消费"
                }
                "Pre-auth Completion Cancel" -> {
                    "消费撤销"
                }
                "Pre-auth Completion Reversal" -> {
                    "消费冲正"
                }
                "Fund Return" -> {
                    "资金退回"
                }
                "Mes Remittance" -> {
                    "银联汇款"
                }
                "WeiXin Remittance" -> {
                    "微信汇款"
                }
                "WeiXin Remittance Reversal" -> {
                    "微信汇款冲正"
                }
                "PCT-Confirmation" -> {
                    "PCT-汇入确认"
                }
                "PCT-Credit Transaction" -> {
                    "PCT-汇入"
                }
                "Fee-Deposit Fee" -> {
                    "Fee-存入费"
                }
                "Fee-Membership Fee" -> {
                    "Fee-会员费"
                }
                "Fee-Refund Fee" -> {
                    "Fee-退款费"
                }
                "Fee-Remittance fee" -> {
                    "Fee-汇款费"
                }
                "Fee-Annual Fee" -> {
                    "Fee-年费"
                }
                "Debit Adjustment-Processing Fee" -> {
                    "扣帐调整-行政费"
                }
                "Debit Adjustment-FX Adj" -> {
                    "扣帐调整-汇差调整"
                }
                "Fee-Change Card Fee" -> {
                    "Fee-换卡费"
                }
                "Debit Adjustment-Debit Adj" -> {
                    "扣帐调整-扣账"
                }
                "Debit Adjustment-Bal Transfer to" -> {
                    "扣帐调整-余额转账"
                }
                "Debit Adjustment-Refund" -> {
                    "扣帐调整-退款"
                }
                "Credit Adjustment-Deposit Fee Reversal" -> {
                    "记账调整-存入费退回"
                }
                "Credit Adjustment-Membership Fee Reversal" -> {
                    "记账调整-会员费退回"
                }
                "Credit Adjustment-Refund Fee Reversal" -> {
                    "记账调整-退款费退回"
                }
                "Credit Adjustment-Remittance Fee Reversal" -> {
                    "记账调整-汇款费退回"
                }
                "Credit Adjustment-Activation Fee Reversal" -> {
                    "记账调整-激活费退回"
                }
                "Credit Adjustment-Processing Fee Reversal" -> {
                    "记账调整-行政费退回"
                }
                "Credit Adjustment-FX Adj" -> {
                    "记账调整-汇差调整"
                }
                "Credit Adjustment-Credit Adj" -> {
                    "记账调整-记账"
                }
                "Credit Adjustment-Bal Transfer from" -> {
                    "记账调整-余额转账"
                }
                "Credit Adjustment-Deposit" -> {
                    "记账调整-存款"
                }
                "Transfer In" -> {
                    "转入"
                }
                "Transfer Out" -> {
                    "转出"
                }
                "Deposit-PayNow" -> {
                    "存入-PayNow"
                }
                "Deposit-UnionPay" -> {
                    "存入-银联"
                }
                "Deposit-VISA" -> {
                    "存入-VISA"
                }
                "Deposit-Mastercard" -> {
                    "存入-Mastercard"
                }
                else -> {
                    // Also covers any English label added above without a matching case here,
                    // which would then show "other" in non-English languages.
                    getString(R.string.other)
                }
            }
            // language type 4 shows the English name
            binding.tvTransType.text = if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) en else cn
        }
    }
}
