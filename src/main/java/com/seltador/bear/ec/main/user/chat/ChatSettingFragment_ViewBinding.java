/*
 * Connects a ChatSettingFragment to its settings views. The constructor finds each required view
 * by id and assigns the display widgets, including a SwitchButton from the uikit library, to
 * fields on the fragment. It gives eight views debounced click handlers that call the fragment
 * method of the same or similar name. Two of these views are also fragment fields; the other six
 * are kept only in this object. unbind must run once, after construction: it clears every fragment
 * field and removes all eight listeners, which lets the captured fragment be released.
 */
package com.seltador.bear.ec.main.user.chat;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class ChatSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null as proof that bindings were already
   * cleared.
   */
  private ChatSettingFragment target;

  private View view2131558570;

  private View view2131558573;

  private View view2131428482;

  private View view2131428831;

  private View view2131427665;

  private View view2131428398;

  private View view2131428396;

  private View view2131428366;

  public ChatSettingFragment_ViewBinding(final ChatSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of another type, so a layout missing any of
    // these ids fails at bind time rather than on a later use of the field.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.sb_setting_earpiece = Utils.findRequiredViewAsType(source, R.id.sb_setting_earpiece, "field 'sb_setting_earpiece'", SwitchButton.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", AppCompatTextView.class);
    target.icon_1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon_1'", AppCompatImageView.class);
    target.icon_2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon_2'", AppCompatImageView.class);
    target.icon_3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon_3'", AppCompatImageView.class);
    // Found as a plain View and cast afterwards because the same view serves as both the
    // message_text_setting field and the click target for chat_message_text_setting.
    view = Utils.findRequiredView(source, R.id.message_text_setting, "field 'message_text_setting' and method 'chat_message_text_setting'");
    target.message_text_setting = Utils.castView(view, R.id.message_text_setting, "field 'message_text_setting'", RelativeLayout.class);
    view2131428482 = view;
    // Every listener below captures the final target parameter, not this.target, so it keeps
    // calling the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat_message_text_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_chat, "field 'rl_safe_chat' and method 'rl_safe_chat'");
    target.rl_safe_chat = Utils.castView(view, R.id.rl_safe_chat, "field 'rl_safe_chat'", RelativeLayout.class);
    view2131428831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_safe_chat();
      }
    });
    // Click-only views from here on have no fragment field; the view is stored here solely so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_background, "method 'chat_background'");
    view2131558573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat_background();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'clear_cache'");
    view2131427665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear_cache();
      }
    });
    // ll_voice_and_txt, ll_txt and ll_audio each get a separate handler; which one fires depends
    // only on which view is tapped.
    view = Utils.findRequiredView(source, R.id.ll_voice_and_txt, "method 'll_voice_and_txt'");
    view2131428398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_voice_and_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_txt, "method 'll_txt'");
    view2131428396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'll_audio'");
    view2131428366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_audio();
      }
    });
  }

  @Override
  public void unbind() {
    ChatSettingFragment target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on the view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine views assigned to fragment fields are cleared here; the six click-only views
    // were never stored on the fragment.
    target.iv_help = null;
    target.tv_title = null;
    target.sb_setting_earpiece = null;
    target.tv_cache = null;
    target.icon_1 = null;
    target.icon_2 = null;
    target.icon_3 = null;
    target.message_text_setting = null;
    target.rl_safe_chat = null;

    // Each listener is removed before its field is nulled, and the order matches no dependency, so
    // reordering these pairs changes nothing.
    view2131428482.setOnClickListener(null);
    view2131428482 = null;
    view2131428831.setOnClickListener(null);
    view2131428831 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131427665.setOnClickListener(null);
    view2131427665 = null;
    view2131428398.setOnClickListener(null);
    view2131428398 = null;
    view2131428396.setOnClickListener(null);
    view2131428396 = null;
    view2131428366.setOnClickListener(null);
    view2131428366 = null;
  }
}
