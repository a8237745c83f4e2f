/*
 * Runs the app's C2C trading, order list, wallet and recharge screens end to end against the
 * BackendServer that AppDriver starts. Every test starts from the fixture built in setUp: a
 * merchant whose merchant application the server has approved, and a seller with 100 USDT and one
 * paypal pay account. A test drives the screens with AppDriver's clicks and waits, or posts
 * straight to the backend as the other party, then checks screen text and the server's balances.
 * tearDown lets pending requests finish before the server stops, so a late reply cannot run during
 * the next test's setup.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.assets.bibi.BiBiDetailFragment;
import com.seltador.bear.ec.main.assets.bibi.HistoryTransactionFragment;
import com.seltador.bear.ec.main.assets.c2c.HistoryOrderFragment;
import com.seltador.bear.ec.main.assets.c2c.MerchantHistoryOrderFragment;
import com.seltador.bear.ec.main.assets.c2c.OrderAppealListFragment;
import com.seltador.bear.ec.main.assets.c2c.OrderDetailFragment;
import com.seltador.bear.ec.main.assets.c2c.OrderInfoFragment;
import com.seltador.bear.ec.main.assets.c2c.SellFragment;
import com.seltador.bear.ec.main.assets.hangqing.HangQingDetailFragment;
import com.seltador.bear.ec.main.assets.mine.WalletFragment;
import com.seltador.bear.ec.main.assets.setting.SettingFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentH5Fragment;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.SPUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class C2CTest {
    /**
     * The buying side: verified, with trade password 111111, and approved as a merchant by
     * reviewMerchant below.
     */
    private SignInEntity.ResultBean merchant;
    /**
     * verifiedUser stores its user as the app's signed-in user, and the seller is stored last, so
     * a test that calls startApp without its own SPUtil.putUser runs as the seller.
     */
    private SignInEntity.ResultBean seller;
    /**
     * The pay_account_id of the seller's only pay account; a sale must name it, as sellOrder does.
     */
    private String accountId;

    @Before
    public void setUp() throws Exception {
        // Must come first: the calls below go to server.url(), and startBackend also points the
        // app at that server.
        AppDriver.startBackend();
        merchant = verifiedUser("13300000001", "111111");
        // The merchant applies through the API, and the server marks the application approved at
        // once, so no review step runs in the tests.
        post("api_trade/userSecure/merchantAuthorize", append(signed(merchant), "name", "M", "id_card", "1", "level_id", "1"));
        server.reviewMerchant(merchant.getUid(), true);
        seller = verifiedUser("13300000002", "123456");
        // The 100 USDT is the base for the balance assertions: 100 - 10 sold = 90, 100 + 20
        // transferred in = 120, and so on.
        server.credit(seller.getUid(), "USDT", "100");
        // setPayAccount answers with the account list; the seller has just this one account, so
        // the id is taken from entry 0.
        accountId = post("api_trade/account/setPayAccount", append(signed(seller), "trade_passwd", "123456",
                "pay_account_type", "paypal", "account_no", "seller@example.com")).getJSONObject("result")
                .getJSONArray("sub_account_list").getJSONObject(0).getString("pay_account_id");
    }

    @After
    public void tearDown() {
        // stopBackend settles the app's pending calls before it stops the server.
        AppDriver.stopBackend();
    }

    /**
     * Puts up a sale of the given amount as the seller, through the API rather than the screens,
     * and gives back its order_no so the test can act on that order as the merchant.
     */
    private String sellOrder(String amount) throws Exception {
        return post("api_trade/c2c/sale", append(signed(seller), "amount", amount, "pay_account_id", accountId, "trade_passwd", "123456"))
                .getJSONObject("result").getString("order_no");
    }

    /**
     * The server's USDT record for the user; the tests read its "available" and "frozen" fields as
     * strings such as "90".
     */
    private JSONObject balance(SignInEntity.ResultBean user) {
        return server.balance(user.getUid(), "USDT");
    }

    /**
     * Counts the rows of the top screen's rv_list. Lists fill from asynchronous replies, so the
     * tests poll this value in waitUntil and never read it just once.
     */
    private static int rows(MainActivity activity) {
        return ((RecyclerView) top(activity).getView().findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /**
     * Needs the row to be bound already, which is why every caller first waits on rows(...).
     * Tapping a row in any order list must open OrderDetailFragment.
     */
    private static void openRow(MainActivity activity, int position) {
        click(((RecyclerView) top(activity).getView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView);
        assertTrue(top(activity) instanceof OrderDetailFragment);
    }

    /**
     * No button is pressed here, yet the tests then wait for the order to move on, so entering the
     * six digits is what sets the step going; idle runs whatever that posts.
     */
    private static void password(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_trade_password)).setText(password);
        idle();
    }

    /** Fills the amount dialog's boxes in order and confirms it. */
    private static void answer(String... values) {
        // Only the first EditText is located. Its parent is taken as the form, so the boxes must
        // be siblings at children 0..n-1: answer("20", "123456") puts 20 in the amount box and
        // 123456 in the password box.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) AppDriver.find(dialog.getWindow().getDecorView(), EditText.class).getParent();
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.getChildAt(i)).setText(values[i]);
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Signed in as the merchant, because item_6 (the merchant order history) is shown only once
     * the reply marks the user as a merchant, and the test waits for that.
     */
    @Test
    public void assetsHomeOpensEachItem() {
        SPUtil.putUser(Bears.getApplication(), server.user(merchant.getUid()).toJavaObject(SignInEntity.ResultBean.class));
        MainActivity activity = startApp();
        waitUntil(() -> activity.findViewById(R.id.item_6).getVisibility() == View.VISIBLE);
        // Each pair is a view on the hub and the screen a tap on it must open.
        Object[][] items = {{R.id.item_1, SellFragment.class}, {R.id.item_2, BiBiDetailFragment.class}, {R.id.item_3, HangQingDetailFragment.class},
                {R.id.item_4, HistoryOrderFragment.class}, {R.id.item_5, HistoryTransactionFragment.class},
                {R.id.item_6, MerchantHistoryOrderFragment.class}, {R.id.tv_title, WalletFragment.class}, {R.id.tv_finish, SettingFragment.class}};
        for (Object[] item : items) {
            click(activity.findViewById((Integer) item[0]));
            assertEquals(item[1], top(activity).getClass());
            waitUntil(() -> true);
            // Goes back to the hub so the next view in the table can be found and tapped.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void sellThenPaidThenReceivedMovesTheBalance() {
        // Runs as the seller, the user stored last in setUp.
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.item_1));
        // The sell screen loads the market price; with 7.00 per unit, typing 10 below must fill in
        // 10 × 7.00 = 70.00.
        waitUntil(() -> text(activity, R.id.tvMarketPrice).contains("7.00"));
        type(activity, R.id.edExchange, "10");
        assertEquals("70.00", text(activity, R.id.edBuy));
        click(activity, R.id.tvSell);
        // Selling before a pay account is chosen must be refused with a toast and no order.
        assertEquals(activity.getString(R.string.choose_pay_account), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.fragment_sell_type_layout);
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.pay_rv)).getAdapter().getItemCount() == 1);
        idle();
        click(((RecyclerView) activity.findViewById(R.id.pay_rv)).findViewHolderForAdapterPosition(0).itemView);
        click(activity, R.id.tvSell);
        password("123456");
        // The order number is filled in by a later reply, so the wait covers the screen change and
        // the text both.
        waitUntil(() -> top(activity) instanceof OrderDetailFragment && !text(activity, R.id.tv_order_munber).isEmpty());
        String orderNo = text(activity, R.id.tv_order_munber);
        assertEquals(activity.getString(R.string.order_unpaid), text(activity, R.id.tvStatusTxt));
        // Ten units are frozen, not spent, until the order completes or is cancelled.
        assertEquals("10", balance(seller).getString("frozen"));

        click(activity, R.id.fragment_order_details_sell_layout_pay_order_munber_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // post throws the checked IOException, and this test method declares no throws clause, so
        // the exception is wrapped.
        try {
            // The merchant marks the order paid through the API, as the buyer's own app would.
            post("api_trade/c2c/confirmPay", append(signed(merchant), "order_no", orderNo));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        activity.onBackPressed();
        idle();
        click(activity.findViewById(R.id.item_4));
        waitUntil(() -> rows(activity) == 1);
        openRow(activity, 0);
        // The confirm-received button appears only after the detail reply shows the order as paid.
        waitUntil(() -> top(activity).getView().findViewById(R.id.tvTopRight).getVisibility() == View.VISIBLE);
        click(activity, R.id.tvTopRight);
        password("123456");
        waitUntil(() -> activity.getString(R.string.order_done).equals(text(activity, R.id.tvStatusTxt)));
        // Completion releases the frozen 10: available goes 100 → 90 and frozen goes 10 → 0.
        assertEquals("90", balance(seller).getString("available"));
        assertEquals("0", balance(seller).getString("frozen"));
        assertEquals("9.99", balance(merchant).getString("available"));
    }

    /**
     * A null count means the badge must be hidden (GONE); any other count means it is visible and
     * shows exactly that text.
     */
    private static boolean badge(MainActivity activity, int id, String count) {
        android.widget.TextView badge = activity.findViewById(id);
        return count == null ? badge.getVisibility() == View.GONE
                : badge.getVisibility() == View.VISIBLE && count.equals(badge.getText().toString());
    }

    /**
     * Each badge counts the orders that wait on its user. An open sale waits on the merchant, a
     * paid order waits on the seller, and a done order waits on nobody. Two apps are started in
     * turn, and AppDriver.controller follows the second.
     */
    @Test
    public void orderBadgesCountTheOrdersThatWaitOnTheUser() throws Exception {
        String orderNo = sellOrder("5");
        SPUtil.putUser(Bears.getApplication(), server.user(merchant.getUid()).toJavaObject(SignInEntity.ResultBean.class));
        MainActivity merchantHub = startApp();
        waitUntil(() -> badge(merchantHub, R.id.icon_c2c_item_remind_number, "1"));
        post("api_trade/c2c/confirmPay", append(signed(merchant), "order_no", orderNo));
        // Switches the stored user, so the second startApp runs as the seller.
        SPUtil.putUser(Bears.getApplication(), seller);
        MainActivity activity = startApp();
        waitUntil(() -> badge(activity, R.id.icon_title_item_remind_number1, "1"));
        click(activity.findViewById(R.id.item_4));
        waitUntil(() -> rows(activity) == 1);
        openRow(activity, 0);
        waitUntil(() -> top(activity).getView().findViewById(R.id.tvTopRight).getVisibility() == View.VISIBLE);
        click(activity, R.id.tvTopRight);
        password("123456");
        waitUntil(() -> activity.getString(R.string.order_done).equals(text(activity, R.id.tvStatusTxt)));
        // Two back presses, from the detail screen and then the history list, return to the hub,
        // where the badge is refreshed.
        activity.onBackPressed();
        activity.onBackPressed();
        waitUntil(() -> badge(activity, R.id.icon_title_item_remind_number1, null));
    }

    @Test
    public void anUnpaidOrderIsCancelled() throws Exception {
        // Thirty units are frozen by this sale; cancelling must return them.
        sellOrder("30");
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.item_4));
        waitUntil(() -> rows(activity) == 1);
        openRow(activity, 0);
        // The cancel button (tvTopLeft) appears only for an order that is still unpaid.
        waitUntil(() -> top(activity).getView().findViewById(R.id.tvTopLeft).getVisibility() == View.VISIBLE);
        click(activity, R.id.tvTopLeft);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> activity.getString(R.string.order_cancelled).equals(text(activity, R.id.tvStatusTxt)));
        // Back to the full 100: the frozen 30 was released and none was taken.
        assertEquals("100", balance(seller).getString("available"));
    }

    @Test
    public void theBuyerAppealsWithTextAndAPicture() throws Exception {
        // The merchant is the buyer, so the order is opened from the merchant history (item_6),
        // where the appeal button is shown.
        sellOrder("5");
        SPUtil.putUser(Bears.getApplication(), server.user(merchant.getUid()).toJavaObject(SignInEntity.ResultBean.class));
        MainActivity activity = startApp();
        waitUntil(() -> activity.findViewById(R.id.item_6).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.item_6));
        waitUntil(() -> rows(activity) == 1);
        openRow(activity, 0);
        waitUntil(() -> top(activity).getView().findViewById(R.id.tv_submit_papers).getVisibility() == View.VISIBLE);
        click(activity, R.id.tv_submit_papers);
        assertTrue(top(activity) instanceof OrderInfoFragment);
        click(activity, R.id.tv_submit);
        // An appeal with no reason must be refused with a toast before any call is made.
        assertEquals(activity.getString(R.string.input_appeal_reason), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_content, "I paid but the seller does not answer");
        // Any readable file serves as the picture; it is handed to the app as the picker's result.
        File picture = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{4, 2});
        }
        click(activity, R.id.order_info_add);
        // Tapping add starts a picker for a result; the test answers that same intent with the
        // file's Uri, as the picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(activity, R.id.tv_submit);
        // After the submission the app returns to the order, which now shows a link to the appeal
        // result.
        waitUntil(() -> top(activity) instanceof OrderDetailFragment
                && top(activity).getView().findViewById(R.id.tv_appeal_result).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.order_appealed), text(activity, R.id.tvStatusTxt));
        click(activity, R.id.tv_appeal_result);
        assertTrue(top(activity) instanceof OrderAppealListFragment);
        waitUntil(() -> rows(activity) == 1);
        String row = ((android.widget.TextView) ((RecyclerView) top(activity).getView().findViewById(R.id.rv_list))
                .findViewHolderForAdapterPosition(0).itemView).getText().toString();
        // The appeal list row must echo the reason and the number of attached pictures.
        assertTrue(row, row.contains("does not answer") && row.contains("1 pictures"));
    }

    @Test
    public void orderListFilters() throws Exception {
        // Three orders in three states: completed (1), cancelled (2) and open (3). The counts
        // below follow from these: success 1, arbitration 0, cancelled 1, all 3.
        String done = sellOrder("1");
        post("api_trade/c2c/confirmPay", append(signed(merchant), "order_no", done));
        post("api_trade/c2c/receivedMoney", append(signed(seller), "order_no", done, "trade_passwd", "123456"));
        post("api_trade/c2c/cancelOrder", append(signed(seller), "order_no", sellOrder("2")));
        sellOrder("3");
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.item_4));
        waitUntil(() -> rows(activity) == 3);
        // Each filter gives another count than the one before, so each wait sees its own reply.
        int[][] filters = {{R.id.order_success, 1}, {R.id.arbitration, 0}, {R.id.order_cancel, 1}, {R.id.order_all, 3}};
        for (int[] filter : filters) {
            click(activity, R.id.filter);
            click(activity, filter[0]);
            click(activity, R.id.btn_editdialog_ensure);
            waitUntil(() -> rows(activity) == filter[1]);
        }
        click(activity, R.id.filter);
        // A start date later than every order's, so the filtered list must be empty.
        type(activity, R.id.begin, "2999-01-01");
        click(activity, R.id.btn_editdialog_ensure);
        waitUntil(() -> rows(activity) == 0);
    }

    @Test
    public void walletTransfersMoveTheTotals() {
        // The WALLET balance is kept apart from the USDT one that balance() reads.
        server.credit(seller.getUid(), "WALLET", "50");
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tv_title));
        waitUntil(() -> "50 USDT".equals(text(activity, R.id.tv_wallet_balance)));
        click(activity, R.id.transfer);
        // Moving 20 in takes the wallet from 50 to 30 and the USDT account from 100 to 120.
        answer("20", "123456");
        waitUntil(() -> "30 USDT".equals(text(activity, R.id.tv_wallet_balance)));
        assertEquals("120", balance(seller).getString("available"));
        click(activity, R.id.transfer_out);
        // Moving 5 out brings the wallet from 30 back up to 35 and takes 5 off the 120, leaving
        // 115.
        answer("5", "123456");
        waitUntil(() -> "35 USDT".equals(text(activity, R.id.tv_wallet_balance)));
        click(activity, R.id.transfer);
        // 100 is more than the 35 in the wallet, so the server refuses it and the toast shows the
        // reply's text.
        answer("100", "123456");
        waitUntil(() -> "Your balance is not enough".equals(ShadowToast.getTextOfLatestToast()));
        // The refused transfer moved nothing, so the 115 stays.
        assertEquals("115", balance(seller).getString("available"));
    }

    @Test
    public void rechargeOpensThePayPage() {
        MainActivity activity = startApp();
        // The hub's recharge button is looked up again on each pass until the hub's view has been
        // built.
        waitUntil(() -> activity.findViewById(R.id.tvRecharge) != null);
        click(activity.findViewById(R.id.tvRecharge));
        // The recharge dialog has only an amount box.
        answer("100");
        waitUntil(() -> top(activity) instanceof PaymentH5Fragment);
        String page = shadowOf((WebView) activity.findViewById(R.id.web_payment)).getLastLoadedUrl();
        // The payment page is a web page on the backend, keyed by the user's uid.
        assertTrue(page, page.startsWith(server.url() + "page/recharge/" + seller.getUid()));
    }
}
