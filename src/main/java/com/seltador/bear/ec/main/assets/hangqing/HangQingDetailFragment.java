/*
 * Shows one coin's chart and figures; the coin comes in through newInstance. onBindView fills
 * rvTime with the four periods and loads candles. Tapping a period stores it in mPeriod, rebinds
 * the rows so only that one is selected, and loads again. tvLoading() posts the coin and period to
 * URL_KLine and passes the result array to show(). show() draws the chart and derives the last
 * price, change, high, low and volume from the candles. tvBuy() and tvSell() open the trade screen
 * for the same coin.
 */
package com.seltador.bear.ec.main.assets.hangqing;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.bibi.BiBiDetailFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.wordplat.ikvstockchart.InteractiveKLineView;
import com.wordplat.ikvstockchart.entry.Entry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A coin's market: its candles for the period picked in rvTime (URL_KLine), the last price, the
 * change, the high, the low and the volume; the empty view when it has no trades; buy or sell it.
 */
public class HangQingDetailFragment extends BaseDelegate {
    /**
     * Key written by newInstance and read in onBindView.
     */
    private static final String ARG_COIN = "coin";
    /**
     * Sent as the "period" parameter and shown as the row labels; a tapped row's position indexes
     * this list, so row order is list order.
     */
    private static final List<String> PERIODS = Arrays.asList("1min", "15min", "1hour", "1day");
    AppCompatTextView tv_title;
    InteractiveKLineView kLineView;
    AppCompatTextView tvShow;
    AppCompatTextView tvMA;
    AppCompatTextView tvVolume;
    AppCompatTextView tvStockIndex;
    AppCompatTextView tvPrice;
    AppCompatTextView tvFuV;
    AppCompatTextView tvLiangV;
    AppCompatTextView tvGaoV;
    AppCompatTextView tvDiV;
    AppCompatTextView tvLoading;
    RecyclerView rvTime;
    RelativeLayout rlNothingLayout;
    ConstraintLayout rlKline;
    private String mCoin;
    /**
     * Starts at the first period, "1min", so the first load uses it.
     */
    private String mPeriod = PERIODS.get(0);

    /**
     * The only way shown to set the coin; onBindView reads it from the arguments this writes.
     */
    public static HangQingDetailFragment newInstance(String coin) {
        HangQingDetailFragment fragment = new HangQingDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COIN, coin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_hangqing_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mCoin = getArguments().getString(ARG_COIN);
        tv_title.setText(getString(R.string.coin_pair, mCoin));
        BaseQuickAdapter<String, BaseViewHolder> periods = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_line) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_line, item);
                // A row is selected when its label equals mPeriod; the periods are distinct, so
                // one row is selected at a time.
                helper.itemView.setSelected(item.equals(mPeriod));
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTime.setAdapter(periods);
        periods.setNewData(PERIODS);
        periods.setOnItemClickListener((adapter, view, position) -> {
            mPeriod = PERIODS.get(position);
            // Every row is rebound so the old selection clears and the new one shows.
            adapter.notifyDataSetChanged();
            tvLoading();
        });
        tvLoading();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void tvLoading() {
        // The label reads loading until show() switches it to reload.
        tvLoading.setText(R.string.loading);
        OkGo.<String>post(CommonAPI.URL_KLine)
                .params("coin", mCoin)
                .params("period", mPeriod)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // Skips drawing when the view is no longer bound by the time the response
                        // arrives.
                        if (kLineView != null) {
                            show(JSON.parseObject(data).getJSONArray("result"));
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private void show(JSONArray candles) {
        tvLoading.setText(R.string.reload);
        // With no candles the empty view shows and the chart area hides.
        rlNothingLayout.setVisibility(candles.isEmpty() ? View.VISIBLE : View.GONE);
        rlKline.setVisibility(candles.isEmpty() ? View.GONE : View.VISIBLE);
        List<Entry> entries = new ArrayList<>();
        // High and low stay null until the first candle seeds them; each later candle raises or
        // lowers them with max and min.
        BigDecimal high = null;
        BigDecimal low = null;
        BigDecimal volume = BigDecimal.ZERO;
        for (int i = 0; i < candles.size(); i++) {
            JSONObject candle = candles.getJSONObject(i);
            // The chart takes floats, while the totals use BigDecimal from the same fields so the
            // shown numbers keep their exact decimals.
            entries.add(new Entry(candle.getFloatValue("open"), candle.getFloatValue("high"), candle.getFloatValue("low"),
                    candle.getFloatValue("close"), candle.getFloatValue("volume")));
            high = high == null ? candle.getBigDecimal("high") : high.max(candle.getBigDecimal("high"));
            low = low == null ? candle.getBigDecimal("low") : low.min(candle.getBigDecimal("low"));
            volume = volume.add(candle.getBigDecimal("volume"));
        }
        // Entries are set even when empty, so the chart drops the candles of the previous period.
        kLineView.setEntries(entries);
        // An empty list returns here, before candle 0 is read and before the null high and low are
        // used; the text figures keep their previous values.
        if (candles.isEmpty()) {
            return;
        }
        BigDecimal open = candles.getJSONObject(0).getBigDecimal("open");
        BigDecimal close = candles.getJSONObject(candles.size() - 1).getBigDecimal("close");
        tvPrice.setText(close.toPlainString());
        // Change is (last close − first open) × 100 ÷ first open, 2 decimals half-up: open 50,
        // close 52 → 200 ÷ 50 → "4.00%".
        tvFuV.setText(close.subtract(open).multiply(new BigDecimal(100)).divide(open, 2, RoundingMode.HALF_UP).toPlainString() + "%");
        tvGaoV.setText(high.toPlainString());
        tvDiV.setText(low.toPlainString());
        tvLiangV.setText(volume.toPlainString());
    }

    void tvBuy() {
        // Opens the trade screen for this coin on the buy side; tvSell() does the same for the
        // sell side.
        start(BiBiDetailFragment.newInstance(mCoin, BiBiDetailFragment.BUY));
    }

    void tvSell() {
        start(BiBiDetailFragment.newInstance(mCoin, BiBiDetailFragment.SELL));
    }

    void ll_back() {
        pop();
    }
}
