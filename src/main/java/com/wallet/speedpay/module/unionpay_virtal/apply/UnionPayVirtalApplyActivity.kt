/*
 * Shows the fee for a virtual card application, then the service agreement, then hands off to the
 * info and payment screen. onCreate reads two required string extras, wires the views and
 * observers, loads the agreement page into the web view and requests the fee using the referral
 * code. When the fee arrives, the next-step button is enabled. Tapping it swaps the fee panel for
 * the agreement. Tapping the acknowledge button starts UnionPayVirtalApplyInfoPayAty and finishes
 * this screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.apply

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalApplyBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel

class UnionPayVirtalApplyActivity : BaseActivity() {

    lateinit var binding: ActivityUnionpayVirtalApplyBinding
    private var mVM = UnionPayVirtalViewModel()

    lateinit var request: String
    lateinit var referrCode: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are asserted non-null, so starting this activity without either one throws
        // here.
        request = intent.getStringExtra("request")!!
        referrCode = intent.getStringExtra("referrCode")!!
        initView()
        initObservable()
        setAgreementView()


        val params = HashMap<String, Any>().apply {
            // The referral code is sent under the key "referrer", and the reply comes back through
            // apcardApplyFee.
            put("referrer", referrCode)
        }
        mVM.apply_fee_get(params)

    }

    private fun initView() {
        // This stays disabled until the fee observer fills in the fee, so the agreement step
        // cannot be reached before a fee is shown.
        binding.tvNextStep.isEnabled = false
        setStatusBarHeight(binding.titleBar.llStatusBar)

        // post runs the block after layout, when width and height are measured; before that they
        // would be 0 and the gradient would have no length.
        binding.tvCardLogo.post {
            // 创建渐变
            val gradient = LinearGradient(
                0f, 0f,
                binding.tvCardLogo.width.toFloat(), binding.tvCardLogo.height.toFloat(),
                intArrayOf(Color.parseColor("#D0A638"), Color.parseColor("#FFEAB4"), Color.parseColor("#937528")),
                null,
                Shader.TileMode.CLAMP
            )

            // 应用渐变到TextView
            binding.tvCardLogo.paint.shader = gradient
            binding.tvCardLogo.invalidate()
        }

        // This moves the same screen on to the agreement step instead of opening a new one, and
        // clears the title.
        binding.tvNextStep.setOnClickListener {
            binding.linearFee.visibility = View.GONE
            binding.wvAgreement.visibility = View.VISIBLE
            binding.tvKnow.visibility = View.VISIBLE
            binding.titleBar.setTitle("")
        }


    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }

        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.apcardApplyFee.observe(this) {
            // A non-empty description wins. Otherwise the text is built from card_apply_fee and
            // currency, for example 10 and USD give "10 USD". A missing key prints as null.
            var description = it["description"] as String?
            if (description.isNullOrEmpty()) {
                binding.tvFee.text = "${it["card_apply_fee"]} ${it["currency"]}"
            } else {
                binding.tvFee.text = description
            }
            binding.tvNextStep.isEnabled = true

        }
    }




    @SuppressLint("SetJavaScriptEnabled")
    private fun setAgreementView() {
        val webSettings = binding.wvAgreement.settings
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.textZoom = 100
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true

        binding.wvAgreement.loadUrl(getString(R.string.brivavex_su_fu_bao_service_url))

        binding.tvKnow.setOnClickListener {

            var intent = Intent(this,UnionPayVirtalApplyInfoPayAty::class.java)
            // Only request is forwarded. finish removes this screen, so pressing back from the
            // next one skips it.
            intent.putExtra("request", request)

            startActivity(intent)
            finish()


        }

    }

}
