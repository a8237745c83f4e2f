/*
 * Wires a SessionSettingsActivity's layout into the activity: eleven views go into activity
 * fields, and nine views get debounced click listeners that call the matching activity methods.
 * Four of them, the help icon, head image, alias and timed-state layout, serve as both field and
 * click source, so each is found once and then cast or assigned. Construction must follow setting
 * the content view and throws if any id is missing or of the wrong type. unbind works once; it
 * nulls the eleven fields and detaches all nine listeners.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class SessionSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private SessionSettingsActivity target;

  /**
   * Each View field below keeps one clicked view so that unbind can remove its listener, including
   * views that have no activity field.
   */
  private View view2131428270;

  private View view2131429435;

  private View view2131427465;

  private View view2131429097;

  private View view2131428367;

  private View view2131428098;

  private View view2131427666;

  private View view2131427995;

  private View view2131428103;

  /**
   * Searches the decor view, so it can only succeed after the activity has inflated its content.
   */
  public SessionSettingsActivity_ViewBinding(SessionSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SessionSettingsActivity_ViewBinding(final SessionSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error from a missing id reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'iv_help'");
    // castView checks the found view against AppCompatImageView and throws with a readable message
    // if the layout uses another class.
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    view2131428270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_help();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    // Clicks on the head image call head(), while the surrounding head_layout gets its own
    // handler, head_layout(), further down.
    view = Utils.findRequiredView(source, R.id.user_head_image, "field 'headImageView' and method 'head'");
    target.headImageView = Utils.castView(view, R.id.user_head_image, "field 'headImageView'", HeadImageView.class);
    view2131429435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head();
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameText'", AppCompatTextView.class);
    target.genderImage = Utils.findRequiredViewAsType(source, R.id.gender_img, "field 'genderImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.alias, "field 'alias' and method 'alias'");
    target.alias = Utils.castView(view, R.id.alias, "field 'alias'", AppCompatImageView.class);
    view2131427465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alias();
      }
    });
    target.nickText = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'nickText'", AppCompatTextView.class);
    // Only references to the two switches are bound. Their toggle handling is not wired by this
    // binding.
    target.noticeSwitch = Utils.findRequiredViewAsType(source, R.id.sb_setting_msg, "field 'noticeSwitch'", SwitchButton.class);
    target.topSwitch = Utils.findRequiredViewAsType(source, R.id.sb_setting_top, "field 'topSwitch'", SwitchButton.class);
    target.timed_state_text = Utils.findRequiredViewAsType(source, R.id.timed_state_text, "field 'timed_state_text'", TextView.class);
    // The view is assigned without a cast, so the field's type must accept a plain View and any
    // view class in the layout works for this id.
    view = Utils.findRequiredView(source, R.id.timed_state_layout, "field 'timed_state_view' and method 'timedDestruction'");
    target.timed_state_view = view;
    view2131429097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timedDestruction();
      }
    });
    // From here on, views are bound for clicks only and have no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'head_layout'");
    view2131428098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'clear_history'");
    view2131427666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.file, "method 'file'");
    view2131427995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.file();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'history'");
    view2131428103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
  }

  @Override
  public void unbind() {
    SessionSettingsActivity target = this.target;
    // A second unbind throws here instead of dereferencing the nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.headImageView = null;
    target.nameText = null;
    target.genderImage = null;
    target.alias = null;
    target.nickText = null;
    target.noticeSwitch = null;
    target.topSwitch = null;
    target.timed_state_text = null;
    target.timed_state_view = null;

    // Listeners are detached in the order they were bound. These fields cannot be null on a first
    // call, because a constructor that throws partway never yields a binding to unbind.
    view2131428270.setOnClickListener(null);
    view2131428270 = null;
    view2131429435.setOnClickListener(null);
    view2131429435 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131429097.setOnClickListener(null);
    view2131429097 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131428098.setOnClickListener(null);
    view2131428098 = null;
    view2131427666.setOnClickListener(null);
    view2131427666 = null;
    view2131427995.setOnClickListener(null);
    view2131427995 = null;
    view2131428103.setOnClickListener(null);
    view2131428103 = null;
  }
}
