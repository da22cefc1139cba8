/*
 * Fills, toggles and validates the credit card application form in an AtyApplyInfoInputBinding,
 * using the Context and binding given to the constructor. setUiByPersonInfo copies a stored person
 * record into the form, and calls isHideName when the document is a passport from outside HK and
 * CN. judgeSubmit checks the gathered values in a fixed order and shows a toast for the first one
 * that fails. initTimePicker and permissionCheck build the date picker and request the camera
 * permission, reporting back through listeners the caller supplies.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.bean.CountryBean;
import com.wallet.speedpay.databinding.AtyApplyInfoInputBinding;
import com.wallet.speedpay.util.AppUtil;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SPUtils;
import com.wallet.speedpay.util.TimeUtils;

import java.util.List;

/**
 * 信息录入辅助类
 */
public class ApplyInfoInputViewHelper {
    /**
     * Used for resource strings, toasts, Glide image loads and the permission request.
     */
    private Context context;
    AtyApplyInfoInputBinding binding;
    /**
     * Id type value that makes the back image visible in setUiByPersonInfo and required in
     * judgeSubmit.
     */
    public static final String NATIONAL_ID = "national-id";//身份证
    public static final String PASSPORT = "passport";//护照
    /**
     * 初始化
     */

    public ApplyInfoInputViewHelper(Context context, AtyApplyInfoInputBinding mBinding) {
        this.binding = mBinding;
        this.context = context;
    }

