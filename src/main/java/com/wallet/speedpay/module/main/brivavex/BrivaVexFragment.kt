/*
 * Drives a home screen that lists card services and exchange rates, and sends each service tap to
 * the right card screen. A tap on the product list sets currentProductPostion, which then steers
 * each later step: a login check, a card-list check, a bottom dialog to pick a card, and an
 * activity chosen by card name and status. Cards whose name contains "银联卡" take a detour: a detail
 * request through mUnionPayVirtalViewModel, whose result observer reads currentProductPostion
 * again and passes mCardBean and the account overview to the next screen through MyApplication
 * fields. EventBus login and card-update events, and every resume while logged in, refetch the
 * card list, and a delayed call in onResume asks the chat SDK for unread messages.
 */
package com.wallet.speedpay.module.main.brivavex

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.meiqia.core.MQManager
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseFragment
import com.wallet.speedpay.component.choose_trade_card_dialog.ChooseTradeCardAdapter
import com.wallet.speedpay.component.choose_trade_card_dialog.ChooseTradeCardDialog
import com.wallet.speedpay.databinding.FragmentBrivavexBinding
import com.wallet.speedpay.databinding.ItemUnionpayVirtalChooseTransTypeBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.account.JumpLoginUtil
import com.wallet.speedpay.module.account.login.LoginActivity
import com.wallet.speedpay.module.card.card_apply.CommonCardApplyAty
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent
import com.wallet.speedpay.module.event_bus.LoginEvent
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.main.main.MainVM
import com.wallet.speedpay.module.main.message.MessageActivity
import com.wallet.speedpay.module.trade.recharge.RechargeActivity
import com.wallet.speedpay.module.trade.trade_record.TradeRecordActivity
import com.wallet.speedpay.module.trade.transfer.TransferActivity
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.module.unionpay_virtal.payaddress.UnionPayVirtalAddressListActivity
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeActivity
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeCard2CardActivity
import com.wallet.speedpay.module.unionpay_virtal.record.UnionpayVirtalTransRecordActivity
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeAty
import com.wallet.speedpay.module.white_gold_credit_card.trans_record.CreditCardTransRecordAty
import com.wallet.speedpay.module.white_gold_credit_card.transfer_one.WhiteGoldTransferOneActivity
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.JsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrivaVexFragment : BaseFragment() {
    lateinit var viewModel: BrivaVexViewModel
    var productAdapter: BrivaVexProductAdapter? = null
    lateinit var binding: FragmentBrivavexBinding
    var rateAdapter: RateAdapter? = null
    lateinit var mainVM: MainVM
    /**
     * Built on the first showBottomDialog call and reused afterwards, always together with
     * chooseTradeCardAdapter.
     */
    var chooseTradeCardDialog: ChooseTradeCardDialog? = null
    var chooseTradeCardAdapter: ChooseTradeCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the two @Subscribe handlers
        // stay live for the whole fragment lifetime, including while its view is gone.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Index of the last tapped product. The starting 999 matches no branch in handleProduct,
     * clickBottomAdapter or the apcard detail observer, so nothing is routed until an item is
     * tapped. By the screens the branches open, 0 leads to recharge, 1 to transfer, 2 to records
     * and 3 to card apply.
     */
    var currentProductPostion = 999

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrivavexBinding.inflate(inflater)
        // initView runs before initViewModel but only installs listeners and layout managers, so
        // the viewModel used by the retry click is assigned before onCreateView returns.
        initView()
        initViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The card list and message count are refreshed on every resume, so returning from a card
        // or message screen shows current data. Guests skip both requests.
        if (AccountInfoManager.getInstance().isLogin()) {
            mainVM.queryMsgCount()
            viewModel.getCardList()
        }
        //延时2000毫秒调用获取未读信息接口
        binding.ivChat.postDelayed(
            {
                //获取美洽未读消息数量
                val mqManager = MQManager.getInstance(activity)
                mqManager.getUnreadMessages(UnreadMessagesCallback(this))
            }, 2000
        )
    }

    /**
     * A single list instance shared with chooseTradeCardAdapter. showBottomDialog clears and
     * refills it instead of replacing it, so the adapter that was built once keeps seeing current
     * data.
     */
    val cardList: MutableList<CardBean> = ArrayList()
    fun initViewModel() {
        // Both observed view models come from this fragment's ViewModelProvider. Every observer
        // uses viewLifecycleOwner, so it detaches when the view is destroyed and is added again on
        // the next onCreateView.
        mainVM = ViewModelProvider(this).get(MainVM::class.java)
        mainVM.msgCount.observe(viewLifecycleOwner) {
            setBadge(it)
        }
        viewModel = ViewModelProvider(this).get(BrivaVexViewModel::class.java)
        viewModel.productList.observe(viewLifecycleOwner) {
            setProductList(it)
        }
        viewModel.rateList.observe(viewLifecycleOwner) {
            queryRateSuccess(it)
        }
        // Products and rates are requested once per view creation. Their results arrive through
        // the observers above.
        viewModel.getPrductList(requireActivity())
        viewModel.queryRate()
        mUnionPayVirtalViewModel.isShowProgress.observe(viewLifecycleOwner) {
            showProgressDialog(it)
        }
        mUnionPayVirtalViewModel.errorMsg.observe(viewLifecycleOwner) {
            showOneBtnCustomDialog(it)
        }
        // Fires after apcardDetail and branches on the product tapped before the card was chosen.
        // For example, tapping product 1 and then picking a card whose name contains "银联卡" opens
        // the transfer-type dialog instead of an activity. Position 3 never reaches here, because
        // judgeIsRequest sends it to card apply first.
        mUnionPayVirtalViewModel.apcardDetailResp.observe(viewLifecycleOwner) {
            // Stored so that showTransTypeDialog can read accountOverview later. It must be
            // assigned before that dialog is shown.
            mApcardDetailResp = it
            if (currentProductPostion == 0) {
                // The card and account overview travel to the next screen through MyApplication
                // fields, so they must be set before the activity starts. The launch itself passes
                // null as its object.
                MyApplication.getInstance().mCardBean = mCardBean
                MyApplication.getInstance().mAccountOverviewBeanList = mApcardDetailResp.accountOverview
                startActivityWidthObject(activity, UnionPayVirtalRechargeActivity::class.java, null)
            } else if (currentProductPostion == 1) {
                showTransTypeDialog()
            } else if (currentProductPostion == 2) {
                startActivityWidthObject(activity, UnionpayVirtalTransRecordActivity::class.java, mCardBean)
            }
        }
    }

    /**
     * Only switches the message icon between two images. The count itself is not displayed.
     */
    fun setBadge(number: Int) {
        if (number > 0) {
            binding.tvGoToMessage.setImageResource(R.mipmap.icon_message_home)
        } else {
            binding.tvGoToMessage.setImageResource(R.mipmap.icon_message_home_normal)
        }
    }

    fun setOnLineServiceBadge(number: Int) {
        //美洽
        if (number > 0) {
            binding.ivChat.setImageResource(R.mipmap.icon_online_service_home)
        } else {
            binding.ivChat.setImageResource(R.mipmap.icon_online_servicev_home_normal)
        }
    }

    fun queryRateSuccess(list: List<RateBean>) {
        // An empty result changes nothing here, so the old adapter stays and llNoteRate keeps its
        // current visibility.
        if (list.isNotEmpty()) {
            // A fresh adapter is built for each non-empty result.
            rateAdapter = RateAdapter(
                activity,
                list
            )
            binding.rcRate.adapter = rateAdapter
            binding.llNoteRate.visibility = View.GONE
        }
    }

    //卡服务列表
    fun setProductList(list: List<BrivaVexProductBean>) {
        // The adapter and its click listener are created on the first emission only. Later
        // emissions just call notifyDataSetChanged on the existing adapter.
        if (productAdapter == null) {
            productAdapter = BrivaVexProductAdapter(
                activity,
                list
            )
            binding.rcProduct.adapter = productAdapter
            productAdapter!!.setOnItemClickListener { _, postion ->
                currentProductPostion = postion
                handleProduct()
            }
        } else {
            productAdapter!!.notifyDataSetChanged()
        }
    }

    fun handleProduct() {
        // Guests are sent to LoginActivity, and currentProductPostion keeps the tapped value. The
        // LoginEvent handler only refetches cards and never calls handleProduct, so nothing opens
        // by itself after login.
        if (!AccountInfoManager.getInstance().isLogin()) {
            startActivity(
                Intent(
                    activity,
                    LoginActivity::class.java
                )
            )
            return
        }
        // Positions 0 to 3 all go through judgeIsRequest, which branches on the position itself.
        // Any other position is ignored.
        when (currentProductPostion) {
            0 -> {
                judgeIsRequest()
            }
            1 -> {
                judgeIsRequest()
            }
            2 -> {
                judgeIsRequest()
            }
            3 -> {
                judgeIsRequest()
            }
        }
    }

    //判断卡情况
    fun judgeIsRequest() {
        // Until a card-list request has succeeded, a tap only starts another fetch and opens
        // nothing.
        if (viewModel.isRequestSuccess.value!!) {
            // When cards exist, position 3 goes straight to card apply and every other position
            // picks a card. When there are none, every position offers the apply dialog.
            if (viewModel.cardList.value!!.size > 0) {
                if (currentProductPostion == 3) {
                    jumpToCardApply()
                } else {
                    showBottomDialog()
                }
            } else {
                showTwoBtnCustomDialog(
                    getString(R.string.not_card_tip),
                    getString(R.string.go_apply)
                ) {
                    jumpToCardApply()
                }
            }
        } else {
            viewModel.getCardList()
        }
    }

    private fun showBottomDialog() {
        // The dialog and adapter are built together once and then reused. The click listener
        // passes the shared cardList, so the clicked position indexes the filtered list, not
        // viewModel.cardList.
        if (chooseTradeCardDialog == null || chooseTradeCardAdapter == null) {
            chooseTradeCardAdapter =
                ChooseTradeCardAdapter(
                    activity,
                    cardList
                )
            chooseTradeCardDialog =
                ChooseTradeCardDialog(
                    activity,
                    chooseTradeCardAdapter
                )
            chooseTradeCardAdapter!!.setOnItemClickListener { _, postion ->
                chooseTradeCardDialog!!.dismiss()
                clickBottomAdapter(cardList, postion)
            }
        }
        val list = ArrayList<CardBean>()
        //银联卡只保留状态为4的，其他卡全部保留
        for (cardBean in viewModel.cardList.value!!) {
            if (!cardBean.card_name.contains("银联卡")) {
                list.add(cardBean)
            } else {
                if (cardBean.status == 4) {
                    list.add(cardBean)
                }
            }
        }
        // The list is refilled in place so the adapter's reference stays valid. The notify call
        // must come before show.
        cardList.clear()
        cardList.addAll(list)
        chooseTradeCardAdapter!!.notifyDataSetChanged()
        chooseTradeCardDialog!!.show()
    }

    fun clickBottomAdapter(list: List<CardBean>, postion: Int) {
        // Cards whose name contains "银联卡" skip the status checks below and go to the detail
        // request. The result observer in initViewModel then decides the next screen. mCardBean
        // must be set before apcardDetail reads it.
        if (list[postion].card_name.contains("银联卡")) {
            mCardBean = list[postion]
            apcardDetail()
            return
        }
        // Other cards are routed by status. Statuses 1 and 2 show the not-activated message, 4 and
        // 5 show their own messages, 3 opens a screen, and any other status does nothing.
        when (list[postion].status) {
            //未激活
            1 -> {
                showOneBtnCustomDialog(getString(R.string.card_not_activation))
            }
            2 -> {
                showOneBtnCustomDialog(getString(R.string.card_not_activation))
            }
            3 -> {
                // Status 3 opens a screen chosen by product position and by whether the name
                // contains "信用卡". Position 3 never reaches this point, so it opens nothing here.
                if (currentProductPostion == 0) {
                    if (list[postion].card_name.contains("信用卡")) {
                        jumpToCreditRecharge(
                            list[postion].card_no,
                            list[postion].card_name,
                            list[postion].card_name_local
                        )
                    } else {
                        // Only the generic recharge screen gets the whole card serialized to JSON.
                        // The other targets get one or more card fields as separate extras.
                        val rechargeCardInfo = JsonUtils.toJson(list[postion])
                        jumpToRecharge(rechargeCardInfo)
                    }
                } else if (currentProductPostion == 1) {
                    if (list[postion].card_name.contains("信用卡")) {
                        jumpToWhiteGoldTransfer(list[postion].card_no)
                    } else {
                        jumpToTransfer(list[postion].card_no)
                    }
                } else if (currentProductPostion == 2) {
                    if (list[postion].card_name.contains("信用卡")) {
                        jumpToUtglTradeRecord(list[postion].card_no)
                    } else {
                        jumpToTradeRecord(list[postion].card_no)
                    }
                }
            }
            4 -> {
                showOneBtnCustomDialog(getString(R.string.card_had_failure))
            }
            //已挂失
            5 -> {
                showOneBtnCustomDialog(getString(R.string.card_had_loss))
            }
        }
    }

    fun jumpToTransfer(cardNo: String) {
        val intent = Intent(activity, TransferActivity::class.java)
        // Extra key names are the contract with the started activity, so renaming one here needs
        // the same change where it is read.
        intent.putExtra("cardNo", cardNo)
        startActivity(intent)
    }

    fun jumpToWhiteGoldTransfer(cardNo: String) {
        startActivityWidthString(activity,WhiteGoldTransferOneActivity::class.java,cardNo)
    }

    fun jumpToCreditRecharge(cardNo: String, cardName: String, cardNameLocal: String) {
        val intent = Intent(activity, CreditCardRechargeAty::class.java)
        intent.putExtra("cardNo", cardNo)
        intent.putExtra("cardName", cardName)
        intent.putExtra("cardNameLocal", cardNameLocal)
        startActivity(intent)
    }

    fun jumpToRecharge(cardInfo: String) {
        val intent = Intent(activity, RechargeActivity::class.java)
        intent.putExtra("cardInfo", cardInfo)
        startActivity(intent)
    }

    fun jumpToCardApply() {
        val intent = Intent(activity, CommonCardApplyAty::class.java)
        startActivity(intent)
    }

    fun jumpToUtglTradeRecord(cardNo: String) {
        val intent = Intent(activity, CreditCardTransRecordAty::class.java)
        intent.putExtra("cardNo", cardNo)
        startActivity(intent)
    }

    fun jumpToTradeRecord(cardNo: String) {
        val intent = Intent(activity, TradeRecordActivity::class.java)
        intent.putExtra("cardNo", cardNo)
        startActivity(intent)
    }

    /**
     * Delivered on the main thread. A successful login refetches the card list for the newly
     * logged-in account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        if (event.isSuccess) {
            viewModel.getCardList()
        }
    }

    /**
     * Any card update event with isUpdate set refreshes the list that showBottomDialog filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardInfoUnpdateEvent) {
        if (event.isUpdate) {
            viewModel.getCardList()
        }
    }

    fun initView() {
        binding.llChat.setOnClickListener {
            // The chat entry first requests the storage permission. What follows the request is up
            // to ChatPermissionCallback, which receives this fragment.
            XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(ChatPermissionCallback(this))
        }
        binding.rcProduct.layoutManager = ProductLayoutManager(activity)
        binding.rcRate.layoutManager = LinearLayoutManager(activity)
        // Retry only re-requests rates. The result comes back through the rateList observer.
        binding.tvRetry.setOnClickListener {
            viewModel!!.queryRate()
        }
        binding.llTvGoToMessage.setOnClickListener {
            // The message screen needs a login, so guests are routed through JumpLoginUtil
            // instead.
            if (!AccountInfoManager.getInstance().isLogin()) {
                JumpLoginUtil().jumpToLogin(activity)
                return@setOnClickListener
            }
            startActivityWidthObject(activity, MessageActivity::class.java, null)
        }
    }

    private lateinit var commonDialog: Dialog
    /**
     * Only called from the apcard detail observer after mApcardDetailResp is assigned, and the
     * item clicks below depend on that assignment.
     */
    private fun showTransTypeDialog() {
        val data = arrayOf(
            mapOf(
                "name" to getString(R.string.union_pay_virtual_trans_type1),
                "imageSrc" to R.mipmap.icon_union_pay_tran_type1
            ),
            mapOf(
                "name" to getString(R.string.union_pay_virtual_trans_type2),
                "imageSrc" to R.mipmap.icon_union_pay_tran_type2
            )
        )
        // A new dialog is created on every call, and it replaces the previous commonDialog
        // reference.
        commonDialog = DialogUtil.showBottom(mContext, R.layout.dialog_unipay_virtal_trans)

        val rootView: LinearLayout = commonDialog.findViewById(R.id.linear_root)
        // Clears any children the layout brings, so only the rows built from data are shown.
        rootView.removeAllViews()

        for (i in data.indices) {
            val itemData = data[i]
            val itemView = layoutInflater.inflate(
                R.layout.item_unionpay_virtal_choose_trans_type,
                rootView,
                false
            )
            rootView.addView(itemView)
            val itemBinding = ItemUnionpayVirtalChooseTransTypeBinding.bind(itemView)
            itemBinding.tvName.text = itemData["name"].toString()
            itemBinding.image.setImageResource(itemData["imageSrc"] as Int)
            // The tag holds the row index, which the click handler maps back to a target. Index 0
            // opens the card-to-card recharge screen and index 1 opens the address list.
            itemView.tag = i
            itemView.setOnClickListener {
                commonDialog.dismiss()
                when (itemView.tag as Int) {
                    0 -> {
                        MyApplication.getInstance().mCardBean = mCardBean
                        MyApplication.getInstance().mAccountOverviewBeanList = mApcardDetailResp.accountOverview
                        startActivityWidthObject(
                            activity,
                            UnionPayVirtalRechargeCard2CardActivity::class.java,
                            null
                        )
                    }
                    1 -> {
                        MyApplication.getInstance().mCardBean = mCardBean
                        MyApplication.getInstance().mAccountOverviewBeanList = mApcardDetailResp.accountOverview
                        startActivityWidthObject(
                            activity,
                            UnionPayVirtalAddressListActivity::class.java,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Created directly, so it is not scoped by this fragment's ViewModelProvider. Its LiveData is
     * observed in initViewModel.
     */
    var mUnionPayVirtalViewModel: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    private lateinit var mApcardDetailResp: ApcardDetailResp
    /**
     * Set in clickBottomAdapter before apcardDetail runs, and read again when the detail result
     * routes to the next screen. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var mCardBean: CardBean
    private fun apcardDetail() {
        // The request is keyed by the selected card's name and number. The response arrives
        // through apcardDetailResp.
        val param = HashMap<String, Any>()
        param["card_name"] = mCardBean.card_name
        param["card_no"] = mCardBean.card_no
        mUnionPayVirtalViewModel.apcard_detail(param)
    }
}
