/*
 * Orders OrganizationBean entries by their first-letter string. Entries with an empty or null
 * letter come first, then "@", then other letters in String.compareTo order, and "#" comes last.
 */
package com.wallet.speedpay.component.sidebar;

import android.text.TextUtils;

import com.wallet.speedpay.module.trade.collection_organization.OrganizationBean;

import java.util.Comparator;

/**
 * 用于对汉字拼音进行排序
 */
public class PinyinComparator implements Comparator<OrganizationBean> {

    @Override
    public int compare(OrganizationBean o1, OrganizationBean o2) {
        // Entries with an empty first letter sort before all others.
        if (TextUtils.isEmpty(o1.getFirst_letter()) || TextUtils.isEmpty(o2.getFirst_letter()))
            return Boolean.compare(!TextUtils.isEmpty(o1.getFirst_letter()), !TextUtils.isEmpty(o2.getFirst_letter()));
        if (o1.getFirst_letter().equals(o2.getFirst_letter()))
            return 0;
        // These checks run before the plain comparison, so "@" sorts ahead of any other letter and
        // "#" after it; for example, "@" against "A" gives -1 and "#" against "Z" gives 1.
        if (o1.getFirst_letter().equals("@")
                || o2.getFirst_letter().equals("#"))
            return -1;
        else if (o1.getFirst_letter().equals("#")
                || o2.getFirst_letter().equals("@"))
            return 1;
        else
            return o1.getFirst_letter().compareTo(o2.getFirst_letter());
    }

}
