package com.wallet.speedpay.module.white_gold_credit_card.transfer_sure;

import java.io.Serializable;

/**
 * Carries the first screen's input to the confirm screen through an intent extra, hence
 * Serializable. The amount stays the typed string and is parsed to a number only when the transfer
 * request is built.
 */
public class TransferSureData implements Serializable {
    private String outBankCardNo;//转出银行卡号
    private String inBankCardNo;//转入银行卡号
    private String amount;//转账金额
    private String remark;//转账备注


    public TransferSureData(String outBankCardNo, String inBankCardNo, String amount, String remark) {
        this.outBankCardNo = outBankCardNo;
        this.inBankCardNo = inBankCardNo;
        this.amount = amount;
        this.remark = remark;
    }

    public String getOutBankCardNo() {
        return outBankCardNo;
    }

    public void setOutBankCardNo(String outBankCardNo) {
        this.outBankCardNo = outBankCardNo;
    }

    public String getInBankCardNo() {
        return inBankCardNo;
    }

    public void setInBankCardNo(String inBankCardNo) {
        this.inBankCardNo = inBankCardNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
