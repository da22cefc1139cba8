/*
 * Shows a paged, date-filtered list of wallet transactions with pull-to-refresh and load-more. Two
 * labels hold the chosen range as yyyy-MM-dd strings, and picking a date updates the matching
 * label and starts a refresh. A refresh empties the view model's shared transaction list, resets
 * the page token and asks for the first page; load-more asks for the page named by the last token
 * received. The adapter binds that same list directly, and the view model's next-page-token
 * observer ends both loading animations, redraws the rows and toggles the empty view.
 */
package com.wallet.speedpay.module.main.wallet.trans_record

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseFragment
import com.wallet.speedpay.databinding.FragmentWalletTransRecordBinding
import com.wallet.speedpay.databinding.ItemWalletTradeRecordBinding
import com.wallet.speedpay.module.main.wallet.WalletViewModel
import com.wallet.speedpay.module.main.wallet.entity.resp.Transaction
import com.wallet.speedpay.module.unionpay.transfer.UnionTransDetailActivity
import com.wallet.speedpay.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class WalletTransRecordFragment : BaseFragment() {
    lateinit var binding: FragmentWalletTransRecordBinding
    /**
     * Built with its constructor here; its mTransactionList is the very list handed to the adapter
     * as models, so rows change only when that list changes and the adapter is notified.
     */
    private var mVM = WalletViewModel()
    /**
     * An empty string asks for the first page; otherwise it holds the token from the latest
     * response.
     */
    private var nextPageToken = ""

    /**
     * Both ends are set by initShowTime before init starts the first refresh, and are later
     * replaced by picker choices.
     */
    private var startChooseTime: String? = null
    private var endChooseTime: String? = null

    val TIME_STYLE = "yyyy-MM-dd"
    /**
     * Written by the label click handlers before the picker opens; the picker callback and
     * getSelectDate read it to decide which end of the range a chosen date belongs to.
     */
    private lateinit var type: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletTransRecordBinding.inflate(inflater)
        init()
        return binding.root
    }

    fun init() {
        initView()
        initShowTime()
        initObservable()
        // Runs the refresh listener, which issues the first query with the default range.
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        binding.tvStartTime.setOnClickListener {
            type = "startTime"
            setTimePicker()
        }
        binding.tvEndTime.setOnClickListener {
            type = "endTime"
            setTimePicker()
        }

        binding.rcRecord.linear().divider {
            setOrientation(DividerOrientation.VERTICAL)
            setDivider(1, true)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<Transaction> { R.layout.item_wallet_trade_record }
            onBind {
                // This local binding is the row's binding and shadows the fragment's binding field
                // inside onBind.
                val binding = getBinding<ItemWalletTradeRecordBinding>()
                //设置logo
                binding.ivTag.setImageResource(
                    if (getModel<Transaction>().amount > 0) R.mipmap.icon_wallet_01_trans_record_usdt else R.mipmap.icon_transfer
                )
                //设置金额
                val amountValue = "${if (getModel<Transaction>().amount > 0) "+" else "-"}${
                    abs(getModel<Transaction>().amount).toString()
                } ${getModel<Transaction>().asset}"
                // The sign comes from amount > 0 and the digits from abs, so an amount of -12 with
                // asset USDT gives a minus sign, 12 and USDT after a space; an amount of zero
                // counts as outgoing and gets the minus sign and the transfer icon.
                binding.tvTradeAmount.text = amountValue
                //交易时间
                binding.tvTradeTime.text = TimeUtils.ISOTimeToFormat(getModel<Transaction>().createdAt)
                //交易状态
                binding.tvTradeStatus.text = when (getModel<Transaction>().status) {
                    "pending" -> {
                        // Only pending, void and declined get a label; any other status sets the
                        // text to empty.
                        getString(R.string.wallet_01_wallet_record_trans_status)
                    }

                    "void" -> {
                        getString(R.string.wallet_01_wallet_record_trans_status_void)
                    }

                    "declined" -> {
                        getString(R.string.wallet_01_wallet_record_trans_status_declined)
                    }

                    else -> ""
                }

                //交易类型
                when (getModel<Transaction>().intent) {
                    "injection" -> {
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type4)
                    }

                    "fee" -> {
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type1)
                    }

                    "transfer" -> {
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type2)
                    }

                    "payout" -> {
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type5)
                    }

                    "exchange" -> {
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type3)
                    }

                    "topup" -> {
                        // topup reuses the label shown for transfer, and any unlisted intent falls
                        // back to the generic other string.
                        binding.tvTradeType.text =
                            getString(R.string.wallet_01_wallet_record_trans_list_type2)
                    }

                    else -> {
                        binding.tvTradeType.text = getString(R.string.other)
                    }

                }
            }
            // Clicks are handled on each row's root view and choose the detail screen by intent.
            onClick(R.id.root) {
                if (getModel<Transaction>().intent == "payout"){
                    // A payout opens its detail screen with only intentId; other intents pass the
                    // whole Transaction.
                    startActivityWidthObject(activity,UnionTransDetailActivity::class.java,getModel<Transaction>().intentId)
                    val json =  Gson().toJson(getModel<Transaction>())
                    println(json)
                }else{
                    startActivityWidthObject(activity,WalletTransDetailActivity::class.java,
                        getModel<Transaction>())
                }
            }
        }.models = mVM.mTransactionList

        // Load-more is re-enabled here because the token observer turns it off at the last page;
        // the list is emptied and redrawn before the token is reset so page one replaces the old
        // rows.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setEnableLoadMore(true)
            mVM.mTransactionList.clear()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            nextPageToken = ""
            queryTransRecord()
        }.setOnLoadMoreListener {
            // Uses the stored nextPageToken to ask for the page after the last one received.
            queryTransRecord()
        }
    }

    private fun initShowTime() {
        val sdf = SimpleDateFormat(TIME_STYLE)
        // The default range runs from the same day one month back up to today.
        startChooseTime = sdf.format(initStartTime().time)
        endChooseTime = sdf.format(initEndTime().time)
        binding.tvStartTime.text = startChooseTime
        binding.tvEndTime.text = endChooseTime
    }

    /**
     * Formats the chosen date with the same pattern, writes it to the end named by type, then
     * refreshes so every change re-queries from the first page.
     */
    private val onTimeSelectListener = OnTimeSelectListener { date, _ ->
        val time = TimeUtils.getDateStr(date, TIME_STYLE)
        when (type) {
            "startTime" -> {
                startChooseTime = time
                binding.tvStartTime.text = startChooseTime
            }

            "endTime" -> {
                endChooseTime = time
                binding.tvEndTime.text = endChooseTime
            }
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 显示时间选择器
     */
    private fun setTimePicker() {
        // The picker opens on the date currently stored for the end being edited.
        val selectedDate = getSelectDate(type)
        // The picker range runs from three years ago up to now.
        val earliestDate = getStartTime()
        // The latest selectable date is today.
        val latestDate = initEndTime()
        //时间选择器
        TimePickerBuilder(activity, onTimeSelectListener)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //只显示年月日
            .setSubmitText(getString(R.string.sure)) //确定按钮文字
            .setCancelText(getString(R.string.cancel)) //取消按钮文字
            .setTitleText(getString(R.string.choose_date)) //标题
            .setSubCalSize(14) //确定和取消文字大小
            .setTitleSize(16) //标题文字大小
            .setDate(selectedDate) //默认选中日期
            .setRangDate(earliestDate, latestDate) //起始终点时间
            .setSubmitColor(resources.getColor(R.color.main_color)) //确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.font_5d6164)) //取消按钮文字颜色
            .setContentTextSize(18) //滚轮文字大小
            .isDialog(false) //默认false 是否显示为对话框样式
            .build().show()
    }

    /**
     * Parses the stored string for the requested end; if parsing throws ParseException the trace
     * is printed and the current time is returned, so the picker opens on today.
     */
    private fun getSelectDate(type: String?): Calendar {
        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat(TIME_STYLE)
        var date: Date? = null
        date = try {
            if ("endTime" == type) {
                sdf.parse(endChooseTime)
            } else {
                sdf.parse(startChooseTime)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        if (date != null) {
            now.time = date
        }
        return now
    }

    private fun initEndTime(): Calendar {
        val endDate = Calendar.getInstance()
        //系统当前时间
        endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] =
            endDate[Calendar.DAY_OF_MONTH]
        // Setting year, month and day to their own current values leaves the calendar at the
        // present moment, time of day included.
        return endDate
    }

    private fun initStartTime(): Calendar {
        //系统前一月份 的今天
        val startDate = Calendar.getInstance()
        // Calendar is lenient by default, so in January month -1 rolls back to December of the
        // year before, and on the 31st of a month whose previous month is shorter the day
        // overflows forward into the current month.
        startDate[startDate[Calendar.YEAR], startDate[Calendar.MONTH] - 1] =
            startDate[Calendar.DAY_OF_MONTH]
        return startDate
    }

    private fun getStartTime(): Calendar {
        //系统前三年的今天
        val startDate = Calendar.getInstance()
        // Three years back on the same day; on 29 February the lenient calendar moves to 1 March
        // of that earlier non-leap year.
        startDate[startDate[Calendar.YEAR] - 3, startDate[Calendar.MONTH]] =
            startDate[Calendar.DAY_OF_MONTH]
        return startDate
    }

    private fun initObservable() {
        // Error messages from the view model are shown in a single-button dialog.
        mVM.errorMsg.observe(viewLifecycleOwner) {
            showOneBtnCustomDialog(it)
        }

        // Treated as the completion signal for both refresh and load-more: an empty token means no
        // further pages, so load-more stays off until the next refresh turns it back on.
        mVM.nextPageToken.observe(
            viewLifecycleOwner
        ) {
            if (TextUtils.isEmpty(it)) {
                nextPageToken = ""
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                nextPageToken = it
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            // The empty view shows only when the shared list has no rows after the latest
            // response.
            if (mVM.mTransactionList.size == 0) {
                binding.llNotView.visibility = View.VISIBLE
            } else {
                binding.llNotView.visibility = View.GONE
            }
        }
    }

    private fun queryTransRecord() {
        // The start is widened to 00:00:00 and the end to 23:59:59, so both chosen days are
        // included in full before conversion to ISO 8601 timestamps.
        val isoStart = TimeUtils.getISO8601Timestamp(TimeUtils.getDate("$startChooseTime 00:00:00", ""))
        val isoEnd = TimeUtils.getISO8601Timestamp(TimeUtils.getDate("$endChooseTime 23:59:59", ""))
        val params = HashMap<String, Any>()
        params["date_range_from"] = isoStart
        params["date_range_to"] = isoEnd
        params["page_token"] = nextPageToken
        // The page size goes into the request map as the string "20", not a number.
        params["page_size"] = "20"
        mVM.accountTransaction(params)
    }
}
