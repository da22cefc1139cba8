/*
 * Lets the user pick a receiving institution from a list and returns the choice to the caller.
 * onCreate builds the views, then the ViewModel, then reads the transferArea extra and requests
 * the list for that area. That order is needed because initData calls the ViewModel, and the
 * result handler notifies the adapter created in initView. Results are kept in mList, the full
 * sorted set, and copied into showList, which the adapter displays. Search and the side bar work
 * against these two lists, and tapping a row sends the institution code and name back through
 * setResult before finishing.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wallet.speedpay.api.request.QueryBankCodeRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.sidebar.PinyinComparator;
import com.wallet.speedpay.component.sidebar.PinyinUtils;
import com.wallet.speedpay.component.sidebar.SideBar;
import com.wallet.speedpay.databinding.ActivityCollectionOrganizationBinding;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.L;
import com.wallet.speedpay.constants.CodeConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionOrganizationActivity extends BaseActivity {
    ActivityCollectionOrganizationBinding binding;

    private PinyinComparator pinyinComparator;
    LinearLayoutManager manager;

    CollectionOrganizationViewModel viewModel;

    /**
     * Full sorted list for the current area. Search always filters this list, so one search never
     * narrows the result of an earlier one.
     */
    private List<OrganizationBean> mList = new ArrayList<>();
    private OrganizationAdapter organizationAdapter;
    /**
     * Rows on screen. The adapter holds this same list instance, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<OrganizationBean> showList = new ArrayList<>();

    private String transferArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionOrganizationBinding.inflate(getLayoutInflater());
        pinyinComparator = new PinyinComparator();
        setContentView(binding.getRoot());
        initView();
        initViewModel();
        initData();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CollectionOrganizationViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.organizationList.observe(this, this::getOrganizationSuccess);
    }

    /**
     * For the mainland area, filledData rebuilds the rows so they carry first letters; for any
     * other area the server items are used as they are, so first_letter is whatever the response
     * carried. Refilling showList here also drops any search that was showing.
     */
    private void getOrganizationSuccess(List<OrganizationBean> organizationBeanList){
        mList.clear();
        if ("cn".equals(transferArea)) {
            mList.addAll(filledData(organizationBeanList));
        } else {
            mList.addAll(organizationBeanList);
        }
        Collections.sort(mList, pinyinComparator);
        showList.clear();
        showList.addAll(mList);
        organizationAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索功能支持:机构码 GCB 显示名称 GBA
     */
    public List<OrganizationBean> search(String filter, List<OrganizationBean> list) {
        // A row matches when its display name (traditional if present, otherwise simplified)
        // contains the filter, or when the filter equals its code exactly. An empty filter is
        // contained in every name, so searching with an empty box restores the full list.
        List<OrganizationBean> array = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String bankCode = list.get(i).getIss_inst_code();
            String bankName = list.get(i).getShow_name_cn();
            if (!TextUtils.isEmpty(list.get(i).getShow_name_tw())) {
                bankName = list.get(i).getShow_name_tw();
            }
            if (bankName.contains(filter) || filter.equals(bankCode)) {
                array.add(list.get(i));
            }
        }
        return array;
    }

    /**
     * 复制列表数据并填充首字母
     */
    private List<OrganizationBean> filledData(List<OrganizationBean> organizations) {
        // Builds new beans rather than changing the server ones and copies only the non-empty text
        // fields. first_letter is set from the pinyin of the simplified name: a name whose pinyin
        // starts with z gets Z, while an empty pinyin or a first character outside A-Z gets #.
        List<OrganizationBean> mSortList = new ArrayList<>();

        for (int i = 0; i < organizations.size(); i++) {
            OrganizationBean sortModel = new OrganizationBean();
            sortModel.setArea(organizations.get(i).getArea());
            if (!TextUtils.isEmpty(organizations.get(i).getIss_inst_code())) {
                sortModel.setIss_inst_code(organizations.get(i).getIss_inst_code());
            }
            if (!TextUtils.isEmpty(organizations.get(i).getShow_name_cn())) {
                sortModel.setShow_name_cn(organizations.get(i).getShow_name_cn());
            }
            if (!TextUtils.isEmpty(organizations.get(i).getShow_name_en())) {
                sortModel.setShow_name_en(organizations.get(i).getShow_name_en());
            }
            if (!TextUtils.isEmpty(organizations.get(i).getShow_name_tw())) {
                sortModel.setShow_name_tw(organizations.get(i).getShow_name_tw());
            }
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(organizations.get(i).getShow_name_cn());
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirst_letter(sortString.toUpperCase());
            } else {
                sortModel.setFirst_letter("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void initData() {
        // Any value other than exactly cn, including a missing extra, requests the HKG list and
        // later uses the traditional names.
        transferArea = getIntent().getStringExtra("transferArea");
        QueryBankCodeRequest request = new QueryBankCodeRequest();
        if ("cn".equals(transferArea)) {
            request.setArea("CHN");
        } else {
            request.setArea("HKG");
        }
        viewModel.getOrganizationList(request);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        manager = new LinearLayoutManager(this);
        binding.rcCollectionOrganization.setLayoutManager(manager);
        organizationAdapter = new OrganizationAdapter(this, showList);
        binding.rcCollectionOrganization.setAdapter(organizationAdapter);
        // The position indexes showList, so after a search it refers to the filtered rows.
        // Mainland results return the simplified name and others the traditional one.
        organizationAdapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("organizationCode", showList.get(i).getIss_inst_code());
            if ("cn".equals(transferArea)) {
                intent.putExtra("organizationName", showList.get(i).getShow_name_cn());
            } else {
                intent.putExtra("organizationName", showList.get(i).getShow_name_tw());
            }
            setResult(CodeConstants.JUMP_TO_COLLECTION_ORGANIZATION_RESULT_CODE, intent);
            finish();
        });

        // The filter is applied only when the search button is tapped, not while typing.
        binding.tvSearch.setOnClickListener(v -> {
            List<OrganizationBean> searchList = search(binding.editKeyWord.getText().toString(), mList);
            showList.clear();
            showList.addAll(searchList);
            organizationAdapter.notifyDataSetChanged();
            L.d("+++++list数据:" + JsonUtils.toJson(showList));

        });

        binding.sideBarChooseBank.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scrolls so that the first row with the touched letter sits at the top; if no row
                // has that letter, -1 comes back and the list stays where it is.
                int position = organizationAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }
}
