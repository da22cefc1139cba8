package com.wallet.speedpay.constants;

/**
 * 请求码和响应码相关常量
 */
public class CodeConstants {
    /**
     * 跳转到国家地区页面请求码
     */
    public static final int JUMP_TO_AREA_ACTIVITY_REQUEST_CODE = 1001;

    /**
     * 跳转到国家地区页面响应码
     */
    public static final int JUMP_TO_AREA_ACTIVITY_RESULT_CODE = 1002;

    /**
     * 跳转到卡激活(card_activation)页面请求码
     */
    public static final int JUMP_TO_CARD_ACTIVATION_REQUEST_CODE = 1003;
    /**
     * 跳转到卡激活(card_activation)页面响应码
     */
    public static final int JUMP_TO_CARD_ACTIVATION_RESULT_CODE = 1004;

    /**
     * 跳转到申请卡页面请求码
     */
    public static final int JUMP_TO_CARD_APPLY_REQUEST_CODE = 1005;
    /**
     * 跳转到申请卡页面响应码
     */
    public static final int JUMP_TO_CARD_APPLY_RESULT_CODE = 1006;

    /**
     * 跳转到收款机构页面请求码
     */
    public static final int JUMP_TO_COLLECTION_ORGANIZATION_REQUEST_CODE = 1007;
    /**
     * 跳转到收款机构页面响应码
     */
    public static final int JUMP_TO_COLLECTION_ORGANIZATION_RESULT_CODE = 1008;
}
