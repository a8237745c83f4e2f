/*
 * Binds UserFeedBackFragment's feedback form with ButterKnife. It binds two EditText inputs, the
 * title and help views, and a tv_finish view that is both a field and the trigger for commit.
 * ll_back is wired to back and kept only for unbinding. unbind nulls the five fields, detaches
 * both listeners and throws on a second call.
 */
package com.seltador.bear.ec.main.user.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class UserFeedBackFragment_ViewBinding implements Unbinder {
  private UserFeedBackFragment target;

  private View finishView;
  private View llBackView;

  public UserFeedBackFragment_ViewBinding(final UserFeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    // A single lookup feeds both the tv_finish field, through castView's TextView check, and the
    // commit listener. The field and the listener therefore refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'commit'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    UserFeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_finish = null;
    target.et_content = null;
    target.et_contact = null;
    target.tv_title = null;

    // Detaching before nulling keeps these views from holding listeners that capture the fragment.
    finishView.setOnClickListener(null);
    finishView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
