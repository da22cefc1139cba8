/*
 * Collects the applicant's identity, contact and occupation details for the first step of the card
 * application, uploads ID photos, and submits the form. onCreate inflates the binding, reads the
 * referral code, wires click listeners and the view model, and then asks for permissions. Once
 * permissions are granted, the view model loads countries and upload config, then fetches earlier
 * answers, which getPersonInfo shows again in the form. The fields idType, idTypePosition,
 * imageType and timeType record the last user choice, so each dialog result reaches the right
 * field. A valid submit opens step two, and that step's result code closes this screen.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.UploadUserOccupationInfoReq;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.dialog.ButtomDialog.BottomDialog;
import com.wallet.speedpay.component.dialog.ButtomDialog.BottomDialogAdapter;
import com.wallet.speedpay.databinding.AtyApplyInfoInputBinding;
import com.wallet.speedpay.util.TimeUtils;
import com.wallet.speedpay.util.choose_image.ChooseImageDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 申请白金卡 个人资料填写 页面
 */
public class ApplyInfoInputAty extends BaseActivity {
    /**
     * 跳转到申请白金卡第二步的请求码和响应码
     */
    public static final int JUMP_TO_APPLY_STEP_REQUEST_CODE = 100001;
    /**
     * onActivityResult finishes this screen when step two returns this code together with
     * JUMP_TO_APPLY_STEP_REQUEST_CODE.
     */
    public static final int JUMP_TO_APPLY_STEP_RESULT_CODE = 100002;
    /**
     * 跳转到国家选择界面的请求 响应码
     */
    public static final int JUMP_TO_CHOOSE_COUNTRY_REQUEST_CODE = 200001;
    /**
     * The country screen must return this code with "countryName" and "code" extras for
     * onActivityResult to accept the choice.
     */
    public static final int JUMP_TO_CHOOSE_COUNTRY_RESULT_CODE = 200002;

    ApplyInfoInputViewHelper viewHelper;
    AtyApplyInfoInputBinding binding;
    /**
     * This is assigned in initViewModel, after initView. The listeners set up in initView use it
     * only on user clicks, which come later.
     */
    ApplyInfoInputVM mVM;
    /**
     * 图片选择 dialog
     */
    ChooseImageDialog chooseImageDialog;
    /**
     * 当前的图片类型  国徽 人像
     */
    private String imageType;
    /**
     * 正面照地址
     */
    private String frontImageUrl;
    /**
     * 背面照
     */
    private String backImageUrl;
    /**
     * These are the values of imageType, set by the image click that opened the chooser.
     * putImageSuccess uses them to pick the ImageView and URL field for the uploaded picture.
     */
    private final String FRONT_IMAGE = "front_image";
    private final String BACK_IMAGE = "back_image";


