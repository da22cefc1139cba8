/*
 * Shows a country list fetched through the view model and hands the tapped country to listeners on
 * the default EventBus, then closes. onCreate inflates the layout, reads the language type, builds
 * the list and its observers, and only then starts the country inquiry. The view model's progress,
 * error and result LiveData drive a progress dialog, a one-button dialog and the list rows.
 */
package com.wallet.speedpay.module.unionpay_virtal.common

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayCountryListBinding
import com.wallet.speedpay.databinding.ItemUnipayVirtalCountryBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus

class UnionPayVirtalCountryListActivity:BaseActivity() {
    private var mVM = UnionPayVirtalViewModel()
    /**
     * The notNull delegate throws if this is read before onCreate assigns it. onBind reads it only
     * after rows exist, which is after that assignment.
     */
    private var savedLanguageType by Delegates.notNull<Int>()
    lateinit var binding: ActivityUnionpayCountryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayCountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read once per creation, so a language change while this screen is open does not relabel
        // the rows.
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        initView()
        initObservable()
        // Observers are attached above, before the request starts.
        mVM.country_inquiry()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        initAdapter()
    }

    private fun initAdapter() {
        binding.rcRecord.linear().divider() {

            orientation = DividerOrientation.VERTICAL

            // Gives 10 dp of spacing between rows. The two flags below also draw it before the
            // first row and after the last.
            setDivider(10, true)

            startVisible = true

            endVisible = true

        }.setup {

            addType<KycCountryItemResp> { R.layout.item_unipay_virtal_country }

            onBind {

                // language type 4 shows the English country name, any other the Chinese one
                when(savedLanguageType){
                    MultiLanguageUtil.LANGUAGE_EN ->{
                        getBinding<ItemUnipayVirtalCountryBinding>().tvName.text =
                            getModel<KycCountryItemResp>().countryName
                    }
                    else->{
                        getBinding<ItemUnipayVirtalCountryBinding>().tvName.text =
                            getModel<KycCountryItemResp>().countryNameCN
                    }
                }

            }

            onClick(R.id.root){
                // Posts the tapped KycCountryItemResp itself, so any subscriber for that type
                // receives it before this screen closes.
                EventBus.getDefault().post(getModel<KycCountryItemResp>())
                finish()
            }

        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.countryInquiryResp.observe(this){
            // A null result keeps the current rows. A non-null list replaces them all.
            if (it!=null)binding.rcRecord.setModels(it)
        }
    }

}
