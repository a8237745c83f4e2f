/*
 * Connects UserInfoFragment to its inflated layout with ButterKnife. The constructor looks up ten
 * views under source and stores them in the fragment's fields, then attaches debounced click
 * listeners to six more views that forward to fragment methods. Those six views are held here, not
 * in the fragment, only so unbind can detach their listeners. unbind reverses every assignment and
 * may run once; a second call throws.
 */
package com.seltador.bear.ec.main.user.detail;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its already-cleared
   * marker.
   */
  private UserInfoFragment target;

  private View llBackView;
  private View clNicknameView;
  private View rlSexView;
  private View rlCodeView;
  private View rlAdressView;
  private View rlSettingHeadView;

  /**
   * Each required lookup throws IllegalStateException naming the quoted member if its id is absent
   * under source. A missing id therefore aborts construction partway, with the earlier fields
   * already assigned and no listener wired.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view that is not an AppCompatTextView raises an
    // error quoting the field name string.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", AppCompatImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", AppCompatTextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", AppCompatTextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", AppCompatTextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", AppCompatImageView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", AppCompatTextView.class);
    target.rl_verify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rl_verify'", LinearLayout.class);
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    // DebouncingOnClickListener ignores clicks until a re-enable it posts to the view has run.
    // That flag is shared by all instances, so two quick taps on different bound views trigger
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_nickname, "method 'nickname'");
    clNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'updateSex'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_code, "method 'settingCode'");
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adress, "method 'settingAddress'");
    rlAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_head, "method 'setHead'");
    rlSettingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHead();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.iv_user_head = null;
    target.tv_nickname = null;
    target.tv_account = null;
    target.tv_sex = null;
    target.img_code = null;
    target.tv_adress = null;
    target.rl_verify = null;
    target.tv_verify = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // holding the fragment.
    llBackView.setOnClickListener(null);
    llBackView = null;
    clNicknameView.setOnClickListener(null);
    clNicknameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    rlAdressView.setOnClickListener(null);
    rlAdressView = null;
    rlSettingHeadView.setOnClickListener(null);
    rlSettingHeadView = null;
  }
}
