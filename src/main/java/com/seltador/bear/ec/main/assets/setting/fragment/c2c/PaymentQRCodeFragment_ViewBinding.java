/*
 * Binds PaymentQRCodeFragment to its layout through ButterKnife helpers, following the same find,
 * cast and listen pattern as the other payment form. It adds a total-amount section, a
 * payment-type icon and name, and a QR code image area. The constructor fills the fragment's view
 * fields and routes clicks on the add, city, total edit, QR image, confirm, cancel and back views,
 * plus the two switch toggles, to fragment methods. unbind clears every field it set and detaches
 * every listener, and it must not be called twice.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class PaymentQRCodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. The null value is the guard
   * against a repeated unbind.
   */
  private PaymentQRCodeFragment target;

  /**
   * Each of these nine views has a listener that references the fragment. They are retained so
   * unbind can remove the listeners after the fragment's own fields are nulled.
   */
  private View tvAddView;
  private View payTypeCityTvsView;
  private View payTotalEditView;
  private View payQrcodeView;
  private View sureBtnView;
  private View cancelBtnView;
  private View switchBuyView;
  private View switchSaleView;
  private View backView;

  public PaymentQRCodeFragment_ViewBinding(final PaymentQRCodeFragment target, View source) {
    this.target = target;

    // Any missing id or type mismatch throws IllegalStateException during construction, with the
    // quoted field description in the message. The layout therefore has to supply all of these
    // ids.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", AppCompatTextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
    // The name input here is looked up under pay_type_name_et_qr, not pay_type_name_et. The layout
    // must declare that specific id.
    target.payTypeNameEt = Utils.findRequiredViewAsType(source, R.id.pay_type_name_et_qr, "field 'payTypeNameEt'", EditText.class);
    target.payTypeNick = Utils.findRequiredViewAsType(source, R.id.pay_type_nick, "field 'payTypeNick'", TextView.class);
    target.payTypeNickEt = Utils.findRequiredViewAsType(source, R.id.pay_type_nick_et, "field 'payTypeNickEt'", EditText.class);
    target.payTypeCount = Utils.findRequiredViewAsType(source, R.id.pay_type_count, "field 'payTypeCount'", TextView.class);
    target.payTypeCountEt = Utils.findRequiredViewAsType(source, R.id.pay_type_count_et, "field 'payTypeCountEt'", EditText.class);
    // Stored without a type check, so whatever view has this id is accepted as the field value.
    target.payTypeCityTip = Utils.findRequiredView(source, R.id.pay_type_city, "field 'payTypeCityTip'");
    target.payTypeCityEt = Utils.findRequiredViewAsType(source, R.id.pay_type_city_et, "field 'payTypeCityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_type_city_tvs, "field 'payTypeCityTvs' and method 'onMatchCityClicked'");
    target.payTypeCityTvs = Utils.castView(view, R.id.pay_type_city_tvs, "field 'payTypeCityTvs'", TextView.class);
    payTypeCityTvsView = view;
    // Debounced clicks: a second tap arriving before the listener re-enables on the main thread is
    // ignored, so onMatchCityClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchCityClicked();
      }
    });
    target.payTotalTitle = Utils.findRequiredViewAsType(source, R.id.pay_total_title, "field 'payTotalTitle'", TextView.class);
    target.payTotalInfo = Utils.findRequiredViewAsType(source, R.id.pay_total_info, "field 'payTotalInfo'", LinearLayout.class);
    // The total edit view is found first as a plain View. It is then cast into the fragment's
    // field and also kept as payTotalEditView for listener removal.
    view = Utils.findRequiredView(source, R.id.pay_total_edit, "field 'payTotalEdit' and method 'totalEdit'");
    target.payTotalEdit = Utils.castView(view, R.id.pay_total_edit, "field 'payTotalEdit'", TextView.class);
    payTotalEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalEdit();
      }
    });
    target.payTypeInfo = Utils.findRequiredViewAsType(source, R.id.pay_type_info, "field 'payTypeInfo'", TextView.class);
    target.mIvPayTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_img, "field 'mIvPayTypeImg'", ImageView.class);
    target.mTvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'mTvPayTypeName'", TextView.class);
    // Tapping the QR image itself calls setQrcode. payQrcodeAdd and payRlQrcode below are bound as
    // fields only and have no listener of their own.
    view = Utils.findRequiredView(source, R.id.pay_qrcode, "field 'payQrcode' and method 'setQrcode'");
    target.payQrcode = Utils.castView(view, R.id.pay_qrcode, "field 'payQrcode'", ImageView.class);
    payQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQrcode();
      }
    });
    target.payQrcodeAdd = Utils.findRequiredViewAsType(source, R.id.pay_qrcode_add, "field 'payQrcodeAdd'", TextView.class);
    target.payRlQrcode = Utils.findRequiredViewAsType(source, R.id.pay_rl_qrcode, "field 'payRlQrcode'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'submit'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'cancel'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Both buy and sale switches call changeBuySaleStatus with the toggled Switch and its new
    // state, so one method handles both.
    view = Utils.findRequiredView(source, R.id.switch_buy, "field 'switchBuy' and method 'changeBuySaleStatus'");
    target.switchBuy = Utils.castView(view, R.id.switch_buy, "field 'switchBuy'", Switch.class);
    switchBuyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam verifies the CompoundButton is a Switch before it is handed on. A mismatch
        // throws, and the message cites the listener and target method names.
        target.changeBuySaleStatus((Switch) Utils.castParam(p0, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_sale, "field 'switchSale' and method 'changeBuySaleStatus'");
    target.switchSale = Utils.castView(view, R.id.switch_sale, "field 'switchSale'", Switch.class);
    switchSaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeBuySaleStatus((Switch) Utils.castParam(p0, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), p1);
      }
    });
    // Back is bound for its click only and has no fragment field. Its listener is still removed in
    // unbind through backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'll_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentQRCodeFragment target = this.target;
    // A second call throws IllegalStateException here. This is because the first call set target
    // to null before releasing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields assigned in the constructor are reset so the fragment does not keep references
    // to views from a discarded layout.
    target.scroll = null;
    target.tv_title = null;
    target.tv_add = null;
    target.payTypeName = null;
    target.payTypeNameEt = null;
    target.payTypeNick = null;
    target.payTypeNickEt = null;
    target.payTypeCount = null;
    target.payTypeCountEt = null;
    target.payTypeCityTip = null;
    target.payTypeCityEt = null;
    target.payTypeCityTvs = null;
    target.payTotalTitle = null;
    target.payTotalInfo = null;
    target.payTotalEdit = null;
    target.payTypeInfo = null;
    target.mIvPayTypeImg = null;
    target.mTvPayTypeName = null;
    target.payQrcode = null;
    target.payQrcodeAdd = null;
    target.payRlQrcode = null;
    target.mTvTips = null;
    target.sureBtn = null;
    target.cancelBtn = null;
    target.switchBuy = null;
    target.switchSale = null;

    // Detaching the listeners drops the views' references to the anonymous handlers, and through
    // them to the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    payTypeCityTvsView.setOnClickListener(null);
    payTypeCityTvsView = null;
    payTotalEditView.setOnClickListener(null);
    payTotalEditView = null;
    payQrcodeView.setOnClickListener(null);
    payQrcodeView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    ((CompoundButton) switchBuyView).setOnCheckedChangeListener(null);
    switchBuyView = null;
    ((CompoundButton) switchSaleView).setOnCheckedChangeListener(null);
    switchSaleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
