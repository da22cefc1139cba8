/*
 * Shows the wallet screen: the HKD balance, the recent transaction list, and entry points for
 * transfer, recharge and the full record list. Every piece of data comes from the view model
 * through LiveData observers that are registered during view creation. User actions only trigger
 * view model requests, and the observers react to the results. A wallet response either creates
 * the wallet or loads the balance and then auto-refreshes the list. A card-list result decides
 * between the apply-card prompt and the chain picker, and a trade-time result opens the transfer
 * chooser. Every dialog is stored in the single commonDialog field, which each show call
 * overwrites.
 */
package com.wallet.speedpay.module.main.wallet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.api.response.GetConfigResponse
import com.wallet.speedpay.base.BaseFragment
import com.wallet.speedpay.databinding.FragmentWalletBinding
import com.wallet.speedpay.databinding.ItemChainsBinding
import com.wallet.speedpay.databinding.ItemWalletTradeRecordBinding
import com.wallet.speedpay.module.alipay.transfer.AlipayTransActivity
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty
import com.wallet.speedpay.module.main.wallet.entity.resp.BlockCahinsResp
import com.wallet.speedpay.module.main.wallet.entity.resp.Transaction
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.main.wallet.recharge.WalletRechageQrcodeActivity
import com.wallet.speedpay.module.main.wallet.trans_record.WalletTransDetailActivity
import com.wallet.speedpay.module.main.wallet.trans_record.WalletTransRecordActivity
import com.wallet.speedpay.module.main.wallet.transfer.WalletTransActivity
import com.wallet.speedpay.module.unionpay.transfer.UnionTransActivity
import com.wallet.speedpay.module.unionpay.transfer.UnionTransDetailActivity
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.KtSputils
import com.wallet.speedpay.util.TimeUtils
import java.io.Serializable
import kotlin.math.abs

class WalletFragment : BaseFragment() {

    /**
     * Inflated in onCreateView before init runs, so every listener and observer below can use it.
     */
    private lateinit var binding: FragmentWalletBinding
    /**
     * Holds the most recently shown dialog, and each dismiss listener reads this field when it is
     * clicked.
     */
    private lateinit var commonDialog: Dialog
    /**
     * Starts false and changes only when the app config is present. A null config leaves the value
     * from the previous call.
     */
    private var isShowUnionpay = false


    /**
     * Built directly with the fragment, so its LiveData and transaction list live as long as this
     * fragment object.
     */
    private var mVM = WalletViewModel()

