/*
 * Shows one C2C order fetched by its order number and offers the actions that its status and the
 * user's role allow. Each time the page becomes visible, load() posts the number. show() then
 * stores the result in mOrder, fills both the buyer and seller views, hides the side the role does
 * not use, and picks which action buttons show. Every action goes through act(), which posts to
 * its address with the order number and then calls load() again, so after a successful change the
 * screen is rebuilt from the new status. The seller's receipt confirmation first asks for the
 * trade password through DialogPayPSWVerify.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.session.SessionHelper;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.QRCodeUtil;
import com.seltador.bears.util.image.GlideLoad;
import com.seltador.bears.util.toast.ShowToast;
import com.seltador.bears.util.view.TimerTextView;

/**
 * One C2C order (URL_GetOrderDetail) as its buyer (the merchant, who pays the seller's account)
 * or its seller (the user, who confirms the money came) sees it: the pay account, amounts and
 * times, the time left to pay; cancel, paid / received, remind, appeal and its proofs, chat with
 * the other side, open the pay app, the remark, copying each field, and saving the QR picture.
 */
public class OrderDetailFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {
    private static final String ARG_ORDER_NO = "order_no";
    /**
     * Views come in a buyer set under mLayoutBuyStateLayout and a seller set under
     * mLayoutSellStateLayout. show() fills both and hides the set the role does not use.
     */
    TextView mTvErName, mTvErRemarks, mTvPayMoney, mTvPayName, mTvPayType, mTvPayNumber,
            mTvPayBankInfo, mTvPayBankChildInfo, mTvPayBankSellScInfo, mTvPayBankSellIcInfo,
            sell_layout_nick_name_befor, sell_layout_nick_name, mTvBuyRealname, mTvBuyname,
            mTvBuyAmount, mTvBuyAccount, mTvBuyPayType, mTvComplaint, mTvSellNickName,
            mTvSellNickNameBefor, tv_order_munber, mTvReceiptName, mTvReceiptAccount,
            mTvSellPayName, mTvSellPayType, mTvSellPayAccount, mTvSellPayAmount, mTvSellPayPrice,
            mTvSellPayNumber, mTvSellPayCharge, mTvSellPayOrderNo, mTvSellPayCreatTime,
            mTvSellRealName, mTvSellName, mTvSellAccount, mTvStart2XX, mTvTeceiptTime, mTvNickName,
            mTvKashuYinhang, mTvKashuYinhangZhihang, mTvPayBankBuyScInfo, mTvPayBankBuyIcInfo,
            mTvPayRemarks, mTvPayRemarksUpdate, mTvSellRemarksInfo, mSellRemarksUpdate,
            mTvDescPayBuy;
    AppCompatTextView tv_title, tv_finish, tvTotalPrice, tvStatusTxt, tvCreateTime, tvCharge, tvPrice,
            tvQuantity, tvTopLeft, tv_appeal_result, tvTopRight, tvSubmitPagers, tvExplain,
            tvApplyReason, tvRemark, tvOrderInfoApply, mMerchantProfit, mMerchantProfitBank;
    ImageView mIvErWeiMa, mIvBuyIconType, mIvPayNameIcon, mIvSellpayTypeIcon, mIvSellpayTypeIcon1;
    AppCompatImageView iv_help, iv_icon_type, imgUserAli;
    LinearLayout mLLPayType, mLLPayBank, mLLPayBankChild, mLLPayBankSellSc, mLLPayBankSellIc,
            mLayoutSellNickName, llRemark, llOrderInfoType, mLayoutBuyStateLayout,
            mLayoutSellStateLayout, mLLSellPayType, mLayoutQRLayout, mLayoutPayFinishedLayout,
            mMerchantProfitBankLayout, mLayoutYinhang_layout, mMerchantProfitLayout,
            mLayoutZhihang_layout, mLayoutQRBg, mLLPayBankBuySc, mLLPayBankBuyIc;
    RelativeLayout mOrderDetailLayout;
    TimerTextView tvUpdateTime;
    View mPayTipView;
    /**
     * Read from the arguments once in onBindView(); every request and the copied order numbers use
     * it.
     */
    private String mOrderNo;
    /**
     * Set by show(); null until the first detail arrives.
     */
    private JSONObject mOrder;
    /**
     * Created on the first seller confirmation and reused after that.
     */
    private DialogPayPSWVerify mVerify;

