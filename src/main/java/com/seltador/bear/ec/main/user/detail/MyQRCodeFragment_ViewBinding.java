/*
 * Connects a MyQRCodeFragment to its views: the constructor assigns four required views to
 * fragment fields and adds debounced click handlers on the back and save views, which call ll_back
 * and save. unbind clears those fields and detaches both handlers, and it may run only once.
 */
package com.seltador.bear.ec.main.user.detail;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class MyQRCodeFragment_ViewBinding implements Unbinder {
  private MyQRCodeFragment target;

  private View view2131558570;

  private View view2131558624;

  public MyQRCodeFragment_ViewBinding(final MyQRCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so binding fails
    // early.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", AppCompatImageView.class);
    target.qrRemindText = Utils.findRequiredViewAsType(source, R.id.my_qr_remind_text, "field 'qrRemindText'", TextView.class);
    // These two views are not fragment fields, so this object's fields are the only handles for
    // removing their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view2131558624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    MyQRCodeFragment target = this.target;
    // Null target means unbind already ran; repeating it would otherwise dereference the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.erweima = null;
    target.qrRemindText = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
    view2131558624.setOnClickListener(null);
    view2131558624 = null;
  }
}
