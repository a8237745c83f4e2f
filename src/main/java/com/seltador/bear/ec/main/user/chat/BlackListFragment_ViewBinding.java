/*
 * Connects a BlackListFragment to the views under a source view. The constructor finds each
 * required view, stores it in the fragment's fields, and attaches debounced click handlers that
 * call the fragment's rl_add_blacklist and ll_back methods. unbind reverses this exactly once: it
 * clears the fragment's fields and detaches both listeners held in this object's view fields.
 */
package com.seltador.bear.ec.main.user.chat;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class BlackListFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null as proof that bindings were already
   * cleared.
   */
  private BlackListFragment target;

  private View view2131558570;

  private View view2131558581;

  public BlackListFragment_ViewBinding(final BlackListFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.notifyText = Utils.findRequiredViewAsType(source, R.id.status_desc_label, "field 'notifyText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.black_list_view, "field 'listView'", ListView.class);
    // This view is both a field and a click target, so it is found once as a plain View and cast
    // afterwards; the description text names both uses in the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_add_blacklist, "field 'rl_add_blacklist' and method 'rl_add_blacklist'");
    target.rl_add_blacklist = Utils.castView(view, R.id.rl_add_blacklist, "field 'rl_add_blacklist'", RelativeLayout.class);
    view2131558581 = view;
    // The anonymous listener captures target, so unbind must remove it from the view to release
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_add_blacklist();
      }
    });
    // ll_back has no fragment field, so this object's own field is the only handle for removing
    // its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    BlackListFragment target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.notifyText = null;
    target.listView = null;
    target.rl_add_blacklist = null;

    view2131558581.setOnClickListener(null);
    view2131558581 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
  }
}
