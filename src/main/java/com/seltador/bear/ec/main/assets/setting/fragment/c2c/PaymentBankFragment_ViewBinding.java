/*
 * Fills a PaymentBankFragment's fields with the labels, EditTexts, buttons and switches of its
 * bank payment form. It routes the clicks on tv_add, bank info, city, sure, cancel and back to
 * fragment methods. The buy and sale switches both report through one method, changeBuySaleStatus.
 * The constructor binds everything in one pass. Each view that gets a listener is also kept here,
 * so unbind can detach the listener after the fragment's fields are nulled. unbind works only
 * once; a second call throws.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class PaymentBankFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PaymentBankFragment target;

  /**
   * These eight fields keep every view that received a listener; view2131429011 and view2131429014
   * hold the two switches and carry checked-change listeners instead of click listeners.
   */
  private View view2131429229;

  private View view2131428661;

  private View view2131428666;

  private View view2131429006;

  private View view2131427634;

  private View view2131429011;

  private View view2131429014;

  private View view2131427546;

  public PaymentBankFragment_ViewBinding(final PaymentBankFragment target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    // The quoted description names both the field and the method, so the error thrown for a
    // missing or wrongly typed view says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", AppCompatTextView.class);
    view2131429229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
    target.payTypeNameEt = Utils.findRequiredViewAsType(source, R.id.pay_type_name_et_bank, "field 'payTypeNameEt'", EditText.class);
    target.payTypeNick = Utils.findRequiredViewAsType(source, R.id.pay_type_nick, "field 'payTypeNick'", TextView.class);
    target.payTypeNickEt = Utils.findRequiredViewAsType(source, R.id.pay_type_nick_et, "field 'payTypeNickEt'", EditText.class);
    target.payTypeCount = Utils.findRequiredViewAsType(source, R.id.pay_type_count, "field 'payTypeCount'", TextView.class);
    target.payTypeCountEt = Utils.findRequiredViewAsType(source, R.id.pay_type_count_et, "field 'payTypeCountEt'", EditText.class);
    target.payTypeBank = Utils.findRequiredViewAsType(source, R.id.pay_type_bank, "field 'payTypeBank'", TextView.class);
    // The bank info text is both a stored field and a click target, so one lookup feeds the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.pay_type_bank_info, "field 'payTypeBankInfo' and method 'onBankNameClicked'");
    target.payTypeBankInfo = Utils.castView(view, R.id.pay_type_bank_info, "field 'payTypeBankInfo'", TextView.class);
    view2131428661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankNameClicked();
      }
    });
    target.payTypeBankEt = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_et, "field 'payTypeBankEt'", EditText.class);
    target.payTypeBankChild = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_child, "field 'payTypeBankChild'", TextView.class);
    target.payTypeBankChildEt = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_child_et, "field 'payTypeBankChildEt'", EditText.class);
    target.payTypeBankSwiftCodeEt = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_sc_et, "field 'payTypeBankSwiftCodeEt'", EditText.class);
    target.payTypeBankIfscCodeEt = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_ic_et, "field 'payTypeBankIfscCodeEt'", EditText.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.payTypeCityTip = Utils.findRequiredView(source, R.id.pay_type_city, "field 'payTypeCityTip'");
    target.payTypeCityEt = Utils.findRequiredViewAsType(source, R.id.pay_type_city_et, "field 'payTypeCityEt'", EditText.class);
    // The city text view gets the same combined field-and-click binding as the bank info view.
    view = Utils.findRequiredView(source, R.id.pay_type_city_tvs, "field 'payTypeCityTvs' and method 'onMatchCityClicked'");
    target.payTypeCityTvs = Utils.castView(view, R.id.pay_type_city_tvs, "field 'payTypeCityTvs'", TextView.class);
    view2131428666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchCityClicked();
      }
    });
    target.payLlBank = Utils.findRequiredViewAsType(source, R.id.pay_ll_bank, "field 'payLlBank'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // sureBtn and cancelBtn are stored as Buttons and also wired to submit and cancel.
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'submit'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    view2131429006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'cancel'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    view2131427634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Checked-change listeners fire whenever the checked state changes, including calls to
    // setChecked from code, not only on user taps.
    view = Utils.findRequiredView(source, R.id.switch_buy, "field 'switchBuy' and method 'changeBuySaleStatus'");
    target.switchBuy = Utils.castView(view, R.id.switch_buy, "field 'switchBuy'", Switch.class);
    view2131429011 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam turns the CompoundButton argument into a Switch, and the names and indexes
        // feed its error message if the cast fails. Both switches pass themselves here, so
        // changeBuySaleStatus must compare the Switch argument with switchBuy or switchSale to
        // tell them apart. For example, turning switchSale on calls
        // changeBuySaleStatus(switchSale, true).
        target.changeBuySaleStatus(Utils.<Switch>castParam(p0, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), p1);
      }
    });
    // Same listener shape as switchBuy, sharing the single handler method.
    view = Utils.findRequiredView(source, R.id.switch_sale, "field 'switchSale' and method 'changeBuySaleStatus'");
    target.switchSale = Utils.castView(view, R.id.switch_sale, "field 'switchSale'", Switch.class);
    view2131429014 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeBuySaleStatus(Utils.<Switch>castParam(p0, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), p1);
      }
    });
    // The back view gets only a click binding and no fragment field, so view2131427546 is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'll_back'");
    view2131427546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the same ll_back method name that C2CPayManagerFragment uses for its back view.
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentBankFragment target = this.target;
    // Guards against a double unbind; without it the listener fields below would already be null
    // and throw on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field bound in the constructor, including views such as scroll and the
    // EditTexts that carry no listener.
    target.scroll = null;
    target.tv_title = null;
    target.tv_add = null;
    target.payTypeName = null;
    target.payTypeNameEt = null;
    target.payTypeNick = null;
    target.payTypeNickEt = null;
    target.payTypeCount = null;
    target.payTypeCountEt = null;
    target.payTypeBank = null;
    target.payTypeBankInfo = null;
    target.payTypeBankEt = null;
    target.payTypeBankChild = null;
    target.payTypeBankChildEt = null;
    target.payTypeBankSwiftCodeEt = null;
    target.payTypeBankIfscCodeEt = null;
    target.payTypeCityTip = null;
    target.payTypeCityEt = null;
    target.payTypeCityTvs = null;
    target.payLlBank = null;
    target.mTvTips = null;
    target.sureBtn = null;
    target.cancelBtn = null;
    target.switchBuy = null;
    target.switchSale = null;

    // Listeners are removed through the kept views because the anonymous listeners capture the
    // constructor's final target parameter and would otherwise keep calling into it.
    view2131429229.setOnClickListener(null);
    view2131429229 = null;
    view2131428661.setOnClickListener(null);
    view2131428661 = null;
    view2131428666.setOnClickListener(null);
    view2131428666 = null;
    view2131429006.setOnClickListener(null);
    view2131429006 = null;
    view2131427634.setOnClickListener(null);
    view2131427634 = null;
    ((CompoundButton) view2131429011).setOnCheckedChangeListener(null);
    view2131429011 = null;
    ((CompoundButton) view2131429014).setOnCheckedChangeListener(null);
    view2131429014 = null;
    // The back view is detached last, mirroring the order in which the constructor bound it.
    view2131427546.setOnClickListener(null);
    view2131427546 = null;
  }
}
