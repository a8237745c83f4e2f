/*
 * Collects feedback text and an optional contact and posts both to URL_User_Feedback. commit()
 * checks the text first, then the sign-in, and only then posts. On a success reply it shows the
 * server's message, hides the keyboard and leaves the screen.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Sends the user's feedback and a way to reach them (URL_User_Feedback).
 */
public class UserFeedBackFragment extends BaseDelegate {
    ImageView iv_help;
    TextView tv_finish;
    EditText et_content;
    EditText et_contact;
    TextView tv_title;

    @Override
    public Object setLayout() {
        return R.layout.fragment_user_feedback;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.feedback);
        // The title bar's right text serves as the submit button's label.
        tv_finish.setText(R.string.submit);
        iv_help.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void commit() {
        // Both fields are trimmed, so input of only spaces counts as empty.
        String content = et_content.getText().toString().trim();
        // Empty feedback stops here with a toast; the contact is not checked and may be sent as an
        // empty string.
        if (TextUtils.isEmpty(content)) {
            ShowToast.showShortToast(getString(R.string.input_feedback));
        } else if (checkUserLogin2Login()) {
            signedPost(CommonAPI.URL_User_Feedback)
                    .params("content", content)
                    .params("contact", et_contact.getText().toString().trim())
                    .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                        @Override
                        public void onSuccess(String msg, String code, String data) {
                            ShowToast.showShortToast(msg);
                            // Hides the keyboard before popping, so it does not stay open over the
                            // previous screen.
                            hideSoftInput();
                            pop();
                        }
                    });
        }
    }

    void back() {
        pop();
    }
}
