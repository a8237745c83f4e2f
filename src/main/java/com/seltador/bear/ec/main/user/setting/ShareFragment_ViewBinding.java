/*
 * Binds ShareFragment's title bar views with ButterKnife and routes taps on the wechat, sms and
 * ll_back views to the fragment's wechat, sms and back methods. The three clickable views are kept
 * only so unbind can remove their listeners. unbind also clears the two view fields and throws if
 * called again.
 */
package com.seltador.bear.ec.main.user.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  private View wechatView;
  private View smsView;
  private View llBackView;

  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat, "method 'wechat'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'sms'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sms();
      }
    });
    // Here ll_back calls back(), not ll_back() as in the settings and user info bindings, so the
    // fragment needs a method with that name.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // A null target marks a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
