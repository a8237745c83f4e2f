/*
 * Binds a UserProfileActivity's layout: twenty-eight views go into activity fields, and twelve
 * views get debounced click listeners that forward to activity methods, among them header(),
 * add_buddy(), begin_chat() and the verified_agree()/verified_reject() pair. A view used both as a
 * field and as a click source is found once, cast, stored, and kept in a binding field so its
 * listener can be removed later. Construction fails fast with an IllegalStateException naming the
 * field or method when an id is absent or of an unexpected class. unbind may be called once; it
 * nulls all twenty-eight fields and clears all twelve listeners in the order they were bound.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private UserProfileActivity target;

  /**
   * Each View field keeps one clicked view, whether or not the activity also stores it, so that
   * unbind can detach its listener.
   */
  private View view2131428270;

  private View view2131429435;

  private View view2131427465;

  private View view2131427457;

  private View view2131427555;

  private View view2131427554;

  private View view2131427557;

  private View view2131427556;

  private View view2131429441;

  private View view2131428367;

  private View view2131429454;

  private View view2131429456;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once because two bindings need it: the iv_help field and the iv_help() click
    // handler; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'iv_help'");
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    view2131428270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_help();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    // The head image is cast into headImageView and also registered to call header() when tapped.
    view = Utils.findRequiredView(source, R.id.user_head_image, "field 'headImageView' and method 'header'");
    target.headImageView = Utils.castView(view, R.id.user_head_image, "field 'headImageView'", HeadImageView.class);
    view2131429435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.header();
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameText'", AppCompatTextView.class);
    target.genderImage = Utils.findRequiredViewAsType(source, R.id.gender_img, "field 'genderImage'", AppCompatImageView.class);
    // The lookup uses R.id.user_moblie exactly as written; if the layout's id differs,
    // construction throws.
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.user_moblie, "field 'mobileText'", AppCompatTextView.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'sexText'", AppCompatTextView.class);
    target.accountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'accountText'", AppCompatTextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.user_area, "field 'areaText'", AppCompatTextView.class);
    target.verifyInfoText = Utils.findRequiredViewAsType(source, R.id.user_verify_info, "field 'verifyInfoText'", AppCompatTextView.class);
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
    // findRequiredViewAsType throws when the layout element is not an instance of the requested
    // class, so changing a container type in the layout requires changing the class argument here.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
    target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sexLayout'", ConstraintLayout.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", ConstraintLayout.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.verify_layout, "field 'verifyLayout'", LinearLayout.class);
    target.account_layout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'account_layout'", ConstraintLayout.class);
    // Requested only as ViewGroup, so any container class in the layout satisfies this binding.
    target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.toggle_layout, "field 'toggleLayout'", ViewGroup.class);
    // The field addFriendBtn and the handler add_buddy() share one view; the description records
    // both names so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.add_buddy, "field 'addFriendBtn' and method 'add_buddy'");
    target.addFriendBtn = Utils.castView(view, R.id.add_buddy, "field 'addFriendBtn'", AppCompatTextView.class);
    view2131427457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_buddy();
      }
    });
    // This step and the next three follow one sequence: find the view, cast it to
    // AppCompatTextView, keep it for unbind, then attach a listener that calls the same-named
    // activity method.
    view = Utils.findRequiredView(source, R.id.begin_chat, "field 'chatBtn' and method 'begin_chat'");
    target.chatBtn = Utils.castView(view, R.id.begin_chat, "field 'chatBtn'", AppCompatTextView.class);
    view2131427555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begin_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.begin_audio_chat, "field 'begin_audio_chat' and method 'begin_audio_chat'");
    target.begin_audio_chat = Utils.castView(view, R.id.begin_audio_chat, "field 'begin_audio_chat'", AppCompatTextView.class);
    view2131427554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begin_audio_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.begin_video_chat, "field 'begin_video_chat' and method 'begin_video_chat'");
    target.begin_video_chat = Utils.castView(view, R.id.begin_video_chat, "field 'begin_video_chat'", AppCompatTextView.class);
    view2131427557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begin_video_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.begin_share, "field 'begin_share' and method 'begin_share'");
    target.begin_share = Utils.castView(view, R.id.begin_share, "field 'begin_share'", AppCompatTextView.class);
    view2131427556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begin_share();
      }
    });
    // Bound as a field only; no click handling is attached to this layout.
    target.verified_layout = Utils.findRequiredViewAsType(source, R.id.verified_layout, "field 'verified_layout'", LinearLayout.class);
    target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.user_profile_layout, "field 'mLayoutAll'", LinearLayout.class);
    // The description layout is both a stored field and a click source that calls desc().
    view = Utils.findRequiredView(source, R.id.user_profile_desc_layout, "field 'mLayoutDesc' and method 'desc'");
    target.mLayoutDesc = Utils.castView(view, R.id.user_profile_desc_layout, "field 'mLayoutDesc'", LinearLayout.class);
    view2131429441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desc();
      }
    });
    target.mTvDescState = Utils.findRequiredViewAsType(source, R.id.user_profile_desc_state, "field 'mTvDescState'", TextView.class);
    target.mTvDescContent = Utils.findRequiredViewAsType(source, R.id.user_profile_desc_content, "field 'mTvDescContent'", TextView.class);
    // The back, agree and reject views are click-only: no activity field holds them, so the
    // binding's own fields are the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.verified_agree, "method 'verified_agree'");
    view2131429454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verified_agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.verified_reject, "method 'verified_reject'");
    view2131429456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verified_reject();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // The target is read and cleared first so that a second call stops here rather than failing on
    // the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order the constructor assigns them, which makes it easy to check
    // line by line that a newly added binding is also released.
    target.iv_help = null;
    target.tv_title = null;
    target.headImageView = null;
    target.nameText = null;
    target.genderImage = null;
    target.mobileText = null;
    target.sexText = null;
    target.accountText = null;
    target.areaText = null;
    target.verifyInfoText = null;
    target.alias = null;
    target.nickText = null;
    target.phoneLayout = null;
    target.sexLayout = null;
    target.areaLayout = null;
    target.verifyLayout = null;
    target.account_layout = null;
    target.toggleLayout = null;
    target.addFriendBtn = null;
    target.chatBtn = null;
    target.begin_audio_chat = null;
    target.begin_video_chat = null;
    target.begin_share = null;
    target.verified_layout = null;
    target.mLayoutAll = null;
    target.mLayoutDesc = null;
    target.mTvDescState = null;
    target.mTvDescContent = null;

    // Every clicked view needs a detach-and-null pair here. A view left out would keep a listener
    // that captures target, so its clicks would still reach the activity after unbind.
    view2131428270.setOnClickListener(null);
    view2131428270 = null;
    view2131429435.setOnClickListener(null);
    view2131429435 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131427457.setOnClickListener(null);
    view2131427457 = null;
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
    view2131427554.setOnClickListener(null);
    view2131427554 = null;
    view2131427557.setOnClickListener(null);
    view2131427557 = null;
    view2131427556.setOnClickListener(null);
    view2131427556 = null;
    view2131429441.setOnClickListener(null);
    view2131429441 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131429454.setOnClickListener(null);
    view2131429454 = null;
    view2131429456.setOnClickListener(null);
    view2131429456 = null;
  }
}