    /**
     * Filter for the chain picker: only chains whose name equals this value become rows.
     */
    private var coinType = "USDT"
    /**
     * Empty until the blockchain LiveData emits, so a picker opened before that emission has no
     * rows.
     */
    private var blockCahinsRespList: List<BlockCahinsResp> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletBinding.inflate(inflater)
        // init registers listeners and observers before the blockchain request, so its result is
        // not emitted before anyone observes it.
        init()
        mVM.getSupportedBlockchains()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The argument is true only while no wallet response has been stored, that is on the first
        // resume of this view model.
        mVM.getWallet(mVM.myWalletResp.value == null)
    }


    private fun init() {
        binding.llTransfer.setOnClickListener {
            mVM.utgl_trade_time_limit()//获取UTGL交易日期
        }

        binding.llRecharge.setOnClickListener {
            // The default of 0L makes the first-ever click count as more than a day. The cast
            // throws if the stored value is not a Long.
            var timeStamp = KtSputils.getParam(
                mContext, KtSputils.UTGL_DIALOG_TIME,
                0L
            ) as Long
            // 距上次提示超过一天才再次弹出提示框
            if(System.currentTimeMillis()-timeStamp > 1000*60*60*24)
            {
                showUsdtCenterDialog()
                // The time is saved when the notice is shown, not when it is confirmed. On this
                // path the card list is requested only after OK is tapped.
                KtSputils.setParam(
                    mContext,
                    KtSputils.UTGL_DIALOG_TIME,
                    System.currentTimeMillis()
                )
            }else{
                // Example: the notice was last shown 10 hours ago, so 36,000,000 ms is under the
                // 86,400,000 ms limit and the card list is requested at once.
                mVM.getCardList()
            }
        }

        binding.tvRefresh.setOnClickListener {
            // Passes true regardless of whether a wallet response is already stored.
            mVM.getWallet(true)
        }

        binding.rcRecord.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<Transaction> { R.layout.item_wallet_trade_record }
            // Binds each Transaction row. The icon and the sign both depend only on amount > 0, so
            // a zero amount is shown as outgoing with "-".
            onBind {
                val model: Transaction = this.model as Transaction
                val binding: ItemWalletTradeRecordBinding = this.getBinding()
                binding.ivTag.setImageResource(
                    if (model.amount > 0) {
                        R.mipmap.icon_wallet_01_trans_record_usdt
                    } else {
                        R.mipmap.icon_transfer
                    }
                )
                // Example: amount -12.5 with asset USDT gives "12.5" here and "-12.5 USDT" below.
                val transferAmount = abs(model.amount).toString()

                val tag = if (model.amount > 0) {
                    "+"
                } else {
                    "-"
                }
                binding.tvTradeAmount.text =
                    "$tag$transferAmount ${model.asset}"//金额取绝对值后没有正负号，需单独拼接
                binding.tvTradeTime.text = TimeUtils.ISOTimeToFormat(model.createdAt)
                // Any status other than the three listed leaves the status text blank.
                binding.tvTradeStatus.text = when (model.status) {
                    "pending" -> {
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
                // topup and transfer share one label, and any unlisted intent falls back to the
                // generic "other" string.
                when (model.intent) {
                    "topup", "transfer" -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.wallet_01_wallet_record_trans_list_type2)
                    }
                    "exchange" -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.wallet_01_wallet_record_trans_list_type3)
                    }
                    "injection" -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.wallet_01_wallet_record_trans_list_type4)
                    }
                    "payout" -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.wallet_01_wallet_record_trans_list_type5)
                    }
                    "fee" -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.wallet_01_wallet_record_trans_list_type1)
                    }
                    else -> {
                        binding.tvTradeType.text =
                            mContext.getString(R.string.other)
                    }
                }
            }
            onClick(R.id.root) {
                val transaction: Transaction = this.model as Transaction
                // Payout rows open the union detail with only intentId. Every other intent passes
                // the whole Transaction. The cast throws if the model is not Serializable.
                if (transaction.intent == "payout") {
                    startActivityWidthObject(
                        this@WalletFragment.activity, UnionTransDetailActivity::class.java,
                        transaction.intentId
                    )
                }else{
                    startActivityWidthObject(
                        this@WalletFragment.activity, WalletTransDetailActivity::class.java,
                        this.model as Serializable
                    )
                }

            }
        }

        binding.tvMoreRecord.setOnClickListener {
            // Opens the full record screen with no payload.
            startActivityWidthObject(activity, WalletTransRecordActivity::class.java, null)
        }

        // Only pull-to-refresh is enabled. Load-more is off, so the list shows just what one
        // request returns.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        // Clears the rows and notifies the adapter before the request, so stale rows disappear at
        // once. The new rows are drawn by the nextPageToken observer.
        binding.refreshLayout.setOnRefreshListener {
            val params = HashMap<String, Any>()
            mVM.mTransactionList.clear()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            mVM.accountTransaction(params)
        }
        initObservable()

    }

    private fun showUsdtCenterDialog() {
        // The card list, and with it the chain picker, is requested only after OK is tapped.
        commonDialog = DialogUtil.showCenter(requireContext(), R.layout.dialog_usdt_center)
        commonDialog.findViewById<View>(R.id.ok).setOnClickListener {
            commonDialog.dismiss()
            mVM.getCardList()
        }


    }
    private fun showUsdcCenterDialog() {
        commonDialog = DialogUtil.showCenter(requireContext(), R.layout.dialog_usdc_center)
        commonDialog.findViewById<View>(R.id.ok).setOnClickListener {
            commonDialog.dismiss()
            mVM.getCardList()
        }
    }

    /**
     * 是否可以交易
     */
    private fun showChooseRecharge(trade_time_limit: String, can_trade: Boolean) {
        val walletConfigResp: GetConfigResponse? =
            MyApplication.getInstance().mGetConfigResponse
        walletConfigResp?.also {
            isShowUnionpay =
                walletConfigResp.module_show_conf.isIs_utgl_union_pay_show
        }
        // With union pay hidden there is no chooser: the plain transfer screen opens, and the
        // trade-time arguments go unused.
        if (!isShowUnionpay) {
            startActivityWidthObject(activity, WalletTransActivity::class.java, null)
            return

        }
        commonDialog = DialogUtil.showBottom(requireContext(), R.layout.dialog_recharge_choose)
        commonDialog.findViewById<View>(R.id.close).setOnClickListener {
            commonDialog.dismiss()
        }
        commonDialog.findViewById<View>(R.id.ll_white_gold).setOnClickListener {
            startActivityWidthObject(activity, WalletTransActivity::class.java, null)
            commonDialog.dismiss()
        }

        commonDialog.findViewById<View>(R.id.ll_unionpay).setOnClickListener {
            startActivityWidthObject(activity, UnionTransActivity::class.java, null)
            commonDialog.dismiss()
        }

        // can_trade shows exactly one of the enabled and disabled union-pay rows. Both time labels
        // are filled below, so whichever row is visible carries the text.
        commonDialog.findViewById<View>(R.id.ll_unionpay).visibility =
            if (can_trade) View.VISIBLE else View.GONE
        commonDialog.findViewById<View>(R.id.ll_unionpay_disable).visibility =
            if (can_trade) View.GONE else View.VISIBLE

        val tradeTimeStr = getString(R.string.wallet_union_trans_detail_trade_time)
        val tradeTimeText = "$tradeTimeStr : $trade_time_limit"
        commonDialog.findViewById<TextView>(R.id.tv_union_trade_time_enable).text = tradeTimeText
        commonDialog.findViewById<TextView>(R.id.tv_union_trade_time_disable).text = tradeTimeText

        // The Alipay row is always clickable, whatever can_trade is.
        commonDialog.findViewById<View>(R.id.ll_alipay).setOnClickListener {
            startActivityWidthObject(activity, AlipayTransActivity::class.java, null)
            commonDialog.dismiss()
        }
    }


    private fun showNoUTGLCenterDialog() {
        // Shown when no card in the list qualifies. OK leads to the card application screen.
        commonDialog = DialogUtil.showCenter(requireContext(), R.layout.dialog_no_utgl_center)
        commonDialog.findViewById<View>(R.id.ok).setOnClickListener {
            jumpToApplyCard()
            commonDialog.dismiss()
        }
    }

    private fun jumpToApplyCard() {
        startActivity(
            Intent(activity, CommonCardApplyAty::class.java)
        )
    }


    private fun initObservable() {
        mVM.isShowProgress.observe(viewLifecycleOwner, Observer {
            showProgressDialog(it)
        })

        mVM.errorMsg.observe(viewLifecycleOwner, Observer {
            showOneBtnCustomDialog(it)
        })

        mVM.blockCahinsRespList.observe(viewLifecycleOwner, Observer {
            this.blockCahinsRespList = it
        })

        // A null wallet means none exists yet, so one is created; its createWalletResp observer
        // then loads the balance. Otherwise the rate is stored app-wide, the balance loads, and
        // autoRefresh runs the refresh listener to load transactions.
        mVM.myWalletResp.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                // 用户钱包不存在，创建钱包
                mVM.createWallet()
            } else {
                MyApplication.getInstance().walletRate = it.rate
                mVM.walletbalance(false)
                binding.refreshLayout.autoRefresh()
            }
        })

        mVM.createWalletResp.observe(viewLifecycleOwner, Observer {
            mVM.walletbalance(false)
        })

        mVM.walletBalanceResp.observe(viewLifecycleOwner, Observer {
            fillWallet(it)
        })

        mVM.cardList.observe(viewLifecycleOwner, Observer {
            // 没有信用卡时提示去申请
            if (!it.any { cardBean -> cardBean.card_name.contains("信用卡") }) {
                showNoUTGLCenterDialog()
            } else {
                // The chain picker is built from the cached chain list, not from this emission.
                // removeAllViews clears any children the layout already holds before rows are
                // added.
                commonDialog = DialogUtil.showBottom(requireContext(), R.layout.dialog_chains)
                val llRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
                llRoot.removeAllViews()
                // Only chains whose name equals coinType ("USDT") become rows. Each row's tag holds
                // its chain so the click opens the QR screen for that chain.
                for (blockCahins in blockCahinsRespList) {
                    // Inflated without attaching, so views for chains that do not match are simply
                    // discarded. Example: names "USDT", "USDT", "BTC" give two rows.
                    val itemView = layoutInflater.inflate(R.layout.item_chains, llRoot, false)

                    if (coinType == blockCahins.name) {
                        llRoot.addView(itemView)
                        val itemBinding = ItemChainsBinding.bind(itemView)
                        itemBinding.tvName.text = blockCahins.name
                        itemBinding.tvDesc.text = blockCahins.showChain
                        itemView.tag = blockCahins
                        itemView.setOnClickListener {
                            commonDialog.dismiss()
                            startActivityWidthObject(
                                this@WalletFragment.activity,
                                WalletRechageQrcodeActivity::class.java, itemView.tag as BlockCahinsResp
                            )
                        }
                    }
                }
            }
        })


        // This emission is the signal that mTransactionList has changed. An empty list shows the
        // placeholder, and INVISIBLE keeps its layout space. Finishing the refresh here stops the
        // spinner that was started by pull or by autoRefresh.
        mVM.nextPageToken.observe(viewLifecycleOwner, Observer {
            val isShow = mVM.mTransactionList.isNotEmpty()
            if (isShow) {
                binding.llNotView.visibility = View.INVISIBLE
            } else {
                binding.llNotView.visibility = View.VISIBLE
            }
            binding.rcRecord.setModels(mVM.mTransactionList)
            binding.refreshLayout.finishRefresh()
        })

        mVM.utgl_trade_time_limit_resp.observe(viewLifecycleOwner, Observer {
            // Both casts throw if the key is missing or holds another type.
            val tradeTimeLimit = it["trade_time_limit"] as String
            val canTrade = it["can_trade"] as Boolean
            showChooseRecharge(tradeTimeLimit, canTrade)
        })
    }


    /**
     * Only an asset named "HKD" updates the balance text. With no such asset the old text stays,
     * and with several the last one wins.
     */
    private fun fillWallet(walletBalanceResp: WalletBalanceResp) {
        walletBalanceResp.balances?.also {
            for (balance in it) {
                balance.assets?.also { assets ->
                    for (balanceAsset in assets) {
                        if ("HKD" == balanceAsset.asset) {
                            binding.tvWalletBalance.text =
                                balanceAsset.balance
                        }
                    }
                }
            }
        }
    }


}
