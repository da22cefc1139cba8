/*
 * Holds one account returned by the transfer-code lookup. TransferOneActivity lists bank_acc_name
 * and iss_inst_code and marks the row whose is_default is "Yes".
 */
package com.wallet.speedpay.module.trade.transfer_one;

import java.io.Serializable;

public class ProxyIdQueryBean implements Serializable {

    private String bank_acc_name;
    private String bank_acc_name_cn;
    private String is_default;
    private String iss_inst_code;

    public String getIs_default() {
        return is_default;
    }

    public String getBank_acc_name() {
        return bank_acc_name;
    }


    public String getBank_acc_name_cn() {
        return bank_acc_name_cn;
    }


    public String getIss_inst_code() {
        return iss_inst_code;
    }

}
