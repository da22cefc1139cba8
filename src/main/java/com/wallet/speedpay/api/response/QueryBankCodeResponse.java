/*
 * Wraps a list of OrganizationBean entries. The sample above shows every entry value as a string,
 * including small flag values such as "0" or "1", so compare those as text, not as numbers.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.trade.collection_organization.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class QueryBankCodeResponse implements Serializable {

    /**
     * result_set : [{"bank_code":"string","bank_name_en":"string","bank_customize_info":"0","bank_name_cn":"string","bank_code_type":"1","supported_value":"1","branch_bank_code":"string","bank_name_zh":"string","bank_name":"string"}]
     */

    private List<OrganizationBean> result_set;

    public List<OrganizationBean> getResult_set() {
        return result_set;
    }
}
