/*
 * Shows a paged list of transaction records for the card passed in the "fromData" extra.
 * Pull-to-refresh clears the list and asks for page 1, and load-more asks for the page in pageNum.
 * Pages come back through the view model's LiveData, are appended to the shared mRecords list that
 * the RecyclerView adapter renders, and also move pageNum forward and switch load-more off. Each
 * row shows a signed amount, a coloured status, and a type label chosen by the language saved in
 * onCreate. Tapping a row opens the detail screen with the card's name and number copied onto the
 * record.
 */
package com.wallet.speedpay.module.unionpay_virtal.record

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.AtyUnionpayVirtalTransRecordBinding
import com.wallet.speedpay.databinding.ItemUnionpayVirtalTradeRecordBinding
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransRecordResp
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates

class UnionpayVirtalTransRecordActivity : BaseActivity() {

    lateinit var binding: AtyUnionpayVirtalTransRecordBinding

    /**
     * Constructed directly rather than obtained from a ViewModelProvider, so it is a plain object
     * owned by this activity instance and is recreated with it.
     */
    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * This same list instance is set as the adapter's models, so it must be changed in place
     * (clear/addAll) and followed by notifyDataSetChanged, never reassigned.
     */
    lateinit var mRecords: ArrayList<UnionPayVirtalCommonTransRecordResp.RecordsDTO>
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and becomes current + 1 after
     * each non-empty page.
     */
    private var pageNum: Int = 1
    /**
     * Read once in onCreate; rows show the English label only when this equals LANGUAGE_EN, and
     * any other value shows the Chinese label.
     */
    internal var savedLanguageType by Delegates.notNull<Int>()
        private set
    lateinit var mCardBean: CardBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyUnionpayVirtalTransRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        // The cast throws if the extra is absent or not a CardBean, so this screen needs it from
        // its caller.
        mCardBean = intent.getSerializableExtra("fromData") as CardBean
        // Must exist before initView, which hands this instance to the adapter.
        mRecords = ArrayList<UnionPayVirtalCommonTransRecordResp.RecordsDTO>()
        initView()
        initObservable()
        // Called last so the listeners from initView and the observers from initObservable are
        // already in place when the first load starts.
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.rcRecord.linear().divider {
            setOrientation(DividerOrientation.VERTICAL)
            setDivider(1, true)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<UnionPayVirtalCommonTransRecordResp.RecordsDTO>(R.layout.item_unionpay_virtal_trade_record)
            onBind {
                // "C" gives "+", "D" gives "-", and any other flag leaves no sign; e.g. flag "C",
                // amount 12.5, currency "USD" shows "+12.5USD" with no space.
                val flag = getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().debitOrCreditFlag
                var prefix = ""
                if ("C" == flag) {
                    prefix = "+"
                } else if ("D" == flag) {
                    prefix = "-"
                }
                getBinding<ItemUnionpayVirtalTradeRecordBinding>().tvTradeAmount.setText(
                    (prefix
                            + getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().transAmount + getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().transCurAbbr)
                )
                // Every "T" in the date string is replaced by a space, turning an ISO-style
                // timestamp into a readable one.
                getBinding<ItemUnionpayVirtalTradeRecordBinding>().tvTradeTime.setText(getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().date.replace("T", " "))

                // Status codes outside P, S and F fall back to the generic "other" string.
                getBinding<ItemUnionpayVirtalTradeRecordBinding>().tvTradeStatus.setText(
                    when (getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().transState) {
                        //P處理中  S成功  F失败
                        "P" -> getString(R.string.union_pay_virtual_trade_status_processing)
                        "S" -> getString(R.string.union_pay_virtual_trade_status_success)
                        "F" -> getString(R.string.union_pay_virtual_trade_status_fail)
                        else -> getString(R.string.other)
                    }
                )
                // Only failed records ("F") are red; processing, success and unknown states all
                // use the same grey.
                getBinding<ItemUnionpayVirtalTradeRecordBinding>().tvTradeStatus.setTextColor(
                    if (getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().transState == "F") Color.RED else Color.parseColor(
                        "#8b9297"
                    )
                )
                // transaction type code -> English label
                val typeEn = when (getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>().transType) {
                    "2201_0101", "2201_1104" -> "Purchase Reversal"
                    "2201_0102" -> "Purchase Cancellation"
                    "2201_0103" -> "Refund"
                    "1204_0401", "1201_0101", "1201_0103", "1203_0301", "1203_0302" -> "Purchase"
                    "1201_0102" -> "Purchase Cancel Reversal"
                    "1202_0203" -> "Pre-auth Completion"
                    "1202_0204" -> "Pre-auth Completion Advice"
                    "2202_0203" -> "Pre-auth Completion Reversal"
                    "2202_0204" -> "Pre-auth Completion Cancel"
                    "2203_0301" -> "PCT-Confirmation"
                    "2203_0302", "2203_0303", "2203_0304", "2203_0305", "2203_0306", "2203_0307",
                    "2203_0308", "2203_0309", "2203_0310", "2203_0311", "2203_0312", "2203_0313",
                    "2203_0314", "2203_0315" -> "PCT-Credit Transaction"
                    "2500_2414" -> "WeiXin Remittance Reversal"
                    "2300_2301" -> "Transfer In"
                    "1300_1301" -> "Transfer Out"
                    "1400_1401" -> "Fund Return"
                    "1500_1501" -> "Mes Remittance"
                    "1500_1514" -> "WeiXin Remittance"
                    "2400_2402" -> "Deposit-PayNow"
                    "2400_2404" -> "Deposit-UnionPay"
                    "2400_2409" -> "Deposit-VISA"
                    "2400_2410" -> "Deposit-Mastercard"
                    "1100_1101" -> "Fee-Deposit Fee"
                    "1100_1102" -> "Fee-Membership Fee"
                    "1100_1103" -> "Fee-Refund Fee"
                    "1100_1104" -> "Fee-Remittance fee"
                    "1100_1105" -> "Fee-Annual Fee"
                    "1100_1106" -> "Debit Adjustment-Processing Fee"
                    "1100_1107" -> "Debit Adjustment-FX Adj"
                    "1100_1108" -> "Fee-Change Card Fee"
                    "1100_1210" -> "Debit Adjustment-Debit Adj"
                    "1100_1311" -> "Debit Adjustment-Bal Transfer to"
                    "1100_1412" -> "Debit Adjustment-Refund"
                    "2100_2101" -> "Credit Adjustment-Deposit Fee Reversal"
                    "2100_2102" -> "Credit Adjustment-Membership Fee Reversal"
                    "2100_2103" -> "Credit Adjustment-Refund Fee Reversal"
                    "2100_2104" -> "Credit Adjustment-Remittance Fee Reversal"
                    "2100_2105" -> "Credit Adjustment-Activation Fee Reversal"
                    "2100_2106" -> "Credit Adjustment-Processing Fee Reversal"
                    "2100_2107" -> "Credit Adjustment-FX Adj"
                    "2100_2210" -> "Credit Adjustment-Credit Adj"
                    "2100_2311" -> "Credit Adjustment-Bal Transfer from"
                    "2100_2412" -> "Credit Adjustment-Deposit"
                    else -> getString(R.string.other)
                }
                // English label -> Chinese label
                val typeCn = when (typeEn) {
                    "PCT-Credit Transaction" -> "PCT-汇入"
                    "Pre-auth Completion Reversal" -> "消费冲正"
                    "Transfer Out" -> "转出"
                    "Refund" -> "退款"
                    "PCT-Confirmation" -> "PCT-汇入确认"
                    "Mes Remittance" -> "银联汇款"
                    "Deposit-Mastercard" -> "存入-Mastercard"
                    "Credit Adjustment-Processing Fee Reversal" -> "记账调整-行政费退回"
                    "Purchase Cancel Reversal" -> "消费撤销冲正"
                    "Credit Adjustment-Remittance Fee Reversal" -> "记账调整-汇款费退回"
                    "WeiXin Remittance Reversal" -> "微信汇款冲正"
                    "Credit Adjustment-Credit Adj" -> "记账调整-记账"
                    "Pre-auth Completion" -> "预授权完成消费"
                    "Purchase Cancellation" -> "消费撤销"
                    "Credit Adjustment-FX Adj" -> "记账调整-汇差调整"
                    "Credit Adjustment-Activation Fee Reversal" -> "记账调整-激活费退回"
                    "Fee-Remittance fee" -> "Fee-汇款费"
                    "Fund Return" -> "资金退回"
                    "Deposit-UnionPay" -> "存入-银联"
                    "Debit Adjustment-Debit Adj" -> "扣帐调整-扣账"
                    "Transfer In" -> "转入"
                    "Fee-Membership Fee" -> "Fee-会员费"
                    "Pre-auth Completion Advice" -> "预授权完成消费"
                    "Debit Adjustment-Processing Fee" -> "扣帐调整-行政费"
                    "Pre-auth Completion Cancel" -> "消费撤销"
                    "Fee-Change Card Fee" -> "Fee-换卡费"
                    "Credit Adjustment-Refund Fee Reversal" -> "记账调整-退款费退回"
                    "Credit Adjustment-Deposit" -> "记账调整-存款"
                    "Debit Adjustment-Bal Transfer to" -> "扣帐调整-余额转账"
                    "Deposit-VISA" -> "存入-VISA"
                    "WeiXin Remittance" -> "微信汇款"
                    "Fee-Refund Fee" -> "Fee-退款费"
                    "Credit Adjustment-Deposit Fee Reversal" -> "记账调整-存入费退回"
                    "Credit Adjustment-Bal Transfer from" -> "记账调整-余额转账"
                    "Purchase Reversal" -> "消费冲正"
                    "Fee-Annual Fee" -> "Fee-年费"
                    "Debit Adjustment-FX Adj" -> "扣帐调整-汇差调整"
                    "Purchase" -> "消费"
                    "Debit Adjustment-Refund" -> "扣帐调整-退款"
                    "Fee-Deposit Fee" -> "Fee-存入费"
                    "Credit Adjustment-Membership Fee Reversal" -> "记账调整-会员费退回"
                    "Deposit-PayNow" -> "存入-PayNow"
                    else -> getString(R.string.other)
                }
                // The Chinese label is looked up by the English label, not by the code, so a new
                // type code needs an entry in the first mapping and a matching key in the second;
                // a code missing from the first mapping shows the "other" string in both
                // languages. Several codes share one label, and some different English labels
                // share one Chinese label.
                getBinding<ItemUnionpayVirtalTradeRecordBinding>().tvTradeType.setText(
                    if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) typeEn else typeCn
                )
            }
            // Handles clicks on the item view whose id is root.
            onClick(R.id.root)
            {
                val model = getModel<UnionPayVirtalCommonTransRecordResp.RecordsDTO>()
                // Writes the card name and number onto the record object in mRecords itself, so
                // the detail screen gets them with the record and they stay on that list item.
                model._card_name = mCardBean.card_name
                model._card_no = mCardBean.card_no
                startActivityWidthObject(
                    this@UnionpayVirtalTransRecordActivity,
                    UnionPayVirtalTransDetailActivity::class.java,
                    model
                )
            }
        }.models = mRecords
        //支持下拉刷新，上拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Load-more may have been switched off when the last page or an empty page arrived, so
            // a new refresh switches it back on.
            binding.refreshLayout.setEnableLoadMore(true)
            // Clearing and notifying before the request removes old rows at once, so a new first
            // page is not shown after stale ones.
            mRecords.clear()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            pageNum = 1
            queryTransRecord()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests the page in pageNum, which the observer moved forward after the last
            // non-empty page.
            queryTransRecord()
        }
    }

    private fun initObservable() {
        // Errors only open a dialog; this observer does not finish the refresh or load-more
        // indicators.
        mVM.errorMsg.observe(
            this,
            Observer<String>() { errorMsg -> showOneBtnCustomDialog(errorMsg) })
        mVM.commonTransListResp.observe(this, Observer<UnionPayVirtalCommonTransRecordResp>() {
            // An empty or null page switches off load-more and leaves pageNum and the list
            // unchanged.
            if (it.records == null || it.records.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                mRecords.addAll(it.records)
                // E.g. a response with current 3 sets pageNum to 4 for the next load-more.
                pageNum = it.current + 1
            }
            // Reaching the last page (e.g. current 5 of pages 5) also stops load-more, even when
            // that page had records.
            if (it.current == it.pages) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // Both indicators are finished whatever started the request, since the observer does
            // not know whether it was a refresh or a load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Needed because records were added to the list the adapter already holds.
            binding.rcRecord.adapter?.notifyDataSetChanged()
            // Shows the empty-state view only when no record has been loaded since the last
            // refresh.
            if (mRecords.size == 0) {
                binding.llNotView.setVisibility(View.VISIBLE)
            } else {
                binding.llNotView.setVisibility(View.GONE)
            }
        })
    }

    private fun queryTransRecord() {

        val map = HashMap<String, Any>()
        map["card_name"] = mCardBean.card_name
        map["card_no"] = mCardBean.card_no
        map["page_num"] = pageNum
        // Fixed page size; the pages count in the response, used for the last-page check, depends
        // on it.
        map["page_size"] = 20
        // The result comes back through commonTransListResp or errorMsg, which initObservable
        // observes.
        mVM.common_trans_list(map)
    }
}
