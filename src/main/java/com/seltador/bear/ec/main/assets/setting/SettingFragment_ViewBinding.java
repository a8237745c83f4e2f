/*
 * Wires eight clickable views of the settings screen to no-argument handler methods on
 * SettingFragment, and undoes that wiring on unbind. The constructor looks up each view by id in
 * the root view it is given and stores it in a field. It then installs a DebouncingOnClickListener
 * whose doClick calls the matching handler on target. No view is written into the fragment itself;
 * only these fields and the listeners reference them. unbind may run at most once: it clears
 * target, detaches each listener and drops each view reference.
 */
package com.seltador.bear.ec.main.assets.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Only used so unbind can detect a second call; the listeners capture the constructor parameter,
   * which shadows this field, not the field itself.
   */
  private SettingFragment target;

  /**
   * Each view is kept only so unbind can later remove its listener; all are null after unbind.
   */
  private View securityCenterView;
  private View paymentManagementView;
  private View paymentMethodView;
  private View helpCenterView;
  private View rateDescriptionView;
  private View applyBusinessView;
  private View accountSettingServiceView;
  private View accountSettingOtherView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // handler in that exception's message.
    securityCenterView = Utils.findRequiredView(source, R.id.security_center, "method 'security_center'");
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, so a quick double tap reaches security_center once.
    securityCenterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_center();
      }
    });
    paymentManagementView = Utils.findRequiredView(source, R.id.payment_management, "method 'payment_management'");
    paymentManagementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment_management();
      }
    });
    paymentMethodView = Utils.findRequiredView(source, R.id.payment_method, "method 'payment_method'");
    paymentMethodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment_method();
      }
    });
    helpCenterView = Utils.findRequiredView(source, R.id.help_center, "method 'help_center'");
    helpCenterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help_center();
      }
    });
    rateDescriptionView = Utils.findRequiredView(source, R.id.rate_description, "method 'rate_description'");
    rateDescriptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate_description();
      }
    });
    applyBusinessView = Utils.findRequiredView(source, R.id.apply_business, "method 'apply_business'");
    applyBusinessView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply_business();
      }
    });
    accountSettingServiceView = Utils.findRequiredView(source, R.id.fragment_account_setting_service, "method 'fragment_account_setting_service'");
    accountSettingServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragment_account_setting_service();
      }
    });
    // Here the id and the handler differ: the fragment_account_setting_other view calls
    // other_setting.
    accountSettingOtherView = Utils.findRequiredView(source, R.id.fragment_account_setting_other, "method 'other_setting'");
    accountSettingOtherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other_setting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of passing silently, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener frees the anonymous listener, which still holds the fragment, from
    // the view.
    securityCenterView.setOnClickListener(null);
    securityCenterView = null;
    paymentManagementView.setOnClickListener(null);
    paymentManagementView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    rateDescriptionView.setOnClickListener(null);
    rateDescriptionView = null;
    applyBusinessView.setOnClickListener(null);
    applyBusinessView = null;
    accountSettingServiceView.setOnClickListener(null);
    accountSettingServiceView = null;
    accountSettingOtherView.setOnClickListener(null);
    accountSettingOtherView = null;
  }
}
