/*
 * Supplies the merchant's order address; OrderListDelegate does all loading, filtering and
 * display.
 */
package com.seltador.bear.ec.main.assets.c2c;

import com.seltador.bears.util.CommonAPI;

/**
 * The orders a merchant takes.
 */
public class MerchantHistoryOrderFragment extends OrderListDelegate {
    @Override
    protected String url() {
        return CommonAPI.URL_GetMerchantOrder;
    }
}
