/*
 * Shows the application progress of a UnionPay virtual card and offers the next step for its
 * current status. Cards at status 4 or higher go straight to the detail screen. Otherwise each
 * onResume reloads the card list, takes the fresh copy of this card, and then queries KYC
 * progress. The KYC result redraws the screen from the refreshed card status, and button taps
 * start view-model calls whose results open a web page or finish the screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.apply

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalStatusBinding
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.detail.UnionPayVirtalCardDetailActivity
import com.wallet.speedpay.module.webview.AgreementLoadActivity

/**
 *  Describe：云闪付虚拟卡申请 状态页面
 */
class UnionPayVirtalStatusActivity : BaseActivity() {

    lateinit var binding: ActivityUnionpayVirtalStatusBinding
    var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()

    private lateinit var mCardBean: CardBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "fromData" extra must hold a CardBean, because the cast throws if it is missing or
        // of another type.
        mCardBean = intent.getSerializableExtra("fromData") as CardBean
        // The return comes before initView and initObservable, so a redirected card never
        // registers observers or renders.
        if (mCardBean.status >= 4) {
            // 已激活及之后的状态直接进入卡详情
            startActivityWidthObject(this@UnionPayVirtalStatusActivity, UnionPayVirtalCardDetailActivity::class.java, mCardBean)
            finish()
            return
        }

