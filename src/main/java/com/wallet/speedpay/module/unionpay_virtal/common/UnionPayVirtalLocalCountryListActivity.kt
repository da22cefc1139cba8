/*
 * Shows a selectable list of countries read from a bundled JSON asset. onCreate stores the app
 * language before building the list, because each row's binding reads it to pick the name field.
 * initAdapter sets up the list, reads the asset through readAssetsFile, parses it with Gson into
 * LocaCountryEntity items and hands them to the list. Tapping a row posts that entity on the
 * default EventBus and closes the screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.common

import android.content.Context
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayCountryListBinding
import com.wallet.speedpay.databinding.ItemUnipayVirtalCountryBinding
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.country.LocaCountryEntity
import com.wallet.speedpay.util.language.MultiLanguageUtil
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.nio.charset.Charset
import kotlin.properties.Delegates

class UnionPayVirtalLocalCountryListActivity: BaseActivity() {

    lateinit var binding: ActivityUnionpayCountryListBinding
    /**
     * The notNull delegate throws if this is read before onCreate assigns it.
     */
    private var savedLanguageType by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayCountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here, so rows keep this language for the life of the screen; it must come
        // before initView because row binding reads it.
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this);
        initView()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)

        initAdapter()
    }

    private fun initAdapter() {
        binding.rcRecord.linear().divider {
            orientation = DividerOrientation.VERTICAL
            // Together with startVisible and endVisible, this puts a gap of 10 before the first
            // row and after the last row as well as between rows.
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<LocaCountryEntity>(R.layout.item_unipay_virtal_country)
            onBind {
                val binding = getBinding<ItemUnipayVirtalCountryBinding>()
                // Show the country name in the saved app language
                if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) {
                    binding.tvName.text = getModel<LocaCountryEntity>().en
                }else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
                    binding.tvName.text = getModel<LocaCountryEntity>().zh
                } else {
                    // Any language type other than English or simplified Chinese falls back to the
                    // zh_HK name.
                    binding.tvName.text = getModel<LocaCountryEntity>().zh_HK
                }
            }
            onClick (R.id.root){
                val model = getModel<LocaCountryEntity>()
                // Whoever subscribes to LocaCountryEntity on the default bus receives the chosen
                // country.
                EventBus.getDefault().post(model)
                finish()
            }
        }
        var countryList = readAssetsFile(
            this@UnionPayVirtalLocalCountryListActivity,
            "country_data.json"
        )

        // The TypeToken keeps the generic List<LocaCountryEntity> type, so Gson builds entity
        // objects rather than generic maps.
        val type = object : TypeToken<List<LocaCountryEntity>>() {}.type
        val countryListEntity: List<LocaCountryEntity> = Gson().fromJson<List<LocaCountryEntity>>(countryList, type)
        binding.rcRecord.setModels(countryListEntity)
    }

    fun readAssetsFile(context: Context, fileName: String?): String? {
        try {
            val stream = context.assets.open(fileName!!)
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            // Bytes are decoded with the platform default charset.
            return String(bs, Charset.defaultCharset())
        } catch (e: IOException) {
            e.printStackTrace()
            // Read failures print the stack trace and return null.
            return null
        }
    }
}
