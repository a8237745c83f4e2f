/*
 * Exercises adding, editing, disabling and deleting C2C pay accounts against the backend that
 * AppDriver starts before each test. payAccounts() opens the account list from the user tab and
 * waits for it to load; addKind() picks an account kind from the tv_finish menu by its position.
 * Each test makes its own verified user with a distinct phone number, fills a form, confirms with
 * the trade-password dialog, then checks the list's row count in the UI and the server's own list
 * read back through accounts(). Values the UI does not show, such as status flags and the stored
 * picture, are checked only through that server call.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentBankFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentOtherFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentQRCodeFragment;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.SignInEntity;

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
public class PaymentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The app from its start, on the pay accounts (the user tab's row), the list loaded. */
    private static MainActivity payAccounts() {
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_user));
        click(activity.findViewById(R.id.my_wallet_pay_manage));
        assertTrue(top(activity) instanceof C2CPayManagerFragment);
        // Waiting for both the adapter and the end of refreshing means rows() later counts a
        // loaded list, not the initial state.
        waitUntil(() -> ((RecyclerView) top(activity).getView().findViewById(R.id.list)).getAdapter() != null
                && !((android.support.v4.widget.SwipeRefreshLayout) top(activity).getView().findViewById(R.id.sw_refresh)).isRefreshing());
        return activity;
    }

    /** select(), then the kind of account at that place of the menu. */
    private static void addKind(MainActivity activity, int index) {
        click(activity, R.id.tv_finish);
        // Waiting for a showing AlertDialog keeps an older dialog from being taken as the menu.
        // Positions used in these tests: 0 opens the QR-code form, 2 the bank form, 3 the form
        // asserted as PaymentOtherFragment.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(index);
        idle();
    }

    private static JSONArray accounts(SignInEntity.ResultBean user) throws Exception {
        // Reads the accounts straight from the server with the user's signed parameters, apart
        // from the UI; the array sits under result.sub_account_list.
        return post("api_trade/account/getList", signed(user)).getJSONObject("result").getJSONArray("sub_account_list");
    }

    private static void enterTradePassword(String password) {
        // Takes whatever dialog is latest; no button is clicked, the tests rely on filling the
        // password and idling the looper to submit it.
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.et_trade_password)).setText(password);
        idle();
    }

    private static int rows(MainActivity activity) {
        return ((RecyclerView) top(activity).getView().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    @Test
    public void bankAccountWithTradePasswordSetOnFirstUse() throws Exception {
        // A null trade password makes the first save ask to set one before the account is stored.
        SignInEntity.ResultBean user = verifiedUser("13600000001", null);
        MainActivity activity = payAccounts();
        addKind(activity, 2);
        assertTrue(top(activity) instanceof PaymentBankFragment);
        type(activity, R.id.pay_type_name_et_bank, "Li Lei");
        type(activity, R.id.pay_type_nick_et, "Lei");
        EditText card = top(activity).getView().findViewById(R.id.pay_type_count_et);
        // The card number is typed in two parts; once it is complete the form fills
        // pay_type_bank_info from it, as asserted below.
        card.setText("622202");
        card.append("1234567890");
        assertEquals("Industrial and Commercial Bank of China", text(activity, R.id.pay_type_bank_info));
        type(activity, R.id.pay_type_bank_child_et, "Main branch");
        click(activity, R.id.sureBtn);

        Dialog setPassword = ShadowDialog.getLatestDialog();
        ((EditText) setPassword.findViewById(R.id.et_new_password)).setText("123456");
        ((EditText) setPassword.findViewById(R.id.et_confirm_password)).setText("123456");
        click(setPassword.findViewById(R.id.btn_set_password));
        // Waits for a dialog other than the set-password one to show, which is the password entry
        // filled next.
        waitUntil(() -> ShadowDialog.getLatestDialog() != setPassword && ShadowDialog.getLatestDialog().isShowing());
        enterTradePassword("123456");
        // Success is seen as a return to the list with exactly one row; the server record is then
        // checked for kind and bank name.
        waitUntil(() -> top(activity) instanceof C2CPayManagerFragment && rows(activity) == 1);
        JSONObject account = accounts(user).getJSONObject(0);
        assertEquals("bank", account.getString("pay_account_type"));
        assertEquals("Industrial and Commercial Bank of China", account.getJSONObject("account_ext_info").getString("bank_name"));
    }

    @Test
    public void qrAccountWithItsUploadedPicture() throws Exception {
        SignInEntity.ResultBean user = verifiedUser("13600000002", "123456");
        // Camera and storage permissions are granted before the screen opens, so the picture click
        // goes to the picker without a permission request.
        shadowOf((android.app.Application) Bears.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = payAccounts();
        addKind(activity, 0);
        assertTrue(top(activity) instanceof PaymentQRCodeFragment);
        type(activity, R.id.pay_type_name_et_qr, "Li Lei");
        type(activity, R.id.pay_type_count_et, "lilei@example.com");
        type(activity, R.id.pay_type_nick_et, "Lei");
        click(activity, R.id.sureBtn);
        // Saving without a picture is refused with the add_qrcode message.
        assertEquals(activity.getString(R.string.add_qrcode), ShadowToast.getTextOfLatestToast());

        File picture = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Four known bytes, so the length of the file served back can be compared exactly
            // below.
            out.write(new byte[]{9, 8, 7, 6});
        }
        click(activity, R.id.pay_qrcode);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers the picker's result directly, with the temp file's URI as the chosen image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // pay_qrcode_add is hidden once the chosen picture is in place, which must happen before
        // saving.
        waitUntil(() -> top(activity).getView().findViewById(R.id.pay_qrcode_add).getVisibility() == View.GONE);
        click(activity, R.id.sureBtn);
        enterTradePassword("123456");
        waitUntil(() -> top(activity) instanceof C2CPayManagerFragment && rows(activity) == 1);
        String qrcode = accounts(user).getJSONObject(0).getString("account_qrcode");
        // The stored address points into the server's files/qrcode/ path; fetching it with OkHttp
        // returns the 4 bytes written above.
        assertTrue(qrcode.startsWith(server.url() + "files/qrcode/"));
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(qrcode).build()).execute()) {
            assertEquals(4, served.body().bytes().length);
        }
    }

    @Test
    public void accountNumberKind() throws Exception {
        SignInEntity.ResultBean user = verifiedUser("13600000003", "123456");
        MainActivity activity = payAccounts();
        addKind(activity, 3);
        assertTrue(top(activity) instanceof PaymentOtherFragment);
        // This kind hides the name field, so only the account number is typed before saving.
        assertEquals(View.GONE, top(activity).getView().findViewById(R.id.pay_type_name_et).getVisibility());
        type(activity, R.id.pay_type_count_et, "lei@example.com");
        click(activity, R.id.sureBtn);
        enterTradePassword("123456");
        waitUntil(() -> top(activity) instanceof C2CPayManagerFragment && rows(activity) == 1);
        // Position 3 of the menu is stored with this pay_account_type on the server.
        assertEquals("paypal", accounts(user).getJSONObject(0).getString("pay_account_type"));
    }

    /**
     * Clicks the ensure button of the latest confirmation dialog.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_editdialog_ensure));
    }

    @Test
    public void accountIsTurnedOffOnSwitchedAndDeleted() throws Exception {
        SignInEntity.ResultBean user = verifiedUser("13600000004", "123456");
        // The account is created through the API, so the test starts with one bank row without
        // going through the form.
        post("api_trade/account/setPayAccount", append(signed(user), "trade_passwd", "123456", "pay_account_type", "bank",
                "account_no", "6222021234", "account_name", "Li Lei", "account_nick", "Lei",
                "account_ext_info", "{\"bank_name\":\"Bank of China\",\"bank_sub_name\":\"Main\"}"));
        MainActivity activity = payAccounts();
        waitUntil(() -> rows(activity) == 1);
        // Clicking the row opens the bank form for editing, filled with the saved bank name.
        click(((RecyclerView) top(activity).getView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(top(activity) instanceof PaymentBankFragment);
        assertEquals("Bank of China", text(activity, R.id.pay_type_bank_et));

        // On an existing account sureBtn toggles it: the first confirmed click disables it (status
        // "0", button reads enable_this_account, switch_buy disabled), the second enables it
        // again.
        click(activity, R.id.sureBtn);
        confirm();
        waitUntil(() -> activity.getString(R.string.enable_this_account).equals(text(activity, R.id.sureBtn)));
        assertFalse(top(activity).getView().findViewById(R.id.switch_buy).isEnabled());
        assertEquals("0", accounts(user).getJSONObject(0).getString("status"));

        click(activity, R.id.sureBtn);
        confirm();
        waitUntil(() -> activity.getString(R.string.deactivate_this_account).equals(text(activity, R.id.sureBtn)));
        Switch sale = top(activity).getView().findViewById(R.id.switch_sale);
        // Marked pressed before the click, as a real touch would be, then the change to
        // status_sale is awaited on the server.
        sale.setPressed(true);
        sale.performClick();
        // accounts() throws a checked exception that the condition cannot pass on, so it is
        // rethrown as an assertion failure.
        waitUntil(() -> {
            try {
                return "0".equals(accounts(user).getJSONObject(0).getString("status_sale"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // cancelBtn deletes the account after confirmation; both the list and the server end
        // empty.
        click(activity, R.id.cancelBtn);
        confirm();
        waitUntil(() -> top(activity) instanceof C2CPayManagerFragment && rows(activity) == 0);
        assertTrue(accounts(user).isEmpty());
    }

    @Test
    public void missingFieldsAreRefusedEachWithItsMessage() throws Exception {
        verifiedUser("13600000005", "123456");
        MainActivity activity = payAccounts();
        addKind(activity, 2);
        // Each step fills one more field (null fills none) and expects the toast for the next
        // missing one, in the form's order: name, account number, nickname, bank.
        String[][] steps = {{null, null, "input_real_name"}, {"pay_type_name_et_bank", "Li Lei", "input_account2"},
                {"pay_type_count_et", "6222021234", "input_receiving_nick"}, {"pay_type_nick_et", "Lei", "select_card_bank"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                type(activity, activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()), step[1]);
            }
            click(activity, R.id.sureBtn);
            int message = activity.getResources().getIdentifier(step[2], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        }
        // The number is typed in several appends; afterwards the bank is known, so the next
        // missing field reported is the branch.
        EditText card = top(activity).getView().findViewById(R.id.pay_type_count_et);
        card.setText("62170");
        card.append("0");
        card.append("123");
        click(activity, R.id.sureBtn);
        assertEquals(activity.getString(R.string.select_card_bank_branch), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongTradePasswordAddsNothing() throws Exception {
        SignInEntity.ResultBean user = verifiedUser("13600000006", "123456");
        MainActivity activity = payAccounts();
        addKind(activity, 3);
        type(activity, R.id.pay_type_count_et, "lei@example.com");
        click(activity, R.id.sureBtn);
        // A wrong password leaves the form open and stores nothing; the toast checked is the
        // server's message.
        enterTradePassword("000000");
        waitUntil(() -> "Wrong trade password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(activity) instanceof PaymentOtherFragment);
        assertTrue(accounts(user).isEmpty());
    }

    @Test
    public void aliPayFormAddsItsAccount() throws Exception {
        SignInEntity.ResultBean user = verifiedUser("13600000007", "123456");
        MainActivity activity = startApp();
        // The AliPay form is opened directly through AppDriver.open instead of through the
        // settings menus.
        AppDriver.open(activity, new com.seltador.bear.ec.main.assets.setting.fragment.c2c.AliPayFragment());
        type(activity, R.id.etRealName, "Li Lei");
        type(activity, R.id.etAliNum, "lilei@example.com");
        click(activity, R.id.sureBtn);
        assertEquals(activity.getString(R.string.add_qrcode), ShadowToast.getTextOfLatestToast());
        File picture = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2});
        }
        click(activity, R.id.addQrCode);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until the picture has reached the server's files; settle() then lets the remaining
        // UI work finish before the switches are used.
        waitUntil(() -> server.files.size() == 1);
        AppDriver.settle();
        Switch buy = top(activity).getView().findViewById(R.id.switch_buy);
        Switch sale = top(activity).getView().findViewById(R.id.switch_sale);
        // After clicking buy then sale, sale stays checked and buy_or_sell_needed is shown; the
        // saved account ends with status_buy "0".
        click(buy);
        click(sale);
        assertTrue(sale.isChecked());
        assertEquals(activity.getString(R.string.buy_or_sell_needed), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.sureBtn);
        enterTradePassword("123456");
        // Same checked-exception wrapping as above; the account count on the server is polled
        // until it reaches one.
        waitUntil(() -> {
            try {
                return accounts(user).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject account = accounts(user).getJSONObject(0);
        assertEquals("alipay", account.getString("pay_account_type"));
        assertEquals("0", account.getString("status_buy"));
    }
}
