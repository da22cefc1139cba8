/*
 * Shows a deposit QR code and address for one coin on one blockchain network, starting from the
 * coin and chain passed in the launching intent. On create it wires the click handlers, subscribes
 * to the view model's live data and asks for the supported chains, then requests the exchange
 * rate, config and deposit address for the current chain. When the address arrives, it draws the
 * QR code and address into both the visible layout and a second screenShot layout, and enables the
 * save button. Saving asks for write-storage permission, captures the screenShot layout as a
 * bitmap and writes it to public storage.
 */
package com.wallet.speedpay.module.main.wallet.recharge

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityWalletErcodeBinding
import com.wallet.speedpay.databinding.ItemChainsBinding
import com.wallet.speedpay.module.main.wallet.WalletViewModel
import com.wallet.speedpay.module.main.wallet.entity.resp.BlockCahinsResp
import com.wallet.speedpay.module.main.wallet.entity.resp.DigiDepoistAddressResp
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.FileUtils
import com.wallet.speedpay.util.QRCodeUtil

class WalletRechageQrcodeActivity : BaseActivity() {

    lateinit var binding: ActivityWalletErcodeBinding

    private var mVM: WalletViewModel = WalletViewModel()
    /**
     * Overwritten in onCreate by the intent's name; it picks the icon, rate key, minimum fee and
     * chain filter, and any value other than "USDT" is treated as USDC.
     */
    private var coinType = "USDT"
    /**
     * Placeholder token in the string resources that is replaced with coinType.
     */
    private val replaceBiType = "BITYPE"
    /**
     * Stays empty until the supported-chains response arrives, so opening the chain dialog before
     * then lists nothing.
     */
    private var blockCahinsRespList = listOf<BlockCahinsResp>()
    private lateinit var choosedBlockCahinsResp: BlockCahinsResp
    /**
     * A new dialog is built on every click of the chain chooser.
     */
    private lateinit var commonDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "fromData" extra must hold a BlockCahinsResp; if it is missing, the cast to a
        // non-null type throws.
        choosedBlockCahinsResp =
            intent.getSerializableExtra("fromData") as BlockCahinsResp
        coinType = choosedBlockCahinsResp.name

