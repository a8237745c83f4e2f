/*
 * Lets the user sell USDT for CNY. onBindView wires the account list and both field watchers. It
 * then loads the price and fee rate from URL_User_Config and, only if checkUserLogin2Login()
 * passes, the pay accounts from URL_GetPayAccount. Until a nonzero price arrives the watchers do
 * nothing, so the two fields stay unlinked. Tapping an account stores its id and hides the list.
 * tvSell() needs a positive amount and a chosen account before it shows the password dialog. The
 * dialog's callback posts URL_Sell and replaces this screen with the new order.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sells USDT for CNY to a merchant: the price and fee (URL_User_Config), the amount and the money
 * recomputed from each other as typed, the pay account the money comes to (pay_rv, shown by
 * selleType()); tvSell() places the order with the trade password (URL_Sell) and opens it.
 */
public class SellFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {
    TextView tvMarketPrice;
    EditText edExchange;
    EditText edBuy;
    TextView tvCharge;
    TextView tvSell;
    LinearLayout pay_layout;
    RecyclerView pay_rv;
    TextView tvGT;
    TextView mTvMoneyUnit;
    TextView mTvAllMoneyUnit;
    /**
     * Stays zero until the config response; the watchers return early while it is zero, which also
     * keeps the money-to-amount path from dividing by zero.
     */
    private BigDecimal mPrice = BigDecimal.ZERO;
    /**
     * Multiplies the USDT amount, not the CNY money, to give the fee shown in tvCharge.
     */
    private BigDecimal mFeeRate = BigDecimal.ZERO;
    /**
     * Null until an account row is tapped; tvSell() refuses to open the password dialog while it
     * is null.
     */
    private String mAccountId;
    /**
     * Set while one watcher writes the other field; setText fires the other field's watcher at
     * once, and this flag makes that nested call return instead of rewriting the first field in
     * turn.
     */
    private boolean mTyping;
    /**
     * Created on the first valid tvSell() and reused after that.
     */
    private DialogPayPSWVerify mVerify;
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mAccounts = lines("pay_account_type", "account_no");

    @Override
    public Object setLayout() {
        return R.layout.fragment_sell;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        rootView.findViewById(R.id.back).setOnClickListener(v -> pop());
        pay_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        pay_rv.setAdapter(mAccounts);
        // Tapping an account stores its pay_account_id for the sell request, shows its type and
        // number in tvGT, and closes the list that selleType() opened.
        mAccounts.setOnItemClickListener((adapter, view, position) -> {
            JSONObject account = mAccounts.getData().get(position);
            mAccountId = account.getString("pay_account_id");
            tvGT.setText(account.getString("pay_account_type") + " " + account.getString("account_no"));
            pay_layout.setVisibility(View.GONE);
        });
        edExchange.addTextChangedListener(watcher(true));
        edBuy.addTextChangedListener(watcher(false));
        // mPrice and mFeeRate are set before the null check, so the watchers work even if the
        // label is gone; the check only skips the label when the view is no longer bound.
        OkGo.<String>post(CommonAPI.URL_User_Config).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                JSONObject config = JSON.parseObject(data).getJSONObject("result");
                mPrice = config.getBigDecimal("price");
                mFeeRate = config.getBigDecimal("fee_rate");
                if (tvMarketPrice != null) {
                    tvMarketPrice.setText(getString(R.string.c2c_price, mPrice.toPlainString()));
                }
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
        // Accounts load only when the login check returns true; otherwise the list stays empty and
        // tvSell() can never pass its account check.
        if (checkUserLogin2Login()) {
            signedPost(CommonAPI.URL_GetPayAccount).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                @Override
                public void onSuccess(String msg, String code, String data) {
                    mAccounts.setNewData(JSON.parseObject(data).getJSONObject("result").getJSONArray("sub_account_list").toJavaList(JSONObject.class));
                }
            });
        }
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Any text that is not a decimal, including an empty field, "." or "-", gives zero rather than
     * an exception; surrounding spaces are trimmed first, so " 12.5 " gives 12.5.
     */
    private static BigDecimal parse(Editable text) {
        try {
            return new BigDecimal(text.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The amount (USDT) sets the money (CNY) and the other way round. */
    private TextWatcher watcher(final boolean fromAmount) {
        // One instance per field: fromAmount true for edExchange (USDT), false for edBuy (CNY);
        // both share mTyping.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTyping || mPrice.signum() == 0) {
                    return;
                }
                mTyping = true;
                // From the money field the amount is money ÷ price cut down to 4 decimals: price
                // 6.5, money 100 gives 15.384615… → 15.3846.
                BigDecimal amount = fromAmount ? parse(s) : parse(s).divide(mPrice, 4, RoundingMode.DOWN);
                if (fromAmount) {
                    // Money is amount × price rounded half-up to 2 decimals: 15.3846 × 6.5 =
                    // 99.9999 → "100.00".
                    edBuy.setText(amount.multiply(mPrice).setScale(2, RoundingMode.HALF_UP).toPlainString());
                } else {
                    // Trailing zeros are stripped, so money 65 at price 6.5 gives 10.0000 → "10".
                    edExchange.setText(amount.stripTrailingZeros().toPlainString());
                }
                // Fee is amount × fee rate without trailing zeros: amount 10, rate 0.002 → 0.020 →
                // "0.02".
                tvCharge.setText(getString(R.string.c2c_fee, amount.multiply(mFeeRate).stripTrailingZeros().toPlainString()));
                // Cleared only after both setText calls, because the nested watcher callbacks run
                // inside them and must still see the flag set.
                mTyping = false;
            }
        };
    }

    /**
     * Opens or closes the pay account list.
     */
    void selleType() {
        pay_layout.setVisibility(pay_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void tvSell() {
        // Only the USDT field is checked and later sent; zero, negative or unparsable text shows
        // the amount prompt.
        if (parse(edExchange.getText()).signum() <= 0) {
            ShowToast.showShortToast(getString(R.string.input_amount));
        } else if (mAccountId == null) {
            ShowToast.showShortToast(getString(R.string.choose_pay_account));
        } else {
            if (mVerify == null) {
                mVerify = new DialogPayPSWVerify(getContext(), this);
            }
            mVerify.show();
        }
    }

    @Override
    public void onInputPSWFinishListener(String psw) {
        // The amount is parsed again here, so the request carries whatever edExchange holds when
        // the password is entered.
        mVerify.dismiss();
        signedPost(CommonAPI.URL_Sell)
                .params("amount", parse(edExchange.getText()).toPlainString())
                .params("pay_account_id", mAccountId)
                .params("trade_passwd", psw)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // On success this screen is replaced, not stacked, by the detail of the
                        // returned order_no.
                        startWithPop(OrderDetailFragment.newInstance(JSON.parseObject(data).getJSONObject("result").getString("order_no")));
                    }
                });
    }
}
