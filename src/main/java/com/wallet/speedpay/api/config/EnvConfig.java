/*
 * Keeps the API host in a shared static field that stays empty until setEnvConfig is called with
 * the production code.
 */
package com.wallet.speedpay.api.config;

/**
 * 环境配置
 */

public class EnvConfig {
    /**
     * 正式环境
     */
    public static final int ENV_CONFIG_PRODUCT = 1;
    /**
     * 主机地址
     */
    public static String baseUrl="";
    /**
     * 环境地址配置
     * @param config 1(生产)
     */
    public static void setEnvConfig(int config){
        if(config==ENV_CONFIG_PRODUCT){
            // A speedpay.baseUrl system property, when set, overrides the built-in default host.
            baseUrl = System.getProperty("speedpay.baseUrl", "https://wallet-api.example");
        }
    }


}
