/*
 * Serializable record of one card transaction. Top-level strings hold the amount, card identity,
 * timing, type and status, and three nested parts hold the merchant, the authorization and extra
 * metadata. The metadata part is a public static nested class with getters and setters. The
 * merchant and authorization parts are non-static inner classes with getters only, so each of
 * their instances is tied to an enclosing record. The top-level strings have no setters and are
 * filled only through serialization or reflection.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class WhiteGlodCardTradeRecordBean implements Serializable {
    /**
     * The amount is a string, so parsing it, its scale and its pairing with currency are left to
     * the caller.
     */
    private String amount;
    private String cardAccountId;
    private String cardEmbossedName;
    private String cardId;
    private String cardLast4;
    private String createdAt;
    private String currency;
    private String description;
    private String entryType;
    private String id;
    private String intent;
    private String refId;
    private String status;


    /**
     * Package-private inner type, so code outside this package cannot name it as a variable type.
     */
    private merchantBean merchant;


    public XmetadataBean getXmetadata() {
        return xmetadata;
    }

    public void setXmetadata(XmetadataBean xmetadata) {
        this.xmetadata = xmetadata;
    }

    /**
     * Declaring the field after its accessors has no effect; it stays null when no metadata was
     * filled.
     */
    private XmetadataBean xmetadata;
    private AuthorizationBean authorization;

    /**
     * Static nested class, so it can be created without an enclosing record, unlike the two inner
     * classes below.
     */
    public static class XmetadataBean{


        private String transaction_id;
        private String out_trade_no;
        private String mch_name;

        private String feetype;
        private String DstCard;
        /**
         * DstCard and SrcCard start with capitals, so their setters assign without this, because
         * the parameter names differ in case.
         */
        private String SrcCard;

        public String getFeetype() {
            return feetype;
        }

        public void setFeetype(String feetype) {
            this.feetype = feetype;
        }
        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getMch_name() {
            return mch_name;
        }

        public void setMch_name(String mch_name) {
            this.mch_name = mch_name;
        }


        public String getDstCard() {
            return DstCard;
        }

        public void setDstCard(String dstCard) {
            DstCard = dstCard;
        }

        public String getSrcCard() {
            return SrcCard;
        }

        public void setSrcCard(String srcCard) {
            SrcCard = srcCard;
        }
    }


    public String getAmount() {
        return amount;
    }
    public AuthorizationBean getAuthorization() {
        return authorization;
    }
    public String getCardAccountId() {
        return cardAccountId;
    }
    public String getCardEmbossedName() {
        return cardEmbossedName;
    }
    public String getCardId() {
        return cardId;
    }
    public String getCardLast4() {
        return cardLast4;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public String getCurrency() {
        return currency;
    }
    public String getDescription() {
        return description;
    }
    public String getEntryType() {
        return entryType;
    }
    public String getId() {
        return id;
    }
    public String getIntent() {
        return intent;
    }
    public String getRefId() {
        return refId;
    }
    public String getStatus() {
        return status;
    }
    /**
     * Non-static, so each instance keeps a reference to an enclosing record; like merchantBean, it
     * has getters only.
     */
    class AuthorizationBean implements Serializable {
        private String amount;
        private String createdAt;
        private String currency;
        private String id;
        public String getAmount() {
            return amount;
        }
        public String getCreatedAt() {
            return createdAt;
        }
        public String getCurrency() {
            return currency;
        }
        public String getId() {
            return id;
        }
    }
    class merchantBean implements Serializable {
        private String mcc;
        private String name;
        public String getMcc() {
            return mcc;
        }
        public String getName() {
            return name;
        }
    }

    public merchantBean getMerchant() {
        return merchant;
    }
}
