/*
 * Holds one string constant, built by joining several pieces that each end in a newline except the
 * last.
 */
package com.wallet.speedpay.constants;

/**
 * 加解密相关常量
 */
public class EncryptConstants {
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\n" +
            "HvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n" +
            "+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\n" +
            "s+467f+S9FlCdxxV0wIDAQAB";
}