    public static OrderDetailFragment newInstance(String orderNo) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_NO, orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The words for an order state. */
    public static String stateText(Context context, String status) {
        // The index is the status code: "0" unpaid, "1" paid, "2" done, "3" cancelled, "4" timed
        // out, "5" appealed. OrderListDelegate uses this mapping, and its filter codes 2 to 5
        // match these entries.
        int[] states = {R.string.order_unpaid, R.string.order_paid, R.string.order_done, R.string.order_cancelled,
                R.string.order_timed_out, R.string.order_appealed};
        return context.getString(states[Integer.parseInt(status)]);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mOrderNo = getArguments().getString(ARG_ORDER_NO);
        tv_title.setText(R.string.order);
        tv_finish.setText(R.string.remind);
        iv_help.setVisibility(View.GONE);
        // These actions stay hidden until show() decides from the status and role which ones
        // apply.
        for (View action : new View[]{tvTopLeft, tvTopRight, tvSubmitPagers, tv_appeal_result, mTvStart2XX}) {
            visible(action, false);
        }
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to the page, so the outcome of an appeal or proof sent from the
        // pages this one opens shows up.
        load();
    }

    private void load() {
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GetOrderDetail).params(ARG_ORDER_NO, mOrderNo)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // A null tv_title means the views are no longer bound, so the result is
                        // dropped.
                        if (tv_title != null) {
                            show(JSON.parseObject(data).getJSONObject("result"));
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private static void set(TextView view, String text) {
        view.setText(text);
    }

    private static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the role from mOrder, so it needs show() to have run first.
     */
    private boolean isBuyer() {
        return "buyer".equals(mOrder.getString("role"));
    }

    private void show(JSONObject order) {
        // Stored first because isBuyer() below reads it.
        mOrder = order;
        String status = order.getString("status");
        JSONObject account = order.getJSONObject("account");
        JSONObject bank = account.getJSONObject("account_ext_info");
        // create_time is taken as milliseconds since the epoch, as DateFormat.format(CharSequence,
        // long) expects.
        String time = DateFormat.format("yyyy-MM-dd HH:mm", order.getLongValue("create_time")).toString();
        boolean buyer = isBuyer();
        set(tv_order_munber, mOrderNo);
        set(tvTotalPrice, order.getString("money") + " CNY");
        set(mTvPayMoney, order.getString("money"));
        set(tvPrice, order.getString("price"));
        set(tvQuantity, order.getString("amount") + " USDT");
        set(tvCharge, order.getString("fee"));
        set(tvCreateTime, time);
        set(tvStatusTxt, stateText(getContext(), status));
        set(tvExplain, getString(buyer ? R.string.explain_buyer : R.string.explain_seller));
        // The countdown runs only while the order is unpaid, counting to pay_deadline. Any other
        // status stops it and clears the text.
        if ("0".equals(status)) {
            tvUpdateTime.start(order.getLongValue("pay_deadline"));
        } else {
            tvUpdateTime.stop();
            set(tvUpdateTime, "");
        }
        // Exactly one of the two layouts shows: the buyer's when role is "buyer", the seller's
        // otherwise.
        visible(mLayoutBuyStateLayout, buyer);
        visible(mLayoutSellStateLayout, !buyer);
        set(mTvBuyRealname, account.getString("account_name"));
        set(mTvBuyname, account.getString("account_nick"));
        set(mTvBuyAmount, order.getString("money"));
        set(mTvBuyAccount, account.getString("account_no"));
        set(mTvBuyPayType, account.getString("pay_account_type"));
        // The bank and branch rows show only when the account's extra info carries those names.
        visible(mLayoutYinhang_layout, bank.getString("bank_name") != null);
        visible(mLayoutZhihang_layout, bank.getString("bank_sub_name") != null);
        set(mTvKashuYinhang, bank.getString("bank_name"));
        set(mTvKashuYinhangZhihang, bank.getString("bank_sub_name"));
        // The QR block shows only to the buyer and only when the account has a QR code. The image
        // is loaded either way so saveImg() can use it.
        visible(mLayoutQRLayout, buyer && account.getString("account_qrcode") != null);
        GlideLoad.loadImage(getContext(), account.getString("account_qrcode"), mIvErWeiMa);
        set(mTvErName, account.getString("pay_account_type"));
        set(mTvReceiptName, account.getString("account_name"));
        set(mTvReceiptAccount, account.getString("account_no"));
        set(mTvNickName, account.getString("account_nick"));
        set(mTvPayRemarks, order.getString("buyer_remark"));
        // The open-app button shows only to the buyer, and only for alipay or wechat accounts, the
        // two cases start2XX() handles.
        visible(mTvStart2XX, buyer && ("alipay".equals(account.getString("pay_account_type"))
                || "wechat".equals(account.getString("pay_account_type"))));
        set(mTvSellPayName, account.getString("pay_account_type"));
        set(mTvSellPayAccount, account.getString("account_no"));
        set(mTvSellPayAmount, order.getString("money"));
        set(mTvSellPayPrice, order.getString("price"));
        set(mTvSellPayNumber, order.getString("amount"));
        set(mTvSellPayCharge, order.getString("fee"));
        set(mTvSellPayOrderNo, mOrderNo);
        set(mTvSellPayCreatTime, time);
        set(mTvSellRealName, order.getString("other_name"));
        set(mTvSellName, account.getString("account_name"));
        set(mTvSellAccount, account.getString("account_no"));
        set(mTvSellRemarksInfo, order.getString("seller_remark"));
        set(mTvComplaint, getString(R.string.chat_with, order.getString("other_name")));
        // Cancel is offered to either role, only while the order is unpaid.
        visible(tvTopLeft, "0".equals(status));
        set(tvTopLeft, getString(R.string.cancel_order));
        visible(tvTopRight, buyer ? "0".equals(status) : "1".equals(status));
        set(tvTopRight, getString(buyer ? R.string.i_have_paid : R.string.money_received));
        // Appeal or proof can be sent while the order is unpaid, paid or already appealed.
        visible(tvSubmitPagers, "0".equals(status) || "1".equals(status) || "5".equals(status));
        // The proof list opens only when the order has an appeal.
        visible(tv_appeal_result, order.getBooleanValue("has_appeal"));
    }

    /**
     * Copies the text the view shows at that moment, so it relies on show() having filled the
     * view.
     */
    private void copy(TextView field) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("order", field.getText()));
        ShowToast.showShortToast(getString(R.string.copied));
    }

    void copyBankAccount() {
        copy(mTvBuyAccount);
    }

    /**
     * Copies the account nickname from the buyer layout.
     */
    void copyBankName() {
        copy(mTvBuyname);
    }

    void copyBuyAmount() {
        copy(mTvBuyAmount);
    }

    /**
     * Copies the order number from the seller layout.
     */
    void copyOrder1() {
        copy(mTvSellPayOrderNo);
    }

    void copyPrice() {
        copy(mTvPayMoney);
    }

    void copyQRName() {
        copy(mTvReceiptName);
    }

    /**
     * Copies the account nickname shown in mTvNickName.
     */
    void copyRecuiptAccount() {
        copy(mTvNickName);
    }

    /**
     * Copies the account number shown in mTvReceiptAccount.
     */
    void copyRecuiptName() {
        copy(mTvReceiptAccount);
    }

    void imgCopAccount() {
        copy(mTvSellAccount);
    }

    void imgCopAmount() {
        copy(mTvSellPayAmount);
    }

    /**
     * Copies the order number shown in the header.
     */
    void imgCopBank() {
        copy(tv_order_munber);
    }

    void imgCopName() {
        copy(mTvSellName);
    }

    /** A call about this order; its answer is shown and the order read again. */
    private void act(String url, String... keyAndValue) {
        com.lzy.okgo.request.PostRequest<String> request = signedPost(url).params(ARG_ORDER_NO, mOrderNo);
        // An extra parameter is added only for an exact key/value pair. With no extra arguments
        // (cancel, paid, remind), only the order number is sent.
        if (keyAndValue.length == 2) {
            request.params(keyAndValue[0], keyAndValue[1]);
        }
        request.execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        load();
                    }
                });
    }

    void cancl() {
        // Asks for confirmation first; the cancel request is sent only on the positive button.
        new AlertDialog.Builder(getContext()).setMessage(R.string.cancel_order_confirm)
                .setPositiveButton(R.string.sure, (dialog, which) -> act(CommonAPI.URL_CancelOrder))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void payover() {
        // The buyer confirms payment directly. The seller must enter the trade password before
        // receipt is confirmed.
        if (isBuyer()) {
            act(CommonAPI.URL_ConfirmPay);
            return;
        }
        // One dialog is created on first use and shown again on later taps.
        if (mVerify == null) {
            mVerify = new DialogPayPSWVerify(getContext(), this);
        }
        mVerify.show();
    }

    @Override
    public void onInputPSWFinishListener(String psw) {
        // The dialog is closed before the request, and the password goes as "trade_passwd" with
        // the order number.
        mVerify.dismiss();
        act(CommonAPI.URL_ConfirmReceivedMoney, "trade_passwd", psw);
    }

    void reportBtn() {
        act(CommonAPI.URL_Remind);
    }

    void submitPaper() {
        // Opens the appeal form; that form decides from the order status whether to appeal or add
        // proof.
        start(OrderInfoFragment.newInstance(mOrderNo));
    }

    void appealResult() {
        start(OrderAppealListFragment.newInstance(mOrderNo));
    }

    void tempSession() {
        // Needs a loaded order and a passed chat login check, then opens a chat with the other
        // side's uid.
        if (mOrder != null && checkUserLoginChat()) {
            SessionHelper.startP2PSession(getContext(), mOrder.getString("other_uid"));
        }
    }

    void start2XX() {
        String scheme = "alipay".equals(mOrder.getJSONObject("account").getString("pay_account_type")) ? "alipays://" : "weixin://";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)));
        } catch (ActivityNotFoundException e) {
            ShowToast.showShortToast(getString(R.string.app_not_installed));
        }
    }

    void updateUserRemarks() {
        final EditText input = new EditText(getContext());
        // Pre-fills the dialog with the remark for the user's own role: the buyer's remark for a
        // buyer, the seller's otherwise.
        input.setText(mOrder.getString(isBuyer() ? "buyer_remark" : "seller_remark"));
        new AlertDialog.Builder(getContext()).setTitle(R.string.remark).setView(input)
                .setPositiveButton(R.string.sure, (dialog, which) ->
                        act(CommonAPI.URL_UPDATE_ORDER_REMARKS, "remark", input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void saveImg() {
        // Saves only when the QR view holds a BitmapDrawable; otherwise saveToGallery is not
        // called and the failure toast shows. The name passed is "order_" plus the number, such as
        // "order_123".
        boolean saved = mIvErWeiMa.getDrawable() instanceof BitmapDrawable && QRCodeUtil.saveToGallery(getContext(),
                ((BitmapDrawable) mIvErWeiMa.getDrawable()).getBitmap(), "order_" + mOrderNo);
        ShowToast.showShortToast(getString(saved ? R.string.saved_to_gallery : R.string.save_failed));
    }

    void ll_back() {
        pop();
    }
}
