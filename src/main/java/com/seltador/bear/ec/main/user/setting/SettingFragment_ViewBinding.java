/*
 * Binds SettingFragment to its layout with ButterKnife. Eight views go into fragment fields, and
 * six views get debounced click listeners that call loginOut, ll_back, language, invite, check and
 * feedBack. Only tv_login_out is both a field and a click target, so it is looked up once and
 * cast. The other listener views are held here just so unbind can remove their listeners, and
 * unbind throws if run a second time.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a repeated call.
   */
  private SettingFragment target;

  private View tvLoginOutView;
  private View llBackView;
  private View linearLanguageView;
  private View linearInviteView;
  private View rlAboutCheckLayoutView;
  private View linearFeedBackView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", AppCompatTextView.class);
    target.tv_cur_ver = Utils.findRequiredViewAsType(source, R.id.tv_cur_ver, "field 'tv_cur_ver'", AppCompatTextView.class);
    // Looked up once as a plain View, so the same instance becomes both the tv_login_out field,
    // after castView checks it is an AppCompatTextView, and the owner of the loginOut listener.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'loginOut'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", AppCompatTextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginOut();
      }
    });
    target.sb_float = Utils.findRequiredViewAsType(source, R.id.sb_float, "field 'sb_float'", TextView.class);
    target.mSbFloatLayout = Utils.findRequiredViewAsType(source, R.id.sb_float_layout, "field 'mSbFloatLayout'", RelativeLayout.class);
    // mTvVersionState is bound by the id rl_about_check_text, not by an id matching its name. The
    // clickable rl_about_check_layout below is a separate lookup.
    target.mTvVersionState = Utils.findRequiredViewAsType(source, R.id.rl_about_check_text, "field 'mTvVersionState'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_language, "method 'language'");
    linearLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.language();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_invite, "method 'invite'");
    linearInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invite();
      }
    });
    // Clicks on rl_about_check_layout call check(). Renaming either this id or rl_about_check_text
    // in the layout makes construction fail with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_about_check_layout, "method 'check'");
    rlAboutCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_feed_back, "method 'feedBack'");
    linearFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBack();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.tv_language = null;
    target.tv_cur_ver = null;
    target.tv_login_out = null;
    target.sb_float = null;
    target.mSbFloatLayout = null;
    target.mTvVersionState = null;

    // Removing each listener drops the anonymous class that holds target. It must come before
    // nulling the reference, or the call would throw a NullPointerException.
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    linearLanguageView.setOnClickListener(null);
    linearLanguageView = null;
    linearInviteView.setOnClickListener(null);
    linearInviteView = null;
    rlAboutCheckLayoutView.setOnClickListener(null);
    rlAboutCheckLayoutView = null;
    linearFeedBackView.setOnClickListener(null);
    linearFeedBackView = null;
  }
}
