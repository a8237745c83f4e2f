/*
 * Connects SecurityFragment's seven header and status views to its fields and sends clicks on five
 * rows to its handler methods. The constructor looks every view up in the root view it is given
 * and keeps each clickable row in its own field. unbind clears the fragment's fields and detaches
 * those five listeners, and it throws if called a second time.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value marks the bindings as already cleared.
   */
  private SecurityFragment target;

  private View view2131428367;

  private View view2131429127;

  private View view2131429453;

  private View view2131428679;

  private View view2131428308;

  /**
   * Any absent id or wrong view type throws, so the view passed as source must contain every id
   * used below.
   */
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.transaction_password_status = Utils.findRequiredViewAsType(source, R.id.transaction_password_status, "field 'transaction_password_status'", AppCompatTextView.class);
    target.verified_status = Utils.findRequiredViewAsType(source, R.id.verified_status, "field 'verified_status'", AppCompatTextView.class);
    target.phone_authentication_status = Utils.findRequiredViewAsType(source, R.id.phone_authentication_status, "field 'phone_authentication_status'", AppCompatTextView.class);
    target.landing_gesture_status = Utils.findRequiredViewAsType(source, R.id.landing_gesture_status, "field 'landing_gesture_status'", AppCompatTextView.class);
    // The field name differs from the id: sb_gesture_msg feeds mSwitchButton, and the description
    // string names the field for the lookup's error message.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_gesture_msg, "field 'mSwitchButton'", SwitchButton.class);
    // Clickable rows get no field on the fragment; only their click handlers are bound, each
    // through DebouncingOnClickListener so rapid repeated taps are filtered.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_password, "method 'transaction_password'");
    view2131429127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transaction_password();
      }
    });
    view = Utils.findRequiredView(source, R.id.verified, "method 'verified'");
    view2131429453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verified();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_authentication, "method 'phone_authentication'");
    view2131428679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone_authentication();
      }
    });
    view = Utils.findRequiredView(source, R.id.landing_gesture, "method 'landing_gesture'");
    view2131428308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landing_gesture();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any view is released, so a second unbind call fails at the
    // null check.
    SecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, callbacks still running in SecurityFragment must not touch the views,
    // which is why it checks verified_status and mSwitchButton for null.
    target.tv_title = null;
    target.iv_help = null;
    target.transaction_password_status = null;
    target.verified_status = null;
    target.phone_authentication_status = null;
    target.landing_gesture_status = null;
    target.mSwitchButton = null;

    // Each listener is detached before its reference is dropped.
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131429127.setOnClickListener(null);
    view2131429127 = null;
    view2131429453.setOnClickListener(null);
    view2131429453 = null;
    view2131428679.setOnClickListener(null);
    view2131428679 = null;
    view2131428308.setOnClickListener(null);
    view2131428308 = null;
  }
}
