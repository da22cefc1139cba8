/*
 * Lets the user pick a card and enter an amount to transfer out of the HKD wallet balance, then
 * opens a confirmation screen. onCreate wires the click handlers, registers the view-model
 * observers and then requests the balance and the card list. The observers fill the balance text
 * and the filtered card list. A text watcher keeps the amount field well formed and re-checks
 * whether the next-step button may be enabled. The next-step button reads the shown card number
 * and amount and passes them on in a TransferSureData.
 */
package com.wallet.speedpay.module.main.wallet.transfer

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityWalletTransferBinding
import com.wallet.speedpay.databinding.ItemWallet01ChooseCardBinding
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.main.wallet.WalletViewModel
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.main.wallet.transfer_sure.WalletTransSureActivity
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.TransferSureData
import com.wallet.speedpay.util.DialogUtil
import kotlin.streams.toList

class WalletTransActivity : BaseActivity() {
    /**
     * Built with its constructor rather than a ViewModelProvider, so it is not kept across
     * configuration changes.
     */
    private val mVM: WalletViewModel = WalletViewModel()


    lateinit var binding: ActivityWalletTransferBinding

    /**
     * Set only when a dialog row is tapped. The card observer shows the first card without setting
     * it, so reading it before a tap throws.
     */
    lateinit var chooseCardBean: CardBean

    /**
     * Stays null until the first card-list emission. The choose-card click handler uses null as
     * its signal to request the list again.
     */
    private var mUtglCardList: List<CardBean>? = null

    /**
     * Raw HKD balance string that the "all money" button copies into the amount field.
     */
    var walletBalance: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.llChooseCard.setOnClickListener {
            // If the list has not arrived yet, the tap only triggers a reload, and the user must
            // tap again.
            if (mUtglCardList == null) {
                mVM.getCardList()
                return@setOnClickListener
            }
            commonDialog = DialogUtil.showBottom(this, R.layout.dialog_wallet_01_choose_card)
            val linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
            // Clears the layout's rows before the list is rebuilt on each opening.
            linearRoot.removeAllViews()
            for (bean in mUtglCardList!!) {
                val childView =
                    layoutInflater.inflate(R.layout.item_wallet_01_choose_card, linearRoot, false)
                linearRoot.addView(childView)
                val itemWallet01ChooseCardBinding = ItemWallet01ChooseCardBinding.bind(childView)
                itemWallet01ChooseCardBinding.tvCardNo.text = bean.getCard_no()
                // The row's view tag carries its card, so the click handler reads it back from the
                // view.
                childView.tag = bean
                childView.setOnClickListener(View.OnClickListener { v ->
                    chooseCardBean = v.tag as CardBean
                    binding.tvCardNo.text = chooseCardBean.card_no
                    commonDialog.dismiss()
                    judgeNextStepIsEnable()
                })
            }
        }
        binding.tvAllMoney.setOnClickListener {
            walletBalance?.let {
                binding.editTransferAmount.setText(it)
            }
        }
        initObservable()
        initView()
        mVM.walletbalance(true)
        mVM.getCardList()
    }

    lateinit var commonDialog: Dialog

    private fun initView() {

        setStatusBarHeight(binding.titleBar.llStatusBar)

        binding.editTransferAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A leading zero may only be followed by a dot. For example, "05" has
                // substring(1,2) of "5", so the text is reset to "0" with the cursor at 1.
                if (s.toString().startsWith("0")) {
                    val trim = s.toString().trim { it <= ' ' }
                    if (trim.length > 1) {
                        val substring = s.toString().substring(1, 2)
                        if (substring != ".") {
                            binding.editTransferAmount.setText(s.subSequence(0, 1))
                            binding.editTransferAmount.setSelection(1) //设置光标
                            return
                        }
                    }
                }
                // A leading dot becomes "0." with the cursor after the dot.
                if (s.toString().startsWith(".")) {
                    binding.editTransferAmount.setText("0.")
                    binding.editTransferAmount.setSelection(2)
                    return
                }
                // Keeps at most two decimals. For "12.345", the dot is at 2 and 5-1-2 = 3 > 2, so
                // the text becomes subSequence(0,5), which is "12.34".
                if (s.toString().contains(".") &&
                    ((s.length - 1) - (s.toString().indexOf(".")) > 2)
                ) {
                    val limited = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    binding.editTransferAmount.setText(limited)
                    binding.editTransferAmount.setSelection(limited.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Also runs for the setText calls above, which re-enter this watcher with the
                // corrected text.
                judgeNextStepIsEnable()
            }
        })

        binding.tvNextStep.setOnClickListener {
            jumpToTransferSure()
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.cardList.observe(this, Observer { cards ->
            mUtglCardList = cards.stream().filter { cardBean -> cardBean.getCard_name().contains("信用卡") }.toList()
            if (mUtglCardList!!.isNotEmpty()) {
                // Fills only the visible card number, which judgeNextStepIsEnable and
                // jumpToTransferSure later read.
                binding.tvCardNo.text = mUtglCardList!![0].card_no
            }
        })
        mVM.walletBalanceResp.observe(this) {
            fillWallet(it)
        }
    }

    private fun fillWallet(walletBalanceResp: WalletBalanceResp) {
        // Scans every balance entry. If several HKD assets exist, the last one seen wins.
        walletBalanceResp.balances?.forEach { itemData ->
            if (itemData.assets != null) {
                for (asset in itemData.assets) {
                    if ("HKD" == asset.asset) {
                        binding.tvWalletBalance.text = "HKD ${asset.balance}"
                        walletBalance = asset.balance
                    }
                }
            }
        }

    }

    private fun judgeNextStepIsEnable() {
        val cardNo = binding.tvCardNo.text.toString()
        val amount = binding.editTransferAmount.text.toString()
        // Checks only that both texts are non-empty, so an amount such as "0." still enables the
        // button.
        binding.tvNextStep.isEnabled =
            (amount.isNotEmpty() && cardNo.isNotEmpty())
    }

    private fun jumpToTransferSure() {
        // The card number comes from the displayed text, not from chooseCardBean.
        val cardNo = binding.tvCardNo.text.toString()
        val amount = binding.editTransferAmount.text.toString()
        val data = TransferSureData(
            "",
            cardNo,
            amount,
            ""
        )
        startActivityWidthObject(this, WalletTransSureActivity::class.java, data)
    }
}
