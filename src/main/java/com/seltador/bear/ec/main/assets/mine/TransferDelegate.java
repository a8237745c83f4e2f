package com.seltador.bear.ec.main.assets.mine;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

/**
 * What the assets and wallet screens share: moving money into the assets (from the wallet) or out
 * of them (to the wallet) with the trade password, then showing the totals again.
 */
public abstract class TransferDelegate extends BaseDelegate {

    /** Shows the totals from the backend. */
    protected abstract void load();

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (checkUserLogin2Login()) {
            load();
        }
    }

    private void move(final String type) {
        askAmount("in".equals(type) ? R.string.transfer_in : R.string.transfer_out, true, (amount, password) ->
                signedPost(CommonAPI.URL_Transfer)
                        .params("type", type)
                        .params("amount", amount)
                        .params("trade_passwd", password)
                        .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                            @Override
                            public void onSuccess(String msg, String code, String data) {
                                ShowToast.showShortToast(msg);
                                load();
                            }
                        }));
    }

    void transfer() {
        move("in");
    }

    void transfer_out() {
        move("out");
    }

    void ll_back() {
        pop();
    }
}
