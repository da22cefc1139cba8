/*
 * Holds four boolean switches, read and written through plain getters and setters. As primitives,
 * each defaults to false, so a switch that is never set reads the same as one explicitly turned
 * off.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class ModuleShowConfBean implements Serializable {


    /**
     * is_wallet_show : true
     * is_apply_pay_info_show : true
     * is_utgl_union_pay_show : true
     * is_allow_utgl_union_pay_to_other : true
     */

    private boolean is_wallet_show;
    private boolean is_apply_pay_info_show;
    private boolean is_utgl_union_pay_show;
    private boolean is_allow_utgl_union_pay_to_other;

    /**
     * The getter keeps the field's is_ prefix and adds another, giving isIs_wallet_show. JavaBeans
     * introspection derives the property name "is_wallet_show" from it, so renaming either the
     * getter or the setter splits the property.
     */
    public boolean isIs_wallet_show() {
        return is_wallet_show;
    }

    public void setIs_wallet_show(boolean is_wallet_show) {
        this.is_wallet_show = is_wallet_show;
    }

    public boolean isIs_apply_pay_info_show() {
        return is_apply_pay_info_show;
    }

    public void setIs_apply_pay_info_show(boolean is_apply_pay_info_show) {
        this.is_apply_pay_info_show = is_apply_pay_info_show;
    }

    public boolean isIs_utgl_union_pay_show() {
        return is_utgl_union_pay_show;
    }

    public void setIs_utgl_union_pay_show(boolean is_utgl_union_pay_show) {
        this.is_utgl_union_pay_show = is_utgl_union_pay_show;
    }

    public boolean isIs_allow_utgl_union_pay_to_other() {
        return is_allow_utgl_union_pay_to_other;
    }

    public void setIs_allow_utgl_union_pay_to_other(boolean is_allow_utgl_union_pay_to_other) {
        this.is_allow_utgl_union_pay_to_other = is_allow_utgl_union_pay_to_other;
    }
}
