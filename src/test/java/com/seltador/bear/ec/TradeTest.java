/*
 * Drives coin trading against the backend, with a buyer who is verified with trade password 123456
 * and credited 1000 USDT in setUp. Orders are placed either through the buy screen or directly
 * with post to api_trade/b2b/buy and api_trade/b2b/sale, using the parameters from signed. Results
 * are checked both on screen and through server.balance. The helpers reach the buy screen, place
 * one fixed order on it and count rows in a list of the top fragment.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.append;
import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.idle;
import static com.seltador.bear.ec.AppDriver.post;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.signed;
import static com.seltador.bear.ec.AppDriver.startApp;
import static com.seltador.bear.ec.AppDriver.text;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.type;
import static com.seltador.bear.ec.AppDriver.verifiedUser;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.seltador.bear.ec.main.assets.bibi.BiBiDetailFragment;
import com.seltador.bear.ec.main.assets.bibi.HistoryTransactionFragment;
import com.seltador.bear.ec.main.assets.hangqing.HangQingDetailFragment;
import com.seltador.bears.entity.SignInEntity;
import com.wordplat.ikvstockchart.InteractiveKLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    /**
     * Buyer made in setUp; each test reads its balances and signs its direct orders with it.
     */
    private SignInEntity.ResultBean buyer;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        buyer = verifiedUser("13400000001", "123456");
        server.credit(buyer.getUid(), "USDT", "1000");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Counts the rows the adapter holds, not the holders on screen, so lists need no layout first.
     */
    private static int rows(MainActivity activity, int list) {
        return ((RecyclerView) top(activity).getView().findViewById(list)).getAdapter().getItemCount();
    }

    /** The buy screen from the assets home, its balance loaded. */
    private static MainActivity buyScreen() {
        MainActivity activity = startApp();
        // The second assets item opens the buy screen; the wait ensures the balance has loaded
        // before any order is placed.
        click(activity.findViewById(R.id.item_2));
        assertTrue(top(activity) instanceof BiBiDetailFragment);
        waitUntil(() -> "1000 USDT".equals(text(activity, R.id.tvTotalCount)));
        return activity;
    }

    /**
     * Places a buy at price 100 whose amount comes out at 2 after three adds and one subtract. The
     * pay-out of 200.4 is the 200 of price times amount plus 0.4 on top.
     */
    private void placeBuy(MainActivity activity) {
        type(activity, R.id.edBuyCnPrice, "100");
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_sub);
        assertEquals("2", text(activity, R.id.et_number));
        assertEquals("200.4 USDT", text(activity, R.id.tvPayOutCount));
        click(activity, R.id.tvSumbit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_trade_password)).setText("123456");
        // The trade password is typed into the newest dialog with no further click, and idle lets
        // the order go out.
        idle();
    }

    @Test
    public void buyingFreezesTheBalanceAndOpensAnOrder() {
        MainActivity activity = buyScreen();
        placeBuy(activity);
        // 1000 less 200.4 leaves 799.6 available, while the 200.4 is frozen on the server and one
        // open order is listed.
        waitUntil(() -> "799.6 USDT".equals(text(activity, R.id.tvTotalCount)));
        assertEquals(1, rows(activity, R.id.rvBuy));
        assertEquals("200.4", server.balance(buyer.getUid(), "USDT").getString("frozen"));
    }

    @Test
    public void buyingAboveTheBalanceIsRefused() throws Exception {
        MainActivity activity = buyScreen();
        // Amount 10 at price 100 costs 1000 before the added charge, which is more than the 1000
        // USDT balance, so the screen refuses it and nothing is taken.
        type(activity, R.id.edBuyCnPrice, "100");
        type(activity, R.id.et_number, "10");
        click(activity, R.id.tvSumbit);
        assertEquals(activity.getString(R.string.balance_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals("1000", server.balance(buyer.getUid(), "USDT").getString("available"));
        // The same order posted directly is refused by the server as well, with its own message.
        String refused = post("api_trade/b2b/buy", append(signed(buyer), "coin", "BTC", "price", "100", "amount", "10",
                "trade_passwd", "123456")).getString("msg");
        assertEquals("Your balance is not enough", refused);
    }

    @Test
    public void aMatchingSellFillsTheOrderIntoTheHistory() throws Exception {
        MainActivity activity = buyScreen();
        placeBuy(activity);
        waitUntil(() -> "799.6 USDT".equals(text(activity, R.id.tvTotalCount)));
        // The seller's sale of 2 at 90 is below the buyer's 100, so it fills. The buyer gets 2
        // BTC, and the seller gets 199.6 USDT: 2 at 100 is 200, less 0.4.
        SignInEntity.ResultBean seller = verifiedUser("13400000002", "654321");
        server.credit(seller.getUid(), "BTC", "5");
        post("api_trade/b2b/sale", append(signed(seller), "coin", "BTC", "price", "90", "amount", "2", "trade_passwd", "654321"));
        assertEquals("2", server.balance(buyer.getUid(), "BTC").getString("available"));
        assertEquals("199.6", server.balance(seller.getUid(), "USDT").getString("available"));

        // Goes back to the assets home and opens the history from its fifth item, where the filled
        // order shows as done.
        activity.onBackPressed();
        idle();
        click(activity.findViewById(R.id.item_5));
        assertTrue(top(activity) instanceof HistoryTransactionFragment);
        waitUntil(() -> rows(activity, R.id.rv_list) == 1);
        // Each history row's item view is itself a TextView, so its whole text is checked.
        String row = ((android.widget.TextView) ((RecyclerView) activity.findViewById(R.id.rv_list))
                .findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(row, row.contains(activity.getString(R.string.order_done)));
    }

    @Test
    public void historyFiltersByTypeAmountAndDate() throws Exception {
        // The BTC credit covers the sale. At 50 the sale is above both buys at 10, so none of the
        // three orders match and all stay listed.
        server.credit(buyer.getUid(), "BTC", "10");
        for (String[] order : new String[][]{{"buy", "1"}, {"buy", "3"}, {"sale", "2"}}) {
            post("api_trade/b2b/" + order[0], append(signed(buyer), "coin", "BTC", "price", order[0].equals("buy") ? "10" : "50",
                    "amount", order[1], "trade_passwd", "123456"));
        }
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.item_5));
        waitUntil(() -> rows(activity, R.id.rv_list) == 3);
        click(activity, R.id.filter);
        assertEquals(View.VISIBLE, top(activity).getView().findViewById(R.id.popwindow).getVisibility());
        // Filtering on buy leaves the buys of 1 and 3. Adding a minimum of 2 leaves only the buy
        // of 3, because the type chosen earlier still applies.
        click(activity, R.id.type_buy);
        click(activity, R.id.btn_editdialog_ensure);
        waitUntil(() -> rows(activity, R.id.rv_list) == 2);
        click(activity, R.id.filter);
        type(activity, R.id.min, "2");
        click(activity, R.id.btn_editdialog_ensure);
        waitUntil(() -> rows(activity, R.id.rv_list) == 1);
        click(activity, R.id.filter);
        // Clearing the minimum, choosing all types and setting a start date in the far future
        // leaves no rows and shows the empty view.
        type(activity, R.id.min, "");
        click(activity, R.id.type_all);
        type(activity, R.id.begin, "2999-01-01");
        click(activity, R.id.btn_editdialog_ensure);
        waitUntil(() -> rows(activity, R.id.rv_list) == 0);
        assertEquals(View.VISIBLE, top(activity).getView().findViewById(R.id.isGone).getVisibility());
    }

    @Test
    public void kLineShowsCandlesOrTheEmptyView() throws Exception {
        SignInEntity.ResultBean seller = verifiedUser("13400000003", "654321");
        server.credit(seller.getUid(), "BTC", "5");
        // A buy and a sale of 1 at the same price of 100 match into one trade, which gives the
        // chart one candle with price 100 and volume 1.
        post("api_trade/b2b/buy", append(signed(buyer), "coin", "BTC", "price", "100", "amount", "1", "trade_passwd", "123456"));
        post("api_trade/b2b/sale", append(signed(seller), "coin", "BTC", "price", "100", "amount", "1", "trade_passwd", "654321"));
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.item_3));
        assertTrue(top(activity) instanceof HangQingDetailFragment);
        InteractiveKLineView chart = activity.findViewById(R.id.kLineView);
        waitUntil(() -> chart.getEntries().size() == 1);
        assertEquals("100", text(activity, R.id.tvPrice));
        assertEquals("1", text(activity, R.id.tvLiangV));
        assertEquals(View.GONE, activity.findViewById(R.id.rlNothingLayout).getVisibility());
        // Choosing the fourth time range shows the reload text, and the chart keeps its one entry.
        click(((RecyclerView) activity.findViewById(R.id.rvTime)).findViewHolderForAdapterPosition(3).itemView);
        waitUntil(() -> activity.getString(R.string.reload).equals(text(activity, R.id.tvLoading)));
        assertEquals(1, chart.getEntries().size());

        // ETH has no trades, so its detail shows the nothing layout, whose buy button leads to the
        // buy screen.
        AppDriver.open(activity, HangQingDetailFragment.newInstance("ETH"));
        waitUntil(() -> top(activity).getView().findViewById(R.id.rlNothingLayout).getVisibility() == View.VISIBLE);
        click(activity, R.id.tvBuy);
        assertTrue(top(activity) instanceof BiBiDetailFragment);
    }
}