    /**
     * 日期选择
     */
    /**
     * 当前点击的是出生年月 还是证件失效时间
     */
    private String timeType;
    private final String BIRTHDAY = "birthday";
    private final String EXPIRY_DATE = "expiry_date";
    public static final String TIME_STYLE = "yyyy-MM-dd";
    /**
     * The picker is built lazily once and shared by both date rows. The single
     * onTimeSelectListener reads timeType to decide which field gets the chosen date.
     */
    private TimePickerView pvTime;
    /**
     * 证件类型
     */
    private String idType = "national-id";
    /**
     * 证件选择 绑定的 dialog
     */
    BottomDialog idBottomDialog;
    BottomDialogAdapter idBottomAdapter;
    /**
     * 年收入 dialog
     */
    BottomDialog annualIncomeDialog;
    /**
     * 年收入
     */
    private String annualIncome;
    BottomDialogAdapter annualIncomeAdapter;
    /**
     * 证件类型position
     */
    private int idTypePosition = 999;
    /**
     * 国籍
     */
    private String country;
    /**
     * 证件失效时间
     */
    private String expiryDate;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 推荐人code
     */
    private String refreCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyApplyInfoInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewHelper = new ApplyInfoInputViewHelper(this, binding);
        // The referral code must be read before initViewModel, because the submitSuccess observer
        // forwards it.
        initData();
        initView();
        initViewModel();
        // This runs last because its success path calls init, which needs mVM from initViewModel.
        permissionCheck();
    }

    /**
     * 权限检查
     */
    private void permissionCheck() {
        viewHelper.permissionCheck(new PermissionCheckListener() {
            @Override
            public void success() {
                // Country, config and person-info loading start only after permissions are
                // granted.
                init();
            }

            @Override
            public void refuse(boolean doNotAskAgain) {
                showOneButtonClickDialog(getString(R.string.please_to_set_), getString(R.string.sure), view -> {
                    // The form closes first, then the app permission settings open, so the user
                    // returns to the previous screen.
                    finish();
                    XXPermissions.startPermissionActivity(ApplyInfoInputAty.this);
                });
            }
        });
    }

    /**
     * 初始化基础数据, 国籍列表 oss配置
     */
    private void init() {
        mVM.getCountryList();
        // A ViewModel kept across configuration changes may already hold an uploader, so the
        // config fetch is skipped.
        if (mVM.ossService == null) {
            mVM.getConfig();
        }
    }

    /**
     * 接收参数
     */
    private void initData() {
        Intent intent = getIntent();
        // The extra key is spelled "referrrCode". The same key is used when forwarding to step
        // two, and it must match the sender's key.
        refreCode = intent.getStringExtra("referrrCode");
    }

    /**
     * 初始化viewmodel
     */
    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(ApplyInfoInputVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.personInfo.observe(this, this::getPersonInfo);
        // The view model posts true only when the server returns a result. A failure posts
        // errorMsg instead and stays on this screen.
        mVM.submitSuccess.observe(this, success -> {
            if (success) {
                Intent intent = new Intent(this, ApplyInfoTwoStepAty.class);
                intent.putExtra("referrrCode", refreCode);
                // Step two receives the English last name, a space, then the English first name.
                intent.putExtra("name",binding.editEnLastName.getText().toString()+" "+binding.editEnFirstName.getText().toString());
                startActivityForResult(intent, JUMP_TO_APPLY_STEP_REQUEST_CODE);
            }

        });
        // Every uploaded URL goes through putImageSuccess, which routes it by the current
        // imageType.
        mVM.imageUrl.observe(this, this::putImageSuccess);
    }

    /**
     * 图片上传成功后显示图片并记录图片地址
     *
     * @param imageUrl
     */
    private void putImageSuccess(String imageUrl) {
        switch (imageType) {
            case FRONT_IMAGE:
                frontImageUrl = imageUrl;
                // The Glide load is queued on the UI thread. The URL is stored first, so a later
                // submit sends the picture that was shown.
                runOnUiThread(() -> Glide.with(this).load(frontImageUrl).into(binding.ivFrontImage));
                break;
            case BACK_IMAGE:
                backImageUrl = imageUrl;
                runOnUiThread(() -> Glide.with(this).load(backImageUrl).into(binding.ivBackImage));
                break;
            default:
                break;
        }
    }

    /**
     * 回显信息
     *
     * @param personInfoResponse
     */
    private void getPersonInfo(PersonInfoResponse personInfoResponse) {
        /**
         * 日期 国家还需要初始化
         */
        birthday = personInfoResponse.getBirthday();
        annualIncome = personInfoResponse.getAnnual_income();
        // Server values are copied into the fields, so a resubmit sends them unchanged unless the
        // user edits them.
        idType = personInfoResponse.getId_type();
        frontImageUrl = personInfoResponse.getFront();
        backImageUrl = personInfoResponse.getBack();
        country = personInfoResponse.getCountry();
        expiryDate = personInfoResponse.getExpiry_date();
        // Maps the saved type and country to a list row. national-id + HK gives 2, national-id +
        // CN gives 0, any other type + HK gives 3, + CN gives 1, and otherwise 4. For example,
        // "passport" with "US" gives 4. The check is skipped if either value is empty.
        if (!TextUtils.isEmpty(personInfoResponse.getId_type()) && !TextUtils.isEmpty(personInfoResponse.getCountry())) {
            if ("national-id".equals(personInfoResponse.getId_type())) {
                if (country.equals("HK")) {
                    idTypePosition = 2;
                    // Only this case calls showUiByIdType here. Row 2 hides the expiry-date row
                    // and sets idType to national-id again.
                    showUiByIdType(idTypePosition);
                } else if (country.equals("CN")) {
                    idTypePosition = 0;
                } else {// 需要给 idType 重置
                    // A national-id from another country matches no row, so idType is cleared.
                    // Image taps then ask the user to choose an ID type first.
                    idType = "";
                }
            } else {
                if (country.equals("HK")) {
                    idTypePosition = 3;
                } else if (country.equals("CN")) {
                    idTypePosition = 1;
                } else {
                    idTypePosition = 4;
                }
            }
        }
        // The helper fills the visible inputs from the response. The fields above hold the values
        // that get submitted.
        viewHelper.setUiByPersonInfo(personInfoResponse);

    }


    private void initView() {
        /**
         * 设置状态栏
         */
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // The chosen local path goes straight to upload. The resulting URL comes back through
        // mVM.imageUrl, not through this callback.
        chooseImageDialog = new ChooseImageDialog(this, imagePath -> {
            // 上传图片到oss
            mVM.putImage(imagePath);
            chooseImageDialog.dismiss();
        });
        binding.ivFrontImage.setOnClickListener(view -> {
            // Photos are blocked while idType is empty, either at the start or after the reset in
            // getPersonInfo.
            if (TextUtils.isEmpty(idType)) {
                Toast.makeText(this, getString(R.string.please_first_choose_id_type), Toast.LENGTH_SHORT).show();
                return;
            }
            imageType = FRONT_IMAGE;
            chooseImageDialog.show();
        });
        binding.ivBackImage.setOnClickListener(view -> {
            if (TextUtils.isEmpty(idType)) {
                Toast.makeText(this, getString(R.string.please_first_choose_id_type), Toast.LENGTH_SHORT).show();
                return;
            }
            imageType = BACK_IMAGE;
            chooseImageDialog.show();
        });
        binding.tvNextStep.setOnClickListener(view -> uploadUserOccupationInfo());

        binding.llIdType.setOnClickListener(view -> showIdTypeDialog());

        /**
         * 出生年月
         */
        binding.llBirthday.setOnClickListener(view -> {
            timeType = BIRTHDAY;
            setTimePicker();
        });

        /**
         * 证件失效时间
         */
        binding.llExpiryDate.setOnClickListener(view -> {
            timeType = EXPIRY_DATE;
            setTimePicker();
        });

        /**
         * 国籍
         */
        binding.llChooseCountry.setOnClickListener(view -> showCountryDialog());
        /**
         * 选择年收入
         */
        binding.llAnnualIncome.setOnClickListener(view -> showAnnualIncomeDialog());
    }

    /**
     * 展示年收入弹窗
     */
    private void showAnnualIncomeDialog() {
        // The dialog and its list are built on first open and reused. The list's language is fixed
        // when the dialog is first built.
        if (annualIncomeDialog == null || annualIncomeAdapter == null) {
            List<String> data = mVM.getAnnualIncomeData();
            annualIncomeAdapter = new BottomDialogAdapter(this, data);
            annualIncomeDialog = new BottomDialog(this, annualIncomeAdapter);
            annualIncomeAdapter.setOnItemClickListener((view, position) -> {
                // The display string itself becomes annualIncome and is sent to the server.
                annualIncome = data.get(position);
                binding.tvAnnualIncome.setText(annualIncome);
                annualIncomeDialog.dismiss();
            });
        }
        annualIncomeDialog.show();
    }

    /**
     * 跳转到国家列表选择页面
     */
    private void showCountryDialog() {
        Intent intent = new Intent(this, ChooseCountryAty.class);
        startActivityForResult(intent, JUMP_TO_CHOOSE_COUNTRY_REQUEST_CODE);
    }

    /**
     * 证件类型选择 弹窗
     */
    private void showIdTypeDialog() {
        if (idBottomDialog == null || idBottomAdapter == null) {
            // getIdType clears and refills mVM.idTypeList before the adapter is built over that
            // list. Row order 0–4 is what showUiByIdType and getPersonInfo expect.
            mVM.getIdType();
            idBottomAdapter = new BottomDialogAdapter(this, mVM.idTypeList);
            idBottomAdapter.setOnItemClickListener((view, position) -> {
                idBottomDialog.dismiss();
                // Picking the current row only closes the dialog. A different row updates the
                // label and layout and clears both photos, so pictures of the old document type
                // are not kept.
                if (position != idTypePosition) {
                    binding.tvIdType.setText(mVM.idTypeList.get(position));
                    showUiByIdType(position);
                    clearImage();
                }
            });
            idBottomDialog = new BottomDialog(this, idBottomAdapter);
        }
        idBottomDialog.show();
    }

    /**
     * 根据不同证件类型操作 ui和数据
     *
     * @param position
     */
    private void showUiByIdType(int position) {
        // 隐藏或展示相应元素
        idTypePosition = position;
        // Row 0 is a national-id with all fields. Row 2 is a national-id without an expiry date.
        // Rows 1 and 3 are passports without a back photo. Row 4 is a passport without a back
        // photo that also hides the name inputs. Any other position updates idTypePosition but
        // leaves idType and the layout unchanged.
        switch (position) {
            case 0:
                idType = "national-id";
                viewHelper.isHideName(false);
                isHideExpireDate(false);
                binding.ivBackImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                idType = "national-id";
                viewHelper.isHideName(false);
                isHideExpireDate(true);
                binding.ivBackImage.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                idType = "passport";
                viewHelper.isHideName(false);
                isHideExpireDate(false);
                binding.ivBackImage.setVisibility(View.GONE);
                break;
            case 4:
                idType = "passport";
                viewHelper.isHideName(true);
                isHideExpireDate(false);
                binding.ivBackImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 清空图片输入框的值
     */
    private void clearImage() {
        // Setting these to empty strings means the next judgeSubmit sees no uploaded photos.
        backImageUrl = "";
        frontImageUrl = "";
        binding.ivFrontImage.setImageResource(R.mipmap.ic_front);
        binding.ivBackImage.setImageResource(R.mipmap.ic_back_face);
    }

    /**
     * 证件失效时间
     *
     * @param isHide
     */
    private void isHideExpireDate(boolean isHide) {
        if (isHide) {
            binding.llExpiryDate.setVisibility(View.GONE);
            binding.viewExpiryDate.setVisibility(View.GONE);
        } else {
            binding.llExpiryDate.setVisibility(View.VISIBLE);
            binding.viewExpiryDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传客户资料 到第二步
     */
    private void uploadUserOccupationInfo() {
        // Nothing is built or sent unless the view helper's validation passes.
        if (!judgeSubmit()) {
            return;
        }
        // Text inputs are read and trimmed at submit time. Dates, income, country, id type and
        // photo URLs come from the fields set by the pickers and uploads.
        UploadUserOccupationInfoReq req = new UploadUserOccupationInfoReq();
        req.setBack(backImageUrl);
        req.setFront(frontImageUrl);
        req.setFirst_name(binding.editLastName.getText().toString().trim());
        req.setLast_name(binding.editFirstName.getText().toString().trim());
        req.setBirthday(birthday);
        req.setAnnual_income(annualIncome);
        req.setOccupation(binding.editOccupation.getText().toString().trim());
        req.setPosition(binding.editPosition.getText().toString().trim());
        req.setId_type(idType);
        req.setNumber(binding.editIdNumber.getText().toString().trim());
        req.setCountry(country);
        req.setExpiry_date(expiryDate);
        req.setEmail(binding.editEmail.getText().toString().trim());
        req.setFirst_name_en(binding.editEnFirstName.getText().toString().trim());
        req.setLast_name_en(binding.editEnLastName.getText().toString().trim());
        mVM.uploadUserOccupationInfo(req);
    }

    /**
     * 校验提交数据
     *
     * @return
     */
    public boolean judgeSubmit() {
        // The form values are passed in as they stand, with text trimmed, together with
        // idTypePosition. The return value decides whether uploadUserOccupationInfo continues.
        return viewHelper.judgeSubmit(this, frontImageUrl, idType, backImageUrl,
                binding.editEnFirstName.getText().toString().trim(),
                binding.editEnLastName.getText().toString().trim(),
                idTypePosition, binding.editFirstName.getText().toString().trim(),
                binding.editLastName.getText().toString().trim(),
                birthday,
                annualIncome,
                binding.editOccupation.getText().toString().trim(),
                binding.editPosition.getText().toString().trim(),
                country,
                binding.editIdNumber.getText().toString().trim(),
                expiryDate,
                binding.editEmail.getText().toString().trim()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two's result code means the application moved on, so this screen closes as well.
        if (requestCode == JUMP_TO_APPLY_STEP_REQUEST_CODE && resultCode == JUMP_TO_APPLY_STEP_RESULT_CODE) {
            finish();
        } else if (requestCode == JUMP_TO_CHOOSE_COUNTRY_REQUEST_CODE && resultCode == JUMP_TO_CHOOSE_COUNTRY_RESULT_CODE) {
            // Only the code is stored for submission. The country name is only displayed.
            String countryName = data.getStringExtra("countryName");
            String code = data.getStringExtra("code");
            binding.tvCountry.setText(countryName);
            country = code;
        } else {
            // Any other result, such as a camera or gallery return, goes to the image chooser so
            // it can finish picking.
            if (chooseImageDialog != null) {
                chooseImageDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /***************************************** 选择出生年月 、证件失效时间********************************************************/
    private final OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Dates are stored and shown as yyyy-MM-dd, for example 1990-05-01.
            String selectDate = TimeUtils.getDateStr(date, TIME_STYLE);
            if (BIRTHDAY.equals(timeType)) {
                birthday = selectDate;
                binding.tvBirthday.setText(birthday);
            } else if (EXPIRY_DATE.equals(timeType)) {
                expiryDate = selectDate;
                binding.tvExpiryDate.setText(expiryDate);
            }
        }
    };

    private void setTimePicker() {
        // The current value for this field is computed before show(), so the picker opens on the
        // last chosen date for it.
        Calendar selectDate = getSelectDate(timeType);
        if (pvTime == null) {
            pvTime = viewHelper.initTimePicker(onTimeSelectListener);
        }
        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * 获取已选日期 没有用当前日期
     *
     * @param type
     * @return
     */
    private Calendar getSelectDate(String type) {
        // The calendar starts at the current time. It stays there if no date is set or parsing
        // fails.
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_STYLE);
        try {
            // Any type other than BIRTHDAY reads expiryDate.
            if (type.equals(BIRTHDAY)) {
                if (TextUtils.isEmpty(birthday)) {
                    date = TimeUtils.initCurrentTime().getTime();
                } else {
                    // A stored date in a format other than yyyy-MM-dd throws ParseException, which
                    // leaves date null, so the picker opens at the current date.
                    date = simpleDateFormat.parse(birthday);
                }
            } else {
                if (TextUtils.isEmpty(expiryDate)) {
                    date = TimeUtils.initCurrentTime().getTime();
                } else {
                    date = simpleDateFormat.parse(expiryDate);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }
}
