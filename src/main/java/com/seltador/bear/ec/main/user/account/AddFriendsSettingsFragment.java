/*
 * A screen with two choices for how others may add the user as a friend. At bind time, the stored
 * user's add_friend_type decides which checkmark shows. Tapping a row posts the chosen type. On
 * success the returned user replaces the stored one, and the checkmarks are redrawn from the reply
 * rather than from the row that was tapped.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

/**
 * How others may add the user: only with the user's approval (type "1") or freely (type "0"),
 * kept by the backend (URL_AddRiendsSet).
 */
public class AddFriendsSettingsFragment extends BaseDelegate {
    ConstraintLayout ll_back;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    RelativeLayout rl_validation_message;
    RelativeLayout rl_question_answering;
    AppCompatImageView iv_sure1;
    AppCompatImageView iv_sure2;

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_friends_settings;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.add_friends_settings);
        iv_help.setVisibility(View.GONE);
        userInfo = getUserInfo();
        // With no stored user the type is null, and show then hides both checkmarks.
        show(userInfo == null ? null : userInfo.getAdd_friend_type());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void show(String type) {
        // A checkmark shows only on an exact match, so any other value leaves both hidden.
        // INVISIBLE keeps the rows from shifting.
        iv_sure1.setVisibility(CommonAPI.SET_FRIEND_TYPE_OPEN.equals(type) ? View.VISIBLE : View.INVISIBLE);
        iv_sure2.setVisibility(CommonAPI.SET_FRIEND_TYPE_CLOSE.equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    private void save(String type) {
        // No request is sent unless checkUserLogin2Login returns true.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_AddRiendsSet)
                .params(CommonAPI.SET_FRIEND_TYPE, type)
                .execute(new StringDataCallBack<SignInEntity>(getContext(), this, SignInEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, SignInEntity data) {
                        ShowToast.showShortToast(msg);
                        // Replacing the stored user means screens that read it later see the new
                        // add_friend_type.
                        SPUtil.putUser(getContext(), data.getResult());
                        // The reply can arrive after the views are released, so iv_sure1 being
                        // non-null is checked before redrawing.
                        if (iv_sure1 != null) {
                            show(data.getResult().getAdd_friend_type());
                        }
                    }
                });
    }

    void back() {
        pop();
    }

    /**
     * Saves SET_FRIEND_TYPE_OPEN, the choice that iv_sure1 marks.
     */
    void rl_validation_message() {
        save(CommonAPI.SET_FRIEND_TYPE_OPEN);
    }

    /**
     * Saves SET_FRIEND_TYPE_CLOSE, the choice that iv_sure2 marks.
     */
    void rl_question_answering() {
        save(CommonAPI.SET_FRIEND_TYPE_CLOSE);
    }
}
