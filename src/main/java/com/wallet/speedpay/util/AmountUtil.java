package com.wallet.speedpay.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount conversions between fen (cents, as the server sends them) and yuan (shown to the user).
 * BigDecimal is used throughout so no binary rounding error reaches the text.
 */
public class AmountUtil {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * 分转元: "12345" → "123.45". The context is part of the callers' signature only.
     */
    public static String changeF2Y(Context context, String fen) {
        return new BigDecimal(fen.trim()).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 元转分: "123.45" → "12345" (rounded half up to whole fen).
     */
    public static String changeY2F(String yuan) {
        return new BigDecimal(yuan.trim()).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数: 12.5 → "12.50".
     */
    public static String retainTwoPosition(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Exact subtraction a - b.
     */
    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
