package com.wallet.speedpay.component.sidebar;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Chinese text to pinyin, for the A-Z index of a list.
 */
public class PinyinUtils {
    private static Transliterator hanToAscii;

    /**
     * Returns the pinyin of every Chinese character in lower case without tone marks or spaces
     * ("中国银行" gives "zhongguoyinxing"); other characters pass through unchanged. Below Android 7.0
     * (no ICU transliterator) the text is only upper-cased. Null gives "".
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return text.toUpperCase(Locale.ROOT);
        }
        if (hanToAscii == null) {
            hanToAscii = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return hanToAscii.transliterate(text).replaceAll("\\s+", "");
    }
}
