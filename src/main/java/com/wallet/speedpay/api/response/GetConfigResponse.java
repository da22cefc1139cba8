/*
 * Groups five configuration sections, each as its own bean: module visibility switches, an
 * OssConfigBean, an AliPayConfigBean with a QR code URL, a PayConfigBean and a WalletConfigBean.
 * The fields are package-private, so code in this package can read or replace them without the
 * getters. Any section that was never set stays null.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.bean.OssConfigBean;
import com.wallet.speedpay.bean.PayConfigBean;
import com.wallet.speedpay.bean.WalletConfigBean;

import java.io.Serializable;

public class GetConfigResponse implements Serializable {


    ModuleShowConfBean module_show_conf;

    OssConfigBean ali_oss_conf;

    AliPayConfigBean pay_conf;

    PayConfigBean module_conf;

    WalletConfigBean wallet_conf;

    public PayConfigBean getModule_conf() {
        return module_conf;
    }

    public OssConfigBean getAli_oss_conf() {
        return ali_oss_conf;
    }

    public AliPayConfigBean getPay_conf() {
        return pay_conf;
    }

    public ModuleShowConfBean getModule_show_conf() {
        return module_show_conf;
    }

    public WalletConfigBean getWallet_conf() {
        return wallet_conf;
    }
}
