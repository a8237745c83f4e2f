/*
 * Connects an OrderDetailFragment to the views of its inflated layout. The constructor finds each
 * view by resource id under the given root, casts it to the declared type and stores it in a
 * fragment field. It then attaches click listeners that forward taps to fragment methods. Views
 * that received a listener are also kept in private fields here so unbind can detach those
 * listeners. The fragment's view fields are valid only between construction and unbind, and unbind
 * may run only once.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bears.util.view.TimerTextView;

/**
 * Implementing Unbinder lets the owner keep one handle and release every binding with a single
 * call. An instance holds nothing beyond the fragment reference and the views that carry click
 * listeners.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it, and unbind sets it to null,
   * using that null as its marker that the bindings are already cleared.
   */
  private OrderDetailFragment target;

  /**
   * Each view field from here down holds a view that got a click listener in the constructor, kept
   * only so unbind can remove that listener. Where the fragment also has a field for the view,
   * both point to the same object; for example, tvFinishView and target.tv_finish are the same
   * view.
   */
  private View tvFinishView;
  private View buyNameView;
  private View buyAccountView;
  private View tempSessionView;
  private View receiptNameView;
  private View receiptAccountView;
  private View tvTopLeftView;
  private View appealResultView;
  private View tvTopRightView;
  private View submitPapersView;
  private View start2XXView;
  private View payRemarksUpdateView;
  private View sellRemarksUpdateView;
  private View receiptAccountCopyIconView;
  private View buyAmountCopyView;
  private View payMoneyCopyView;
  private View llBackView;
  private View orderSellAmountCopyView;
  private View orderSellAccountCopyView;
  private View orderSellNameCopyView;
  private View orderMunberCopyView;
  private View sellPayOrderMunberCopyView;
  private View buySellNameCopyView;
  private View buyLayoutMunberCopyView;
  private View saveToAblumView;
  private View receiptNameQrCopyIconView;

  /**
   * Binds in the order written, and each lookup searches only the view hierarchy under source, so
   * source must be the inflated root that contains every id used here. If an id is missing or the
   * view is of another class, the library throws IllegalStateException at that step. Fields bound
   * earlier then stay set and later ones stay unset, and the caller gets no Unbinder to release
   * them.
   */
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // Only the id argument decides which view is found. The quoted text is the description the
    // library puts in its exception message when the lookup or cast fails. Field and id names need
    // not match; for example, R.id.icon_type fills iv_icon_type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.iv_icon_type = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iv_icon_type'", AppCompatImageView.class);
    // A scratch variable reused for every view that needs both a typed fragment field and a
    // listener, since the uncast view object is stored for unbinding as well.
    View view;
    // findRequiredView followed by castView does the same as findRequiredViewAsType in two steps.
    // The split keeps the uncast view at hand for tvFinishView and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'reportBtn'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    tvFinishView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view turns
    // clicks back on, and that on/off flag is shared by all such listeners. A fast double tap
    // therefore runs reportBtn once, and a tap on another debounced button in the same moment is
    // dropped too. The anonymous class captures the constructor parameter target, not the field
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportBtn();
      }
    });
    // Views bound this way are only looked up and cast. They get no listener and no private copy,
    // so unbind releases them just by nulling the fragment field.
    target.mTvErName = Utils.findRequiredViewAsType(source, R.id.er_type_name, "field 'mTvErName'", TextView.class);
    target.mTvErRemarks = Utils.findRequiredViewAsType(source, R.id.er_remarks, "field 'mTvErRemarks'", TextView.class);
    target.mIvErWeiMa = Utils.findRequiredViewAsType(source, R.id.er_wei_ma, "field 'mIvErWeiMa'", ImageView.class);
    // The display fields from here down are checked only for presence and class. What text or
    // image they show is set by the fragment.
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    target.mLLPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'mLLPayType'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'mTvPayNumber'", TextView.class);
    target.mLLPayBank = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank, "field 'mLLPayBank'", LinearLayout.class);
    target.mLLPayBankChild = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank_child, "field 'mLLPayBankChild'", LinearLayout.class);
    target.mTvPayBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_info, "field 'mTvPayBankInfo'", TextView.class);
    target.mTvPayBankChildInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_child_info, "field 'mTvPayBankChildInfo'", TextView.class);
    target.mLLPayBankSellSc = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank_sell_sc, "field 'mLLPayBankSellSc'", LinearLayout.class);
    target.mTvPayBankSellScInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_sell_sc_info, "field 'mTvPayBankSellScInfo'", TextView.class);
    target.mLLPayBankSellIc = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank_sell_ic, "field 'mLLPayBankSellIc'", LinearLayout.class);
    target.mTvPayBankSellIcInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_sell_ic_info, "field 'mTvPayBankSellIcInfo'", TextView.class);
    target.sell_layout_nick_name_befor = Utils.findRequiredViewAsType(source, R.id.sell_layout_nick_name_befor, "field 'sell_layout_nick_name_befor'", TextView.class);
    target.sell_layout_nick_name = Utils.findRequiredViewAsType(source, R.id.sell_layout_nick_name, "field 'sell_layout_nick_name'", TextView.class);
    // Real name and nickname views are separate lookups. Each id must exist in the layout even if
    // the fragment never fills it.
    target.mTvBuyRealname = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_real_name, "field 'mTvBuyRealname'", TextView.class);
    // copyBankName is reached from two views: this name text, and the
    // buy_state_layout_qr_sell_name_copy view bound further down. A change to that method affects
    // both taps.
    view = Utils.findRequiredView(source, R.id.buy_state_layout_qr_sell_name, "field 'mTvBuyname' and method 'copyBankName'");
    target.mTvBuyname = Utils.castView(view, R.id.buy_state_layout_qr_sell_name, "field 'mTvBuyname'", TextView.class);
    buyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyBankName();
      }
    });
    target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_amount, "field 'mTvBuyAmount'", TextView.class);
    // copyBankAccount has the same pairing: it also runs from the
    // buy_state_layout_qr_sell_layout_munber_copy view near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.buy_state_layout_qr_sell_layout_munber, "field 'mTvBuyAccount' and method 'copyBankAccount'");
    target.mTvBuyAccount = Utils.castView(view, R.id.buy_state_layout_qr_sell_layout_munber, "field 'mTvBuyAccount'", TextView.class);
    buyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyBankAccount();
      }
    });
    // The pay-type text and its icon are two independent lookups, so the layout must provide both
    // ids.
    target.mTvBuyPayType = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_pay_type, "field 'mTvBuyPayType'", TextView.class);
    target.mIvBuyIconType = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_munber_icon, "field 'mIvBuyIconType'", ImageView.class);
    // The temp_session view is stored in mTvComplaint, but its click goes to tempSession. The
    // field name and the handler name differ, so trace this button by its id.
    view = Utils.findRequiredView(source, R.id.temp_session, "field 'mTvComplaint' and method 'tempSession'");
    target.mTvComplaint = Utils.castView(view, R.id.temp_session, "field 'mTvComplaint'", TextView.class);
    tempSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tempSession();
      }
    });
    target.mTvSellNickName = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_nick_name, "field 'mTvSellNickName'", TextView.class);
    target.mTvSellNickNameBefor = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_nick_name_befor, "field 'mTvSellNickNameBefor'", TextView.class);
    target.mLayoutSellNickName = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_nick_name_layout, "field 'mLayoutSellNickName'", LinearLayout.class);
    // Plain lookup with no listener; the separate tv_order_munber_copy view, bound later, handles
    // the copy tap.
    target.tv_order_munber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tv_order_munber'", TextView.class);
    target.mIvPayNameIcon = Utils.findRequiredViewAsType(source, R.id.pay_layout_number_icon, "field 'mIvPayNameIcon'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", AppCompatTextView.class);
    target.tvStatusTxt = Utils.findRequiredViewAsType(source, R.id.tvStatusTxt, "field 'tvStatusTxt'", AppCompatTextView.class);
    // copyQRName is shared with receipt_name_qr_copy_icon, the last view bound in the constructor.
    view = Utils.findRequiredView(source, R.id.receipt_name, "field 'mTvReceiptName' and method 'copyQRName'");
    target.mTvReceiptName = Utils.castView(view, R.id.receipt_name, "field 'mTvReceiptName'", TextView.class);
    receiptNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyQRName();
      }
    });
    // This text's click calls copyRecuiptName, while the nearby receipt_account_copy_icon calls
    // copyRecuiptAccount, a different method.
    view = Utils.findRequiredView(source, R.id.receipt_account, "field 'mTvReceiptAccount' and method 'copyRecuiptName'");
    target.mTvReceiptAccount = Utils.castView(view, R.id.receipt_account, "field 'mTvReceiptAccount'", TextView.class);
    receiptAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyRecuiptName();
      }
    });
    // Typed as TimerTextView from the project's util view package. If the element at tvUpdateTime
    // is some other class, the cast fails and construction throws.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TimerTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", AppCompatTextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tvCharge, "field 'tvCharge'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppCompatTextView.class);
    // The top-left button routes to cancl and the top-right to payover. This class only routes the
    // click; what each does is decided in the fragment.
    view = Utils.findRequiredView(source, R.id.tvTopLeft, "field 'tvTopLeft' and method 'cancl'");
    target.tvTopLeft = Utils.castView(view, R.id.tvTopLeft, "field 'tvTopLeft'", AppCompatTextView.class);
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancl();
      }
    });
    // Same two-step pattern: the view is cast into tv_appeal_result and also kept in
    // appealResultView so unbind can clear its appealResult listener.
    view = Utils.findRequiredView(source, R.id.tv_appeal_result, "field 'tv_appeal_result' and method 'appealResult'");
    target.tv_appeal_result = Utils.castView(view, R.id.tv_appeal_result, "field 'tv_appeal_result'", AppCompatTextView.class);
    appealResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appealResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTopRight, "field 'tvTopRight' and method 'payover'");
    target.tvTopRight = Utils.castView(view, R.id.tvTopRight, "field 'tvTopRight'", AppCompatTextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payover();
      }
    });
    // The view at tv_submit_papers fills tvSubmitPagers and calls submitPaper. Keep the id, field
    // and method names consistent with the layout and fragment when renaming any of them.
    view = Utils.findRequiredView(source, R.id.tv_submit_papers, "field 'tvSubmitPagers' and method 'submitPaper'");
    target.tvSubmitPagers = Utils.castView(view, R.id.tv_submit_papers, "field 'tvSubmitPagers'", AppCompatTextView.class);
    submitPapersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitPaper();
      }
    });
    // A run of display-only order and remark views follows. None of them respond to clicks through
    // this binding.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", AppCompatTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tvApplyReason, "field 'tvApplyReason'", AppCompatTextView.class);
    target.imgUserAli = Utils.findRequiredViewAsType(source, R.id.imgUserAli, "field 'imgUserAli'", AppCompatImageView.class);
    target.llOrderInfoType = Utils.findRequiredViewAsType(source, R.id.llOrderInfoType, "field 'llOrderInfoType'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", AppCompatTextView.class);
    target.tvOrderInfoApply = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoApply, "field 'tvOrderInfoApply'", AppCompatTextView.class);
    // The buy and sell containers are both required. Lookup does not depend on which one the
    // fragment later shows, so both ids must exist in the layout even when one is hidden.
    target.mLayoutBuyStateLayout = Utils.findRequiredViewAsType(source, R.id.buy_state_layout, "field 'mLayoutBuyStateLayout'", LinearLayout.class);
    target.mLayoutSellStateLayout = Utils.findRequiredViewAsType(source, R.id.sell_state_layout, "field 'mLayoutSellStateLayout'", LinearLayout.class);
    target.mTvSellPayName = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_name, "field 'mTvSellPayName'", TextView.class);
    // Two separate ImageView fields are filled from two different ids. The trailing 1 in the
    // second name does not tie it to the first view.
    target.mIvSellpayTypeIcon = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_type_icon, "field 'mIvSellpayTypeIcon'", ImageView.class);
    target.mIvSellpayTypeIcon1 = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_sell_munber_icon, "field 'mIvSellpayTypeIcon1'", ImageView.class);
    target.mLLSellPayType = Utils.findRequiredViewAsType(source, R.id.ll_sall_pay_type, "field 'mLLSellPayType'", LinearLayout.class);
    target.mTvSellPayType = Utils.findRequiredViewAsType(source, R.id.tv_sall_pay_type, "field 'mTvSellPayType'", TextView.class);
    target.mTvSellPayAccount = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_account, "field 'mTvSellPayAccount'", TextView.class);
    target.mTvSellPayAmount = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_amount, "field 'mTvSellPayAmount'", TextView.class);
    target.mTvSellPayPrice = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_price, "field 'mTvSellPayPrice'", TextView.class);
    target.mTvSellPayNumber = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_quantity, "field 'mTvSellPayNumber'", TextView.class);
    target.mTvSellPayCharge = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_charge, "field 'mTvSellPayCharge'", TextView.class);
    target.mTvSellPayOrderNo = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_order_no, "field 'mTvSellPayOrderNo'", TextView.class);
    target.mTvSellPayCreatTime = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_pay_CreateTime, "field 'mTvSellPayCreatTime'", TextView.class);
    target.mTvSellRealName = Utils.findRequiredViewAsType(source, R.id.sell_real_name, "field 'mTvSellRealName'", TextView.class);
    target.mTvSellName = Utils.findRequiredViewAsType(source, R.id.sell_name, "field 'mTvSellName'", TextView.class);
    target.mTvSellAccount = Utils.findRequiredViewAsType(source, R.id.sell_layout_munber, "field 'mTvSellAccount'", TextView.class);
    // The QR and pay-finished containers are plain lookups. Visibility switching between them
    // happens in the fragment.
    target.mLayoutQRLayout = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr, "field 'mLayoutQRLayout'", LinearLayout.class);
    target.mLayoutPayFinishedLayout = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_pay_finished_layout, "field 'mLayoutPayFinishedLayout'", LinearLayout.class);
    // The view at start_to_xxx is both mTvStart2XX and the source of start2XX clicks. start2XXView
    // keeps it for unbinding.
    view = Utils.findRequiredView(source, R.id.start_to_xxx, "field 'mTvStart2XX' and method 'start2XX'");
    target.mTvStart2XX = Utils.castView(view, R.id.start_to_xxx, "field 'mTvStart2XX'", TextView.class);
    start2XXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start2XX();
      }
    });
    // These lookups cover receipt time, nickname and bank detail text. Each is required, so
    // removing any of them from the layout breaks the constructor.
    target.mTvTeceiptTime = Utils.findRequiredViewAsType(source, R.id.time_receipt, "field 'mTvTeceiptTime'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.receipt_account_copy_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvKashuYinhang = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_kashuyinhang, "field 'mTvKashuYinhang'", TextView.class);
    target.mTvKashuYinhangZhihang = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_kashuyinhang_zhihang, "field 'mTvKashuYinhangZhihang'", TextView.class);
    // mMerchantProfit and mMerchantProfitBank come from different ids in the sell and bank
    // sections. They also have separate container fields, so the fragment can show or hide each on
    // its own.
    target.mMerchantProfit = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_merchant_profit, "field 'mMerchantProfit'", AppCompatTextView.class);
    target.mMerchantProfitBank = Utils.findRequiredViewAsType(source, R.id.merchant_profit, "field 'mMerchantProfitBank'", AppCompatTextView.class);
    target.mMerchantProfitBankLayout = Utils.findRequiredViewAsType(source, R.id.merchant_profit_layout, "field 'mMerchantProfitBankLayout'", LinearLayout.class);
    target.mLayoutYinhang_layout = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_kashuyinhang_layout, "field 'mLayoutYinhang_layout'", LinearLayout.class);
    target.mMerchantProfitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_details_sell_layout_merchant_profit_layout, "field 'mMerchantProfitLayout'", LinearLayout.class);
    target.mLayoutZhihang_layout = Utils.findRequiredViewAsType(source, R.id.buy_state_layout_qr_sell_kashuyinhang_zhihang_layout, "field 'mLayoutZhihang_layout'", LinearLayout.class);
    // The QR background container is bound separately from the QR image view bound earlier at
    // er_wei_ma.
    target.mLayoutQRBg = Utils.findRequiredViewAsType(source, R.id.er_layout, "field 'mLayoutQRBg'", LinearLayout.class);
    target.mLLPayBankBuySc = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank_buy_sc, "field 'mLLPayBankBuySc'", LinearLayout.class);
    target.mTvPayBankBuyScInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_buy_sc_info, "field 'mTvPayBankBuyScInfo'", TextView.class);
    target.mLLPayBankBuyIc = Utils.findRequiredViewAsType(source, R.id.ll_pay_bank_buy_ic, "field 'mLLPayBankBuyIc'", LinearLayout.class);
    target.mTvPayBankBuyIcInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_buy_ic_info, "field 'mTvPayBankBuyIcInfo'", TextView.class);
    target.mTvPayRemarks = Utils.findRequiredViewAsType(source, R.id.tv_pay_remarks, "field 'mTvPayRemarks'", TextView.class);
    // updateUserRemarks is bound both here and to sell_remarks_update below. The listener ignores
    // its View argument, so the method cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.pay_remarks_update, "field 'mTvPayRemarksUpdate' and method 'updateUserRemarks'");
    target.mTvPayRemarksUpdate = Utils.castView(view, R.id.pay_remarks_update, "field 'mTvPayRemarksUpdate'", TextView.class);
    payRemarksUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserRemarks();
      }
    });
    target.mTvSellRemarksInfo = Utils.findRequiredViewAsType(source, R.id.tv_sell_remarks, "field 'mTvSellRemarksInfo'", TextView.class);
    // Second route into updateUserRemarks. sellRemarksUpdateView holds this view apart from
    // payRemarksUpdateView so each listener can be removed.
    view = Utils.findRequiredView(source, R.id.sell_remarks_update, "field 'mSellRemarksUpdate' and method 'updateUserRemarks'");
    target.mSellRemarksUpdate = Utils.castView(view, R.id.sell_remarks_update, "field 'mSellRemarksUpdate'", TextView.class);
    sellRemarksUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserRemarks();
      }
    });
    // mPayTipView is taken as a plain View with no cast, so any view class at ll_pay_opt_tip
    // satisfies it; only a missing id fails.
    target.mPayTipView = Utils.findRequiredView(source, R.id.ll_pay_opt_tip, "field 'mPayTipView'");
    target.mTvDescPayBuy = Utils.findRequiredViewAsType(source, R.id.tv_desc_pay_buy, "field 'mTvDescPayBuy'", TextView.class);
    // The outer RelativeLayout of the detail screen is the last fragment field assigned here.
    // Every lookup after this is for clicks alone.
    target.mOrderDetailLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_layout, "field 'mOrderDetailLayout'", RelativeLayout.class);
    // From here on, views are bound only for clicks and the fragment has no field for them. The
    // private field is the only reference this object keeps, and it is what unbind uses to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.receipt_account_copy_icon, "method 'copyRecuiptAccount'");
    receiptAccountCopyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyRecuiptAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_state_layout_qr_sell_amount_copy, "method 'copyBuyAmount'");
    buyAmountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyBuyAmount();
      }
    });
    // Copies the pay amount through copyPrice. It is a separate view from the amount text at
    // pay_money, which has no listener.
    view = Utils.findRequiredView(source, R.id.pay_money_copy, "method 'copyPrice'");
    payMoneyCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyPrice();
      }
    });
    // ll_back routes to a fragment method of the same name. Like every handler here, it is
    // debounced, so a double tap on back runs it once.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
    // The three sell-side copy views call imgCopAmount, imgCopAccount and imgCopName in turn, each
    // through its own debounced listener and private field.
    view = Utils.findRequiredView(source, R.id.tv_order_sell_amount_copy, "method 'imgCopAmount'");
    orderSellAmountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCopAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_sell_account_copy, "method 'imgCopAccount'");
    orderSellAccountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCopAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_sell_name_copy, "method 'imgCopName'");
    orderSellNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCopName();
      }
    });
    // tv_order_munber_copy calls imgCopBank. Trace it by the handler name, not the id, when
    // changing what gets copied.
    view = Utils.findRequiredView(source, R.id.tv_order_munber_copy, "method 'imgCopBank'");
    orderMunberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCopBank();
      }
    });
    // The order-number copy view in the sell section calls copyOrder1.
    view = Utils.findRequiredView(source, R.id.fragment_order_details_sell_layout_pay_order_munber_copy, "method 'copyOrder1'");
    sellPayOrderMunberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyOrder1();
      }
    });
    // This copy view calls copyBankName, the handler also used by the
    // buy_state_layout_qr_sell_name text bound earlier.
    view = Utils.findRequiredView(source, R.id.buy_state_layout_qr_sell_name_copy, "method 'copyBankName'");
    buySellNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyBankName();
      }
    });
    // This copy view shares copyBankAccount with the buy_state_layout_qr_sell_layout_munber text.
    view = Utils.findRequiredView(source, R.id.buy_state_layout_qr_sell_layout_munber_copy, "method 'copyBankAccount'");
    buyLayoutMunberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyBankAccount();
      }
    });
    // saveImg is the only handler in this click-only group not named for copying. It uses the same
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.save_to_ablum, "method 'saveImg'");
    saveToAblumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveImg();
      }
    });
    // Second route into copyQRName, alongside receipt_name.
    view = Utils.findRequiredView(source, R.id.receipt_name_qr_copy_icon, "method 'copyQRName'");
    receiptNameQrCopyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyQRName();
      }
    });
  }

  /**
   * Releases the bindings exactly once. It reads target into a local, throws IllegalStateException
   * if it is already null, and clears this.target before anything else, so a second call fails at
   * once. After it returns, the fragment fields assigned in the constructor are null, and fragment
   * code that reads them will get null.
   */
  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the state check already sees the cleared target
    // if the method is entered again.
    this.target = null;

    // Nulls each fragment field the constructor assigned, including those also held in private
    // fields below, so the fragment no longer references the view tree.
    target.tv_title = null;
    target.iv_help = null;
    target.iv_icon_type = null;
    target.tv_finish = null;
    target.mTvErName = null;
    target.mTvErRemarks = null;
    target.mIvErWeiMa = null;
    target.mTvPayMoney = null;
    target.mTvPayName = null;
    target.mLLPayType = null;
    target.mTvPayType = null;
    target.mTvPayNumber = null;
    target.mLLPayBank = null;
    target.mLLPayBankChild = null;
    target.mTvPayBankInfo = null;
    target.mTvPayBankChildInfo = null;
    target.mLLPayBankSellSc = null;
    target.mTvPayBankSellScInfo = null;
    target.mLLPayBankSellIc = null;
    target.mTvPayBankSellIcInfo = null;
    target.sell_layout_nick_name_befor = null;
    target.sell_layout_nick_name = null;
    target.mTvBuyRealname = null;
    target.mTvBuyname = null;
    target.mTvBuyAmount = null;
    target.mTvBuyAccount = null;
    target.mTvBuyPayType = null;
    target.mIvBuyIconType = null;
    target.mTvComplaint = null;
    target.mTvSellNickName = null;
    target.mTvSellNickNameBefor = null;
    target.mLayoutSellNickName = null;
    target.tv_order_munber = null;
    target.mIvPayNameIcon = null;
    target.tvTotalPrice = null;
    target.tvStatusTxt = null;
    target.mTvReceiptName = null;
    target.mTvReceiptAccount = null;
    target.tvUpdateTime = null;
    target.tvCreateTime = null;
    target.tvCharge = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvTopLeft = null;
    target.tv_appeal_result = null;
    target.tvTopRight = null;
    target.tvSubmitPagers = null;
    target.tvExplain = null;
    target.llRemark = null;
    target.tvApplyReason = null;
    target.imgUserAli = null;
    target.llOrderInfoType = null;
    target.tvRemark = null;
    target.tvOrderInfoApply = null;
    target.mLayoutBuyStateLayout = null;
    target.mLayoutSellStateLayout = null;
    target.mTvSellPayName = null;
    target.mIvSellpayTypeIcon = null;
    target.mIvSellpayTypeIcon1 = null;
    target.mLLSellPayType = null;
    target.mTvSellPayType = null;
    target.mTvSellPayAccount = null;
    target.mTvSellPayAmount = null;
    target.mTvSellPayPrice = null;
    target.mTvSellPayNumber = null;
    target.mTvSellPayCharge = null;
    target.mTvSellPayOrderNo = null;
    target.mTvSellPayCreatTime = null;
    target.mTvSellRealName = null;
    target.mTvSellName = null;
    target.mTvSellAccount = null;
    target.mLayoutQRLayout = null;
    target.mLayoutPayFinishedLayout = null;
    target.mTvStart2XX = null;
    target.mTvTeceiptTime = null;
    target.mTvNickName = null;
    target.mTvKashuYinhang = null;
    target.mTvKashuYinhangZhihang = null;
    target.mMerchantProfit = null;
    target.mMerchantProfitBank = null;
    target.mMerchantProfitBankLayout = null;
    target.mLayoutYinhang_layout = null;
    target.mMerchantProfitLayout = null;
    target.mLayoutZhihang_layout = null;
    target.mLayoutQRBg = null;
    target.mLLPayBankBuySc = null;
    target.mTvPayBankBuyScInfo = null;
    target.mLLPayBankBuyIc = null;
    target.mTvPayBankBuyIcInfo = null;
    target.mTvPayRemarks = null;
    target.mTvPayRemarksUpdate = null;
    target.mTvSellRemarksInfo = null;
    target.mSellRemarksUpdate = null;
    // mPayTipView is nulled like the typed fields, even though it was bound without a cast.
    target.mPayTipView = null;
    target.mTvDescPayBuy = null;
    target.mOrderDetailLayout = null;

    // The listeners must be removed as well as the fields nulled. Each anonymous listener captured
    // the fragment through the constructor parameter, so a view still holding one would keep the
    // fragment reachable. Each private view field was set in the constructor, so these calls find
    // non-null views whenever construction completed.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    // The two routes into copyBankName are detached separately, here and at buySellNameCopyView,
    // because each view holds its own listener.
    buyNameView.setOnClickListener(null);
    buyNameView = null;
    buyAccountView.setOnClickListener(null);
    buyAccountView = null;
    tempSessionView.setOnClickListener(null);
    tempSessionView = null;
    receiptNameView.setOnClickListener(null);
    receiptNameView = null;
    receiptAccountView.setOnClickListener(null);
    receiptAccountView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    appealResultView.setOnClickListener(null);
    appealResultView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    submitPapersView.setOnClickListener(null);
    submitPapersView = null;
    start2XXView.setOnClickListener(null);
    start2XXView = null;
    // Both remark-update views are cleared, since each carries its own listener calling
    // updateUserRemarks.
    payRemarksUpdateView.setOnClickListener(null);
    payRemarksUpdateView = null;
    sellRemarksUpdateView.setOnClickListener(null);
    sellRemarksUpdateView = null;
    receiptAccountCopyIconView.setOnClickListener(null);
    receiptAccountCopyIconView = null;
    buyAmountCopyView.setOnClickListener(null);
    buyAmountCopyView = null;
    payMoneyCopyView.setOnClickListener(null);
    payMoneyCopyView = null;
    // The back control is detached like the rest. After unbind a tap on it does nothing because no
    // listener remains.
    llBackView.setOnClickListener(null);
    llBackView = null;
    orderSellAmountCopyView.setOnClickListener(null);
    orderSellAmountCopyView = null;
    orderSellAccountCopyView.setOnClickListener(null);
    orderSellAccountCopyView = null;
    orderSellNameCopyView.setOnClickListener(null);
    orderSellNameCopyView = null;
    orderMunberCopyView.setOnClickListener(null);
    orderMunberCopyView = null;
    sellPayOrderMunberCopyView.setOnClickListener(null);
    sellPayOrderMunberCopyView = null;
    buySellNameCopyView.setOnClickListener(null);
    buySellNameCopyView = null;
    buyLayoutMunberCopyView.setOnClickListener(null);
    buyLayoutMunberCopyView = null;
    saveToAblumView.setOnClickListener(null);
    saveToAblumView = null;
    // The last listener is removed, leaving no view in the layout with a reference back to the
    // fragment through this binding.
    receiptNameQrCopyIconView.setOnClickListener(null);
    receiptNameQrCopyIconView = null;
  }
}
