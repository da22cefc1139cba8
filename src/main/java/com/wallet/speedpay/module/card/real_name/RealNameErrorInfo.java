/*
 * Maps real-name failure reason codes from the server to Chinese messages shown to the user. A
 * static map built once at class initialization keys each constant by its code string, and get
 * looks codes up there. Lookups must go through get rather than valueOf, because some codes differ
 * from the constant names (SIMILARITY_NO_MATCH uses "SIMILARITY-NO_MATCH"). get returns null for
 * an unknown code.
 */
package com.wallet.speedpay.module.card.real_name;

import java.util.HashMap;
import java.util.Map;

public enum RealNameErrorInfo {
    NO_ID_UPLOADED("NO_ID_UPLOADED", "没上传证件"),
    NOT_AVAILABLE("NOT_AVAILABLE", "证件不可用，请更换后重新上传"),
    SIMILARITY_NO_MATCH("SIMILARITY-NO_MATCH", "人证比对不一致，请重新检测"),
    VALIDITY_FALSE("VALIDITY-FALSE", "活体检测有误，请重新进行验证"),
    CERTE("CERTE", "证件信息有误"),
    EKYCE("EKYCE", "EKYC 有误"),
    PARENTE("PARENTE", "监护人信息有误"),
    OTHERE("OTHERE", "其他信息有误"),
    DENIED_FRAUD("DENIED_FRAUD", "证件照片检测有人为修改或虚假证件，请重新上传"),
    ERROR_NOT_READABLE_ID("ERROR_NOT_READABLE_ID", "证件照片拍摄质量不足或非原件拍摄，请重新拍照上传"),
    DENIED_UNSUPPORTED_ID_TYPE("DENIED_UNSUPPORTED_ID_TYPE", "没传输证件类型"),
    DENIED_UNSUPPORTED_ID_COUNTRY("DENIED_UNSUPPORTED_ID_COUNTRY", "没传输证件所属国家"),
    ERROR("ERROR", "信息有误,具体原因参考原因描述,该种情况需重新认证"),
    CERT_TYPE_WRONG("CERT_TYPE_WRONG", "您提交的证件类型不正确，请按照指引提交证件"),
    DOWN("DOWN", "降级");

    /**
     * Filled in the static block, which runs after all constants are constructed, so every
     * constant's code is present as a key.
     */
    private static final Map<String, RealNameErrorInfo> map = new HashMap<>();
    private String code;
    private String msg;

    public static RealNameErrorInfo get(String code) {
        return map.get(code);
    }

    /**
     * Returns the live map itself, so changes made by a caller affect later get results.
     */
    public static Map<String, RealNameErrorInfo> getErrorMap() {
        return map;
    }

    static {
        for (RealNameErrorInfo value : RealNameErrorInfo.values()) {
            map.put(value.code, value);
        }
    }

    RealNameErrorInfo(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing the code does not re-key the map, so get still finds this constant only under its
     * original code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
