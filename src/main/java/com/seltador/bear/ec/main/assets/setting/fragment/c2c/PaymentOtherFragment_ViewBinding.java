/*
 * Connects PaymentOtherFragment to the views of its inflated layout using ButterKnife's helper
 * calls. The constructor looks up each required view by id, type-checks it and stores it in a
 * field of the fragment. It also attaches click or checked-change listeners that forward to
 * fragment methods. It keeps private references to every view that has a listener so that unbind
 * can later detach those listeners. The constructor must run once, after the layout exists. unbind
 * must run at most once, when the fragment's views are torn down, and it leaves the fragment's
 * view fields null.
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

public class PaymentOtherFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value here is how unbind detects a second
   * call.
   */
  private PaymentOtherFragment target;

  /**
   * These views carry listeners that capture the fragment. They are kept separately from the
   * fragment's fields because unbind nulls those fields first and still needs these views to
   * remove the listeners.
   */
  private View tvAddView;
  private View payTypeCityTvsView;
  private View sureBtnView;
  private View cancelBtnView;
  private View switchBuyView;
  private View switchSaleView;
  private View backView;

  public PaymentOtherFragment_ViewBinding(final PaymentOtherFragment target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException, with the quoted description in the message, if the id
    // is absent from source or the view has another type. Every id used here must exist in the
    // layout or binding fails before any listener is set.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    View view;
    // Finding the view and casting it are separate steps here because the same view object is
    // needed both for the field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", AppCompatTextView.class);
    tvAddView = view;
    // DebouncingOnClickListener suppresses further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls tv_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
    target.payTypeNameEt = Utils.findRequiredViewAsType(source, R.id.pay_type_name_et, "field 'payTypeNameEt'", EditText.class);
    target.payTypeNick = Utils.findRequiredViewAsType(source, R.id.pay_type_nick, "field 'payTypeNick'", TextView.class);
    target.payTypeNickEt = Utils.findRequiredViewAsType(source, R.id.pay_type_nick_et, "field 'payTypeNickEt'", EditText.class);
    // This view is stored as a plain View with no type check, so any widget under this id is
    // accepted.
    target.payTypeCityTip = Utils.findRequiredView(source, R.id.pay_type_city, "field 'payTypeCityTip'");
    target.payTypeCityEt = Utils.findRequiredViewAsType(source, R.id.pay_type_city_et, "field 'payTypeCityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_type_city_tvs, "field 'payTypeCityTvs' and method 'onMatchCityClicked'");
    target.payTypeCityTvs = Utils.castView(view, R.id.pay_type_city_tvs, "field 'payTypeCityTvs'", TextView.class);
    payTypeCityTvsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchCityClicked();
      }
    });
    target.payTypeCount = Utils.findRequiredViewAsType(source, R.id.pay_type_count, "field 'payTypeCount'", TextView.class);
    target.payTypeCountEt = Utils.findRequiredViewAsType(source, R.id.pay_type_count_et, "field 'payTypeCountEt'", EditText.class);
    target.payTeypeOtherInfo = Utils.findRequiredViewAsType(source, R.id.pay_type_other_info, "field 'payTeypeOtherInfo'", TextView.class);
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
    // Both switches forward to the same changeBuySaleStatus method. It receives the Switch itself,
    // which lets it tell buy from sale, together with the new checked state.
    view = Utils.findRequiredView(source, R.id.switch_buy, "field 'switchBuy' and method 'changeBuySaleStatus'");
    target.switchBuy = Utils.castView(view, R.id.switch_buy, "field 'switchBuy'", Switch.class);
    switchBuyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the listener's first argument is a Switch. If it is not, it
        // throws, and the message names both methods and the parameter positions.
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
    // The back view is looked up only for its click handler. No fragment field refers to it, so
    // unbind has no field to clear for it and only detaches its listener.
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
    PaymentOtherFragment target = this.target;
    // Clearing target before anything else makes unbind one-shot. A repeated call fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding views of a layout that is being
    // discarded.
    target.scroll = null;
    target.tv_title = null;
    target.tv_add = null;
    target.payTypeName = null;
    target.payTypeNameEt = null;
    target.payTypeNick = null;
    target.payTypeNickEt = null;
    target.payTypeCityTip = null;
    target.payTypeCityEt = null;
    target.payTypeCityTvs = null;
    target.payTypeCount = null;
    target.payTypeCountEt = null;
    target.payTeypeOtherInfo = null;
    target.mTvTips = null;
    target.sureBtn = null;
    target.cancelBtn = null;
    target.switchBuy = null;
    target.switchSale = null;

    // The listeners are anonymous classes that capture the fragment. Setting them to null breaks
    // the reference from the views back to the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    payTypeCityTvsView.setOnClickListener(null);
    payTypeCityTvsView = null;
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
