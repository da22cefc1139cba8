/*
 * Builds the fixed list of calling-code entries shown by AreaActivity and publishes it through the
 * areaList LiveData. getAreaData reads the app's language setting once. For each of eleven areas
 * it picks an English, simplified or traditional Chinese label, pairs it with the plain code, and
 * appends the entry in a fixed order. The finished list is published in one setValue call.
 */
package com.wallet.speedpay.module.account.area;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class AreaViewModel extends BaseViewModel {

    /**
     * Read directly by AreaActivity in the same package; it holds no value until getAreaData runs.
     */
    MutableLiveData<List<AreaBean>> areaList = new MutableLiveData<>();

    // 4: English, 2: simplified Chinese, anything else: traditional Chinese
    public void getAreaData(){
        // A new list on every call, so the activity's reference check treats each call as fresh
        // data and builds a new adapter.
        List<AreaBean> list = new ArrayList<>();
        // Read once before any entry is built, so all eleven labels use the same language even if
        // the setting changes partway through.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType(MyApplication.getInstance());
        String msg;
        // Each label ends with the code in parentheses, so the row text shows it while areaCode
        // carries only the code, e.g. name "China (+86)" with code "+86".
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg = "China (+86)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg = "中国大陆 (+86)";
        }else {
            msg = "中國大陸 (+86)";
        }
        AreaBean areaBean = new AreaBean();
        areaBean.setAreaName(msg);
        // This bare code, without spaces or parentheses, is what AreaActivity returns as the
        // areaCode extra.
        areaBean.setAreaCode("+86");
        // Insertion order is both the on-screen order and the position reported by taps: this
        // entry is index 0, +852 is 1, and so on through +63 at 10.
        list.add(areaBean);

        String msg1;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg1 = "Hong Kong, China (+852)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg1 = "中国香港 (+852)";
        }else {
            msg1 = "中國香港 (+852)";
        }
        AreaBean areaBean1 = new AreaBean();
        areaBean1.setAreaName(msg1);
        areaBean1.setAreaCode("+852");
        list.add(areaBean1);

        String msg2;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg2 = "Macau, China (+853)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg2 = "中国澳门 (+853)";
        }else {
            msg2 = "中國澳門 (+853)";
        }
        AreaBean areaBean2 = new AreaBean();
        areaBean2.setAreaName(msg2);
        areaBean2.setAreaCode("+853");
        list.add(areaBean2);

        String msg3;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg3 = "Taiwan, China (+886)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg3 = "中国台湾 (+886)";
        }else {
            msg3 = "中國臺灣 (+886)";
        }
        AreaBean areaBean3 = new AreaBean();
        areaBean3.setAreaName(msg3);
        areaBean3.setAreaCode("+886");
        list.add(areaBean3);

        String msg4;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg4 = "Singapore (+65)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg4 = "新加坡 (+65)";
        }else {
            // Both Chinese branches give the same text here, as they do for Japan below.
            msg4 = "新加坡 (+65)";
        }
        AreaBean areaBean4 = new AreaBean();
        areaBean4.setAreaName(msg4);
        areaBean4.setAreaCode("+65");
        list.add(areaBean4);

        String msg5;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg5 = "USA (+1)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg5 = "美国 (+1)";
        }else {
            msg5 = "美國 (+1)";
        }
        AreaBean areaBean5 = new AreaBean();
        areaBean5.setAreaName(msg5);
        areaBean5.setAreaCode("+1");
        // areaBean5 sits at index 5; each variable's number suffix matches its list index.
        list.add(areaBean5);

        String msg6;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg6 = "UK (+44)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg6 = "英国 (+44)";
        }else {
            msg6 = "英國 (+44)";
        }
        AreaBean areaBean6 = new AreaBean();
        areaBean6.setAreaName(msg6);
        areaBean6.setAreaCode("+44");
        list.add(areaBean6);

        String msg7;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg7 = "Japan (+81)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg7 = "日本 (+81)";
        }else {
            msg7 = "日本 (+81)";
        }
        AreaBean areaBean7 = new AreaBean();
        areaBean7.setAreaName(msg7);
        areaBean7.setAreaCode("+81");
        list.add(areaBean7);

        String msg8;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg8 = "South Korea (+82)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg8 = "韩国 (+82)";
        }else {
            msg8 = "韓國 (+82)";
        }
        AreaBean areaBean8 = new AreaBean();
        areaBean8.setAreaName(msg8);
        areaBean8.setAreaCode("+82");
        list.add(areaBean8);

        String msg9;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg9 = "Malaysia (+60)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg9 = "马来西亚 (+60)";
        }else {
            msg9 = "馬來西亞 (+60)";
        }
        AreaBean areaBean9 = new AreaBean();
        areaBean9.setAreaName(msg9);
        areaBean9.setAreaCode("+60");
        list.add(areaBean9);

        String msg10;
        if (languageType == MultiLanguageUtil.LANGUAGE_EN){
            msg10 = "Philippines (+63)";
        }else if (languageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED){
            msg10 = "菲律宾 (+63)";
        }else {
            msg10 = "菲律賓 (+63)";
        }
        AreaBean areaBean10 = new AreaBean();
        areaBean10.setAreaName(msg10);
        areaBean10.setAreaCode("+63");
        // Last entry, index 10, giving eleven rows in total.
        list.add(areaBean10);

        // setValue must run on the main thread. LiveData then hands the list to active observers,
        // so the activity receives it once it is at least started.
        areaList.setValue(list);
    }
}