        binding = ActivityWalletErcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvChoosedChain.text = choosedBlockCahinsResp.chain
        binding.tvChooseBiType.text = coinType
        init()
        // False keeps the chain from the intent and requests at once; the chain list is still
        // empty here, so true would select nothing.
        chooseUsdtUsdc(false)
    }


    private fun init() {
        // Stays disabled until a deposit address response arrives.
        binding.tvSureSubmit.isEnabled = false
        binding.ivCopy.setOnClickListener {
            val clipData = ClipData.newPlainText(
                "Label",
                binding.tvQrcodeAddress.text.toString()
            )

            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)

            Toast.makeText(
                this@WalletRechageQrcodeActivity,
                getString(R.string.copy_success),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.tvSureSubmit.setOnClickListener {
            getWritePermission()
        }

        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.chooseChain.setOnClickListener {
            commonDialog = DialogUtil.showBottom(this@WalletRechageQrcodeActivity, R.layout.dialog_chains)
            val linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
            linearRoot.removeAllViews()
            blockCahinsRespList.forEach {
                val view =
                    layoutInflater.inflate(R.layout.item_chains, linearRoot, false)
                // Only chains whose name equals the current coin are shown; items for other coins
                // are inflated but never added.
                if(coinType != it.name)
                    return@forEach
                linearRoot.addView(view)
                val itemChainsBinding = ItemChainsBinding.bind(view)
                itemChainsBinding.tvName.text = it.name
                itemChainsBinding.tvDesc.text = it.showChain
                view.tag = it
                // The tag carries the chain, so a click makes it the selection, closes the dialog
                // and refetches rate, config and address for it.
                view.setOnClickListener { tagView: View? ->
                    choosedBlockCahinsResp = tagView!!.tag as BlockCahinsResp
                    binding.tvChoosedChain.text = choosedBlockCahinsResp.chain
                    commonDialog.dismiss()
                    changeChainRequest()
                }
            }
        }
        initObservable()
        mVM.getSupportedBlockchains()
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.blockCahinsRespList.observe(this) {
            blockCahinsRespList = it
        }

        mVM.getGetDigiDepoistAddressResp.observe(this) {
            // A response with null addresses leaves the save button disabled.
            if(it.addresses == null)
                return@observe
            // Only entries matching both the selected chain and coin are drawn; if several match,
            // the last one wins, and if none match the button is still enabled with whatever was
            // shown before.
            it.addresses.forEach { depoistAddressResp ->
                if(depoistAddressResp.chain == choosedBlockCahinsResp.chain && depoistAddressResp.asset == coinType){
                    fillInfo(depoistAddressResp)
                }
            }
            binding.tvSureSubmit.isEnabled = true
        }
        mVM.utglRateResp.observe(this){
            try {
                if(coinType == "USDT"){
                    val rateDouble: Double =
                        1 / it.rates["USDT"]!!
                    binding.tvChangeInto.text = "1 USDT≈"  + java.lang.String.format("%.1f", rateDouble) + " HKD"
                }else{
                    val rateDouble: Double =
                        1 / it.rates["USDC"]!!
                    binding.tvChangeInto.text = "1 USDC≈"  + java.lang.String.format("%.1f", rateDouble) + " HKD"
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        mVM.myConfigResp.observe(this){
            var minString = ""
            // The template's "{rate}" gets the application's wallet rate, "%s" gets the coin's
            // minimum top-up fee from config, and BITYPE gets the coin name.
            var explainString = getString(R.string.wallet_01_rechage_usdc_usdt_explain)
            explainString = explainString.replace("{rate}",
                MyApplication.getInstance().walletRate.toString(),false
            )
            if(coinType == "USDT"){
                minString = it.wallet_conf.topup_fee_usdt_min
            }else {
                minString = it.wallet_conf.topup_fee_usdc_min
            }
            binding.tvExplain.text = explainString.replace("%s", minString,false).replace(replaceBiType,coinType,false)
            var errcodeTips1 = getString(R.string.wallet_01_rechage_usdc_usdt_tips_detail)
            var min = ""
            // Both branches give "5", so the tip shows the same minimum for either coin.
            if (coinType == "USDT") {
                min = "5"
            } else {
                min = "5"
            }

            binding.tvErcodeTips.text = errcodeTips1.replace("%s", min,false)
                .replace(replaceBiType,coinType,false)
            // The screenShot copy mirrors the tip so that the saved image carries it.
            binding.screenShot.tvErcodeTips1.text = binding.tvErcodeTips.text
        }
    }

    private fun digiDepoistAddress() {
        val params: HashMap<String, Any> = HashMap()
        params["asset"] = coinType
        // The server's "network" parameter takes the chain; "asset" takes the coin.
        params["network"] = choosedBlockCahinsResp.chain
        mVM.digiDepoistAddress(params)
    }

    private fun fillInfo(digiDepoistAddressResp: DigiDepoistAddressResp){
        binding.tvQrcodeHolder.visibility = View.INVISIBLE

        val resources = this.resources
        // The coin icon is embedded in the 500-pixel QR code at 0.15 of its size.
        val icon: Bitmap = BitmapFactory.decodeResource(
            resources, if (coinType == "USDT") R.mipmap.icon_usdt else  R.mipmap.icon_usdc
        )
        // 生成二维码，指定图标
        val qrCodeBitmap: Bitmap = QRCodeUtil.createQRCodeBitmap(
            digiDepoistAddressResp.address, 500,
            icon, 0.15f
        )
        binding.ivQrcode.setImageBitmap(qrCodeBitmap)
        binding.tvQrcodeAddress.text = digiDepoistAddressResp.address
        binding.tvChooseBiType.text = coinType

        // The same bitmap and text fill the screenShot layout, which is what the save button
        // captures.
        binding.screenShot.ivQrcode1.setImageBitmap(qrCodeBitmap)
        binding.screenShot.tvQrcodeAddress1.text = digiDepoistAddressResp.address
        binding.screenShot.tvChoosedChain1.text = choosedBlockCahinsResp.name +"-"+choosedBlockCahinsResp.chain
        binding.screenShot.tvChooseBiType1.text = coinType
        binding.screenShot.ivChooseBiType1.setImageResource(
            if(coinType == "USDT")R.mipmap.icon_usdt else  R.mipmap.icon_usdc
        )
    }

    /**
     * Three independent requests; their results come back only through the observers in
     * initObservable.
     */
    private fun changeChainRequest(){
        mVM.utglRate()
        mVM.getConfig()
        digiDepoistAddress()
    }

    private fun chooseUsdtUsdc(chooseFirstChain : Boolean){
        binding.tvChooseBiType.text = coinType
        binding.ivChooseBiType.setImageResource(
            if(coinType == "USDT")R.mipmap.icon_usdt else  R.mipmap.icon_usdc
        )
        // With true, the first chain in the list whose name equals coinType becomes the selection
        // and triggers the requests; if none matches, nothing is requested.
        if(chooseFirstChain){
            blockCahinsRespList.forEach {
                if(coinType != it.name)
                    return@forEach
                choosedBlockCahinsResp = it
                changeChainRequest()
                binding.tvChoosedChain.text = choosedBlockCahinsResp.chain
                return
            }
            return
        }
        changeChainRequest()
    }

    /**
     * 获取控件的Bitmap
     */
    private fun getViewBitmap(v: View): Bitmap? {
        // Uses the view's drawing cache: it turns caching on and sets a zero background colour for
        // the capture, then puts both settings back on every path.
        v.clearFocus()
        v.isPressed = false //能够根据情况选择是否执行
        val willNotCache = v.willNotCacheDrawing()
        v.setWillNotCacheDrawing(false)
        val color = v.drawingCacheBackgroundColor
        v.drawingCacheBackgroundColor = 0
        // A cache built with a non-zero background colour is dropped so that the rebuild uses the
        // transparent colour.
        if (color != 0) {
            v.destroyDrawingCache()
        }
        v.buildDrawingCache()
        val cacheBitmap = v.drawingCache
        if (cacheBitmap == null) {
            v.setWillNotCacheDrawing(willNotCache)
            v.drawingCacheBackgroundColor = color
            return null
        }
        // A copy is needed because destroyDrawingCache below recycles the cached bitmap.
        val bitmap = Bitmap.createBitmap(cacheBitmap)
        v.destroyDrawingCache()
        v.setWillNotCacheDrawing(willNotCache)
        v.drawingCacheBackgroundColor = color
        return bitmap
    }

    private fun getWritePermission() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // If only some permissions are granted, a toast is shown and nothing is saved.
                    if (!allGranted) {
                        Toast.makeText(applicationContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val root = binding.screenShot.root

                    // A null cache means no image, so the save ends silently.
                    val bitmap = getViewBitmap(root) ?: return
                    // The current time in milliseconds gives each saved image a distinct file
                    // name.
                    FileUtils.fileSaveToPublic(this@WalletRechageQrcodeActivity.baseContext, "brivavex_wallet" + System.currentTimeMillis()+".jpg", bitmap)
                    Toast.makeText(applicationContext, "success", Toast.LENGTH_SHORT).show()
                }

                // A denial does nothing, so the user gets no feedback.
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {

                }
            })
    }
}
