/*
 * Collects an appeal on an order, or extra proof for an order already appealed, and sends it with
 * the order number. onBindView() starts two independent requests. The first fetches the order
 * detail, sets mAppealed from the status and shows the order's account. The second fetches the
 * user's pay accounts, which feed the picker in accoundChange(). Picked pictures are kept as paths
 * in mImages, each with a thumbnail. startSubmit() needs a reason, chooses the appeal or add-proof
 * address from mAppealed, sends the shown account number and every picture file, and goes back on
 * success.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An appeal on an order, or more proof for it: the user's account concerned (another one picked by
 * accoundChange()), the reason and pictures; sent to URL_Appeal, or URL_Add_Prove once appealed.
 */
public class OrderInfoFragment extends BaseDelegate {
    private static final String ARG_ORDER_NO = "order_no";
    /**
     * Request code passed to the picture picker and matched in onActivityResult().
     */
    private static final int REQUEST_IMAGE = 1;
    View mRoot;
    TextView mTvName;
    TextView mTvAccount;
    TextView mTvChild;
    RelativeLayout mRlChild;
    EditText mEtContent;
    ImageView mImgAddBtn;
    LinearLayout mLayoutImg;
    /**
     * Paths in the order picked; startSubmit() sends them as image0, image1 and so on.
     */
    private final List<String> mImages = new ArrayList<>();
    /**
     * Empty until the pay-account request succeeds; accoundChange() before then offers an empty
     * list.
     */
    private List<JSONObject> mAccounts = new ArrayList<>();
    /**
     * False until the order detail arrives, so a submit before then goes to URL_Appeal.
     */
    private boolean mAppealed;

    public static OrderInfoFragment newInstance(String orderNo) {
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_NO, orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_order_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // If the login check fails, neither request is sent and the account list stays empty.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GetOrderDetail).params(ARG_ORDER_NO, getArguments().getString(ARG_ORDER_NO))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        JSONObject order = JSON.parseObject(data).getJSONObject("result");
                        // Status "5" is the appealed state, the same code stateText() labels as
                        // appealed. The flag is set even when the views are gone.
                        mAppealed = "5".equals(order.getString("status"));
                        if (mTvName != null) {
                            showAccount(order.getJSONObject("account"));
                        }
                    }
                });
        // Sent alongside the detail request with no order between them; each callback writes only
        // its own field.
        signedPost(CommonAPI.URL_GetPayAccountNew).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // The accounts are read from result.sub_account_list.
                mAccounts = JSON.parseObject(data).getJSONObject("result").getJSONArray("sub_account_list").toJavaList(JSONObject.class);
            }
        });
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void showAccount(JSONObject account) {
        mTvName.setText(account.getString("account_name"));
        mTvAccount.setText(account.getString("account_no"));
        // Falls back to null when the account has no extra info, so accounts without bank details
        // show no branch.
        String branch = account.getJSONObject("account_ext_info") == null ? null : account.getJSONObject("account_ext_info").getString("bank_sub_name");
        mTvChild.setText(branch);
        // The branch row hides for a null or empty branch name.
        mRlChild.setVisibility(TextUtils.isEmpty(branch) ? View.GONE : View.VISIBLE);
    }

    void accoundChange() {
        String[] names = new String[mAccounts.size()];
        for (int i = 0; i < names.length; i++) {
            // Each entry reads as type then number, such as "alipay 123456".
            names[i] = mAccounts.get(i).getString("pay_account_type") + " " + mAccounts.get(i).getString("account_no");
        }
        // Picking an entry only changes the shown account. mTvAccount's text is what startSubmit()
        // sends.
        new AlertDialog.Builder(getContext()).setTitle(R.string.choose_pay_account)
                .setItems(names, (dialog, which) -> showAccount(mAccounts.get(which)))
                .show();
    }

    void addImg() {
        // One picture per pick; the user repeats this to add more.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // A picture is accepted only for this request code, a successful result and a non-empty
        // pick; only the first item is used.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && !picked.isEmpty()) {
            mImages.add(picked.get(0).getPath());
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setImageBitmap(BitmapFactory.decodeFile(picked.get(0).getPath()));
            // Inserted at index 0, so the newest thumbnail comes first. It copies the add button's
            // layout params so it gets the same size.
            mLayoutImg.addView(thumbnail, 0, new LinearLayout.LayoutParams(mImgAddBtn.getLayoutParams()));
        }
    }

    void startSubmit() {
        String content = mEtContent.getText().toString().trim();
        // A reason is required; pictures are optional.
        if (TextUtils.isEmpty(content)) {
            ShowToast.showShortToast(getString(R.string.input_appeal_reason));
            return;
        }
        // Once the order is appealed, the same form adds proof instead of opening a new appeal.
        PostRequest<String> request = signedPost(mAppealed ? CommonAPI.URL_Add_Prove : CommonAPI.URL_Appeal)
                .params(ARG_ORDER_NO, getArguments().getString(ARG_ORDER_NO))
                .params("content", content)
                .params("account", mTvAccount.getText().toString());
        for (int i = 0; i < mImages.size(); i++) {
            // Each picture goes as a file parameter under its index, so OkGo sends the request as
            // multipart.
            request.params("image" + i, new File(mImages.get(i)));
        }
        request.execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                ShowToast.showShortToast(msg);
                hideSoftInput();
                // Going back lands on OrderDetailFragment or OrderAppealListFragment, and both
                // reload when visible, so the new appeal or proof shows there.
                pop();
            }
        });
    }

    void back() {
        pop();
    }
}
