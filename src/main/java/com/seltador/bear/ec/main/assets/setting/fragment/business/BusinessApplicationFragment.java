/*
 * Merchant form with two modes chosen by the type argument: "2" updates an existing merchant, and
 * any other value applies for the first time. onBindView sets the title for the mode and fetches
 * the partner levels. It fills a single-choice list with their names and keeps their ids in
 * mLevelIds at the same positions. post() checks the name, ID card, login and a chosen level, then
 * sends the form with the id at the checked position. On success it swaps the form for the
 * under-review view.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.business;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.view.ClearEditText;
import com.seltador.bears.NestedListView;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant application ("0", URL_MerchantAuthorize) or the update of a merchant's details
 * ("2", URL_Merchant_Upgrad): name, ID card, remark and the partner level (URL_GetLevel).
 */
public class BusinessApplicationFragment extends BaseDelegate {
    private static final String ARG_TYPE = "type";
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    LinearLayout content;
    AppCompatTextView tvInfoTitle;
    ClearEditText etRealName;
    ClearEditText etIdCard;
    ClearEditText etIdRemark;
    NestedListView gvPartner;
    View under_review;
    LinearLayout mOpenLayout;
    TextView mTvSubmit;
    /**
     * Parallel to the list's names: index i here is the level id of row i, because both are filled
     * in the same loop.
     */
    private final List<String> mLevelIds = new ArrayList<>();

    public static BusinessApplicationFragment newInstance(String type) {
        BusinessApplicationFragment fragment = new BusinessApplicationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isUpdate() {
        // Null or any value other than "2", such as "0", counts as a new application.
        return "2".equals(getArguments().getString(ARG_TYPE));
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_business_application;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(isUpdate() ? R.string.upd_business : R.string.open_business);
        iv_help.setVisibility(View.GONE);
        under_review.setVisibility(View.GONE);
        gvPartner.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        OkGo.<String>post(CommonAPI.URL_GetLevel).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // The data string is parsed as an object whose result array holds one object with
                // level_id and name per level.
                JSONArray levels = JSON.parseObject(data).getJSONArray("result");
                List<String> names = new ArrayList<>();
                for (int i = 0; i < levels.size(); i++) {
                    mLevelIds.add(levels.getJSONObject(i).getString("level_id"));
                    names.add(levels.getJSONObject(i).getString("name"));
                }
                // The response can arrive after the view is gone, so the list is checked first.
                if (gvPartner != null) {
                    gvPartner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
                    // Preselects the first level, so post() has a level even if the user never
                    // taps one.
                    gvPartner.setItemChecked(0, true);
                }
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void post() {
        String name = etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ShowToast.showShortToast(getString(R.string.input_real_name));
            return;
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
            ShowToast.showShortToast(getString(R.string.input_id_number));
            return;
        }
        // A position below zero means no level is chosen, for example when the levels have not
        // loaded yet; the submit is then dropped without a toast.
        if (!checkUserLogin2Login() || gvPartner.getCheckedItemPosition() < 0) {
            return;
        }
        signedPost(isUpdate() ? CommonAPI.URL_Merchant_Upgrad : CommonAPI.URL_MerchantAuthorize)
                .params("name", name)
                .params("id_card", etIdCard.getText().toString().trim())
                .params("remark", etIdRemark.getText().toString().trim())
                .params("level_id", mLevelIds.get(gvPartner.getCheckedItemPosition()))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        // Only after a successful submit: the form is hidden and the under-review
                        // view shown, provided the view still exists.
                        if (mOpenLayout != null) {
                            mOpenLayout.setVisibility(View.GONE);
                            under_review.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    void ll_back() {
        pop();
    }
}
