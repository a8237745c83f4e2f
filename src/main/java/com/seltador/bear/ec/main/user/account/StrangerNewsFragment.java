/*
 * A screen with three choices for stranger messages, with the current choice loaded from the
 * backend. All checkmarks start hidden. A signed page-load request then reads result.option and
 * marks the matching row. Tapping a row posts that option and, on success, marks the value that
 * was sent instead of reading it back.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Messages from strangers: receive and remind (1), receive without reminding (2) or refuse (3),
 * kept by the backend.
 */
public class StrangerNewsFragment extends BaseDelegate {
    ConstraintLayout ll_back;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    RelativeLayout rl_receive_remind;
    RelativeLayout rl_receive_no_remind;
    RelativeLayout rl_no_receive;
    AppCompatImageView iv_sure1;
    AppCompatImageView iv_sure2;
    AppCompatImageView iv_sure3;

    @Override
    public Object setLayout() {
        return R.layout.fragment_stranger_news;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.stranger_messages);
        iv_help.setVisibility(View.GONE);
        // An empty string matches none of 1, 2 or 3, so all checkmarks stay hidden until the reply
        // arrives, or for good if the load is skipped.
        showOption("");
        // Without a signed-in user the load is skipped and nothing is marked.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GET_FRIEND_SESSION_OPTION)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // Skips the redraw when the reply arrives after the views were released.
                        if (iv_sure1 != null) {
                            // A reply of {"result":{"option":"2"}} shows only iv_sure2; a missing
                            // or unknown option shows none.
                            showOption(JSON.parseObject(data).getJSONObject("result").getString("option"));
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void showOption(String option) {
        // Exactly one checkmark shows for "1", "2" or "3", and none for any other value. INVISIBLE
        // keeps the row heights fixed.
        iv_sure1.setVisibility("1".equals(option) ? View.VISIBLE : View.INVISIBLE);
        iv_sure2.setVisibility("2".equals(option) ? View.VISIBLE : View.INVISIBLE);
        iv_sure3.setVisibility("3".equals(option) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * option is final so the success callback can mark the value that was sent.
     */
    private void choose(final String option) {
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_SET_FRIEND_SESSION_OPTION)
                .params("option", option)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        if (iv_sure1 != null) {
                            // Marks the value that was sent, not a value taken from the reply.
                            showOption(option);
                        }
                    }
                });
    }

    void back() {
        pop();
    }

    /**
     * Chooses option 1, the one iv_sure1 marks.
     */
    void rl_validation_message() {
        choose("1");
    }

    void rl_receive_no_remind() {
        choose("2");
    }

    void rl_no_receive() {
        choose("3");
    }
}
