/*
 * Collects identity details for a UnionPay virtual card KYC application and submits them through
 * UnionPayVirtalViewModel.kyc_add. Nationality, residence country and birth country come from a
 * country list screen whose choice arrives as a LocaCountryEntity over EventBus. chooseCountryType
 * tells the handler which of the three rows to fill. Birthday comes from a date picker, gender
 * from a bottom dialog, and ID photos from ChooseImageDialog uploads through ApplyInfoInputVM.
 * Each input path ends in checkSumbit, which enables the next-step button only when every field is
 * filled and at least one photo URL exists.
 */
package com.wallet.speedpay.module.unionpay_virtal.apply

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalKycBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalLocalCountryListActivity
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycQueryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.country.LocaCountryEntity
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoInputVM
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.TimeUtils
import com.wallet.speedpay.util.choose_image.ChooseImageDialog
import com.wallet.speedpay.util.language.MultiLanguageUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Country, gender and photo rows keep the display text in the view's text and the value sent to
 * the server in the view's tag; submission reads the tags.
 */
class UnionPayVirtalKycActivity : BaseActivity() {

    lateinit var binding: ActivityUnionpayVirtalKycBinding
    /**
     * Handles the final kyc_add submission; its progress, error and success LiveData are observed
     * in initObservable.
     */
    private val mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * Handles storage configuration and image upload; its imageUrl LiveData delivers the uploaded
     * link for whichever side imageType names.
     */
    private val mUploadVM = ApplyInfoInputVM()
    var chooseImageDialog: ChooseImageDialog? = null
    val FRONT_IMAGE = "front_image"//正面
    val BACK_IMAGE = "back_image" //反面
    /**
     * Set just before the image dialog opens, so the upload observer knows whether the returned
     * URL is the front or the back photo.
     */
    var imageType: String? = null//区分正反面
    private var frontImageUrl: String? = null//返回链接
    private var backImageUrl: String? = null//返回链接
    /**
     * Read only when the country event arrives, so it must be set before the country list screen
     * opens.
     */
    private var chooseCountryType = 0 // 0 表示 国籍 ;1 表示住址国籍 2 表示出生地国籍
    private var mLocaCountryEntity: LocaCountryEntity? = null
    private var mKycQueryResp:KycQueryResp ? = null
    /**
     * Stored as a yyyy-MM-dd string; it is shown in tvBirthday and parsed again to seed the
     * picker.
     */
    private var birthday: String? = null
    /**
     * Built on first use and reused, so later opens keep the same listener and range.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Captured once in onCreate; every label choice in this screen compares against this value.
     */
    private var savedLanguageType:Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalKycBinding.inflate(layoutInflater)
        setContentView(binding.root)
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        // Its liveness_transaction_reference is sent as transaction_reference when the form is
        // submitted.
        mKycQueryResp= intent.getSerializableExtra("fromData") as KycQueryResp?
        EventBus.getDefault().register(this)
        initView()
        initObservable()
        // Camera access is requested on entry; if it is denied the screen shows a toast and
        // closes.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {}
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    showToast(getString(R.string.permission_get_failed))
                    finish()
                }
            })
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        // Config is fetched only when the upload view model has no storage service yet, to avoid a
        // second request.
        if (mUploadVM.ossService == null) {
            mUploadVM.getConfig()
        }
        // The dialog hands back a local file path; the upload starts and the dialog closes, and
        // the result arrives later through mUploadVM.imageUrl.
        chooseImageDialog = ChooseImageDialog(this) { path ->
            mUploadVM.putImage(path)
            chooseImageDialog!!.dismiss()
        }
        binding.tvNextStep.setOnClickListener {
            // Keys are the server field names; the three country values and gender come from view
            // tags set by their pickers.
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["transaction_reference"] =mKycQueryResp!!.liveness_transaction_reference
            map["nationality_code"] =binding.tvCountry.tag.toString()//国籍
            map["birthday"] =binding.tvBirthday.text.toString() //出生日期
            map["residence_country"] =binding.tvCountry1.tag.toString() //住址所属国
            map["birth_country_code"] =binding.tvBirthdayCountry.tag.toString() //出生地所属国
            map["gender"] =binding.tvSex.tag.toString() //性别
            map["addr"] =binding.editAdress.text.toString() //地址
            // Front is added before back; a missing side is skipped, so the list holds one or two
            // URLs.
            val file_Url_list = ArrayList<String>()
            if (null != frontImageUrl) {
                file_Url_list.add(frontImageUrl!!)
            }
            if (null != backImageUrl) {
                file_Url_list.add(backImageUrl!!)
            }
            map["file_Url_list"] = file_Url_list
            mVM.kyc_add(map)
        }
        // Each of the three country rows opens the same list screen and differs only in the
        // chooseCountryType it sets first.
        binding.llChooseCountry.setOnClickListener {
            chooseCountryType = 0
            startActivityWidthObject(this, UnionPayVirtalLocalCountryListActivity::class.java, null)
        }
        binding.llChooseCountry1.setOnClickListener {
            chooseCountryType = 1
            startActivityWidthObject(this, UnionPayVirtalLocalCountryListActivity::class.java, null)
        }
        binding.llChooseBirthdayCountry.setOnClickListener {
            chooseCountryType = 2
            startActivityWidthObject(this, UnionPayVirtalLocalCountryListActivity::class.java, null)
        }
        binding.llBirthday.setOnClickListener { setTimePicker() }
        binding.llChooseSex.setOnClickListener { showSexDialog() }
        // Only afterTextChanged matters: the button state is rechecked after every edit, including
        // clearing the address.
        binding.editAdress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSumbit()
            }
        })

        // On a full grant, imageType is set to the front side before the dialog shows, so the
        // upload lands in frontImageUrl.
        binding.ivFrontImage.setOnClickListener {
            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            imageType = FRONT_IMAGE
                            chooseImageDialog!!.show()
                        } else {
                            showToast("请授予全部所需权限")
                        }
                    }
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showToast(getString(R.string.permission_get_failed))
                    }
                })
        }
        // Same flow as the front image, but routes the upload result to backImageUrl.
        binding.ivBackImage.setOnClickListener {
            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            imageType = BACK_IMAGE
                            chooseImageDialog!!.show()
                        } else {
                            showToast("请授予全部所需权限")
                        }
                    }
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showToast(getString(R.string.permission_get_failed))
                    }
                })
        }
        // Shows an explanatory dialog only; it changes no form state.
        binding.linearAddressTip.setOnClickListener {
            showOneBtnCustomDialog(
                getString(R.string.union_pay_virtual_card_kyc_address_tip_content),getString(
                R.string.union_pay_virtual_card_kyc_address_tip_title))
        }
    }

    private fun initObservable() {
        // Both view models drive the same progress and error dialog.
        mUploadVM.isShowProgress.observe(this,{b-> showProgressDialog(b) })
        mUploadVM.errorMsg.observe(this, { s -> showOneBtnCustomDialog(s) })
        // Routes the uploaded URL by imageType; a null imageType matches neither branch, yet
        // checkSumbit still runs.
        mUploadVM.imageUrl.observe(this, { s: String? ->
            if (imageType == FRONT_IMAGE) {
                frontImageUrl = s
                runOnUiThread { Glide.with(this).load(s).into(binding.ivFrontImage) }
                // The back photo slot is revealed only after a front photo has uploaded.
                binding.ivBackImage.visibility = View.VISIBLE
            } else if (imageType == BACK_IMAGE){
                backImageUrl = s
                runOnUiThread { Glide.with(this).load(s).into(binding.ivBackImage) }
            }
            checkSumbit()
        });

        mVM.isShowProgress.observe(this,{b-> showProgressDialog(b) })
        mVM.errorMsg.observe(this, { s -> showOneBtnCustomDialog(s) })
        // Any success response shows a toast and closes the screen; the response body is not read.
        mVM.kycAddResp.observe(this,{d->
            showToast("提交成功")
            finish()
        })



    }

    /*
     * 设置时间选择器
     * */
    private fun setTimePicker() {

        // Recomputed on each open so the picker starts at the currently chosen birthday.
        val calendar: Calendar = getSelectDate()
        if (null == pvTime) {
            // The type flags show only year, month and day, and the selectable range comes from
            // TimeUtils start and end times.
            pvTime = TimePickerBuilder(this, onTimeSelectListener)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.choose_date))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setRangDate(TimeUtils.getStartTime(), TimeUtils.initEndTime())
                .setSubmitColor(resources.getColor(R.color.main_color))
                .setCancelColor(resources.getColor(R.color.font_5d6164))
                .setContentTextSize(18)
                .isDialog(false)
                .build()
        }
        pvTime!!.setDate(calendar)
        pvTime!!.show()

    }

    /**
     * The picked date is formatted as yyyy-MM-dd, which getSelectDate parses again on the next
     * open.
     */
    private val onTimeSelectListener = OnTimeSelectListener { date: Date, v: View ->
         birthday= TimeUtils.getDateStr(date, "yyyy-MM-dd")
        binding.tvBirthday.text =birthday
        checkSumbit()
    }

    /**
     * 获取选中日期
     */
    private fun getSelectDate(): Calendar {
        // Defaults to now; the value stays at now if parsing fails and leaves calendarDate null.
        val cl = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var calendarDate: Date? = null
        try {
            // With no birthday yet the time from TimeUtils.initCurrentTime is used; otherwise, for
            // example, 1990-05-01 opens the picker on that day.
            calendarDate = if (TextUtils.isEmpty(birthday)) TimeUtils.initCurrentTime().time else sdf.parse(birthday)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (calendarDate != null) {
            cl.time = calendarDate
        }
        return cl
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Example: all five text rows and the address filled but no upload finished gives false; once
     * frontImageUrl arrives it turns true. One photo on either side is enough.
     */
    private fun checkSumbit() {
        binding.tvNextStep.isEnabled =
            (!binding.tvCountry.text.isNullOrEmpty()
                    && !binding.tvBirthday.text.isNullOrEmpty()
                    && !binding.tvSex.text.isNullOrEmpty()
                    && !binding.tvCountry1.text.isNullOrEmpty()
                    && !binding.tvBirthdayCountry.text.isNullOrEmpty()
                    && !binding.editAdress.text.isNullOrEmpty()
                    && (null != frontImageUrl || null != backImageUrl))
    }


     @Subscribe
     fun onEventMainThread(data:LocaCountryEntity){
        mLocaCountryEntity = data
        if (chooseCountryType==0){
            binding.tvCountry.text = if (savedLanguageType==MultiLanguageUtil.LANGUAGE_EN) data.en else  if (savedLanguageType==MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) data.zh else data.zh_HK
            binding.tvCountry.tag = data.code
        }else if (chooseCountryType==1){
            binding.tvCountry1.text = if (savedLanguageType==MultiLanguageUtil.LANGUAGE_EN) data.en else  if (savedLanguageType==MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) data.zh else data.zh_HK
            binding.tvCountry1.tag = data.code
        }else if (chooseCountryType==2){
            binding.tvBirthdayCountry.text = if (savedLanguageType==MultiLanguageUtil.LANGUAGE_EN) data.en else  if (savedLanguageType==MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) data.zh else data.zh_HK
            binding.tvBirthdayCountry.tag = data.code
        }
        checkSumbit()
    }

    /*显示选择性别弹框*/
    private fun showSexDialog() {

        // The display name follows the language, but the value is always Male or Female, so the
        // submitted gender does not depend on language.
        val sexs = arrayOf(mapOf(Pair("name",if (savedLanguageType==MultiLanguageUtil.LANGUAGE_EN) "Male" else "男"),Pair("value" ,"Male")), mapOf(Pair("name",if (savedLanguageType==MultiLanguageUtil.LANGUAGE_EN) "Female" else "女"),Pair("value" ,"Female")))
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_unipay_virtal_sex)
        val linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears the container before adding the two rows, so only the freshly built rows are
        // shown.
        linearRoot.removeAllViews()
        for (i in sexs.indices) {
            val itemRootView: View = layoutInflater.inflate(
                R.layout.item_unionpay_use,
                linearRoot,
                false
            )
            linearRoot.addView(itemRootView)
            val itemUnionpayUseBinding = ItemUnionpayUseBinding.bind(itemRootView)
            itemUnionpayUseBinding.tvName.text = sexs[i].getValue("name")
            // The tag holds the whole map so the click handler can read both the label and the
            // value from the tapped row.
            itemRootView.tag = sexs[i]
            itemRootView.setOnClickListener { v ->
                commonDialog.dismiss()
                binding.tvSex.text = (v.tag as Map<String, String>).getValue("name")
                binding.tvSex.tag = (v.tag as Map<String, String>).getValue("value")
                checkSumbit()
            }
        }
    }
    /**
     * This is assigned in showSexDialog before any of its uses.
     */
    private lateinit var commonDialog: Dialog

    /**
     * Forwards results to the image dialog, which receives the camera or gallery result through
     * this call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseImageDialog?.onActivityResult(requestCode, resultCode, data)
    }
}
