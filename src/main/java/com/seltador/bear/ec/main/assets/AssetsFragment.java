/*
 * Builds the tab header, registers with ExampleObserver and loads MineFragment into content. Each
 * time the tab becomes visible it reloads the user info, shows or hides the merchant entry, shows
 * the cached badge counts from Constants, then asks the server for fresh counts. Observer
 * callbacks and the user_type check both go through onMatchStateChanged. The registration made in
 * onBindView is undone in onDestroyView.
 */
package com.seltador.bear.ec.main.assets;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.bibi.BiBiDetailFragment;
import com.seltador.bear.ec.main.assets.c2c.HistoryOrderFragment;
import com.seltador.bear.ec.main.assets.c2c.MerchantHistoryOrderFragment;
import com.seltador.bear.ec.main.assets.c2c.SellFragment;
import com.seltador.bear.ec.main.assets.mine.MineFragment;
import com.seltador.bear.ec.main.assets.mine.WalletFragment;
import com.seltador.bear.ec.main.assets.bibi.HistoryTransactionFragment;
import com.seltador.bear.ec.main.assets.hangqing.HangQingDetailFragment;
import com.seltador.bear.ec.main.assets.setting.SettingFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.observer.ExampleObserver;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;

/**
 * The assets tab: the user's assets (MineFragment in content), the wallet, the settings, and the
 * entries to selling, coin trading, the market, the order lists and, for a merchant (user_type "2",
 * read again each time the tab shows), the merchant orders, with the unread-order badges.
 */
public class AssetsFragment extends BaseDelegate implements ExampleObserver.Observer {
    /** The coin the trading and market entries open on. */
    private static final String DEFAULT_COIN = "BTC";
    AppCompatTextView mTvTitlePosition1;
    AppCompatTextView mTvC2cPosition;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    ConstraintLayout ll_back;
    AppCompatTextView tv_finish;
    ConstraintLayout item_1;
    RelativeLayout item_2;
    ConstraintLayout item_3;
    ConstraintLayout item_4;
    ConstraintLayout item_5;
    RelativeLayout item_6;
    AppCompatTextView title1;
    AppCompatTextView title2;
    AppCompatTextView title3;
    AppCompatTextView title4;
    AppCompatTextView title5;
    AppCompatTextView title6;
    FrameLayout content;

    @Override
    public Object setLayout() {
        return R.layout.fragment_assets;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ll_back.setVisibility(View.GONE);
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.tab_assets);
        // Paired with unregister in onDestroyView, so callbacks stop once the view is torn down.
        ExampleObserver.getInstance().register(this);
        loadRootFragment(R.id.content, new MineFragment());
    }

    @Override
    public void onDestroyView() {
        ExampleObserver.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onMatchStateChanged(int state) {
        // A callback can arrive while the view is not bound, and then it is ignored.
        if (item_6 != null) {
            // State 1 shows the merchant entry; any other value hides it.
            item_6.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onUserInfoUpdated() {
        // A user_type of "2" maps to 1, and anything else, including null, maps to 0.
        // TextUtils.equals accepts null.
        onMatchStateChanged(TextUtils.equals(userInfo.getUser_type(), "2") ? 1 : 0);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        userInfo = getUserInfo();
        // Without a user, or before the views are bound, nothing is refreshed.
        if (userInfo == null || item_6 == null) {
            return;
        }
        onUserInfoUpdated();
        updateUserInfo();
        // Cached counts go up at once, so the badges do not stay blank while the requests run.
        showBadge(mTvTitlePosition1, Constants.mUnreadOrderUserCount);
        showBadge(mTvC2cPosition, Constants.mUnreadOrderMerchantCount);
        countOrders(CommonAPI.URL_GetOrder, "1", mTvTitlePosition1);
        // User orders are counted with status "1" on every visit; merchant orders are counted with
        // status "0" only for a merchant.
        if (TextUtils.equals(userInfo.getUser_type(), "2")) {
            countOrders(CommonAPI.URL_GetMerchantOrder, "0", mTvC2cPosition);
        }
    }

    /**
     * Counts the orders that wait on this user (the list's orders in that state) into the list's
     * unread counter, and shows its badge.
     */
    private void countOrders(String url, String status, TextView badge) {
        signedPost(url).params("status", status).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // The count is the size of the result array. For example, three orders give a
                // visible badge "3"; zero gives a hidden badge holding "0".
                int count = JSON.parseObject(data).getJSONArray("result").size();
                // The URL tells which shared counter this answer belongs to.
                if (CommonAPI.URL_GetOrder.equals(url)) {
                    Constants.mUnreadOrderUserCount = count;
                } else {
                    Constants.mUnreadOrderMerchantCount = count;
                }
                showBadge(badge, count);
            }
        });
    }

    private static void showBadge(TextView badge, int count) {
        badge.setText(String.valueOf(count));
        // The text is always set, but the badge shows only for a positive count.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handlers, each named after the view field it serves: the title opens the wallet and
     * the finish view opens the settings.
     */
    void tv_title() {
        start(new WalletFragment());
    }

    void tv_finish() {
        start(new SettingFragment());
    }

    void item_1() {
        start(new SellFragment());
    }

    void item_2() {
        // Coin trading opens on the buy side of DEFAULT_COIN.
        start(BiBiDetailFragment.newInstance(DEFAULT_COIN, BiBiDetailFragment.BUY));
    }

    void item_3() {
        start(HangQingDetailFragment.newInstance(DEFAULT_COIN));
    }

    void item_4() {
        start(new HistoryOrderFragment());
    }

    void item_5() {
        start(new HistoryTransactionFragment());
    }

    void item_6() {
        start(new MerchantHistoryOrderFragment());
    }
}
