/*
 * Supplies the user's order address; OrderListDelegate does all loading, filtering and display.
 */
package com.seltador.bear.ec.main.assets.c2c;

import com.seltador.bears.util.CommonAPI;

/**
 * The user's own C2C orders.
 */
public class HistoryOrderFragment extends OrderListDelegate {
    @Override
    protected String url() {
        return CommonAPI.URL_GetOrder;
    }
}