    /**
     * 初始化日期选择器
     *
     * @param timeSelectListener 选择器监听器
     * @return 日期选择器
     */
    public TimePickerView initTimePicker(OnTimeSelectListener timeSelectListener) {
        // Dates can only be picked between TimeUtils.getStartTime() and TimeUtils.initEndTime().
        // The picker is returned unshown, so the caller must call show() on it.
        return new TimePickerBuilder(context, timeSelectListener)// 选中事件回调
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setSubmitText(context.getString(R.string.sure))//确定按钮文字
                .setCancelText(context.getString(R.string.cancel))//取消按钮文字
                .setTitleText(context.getString(R.string.choose_date))//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setRangDate(TimeUtils.getStartTime(), TimeUtils.initEndTime())
                .setSubmitColor(context.getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.font_5d6164))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .isDialog(false)
                .build();
    }

    /**
     * 权限申请

     * @param listener 权限申请结果监听器
     */
    public void permissionCheck(PermissionCheckListener listener) {
        // Only CAMERA is requested. A grant calls the listener's success(). A permanent denial
        // calls refuse(true). Any other denial only shows a toast, and the listener is not called
        // at all.
        XXPermissions
                .with(context)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        listener.success();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // refuse is only ever reached with true, so the listener never sees
                        // refuse(false) from this method.
                        if (never) {//永久拒绝授权、尝试再给与一次机会
                            listener.refuse(never);
                        } else {
                            Toast.makeText(context, context.getString(R.string.permission_get_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 根据返回数据填入UI界面
     *
     */
    public void setUiByPersonInfo(PersonInfoResponse personInfoResponse) {
        // Each field is written only when the record holds a non-empty value, so a blank value
        // leaves whatever the view already shows.
        if (!TextUtils.isEmpty(personInfoResponse.getFirst_name())) {
            binding.editLastName.setText(personInfoResponse.getFirst_name());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getLast_name())) {
            binding.editFirstName.setText(personInfoResponse.getLast_name());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getBirthday())) {
            binding.tvBirthday.setText(personInfoResponse.getBirthday());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getAnnual_income())) {
            binding.tvAnnualIncome.setText(personInfoResponse.getAnnual_income());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getOccupation())) {
            binding.editOccupation.setText(personInfoResponse.getOccupation());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getPosition())) {
            binding.editPosition.setText(personInfoResponse.getPosition());
        }
        // The id type label needs both the type and the country. If either is empty, the label,
        // the back image visibility and the Chinese name rows are left as they are.
        if (!TextUtils.isEmpty(personInfoResponse.getId_type()) && !TextUtils.isEmpty(personInfoResponse.getCountry())) {
            // A national ID has a back side, so its image view is shown. With a country other than
            // HK or CN, the label keeps its previous text.
            if (NATIONAL_ID.equals(personInfoResponse.getId_type())) {
                binding.ivBackImage.setVisibility(View.VISIBLE);
                if (personInfoResponse.getCountry().equals("HK")) {
                    binding.tvIdType.setText(context.getString(R.string.hk_identity_card));
                } else if (personInfoResponse.getCountry().equals("CN")) {
                    binding.tvIdType.setText(context.getString(R.string.chinese_identity_card));
                }
            } else {
                // Any other id type is handled as a passport and gets no back image. A country
                // other than HK or CN also hides the Chinese name rows, and nothing in this method
                // shows them again, so a later call with HK or CN data leaves them hidden.
                binding.ivBackImage.setVisibility(View.GONE);
                if (personInfoResponse.getCountry().equals("HK")) {
                    binding.tvIdType.setText(context.getString(R.string.hk_postport));
                } else if (personInfoResponse.getCountry().equals("CN")) {
                    binding.tvIdType.setText(context.getString(R.string.chinese_postport));
                } else {
                    binding.tvIdType.setText(context.getString(R.string.other_country_postport));
                    isHideName(true);
                }
            }
        }
        if (!TextUtils.isEmpty(personInfoResponse.getFirst_name_en())) {
            binding.editEnFirstName.setText(personInfoResponse.getFirst_name_en());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getLast_name_en())) {
            binding.editEnLastName.setText(personInfoResponse.getLast_name_en());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getFront())) {
            // Images load from the URLs in the record. The back image loads into ivBackImage even
            // when that view was set to GONE above.
            Glide.with(context).load(personInfoResponse.getFront()).into(binding.ivFrontImage);
        }
        if (!TextUtils.isEmpty(personInfoResponse.getBack())) {
            Glide.with(context).load(personInfoResponse.getBack()).into(binding.ivBackImage);
        }
        if (!TextUtils.isEmpty(personInfoResponse.getNumber())) {
            binding.editIdNumber.setText(personInfoResponse.getNumber());
        }
        //国家
        if (!TextUtils.isEmpty(personInfoResponse.getCountry())) {
            // The record's country code becomes a Chinese name by searching the country list
            // cached as JSON under the key country_list. If the cache is empty or has no matching
            // two-letter code, tvCountry keeps its current text.
            String countryListJson = (String) SPUtils.getParam(context, "country_list", "");
            if (!TextUtils.isEmpty(countryListJson)) {
                List<CountryBean> countryBeanList = JsonUtils.jsonToBeanList(countryListJson, CountryBean.class);
                for (CountryBean countryBean : countryBeanList) {
                    if (countryBean.getTwo_letter_code().equals(personInfoResponse.getCountry())) {
                        binding.tvCountry.setText(countryBean.getChinese_name());
                        // Stops at the first match, so a code listed twice takes the earlier
                        // entry.
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(personInfoResponse.getExpiry_date())) {
            binding.tvExpiryDate.setText(personInfoResponse.getExpiry_date());
        }
        if (!TextUtils.isEmpty(personInfoResponse.getEmail())) {
            binding.editEmail.setText(personInfoResponse.getEmail());
        }
    }

    /**
     * 是否隐藏中文姓名
     *
     * @param hide 是否隐藏
     */
    public void isHideName(boolean hide) {
        // Each row container and its divider view are switched together, so rows and dividers
        // always match.
        if (hide) {
            binding.llFirstName.setVisibility(View.GONE);
            binding.llLastName.setVisibility(View.GONE);
            binding.viewFirstName.setVisibility(View.GONE);
            binding.viewLastName.setVisibility(View.GONE);
        } else {
            binding.llFirstName.setVisibility(View.VISIBLE);
            binding.llLastName.setVisibility(View.VISIBLE);
            binding.viewFirstName.setVisibility(View.VISIBLE);
            binding.viewLastName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否可以提交
     *
     * @return 是否可以提交
     */
    public boolean judgeSubmit(Context context, String imgFront, String idType, String imgRear,
                               String nameEnFir, String nameEnLas, int idTypePosition, String nameLastChi,
                               String nameFirstChi, String birthday, String annualIncome, String occupation,
                               String position, String country, String idNumber, String expiryDate,
                               String email) {

        //先判断是否上传身份证正面照
        if (TextUtils.isEmpty(imgFront)) {
            // Checks run in a fixed order, and the first failure shows its toast and returns
            // false, so the user sees one message at a time. true comes back only when every check
            // passes.
            Toast.makeText(context, context.getString(R.string.please_choose_font_image), Toast.LENGTH_SHORT).show();
            return false;
        }
        //如果为身份证则必须上传反面照
        if (NATIONAL_ID.equals(idType) && TextUtils.isEmpty(imgRear)) {
            // The rear image is required only for NATIONAL_ID, so a passport with no rear image
            // passes this check.
            Toast.makeText(context, context.getString(R.string.please_choose_back_image), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断英文姓名
        if (TextUtils.isEmpty(nameEnFir)) {
            Toast.makeText(context, context.getString(R.string.please_input_en_first_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(nameEnLas)) {
            Toast.makeText(context, context.getString(R.string.please_input_en_last_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        //如果不是其他国家的证件
        if (idTypePosition != 4) {
            //然后判断中文姓名
            if (TextUtils.isEmpty(nameLastChi)) {
                // When idTypePosition is 4, both Chinese name fields may be empty.
                Toast.makeText(context, context.getString(R.string.please_input_last_name), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(nameFirstChi)) {
                Toast.makeText(context, context.getString(R.string.please_input_first_name), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        //然后判断生日
        if (TextUtils.isEmpty(birthday)) {
            Toast.makeText(context, context.getString(R.string.please_choose_birthday), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断年收入
        if (TextUtils.isEmpty(annualIncome)) {
            Toast.makeText(context, context.getString(R.string.please_input_annual_income), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断职业
        if (TextUtils.isEmpty(occupation)) {
            Toast.makeText(context, context.getString(R.string.please_input_occupation), Toast.LENGTH_SHORT).show();
            return false;
        }

        //然后判断职位
        if (TextUtils.isEmpty(position)) {
            Toast.makeText(context, context.getString(R.string.please_choose_position), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The id type position and the country must agree: position 4 rejects HK and CN, and every
        // other position needs one of them. For example, position 1 with country US fails here
        // with the mismatch toast. This check runs before the empty checks below, so with a
        // position other than 4 an empty country gets the mismatch message.
        if (idTypePosition == 4) {
            if (country.equals("HK") || country.equals("CN")) {
                Toast.makeText(context, context.getString(R.string.idtype_and_country_mismatching), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (!country.equals("HK") && !country.equals("CN")) {
                Toast.makeText(context, context.getString(R.string.idtype_and_country_mismatching), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        //然后判断证件类型
        if (TextUtils.isEmpty(idType)) {
            Toast.makeText(context, context.getString(R.string.please_choose_id_type), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断编号
        if (TextUtils.isEmpty(idNumber)) {
            Toast.makeText(context, context.getString(R.string.please_input_id_number), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断国家
        if (TextUtils.isEmpty(country)) {
            Toast.makeText(context, context.getString(R.string.please_input_country), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断有效期
        if (idTypePosition != 2 && TextUtils.isEmpty(expiryDate)) {
            Toast.makeText(context, context.getString(R.string.please_choose_expiry_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        //然后判断邮箱地址
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(context, context.getString(R.string.please_input_email_address), Toast.LENGTH_SHORT).show();
            return false;
        }

        // The format is checked only after the empty check, so an empty address gets the input
        // toast and not the format one.
        if (!AppUtil.isEmail(email)) {
            Toast.makeText(context, context.getString(R.string.emaiL_style_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

}
