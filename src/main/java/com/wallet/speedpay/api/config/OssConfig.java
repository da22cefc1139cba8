package com.wallet.speedpay.api.config;

/**
 * Oss 配置
 */

public class OssConfig {
    /**
     * bucket 名称
     */
    public static final String BUCKET_NAME = "spp-common";
}
