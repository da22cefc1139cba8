package com.wallet.speedpay.module.main.brivavex;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The home page's product entries: a grid of four columns that does not scroll on its own, so
 * the page around it scrolls instead.
 */
public class ProductLayoutManager extends GridLayoutManager {
    private static final int COLUMNS = 4;

    public ProductLayoutManager(Context context) {
        super(context, COLUMNS);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