        initView()
        initObservable()
    }

    override fun onResume() {
        super.onResume()

        // Runs on first show and again after returning from the KYC, PIN or activation web pages,
        // so the status shown follows the server.
        mVM.myCardList()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)

        // Adds a space after each group of four digits that does not end the string, so
        // "6212345678901234" becomes "6212 3456 7890 1234" with no trailing space, and 19 digits
        // end in "1234 567".
        binding.tvCardNo.text = mCardBean.card_no.replace(("\\d{4}(?!$)").toRegex(), "$0 ")
        // The view has no width or height until layout, so the gradient is built in a posted block
        // once the real size is known.
        binding.tvCardNo.post {
            val shader = LinearGradient(
                0f, 0f, binding.tvCardNo.width.toFloat(), binding.tvCardNo.height.toFloat(),
                intArrayOf(Color.parseColor("#D0A638"), Color.parseColor("#FFEAB4"), Color.parseColor("#937528")), null, Shader.TileMode.CLAMP
            )
            binding.tvCardNo.paint.shader = shader
            // Setting the shader on the paint does not redraw by itself, so invalidate forces the
            // gradient to show.
            binding.tvCardNo.invalidate()
        }


        resetView()
    }

    /**
     * Called before every render so that a button or reject reason shown for an earlier state is
     * hidden again.
     */
    private fun resetView() {
        binding.tvNextStep.setVisibility(View.GONE)
        binding.linearRejectReason.setVisibility(View.GONE)
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this@UnionPayVirtalStatusActivity) {
            showProgressDialog(it)
        }

        mVM.errorMsg.observe(this@UnionPayVirtalStatusActivity) {
            showOneBtnCustomDialog(it)
        }

        mVM.cardList.observe(this@UnionPayVirtalStatusActivity) {
            // Matches on card_no and keeps the old mCardBean when no card matches, yet the KYC
            // query below still runs.
            for (bean in it) {
                if (bean.card_no.equals(mCardBean.card_no)) {
                    System.out.println(mCardBean.status)
                    mCardBean = bean
                    System.out.println(mCardBean.status)
                    break
                }
            }

            // Querying only after the card refresh means the status switch below reads the updated
            // status, not the one from the intent.
            mVM.kyc_progress_query(HashMap<String, Any>())
        }

        mVM.kycQueryResp.observe(this@UnionPayVirtalStatusActivity) { resp ->
            resetView()

            // Each branch sets its own status text and click listener, and setOnClickListener
            // replaces any listener left from an earlier render.
            when (mCardBean.status) {
                1 -> {
                    // Both liveness flags must equal 1 to move past the liveness step into the KYC
                    // status cases, and any other value shows the liveness button in the else
                    // branch.
                    if (resp.liveness_can_close_page == 1 && resp.liveness_can_apply_kyc == 1) {

                        // A null or empty kyc_status is treated like "N", so the KYC not-started
                        // text and the operate2 button are shown.
                        if (resp.kyc_status == "N" || resp.kyc_status.isNullOrEmpty()) {
                            // 未开始 - 进行kyc
                            binding.tvStatus.setText(if (resp.kyc_status == "N" || resp.kyc_status.isNullOrEmpty()) getString(R.string.union_pay_virtual_kyc_status_operate3) else getString(R.string.union_pay_virtual_kyc_status_operate4))
                            binding.tvNextStep.setVisibility(View.VISIBLE)
                            binding.tvNextStep.setText(if (resp.kyc_status == "N" || resp.kyc_status.isNullOrEmpty()) getString(R.string.union_pay_virtual_kyc_status_operate2) else getString(R.string.union_pay_virtual_kyc_status_operate5))
                            binding.tvNextStep.setOnClickListener {
                                // 跳转KYC页面
                                startActivityWidthObject(this@UnionPayVirtalStatusActivity, UnionPayVirtalKycActivity::class.java, resp)
                            }
                        } else if (resp.kyc_status == "B") {
                            // 不通过 - 进行kyc
                            binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate4))
                            binding.tvNextStep.setVisibility(View.VISIBLE)
                            binding.tvNextStep.setText(getString(R.string.union_pay_virtual_kyc_status_operate5))
                            binding.tvNextStep.setOnClickListener {
                                // 跳转KYC页面
                                startActivityWidthObject(this@UnionPayVirtalStatusActivity, UnionPayVirtalKycActivity::class.java, resp)
                            }
                        } else if (resp.kyc_status == "S") {
                            // KYC 审核中
                            binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate6))
                        } else if (resp.kyc_status == "R") {
                            // KYC 拒绝
                            binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate7))
                            binding.linearRejectReason.setVisibility(View.VISIBLE)
                            binding.tvRejectReason.setText(resp.kyc_reason)
                        } else if (resp.kyc_status == "Y") {
                            // KYC 成功
                            binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate8))
                            binding.tvNextStep.setVisibility(View.VISIBLE)
                            binding.tvNextStep.setText(getString(R.string.union_pay_virtual_kyc_status_operate2))
                            // Reloading the card list starts the refresh-then-query chain again,
                            // so a status changed on the server redraws this screen.
                            binding.tvNextStep.setOnClickListener {
                                mVM.myCardList()
                            }
                        } else {
                            // Any kyc_status other than N, B, S, R, Y or empty falls through to
                            // this fixed text.
                            binding.tvStatus.setText("请联系客服")
                        }
                    } else {
                        // 进行KYC
                        binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate1))
                        binding.tvNextStep.setVisibility(View.VISIBLE)
                        binding.tvNextStep.setText(getString(R.string.union_pay_virtual_kyc_status_operate2))
                        binding.tvNextStep.setOnClickListener {
                            // The liveness web page needs both camera and microphone, and the URL
                            // is requested only when all are granted.
                            XXPermissions.with(this@UnionPayVirtalStatusActivity)
                                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        if (all) {
                                            // The result arrives in getH5urlData, which opens the
                                            // web page.
                                            mVM.get_h5url(HashMap<String, Any>())
                                        } else {
                                            showToast("请授予全部所需权限")
                                        }
                                    }

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        // After the library's default handling, the user also sees
                                        // a permission-failed toast.
                                        super.onDenied(permissions, never)
                                        showToast(getString(R.string.permission_get_failed))
                                    }
                                })
                        }
                    }
                }

                2 -> {
                    // 设置PIN码
                    binding.tvStatus.setText(getString(R.string.union_pay_virtual_kyc_status_operate9))
                    binding.tvNextStep.setVisibility(View.VISIBLE)
                    binding.tvNextStep.setText(getString(R.string.union_pay_virtual_kyc_status_operate10))
                    binding.tvNextStep.setOnClickListener {
                        val param = HashMap<String, Any>()
                        param.put("card_name", mCardBean.card_name)
                        param.put("card_no", mCardBean.card_no)
                        // operation_type 1 goes to get_atm_pin_h5url with the card's name and
                        // number, and the returned URL opens in kycGetAtmPinResp.
                        param.put("operation_type", 1)
                        mVM.get_atm_pin_h5url(param)
                    }
                }

                3 -> {
                    // 开卡激活
                    binding.tvStatus.setText(getString(R.string.union_pay_virtual_card_status3))
                    binding.tvNextStep.setVisibility(View.VISIBLE)
                    binding.tvNextStep.setText(getString(R.string.go_activation))
                    binding.tvNextStep.setOnClickListener {
                        val param = HashMap<String, Any>()
                        param.put("card_name", mCardBean.card_name)
                        param.put("card_no", mCardBean.card_no)
                        // On success apcardActiveResp shows a toast and closes this screen.
                        mVM.apcard_active(param)
                    }
                }

                // Statuses 4 to 6 appear here only when a refresh moved the card into them,
                // because onCreate already redirected such cards, and these states show text with
                // no button.
                4 -> {
                    // 已激活
                    binding.tvStatus.setText(getString(R.string.had_activation))
                }

                5 -> {
                    // 开卡失败
                    binding.tvStatus.setText(getString(R.string.had_failure))
                }

                6 -> {
                    // 已挂失
                    binding.tvStatus.setText(getString(R.string.have_report_the_loss_of))
                }
                
                else -> {
                    // Unknown statuses clear the text, and the next-step button stays hidden from
                    // resetView.
                    binding.tvStatus.setText("")
                }
            }
        }

        mVM.getH5urlData.observe(this@UnionPayVirtalStatusActivity) {
            // 打开webView - 进行KYC
            val intent = Intent(this@UnionPayVirtalStatusActivity, AgreementLoadActivity::class.java)
            // The safe call puts a null URL in the extra when the response itself is null.
            intent.putExtra("url", it?.redirectUrl)
            intent.putExtra("title", "")
            startActivity(intent)
        }

        mVM.kycGetAtmPinResp.observe(this@UnionPayVirtalStatusActivity) {
            // 设置PIN码
            val intent = Intent(this@UnionPayVirtalStatusActivity, AgreementLoadActivity::class.java)
            // Unlike the H5 URL observer, this one reads url without a null check on the response.
            intent.putExtra("url", it.url)
            intent.putExtra("title", "")
            startActivity(intent)
        }

        mVM.apcardActiveResp.observe(this@UnionPayVirtalStatusActivity) {
            // 激活成功
            showToast("激活成功")
            // Closing this screen returns to the previous screen instead of redrawing a status
            // page.
            finish()
        }
    }
}
