/*
 * Reads the coin and the side from its arguments, then loads the balance, fee rate, last price and
 * both order books in one request. A shared watcher recomputes the value, the fee and the amount
 * leaving the balance on each edit of price or amount. tvBuy checks price, amount, balance and
 * login in that order before showing the password dialog. The dialog's callback places the order,
 * then load() refreshes the screen.
 */
package com.seltador.bear.ec.main.assets.bibi;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Buys or sells a coin for USDT at a price: the order book, the balance, the amount (stepped by
 * add / delete), and the total with its fee as they are typed; tvBuy() places the order with the
 * trade password (URL_Buy_B / URL_Sale_B).
 */
public class BiBiDetailFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {
    public static final String BUY = "buy";
    /**
     * Any side other than BUY, including SELL, makes the screen a sell screen.
     */
    public static final String SELL = "sale";
    private static final String ARG_COIN = "coin";
    private static final String ARG_SIDE = "side";
    AppCompatTextView tvTotalCount;
    AppCompatImageView tv_sub;
    AppCompatEditText et_number;
    AppCompatImageView tv_add;
    AppCompatTextView tvPayPrice;
    AppCompatEditText edBuyCount;
    AppCompatEditText edBuyCnPrice;
    AppCompatTextView tvServiceCharge;
    AppCompatTextView tvServiceChargePrice;
    AppCompatTextView tvPayOutCount;
    AppCompatTextView tvDealPrice;
    AppCompatTextView tvCnyDealPrice;
    RecyclerView rvSale;
    RecyclerView rvBuy;
    AppCompatTextView tvSumbit;
    AppCompatTextView tvPayCountTip;
    AppCompatTextView tvPayPriceTip;
    AppCompatTextView tvCanUseTip;
    AppCompatTextView tvBuyTotalTip;
    AppCompatTextView tvChangeTip;
    AppCompatTextView tvCountUit;
    private String mCoin;
    private boolean mBuy;
    /**
     * Both start at zero, so before load succeeds any positive order fails the balance check, and
     * totals show no fee.
     */
    private BigDecimal mAvailable = BigDecimal.ZERO;
    private BigDecimal mFeeRate = BigDecimal.ZERO;
    /**
     * Created on the first valid order and reused afterwards.
     */
    private DialogPayPSWVerify mVerify;

