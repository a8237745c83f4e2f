/*
 * Binds WechatPayFragment to its layout using ButterKnife helpers. Views are looked up and
 * type-checked by id, stored in fragment fields, and given debounced click or checked-change
 * listeners. The handlers call tv_finish, setHead, submit, changeBuySaleStatus and ll_back on the
 * fragment. Listener-bearing views are kept privately so unbind can detach them after clearing the
 * fragment's fields, and unbind is valid only once.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class WechatPayFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. When it is null, the bindings have already been
   * released.
   */
  private WechatPayFragment target;

  /**
   * These views hold listeners that capture the fragment. They are kept here so unbind can remove
   * those listeners.
   */
  private View tvFinishView;
  private View addQrCodeView;
  private View sureBtnView;
  private View tvQrTitleView;
  private View switchBuyView;
  private View switchSaleView;
  private View llBackView;

  public WechatPayFragment_ViewBinding(final WechatPayFragment target, View source) {
    this.target = target;

    // Binding aborts with IllegalStateException if any id is absent or its view is not the
    // requested type. The exception message uses the quoted description.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'tv_finish'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    tvFinishView = view;
    // The debounce drops taps that arrive before the listener re-enables itself on the main
    // thread, so tv_finish runs once per rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_finish();
      }
    });
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", AppCompatTextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", AppCompatEditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", AppCompatEditText.class);
    target.etAliNum = Utils.findRequiredViewAsType(source, R.id.etAliNum, "field 'etAliNum'", AppCompatEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", AppCompatEditText.class);
    // Tapping either the QR image (addQrCode) or its title (tvQrTitle, bound below) calls setHead.
    // The two views therefore trigger identical behaviour.
    view = Utils.findRequiredView(source, R.id.addQrCode, "field 'addQrCode' and method 'setHead'");
    target.addQrCode = Utils.castView(view, R.id.addQrCode, "field 'addQrCode'", AppCompatImageView.class);
    addQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'submit'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQrTitle, "field 'tvQrTitle' and method 'setHead'");
    target.tvQrTitle = Utils.castView(view, R.id.tvQrTitle, "field 'tvQrTitle'", AppCompatTextView.class);
    tvQrTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    // mLayout is looked up under fragment_wechat_layout and gets no listener.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wechat_layout, "field 'mLayout'", LinearLayout.class);
    // Both switches forward to changeBuySaleStatus, which receives the toggled Switch and its new
    // checked value. That lets one method serve buy and sale.
    view = Utils.findRequiredView(source, R.id.switch_buy, "field 'switchBuy' and method 'changeBuySaleStatus'");
    target.switchBuy = Utils.castView(view, R.id.switch_buy, "field 'switchBuy'", Switch.class);
    switchBuyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam confirms the CompoundButton is a Switch, and throws with the listener and
        // target method names if it is not.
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
    // This layout's back control uses the ll_back id. Only its click is bound, with no fragment
    // field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    WechatPayFragment target = this.target;
    // Setting target to null before releasing anything makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's references to views of the discarded layout.
    target.tv_title = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.tvReport = null;
    target.etRealName = null;
    target.etNickName = null;
    target.etAliNum = null;
    target.etRemark = null;
    target.addQrCode = null;
    target.sureBtn = null;
    target.tvQrTitle = null;
    target.mLayout = null;
    target.switchBuy = null;
    target.switchSale = null;

    // Removing the listeners ends the views' references to the handlers, which capture the
    // fragment.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    addQrCodeView.setOnClickListener(null);
    addQrCodeView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    tvQrTitleView.setOnClickListener(null);
    tvQrTitleView = null;
    ((CompoundButton) switchBuyView).setOnCheckedChangeListener(null);
    switchBuyView = null;
    ((CompoundButton) switchSaleView).setOnCheckedChangeListener(null);
    switchSaleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
