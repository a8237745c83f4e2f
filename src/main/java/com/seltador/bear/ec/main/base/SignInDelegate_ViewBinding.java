/*
 * Binds the sign-in screen's views to the fields of a SignInDelegate and connects its clickable
 * views to the delegate's handler methods, using ButterKnife's Utils lookups. The constructor
 * finds every view by id in the given source view and assigns typed references to the target. For
 * each clickable view it also keeps the view in one of the private view fields, so unbind can
 * later detach its listener. unbind may be called only once: it nulls the target's view fields and
 * every stored listener, so this object no longer holds the view tree or the delegate.
 */
package com.seltador.bear.ec.main.base;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.view.ClearEditText;

public class SignInDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the binding has already
   * been released.
   */
  private SignInDelegate target;

  /**
   * Each of these view fields holds a clickable view only so unbind can remove its listener; all
   * are assigned in the constructor and nulled in unbind.
   */
  private View view962;

  private View view1087;

  private View view1145;

  private View view1114;

  private View view1097;

  private View view1024;

  private View view1147;

  private View view1064;

  /**
   * source must contain every id looked up below; a missing view, or one of the wrong class, makes
   * the lookup throw with the quoted field or method description in its message.
   */
  public SignInDelegate_ViewBinding(final SignInDelegate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    // Kept so unbind can clear the back button's listener.
    view962 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", AppCompatImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'forget'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", AppCompatTextView.class);
    view1097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view1087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gone, "field 'iv_gone' and method 'gone'");
    target.iv_gone = Utils.castView(view, R.id.iv_gone, "field 'iv_gone'", AppCompatImageView.class);
    view1024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gone();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shortcut_login, "field 'tv_shortcut_login' and method 'shortcutLogin'");
    target.tv_shortcut_login = Utils.castView(view, R.id.tv_shortcut_login, "field 'tv_shortcut_login'", AppCompatTextView.class);
    view1147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shortcutLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'code'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", AppCompatTextView.class);
    view1114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_layout, "field 'codeLayout'", ConstraintLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_area, "field 'mTvPhoneArea' and method 'pickPhoneArea'");
    target.mTvPhoneArea = Utils.castView(view, R.id.tv_phone_area, "field 'mTvPhoneArea'", TextView.class);
    view1145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPhoneArea();
      }
    });
    // tv_sign_up has no field on the target; it is looked up only to attach the sign_up handler,
    // but it must still exist in source or the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'sign_up'");
    view1064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign_up();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of unbind can
    // still use it while any second call sees null and throws.
    SignInDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPhone = null;
    target.etNum = null;
    target.etPassword = null;
    target.llInput = null;
    target.tvForget = null;
    target.btnLogin = null;
    target.main = null;
    target.iv_gone = null;
    target.tvTitle = null;
    target.tv_shortcut_login = null;
    target.tv_code = null;
    target.et_code = null;
    target.passwordLayout = null;
    target.codeLayout = null;
    target.mRadioGroup = null;
    target.mTvPhoneArea = null;

    // Each stored view is non-null here, because the constructor either assigned all of them or
    // threw before the binding existed.
    view962.setOnClickListener(null);
    view962 = null;
    view1097.setOnClickListener(null);
    view1097 = null;
    view1087.setOnClickListener(null);
    view1087 = null;
    view1024.setOnClickListener(null);
    view1024 = null;
    view1147.setOnClickListener(null);
    view1147 = null;
    view1114.setOnClickListener(null);
    view1114 = null;
    view1145.setOnClickListener(null);
    view1145 = null;
    view1064.setOnClickListener(null);
    view1064 = null;
  }
}