    public static BiBiDetailFragment newInstance(String coin, String side) {
        BiBiDetailFragment fragment = new BiBiDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COIN, coin);
        bundle.putString(ARG_SIDE, side);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_bibi_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mCoin = getArguments().getString(ARG_COIN);
        mBuy = BUY.equals(getArguments().getString(ARG_SIDE));
        tvSumbit.setText(getString(mBuy ? R.string.buy_coin : R.string.sell_coin, mCoin));
        tvCountUit.setText(mCoin);
        tvChangeTip.setText(getString(R.string.coin_pair, mCoin));
        rootView.findViewById(R.id.back).setOnClickListener(v -> pop());
        for (RecyclerView book : new RecyclerView[]{rvSale, rvBuy}) {
            book.setLayoutManager(new LinearLayoutManager(getContext()));
            book.setAdapter(lines("price", "amount"));
        }
        // One watcher serves the amount and price fields; the add and delete buttons also
        // recompute through it, since they set the amount's text.
        TextWatcher recompute = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotals();
            }
        };
        et_number.addTextChangedListener(recompute);
        edBuyCnPrice.addTextChangedListener(recompute);
        load();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void load() {
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GetUserCoinBase)
                .params("coin", mCoin)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(String msg, String code, String data) {
                        JSONObject base = JSON.parseObject(data).getJSONObject("result");
                        // Stops if the bound views are gone by the time the answer arrives.
                        if (tvSumbit == null) {
                            return;
                        }
                        // A buy spends USDT and a sell spends the coin, so the balance checked in
                        // tvBuy follows the side.
                        mAvailable = base.getBigDecimal(mBuy ? "usdt_available" : "coin_available");
                        mFeeRate = base.getBigDecimal("fee_rate");
                        tvTotalCount.setText(mAvailable.stripTrailingZeros().toPlainString() + " " + (mBuy ? "USDT" : mCoin));
                        tvDealPrice.setText(base.getString("price"));
                        tvCnyDealPrice.setText(getString(R.string.last_price, base.getString("price")));
                        // The rate is shown as a percent: 0.002 moves two places to 0.2 and shows
                        // as "0.2".
                        tvServiceCharge.setText(getString(R.string.fee_rate, mFeeRate.movePointRight(2).stripTrailingZeros().toPlainString()));
                        // The last price fills the field only when it is empty, so a reload after
                        // an order keeps a typed price.
                        if (edBuyCnPrice.length() == 0) {
                            edBuyCnPrice.setText(base.getString("price"));
                        }
                        ((BaseQuickAdapter<JSONObject, BaseViewHolder>) rvSale.getAdapter()).setNewData(base.getJSONArray("sale").toJavaList(JSONObject.class));
                        ((BaseQuickAdapter<JSONObject, BaseViewHolder>) rvBuy.getAdapter()).setNewData(base.getJSONArray("buy").toJavaList(JSONObject.class));
                        showTotals();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Blank or non-numeric text becomes zero, since new BigDecimal("") throws
     * NumberFormatException; surrounding spaces are trimmed, so " 1.5 " gives 1.5.
     */
    private static BigDecimal parse(CharSequence text) {
        try {
            return new BigDecimal(text.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The value, the fee on it, and what leaves the balance: USDT with the fee to buy, the coin to sell. */
    private void showTotals() {
        // Example: price 20000 and amount 0.5 give value 10000.00000000, shown as "10000". A fee
        // rate of 0.002 gives fee 20, so a buy shows "10020 USDT" leaving the balance, while a
        // sell shows "0.5" of the coin.
        BigDecimal value = parse(edBuyCnPrice.getText()).multiply(parse(et_number.getText())).setScale(8, RoundingMode.HALF_UP);
        BigDecimal fee = value.multiply(mFeeRate).setScale(8, RoundingMode.HALF_UP);
        edBuyCount.setText(value.stripTrailingZeros().toPlainString());
        tvPayPrice.setText(value.stripTrailingZeros().toPlainString());
        tvServiceChargePrice.setText(fee.stripTrailingZeros().toPlainString());
        tvPayOutCount.setText(mBuy ? value.add(fee).stripTrailingZeros().toPlainString() + " USDT"
                : parse(et_number.getText()).toPlainString() + " " + mCoin);
    }

    void add() {
        // Adds one to the current amount: "2.5" becomes "3.5", and empty text becomes "1".
        et_number.setText(parse(et_number.getText()).add(BigDecimal.ONE).toPlainString());
    }

    void delete() {
        // The amount never goes below zero: "3" becomes "2", while "0.5" would give -0.5 and is
        // set to "0" instead.
        BigDecimal less = parse(et_number.getText()).subtract(BigDecimal.ONE);
        et_number.setText(less.signum() > 0 ? less.toPlainString() : "0");
    }

    void tvBuy() {
        BigDecimal price = parse(edBuyCnPrice.getText());
        BigDecimal amount = parse(et_number.getText());
        // A buy needs price × amount × (1 + fee rate), unrounded, and a sell needs just the
        // amount. For example, 20000 × 0.5 × 1.002 = 10020 against 10000 USDT available gives the
        // balance toast.
        BigDecimal out = mBuy ? price.multiply(amount).multiply(BigDecimal.ONE.add(mFeeRate)) : amount;
        if (price.signum() <= 0) {
            ShowToast.showShortToast(getString(R.string.input_price));
        } else if (amount.signum() <= 0) {
            ShowToast.showShortToast(getString(R.string.input_amount));
        } else if (out.compareTo(mAvailable) > 0) {
            ShowToast.showShortToast(getString(R.string.balance_not_enough));
        } else if (checkUserLogin2Login()) {
            if (mVerify == null) {
                mVerify = new DialogPayPSWVerify(getContext(), this);
            }
            mVerify.show();
        }
    }

    @Override
    public void onInputPSWFinishListener(String psw) {
        // Price and amount are read again from the fields when the password is entered.
        mVerify.dismiss();
        signedPost(mBuy ? CommonAPI.URL_Buy_B : CommonAPI.URL_Sale_B)
                .params("coin", mCoin)
                .params("price", parse(edBuyCnPrice.getText()).toPlainString())
                .params("amount", parse(et_number.getText()).toPlainString())
                .params("trade_passwd", psw)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        // Reloads so the balance and both order books reflect the placed order.
                        load();
                    }
                });
    }
}
