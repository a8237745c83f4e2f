/*
 * Shows the merchant-business screen, whose layout depends on whether the user's type is "2" and
 * on the application state fetched from the server. newInstance stores a web address in the
 * arguments, onCreate reads it back, and onBindView sets the titles and buttons and loads that
 * address into the WebView. Each time the fragment becomes visible to a logged-in user, getData
 * posts a signed request and switches between the form, the review panel and the WebView by the
 * returned status. The submit button either opens BusinessApplicationFragment or asks for
 * confirmation, then posts a leave request from onConfirmListener.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.business;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.base.CommonDialog;
import com.seltador.bear.ec.utils.MyWetViewCommon;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.BusinessRegisterEntity;
import com.seltador.bears.observer.ExampleObserver;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.CommonUtils;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class OpenBusinessFragment extends BaseDelegate implements CommonDialog.OnConfirmListener {

    //标题
    AppCompatTextView tv_title;
    //帮助
    AppCompatImageView iv_help;
    //申请主页面
    LinearLayout scroll;
    //成功界面
    View success;

    /**
     * Last status string returned by the server; only "0", "1" and "3" change which views are
     * shown.
     */
    private String status;

    WebView web_openbusiness;

    /**
     * Read from the arguments in onCreate, before onBindView uses it in initWeb.
     */
    private String web_url;

    //提交按钮
    AppCompatTextView mTvSubmitBtn;
    //更新资料按钮
    AppCompatTextView mTvUpdateSubmitBtn;
    //温馨提示
    AppCompatTextView mTvRemindText;

    /**
     * The address goes into the Bundle because arguments survive fragment recreation, while plain
     * fields do not.
     */
    public static OpenBusinessFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString("web_url",url);
        OpenBusinessFragment fragment = new OpenBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfo is read again in onBindView, so initView works with the user as it is when the
        // views are bound.
        userInfo = getUserInfo();
        if (getArguments() != null) {
            web_url = getArguments().getString("web_url");
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_business;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        userInfo = getUserInfo();
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Bound to the back view. It does nothing when CommonUtils.isFastDoubleClick() returns true;
     * otherwise it pops this fragment.
     */
    void ll_back(){
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        pop();
    }

    private void initView() {
        // getUser_type() must not be null here because equals is called on it. Only users of type
        // "2" see the update button and get the cancel label on the submit button.
        if (userInfo.getUser_type().equals("2")){//已开通
            tv_title.setText(R.string.business_manage);
            mTvSubmitBtn.setText(R.string.cancel_business);
            mTvUpdateSubmitBtn.setVisibility(View.VISIBLE);
        }else {//未开通
            tv_title.setText(R.string.open_business);
            mTvSubmitBtn.setText(R.string.open_business);
            mTvUpdateSubmitBtn.setVisibility(View.GONE);
        }
        // The help icon is hidden on this screen in both branches.
        iv_help.setVisibility(View.GONE);
        initWeb();
    }

    private void initWeb() {
        // Loads web_url, which is null if the fragment was created without arguments, into the
        // bound WebView.
        MyWetViewCommon.initAndLoad(web_openbusiness,web_url,getActivity(),true,false);
    }


    //界面显示时刷新数据
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only logged-in users trigger the fetch. It runs on every return to the screen, so the
        // status shown stays current after a child fragment pops.
        if (checkUserLogin()) {
            getData();
        }
    }

    private void getData() {
        // Timestamp in whole seconds, e.g. 12345678 ms gives 12345. The sign is the MD5 of uid,
        // access token and t joined as strings: uid "7", token "ab" and t 12345 hash "7ab12345".
        long t = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_GetMerchantAuthorize)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .execute(new StringDataCallBack<BusinessRegisterEntity>(getActivity(), this, BusinessRegisterEntity.class) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog shown when the request starts is dismissed in onSuccess or
                        // onError.
                        mDialogProgress.show();
                    }

                    @Override
                    public void onSuccess(String message, String code, BusinessRegisterEntity entity) {
                        super.onSuccess(message, code, entity);
                        if (getUserInfo() != null) {
                            // The merchant level is copied into the shared Constants field before
                            // the result is checked, so it is updated even when the screen then
                            // pops.
                            Constants.MERCHANT_LEVEL_ID = getUserInfo().getMerchant_level();
                            // A null result leaves nothing to display, so the user gets a toast
                            // and this fragment is popped.
                            if (entity.getResult() == null) {
                                ShowToast.showShortToast(getString(R.string.you_have_no_to_apply_buss));
                                pop();
                                return;
                            }

                            // The default title covers a null apply type and any value other than
                            // "1", "2" or "3".
                            String title = getString(R.string.open_business);
                            if (entity.getResult().getApply_type() != null) {
                                switch (entity.getResult().getApply_type()) {

                                    case "1":
                                        //1申请开通,2取消,3更新资料
                                        title = getString(R.string.open_business);
                                        break;
                                    case "2":
                                        title = getString(R.string.quit_business);
                                        break;
                                    case "3":
                                        title = getString(R.string.upd_business);
                                        break;

                                }
                            }

                            if (mTvRemindText != null) {
                                // The label is the title followed by the audit_ing text; for apply
                                // type "2" it reads as the quit_business text and then the
                                // audit_ing text.
                                mTvRemindText.setText(title+getString(R.string.audit_ing));
                            }

                            //状态: 0申请开通,1审核中,2被拒绝,3已开通
                            status  = entity.getResult().getStatus();
                            if (status != null) {
                                switch (status) {
                                    case "0":
                                        if (scroll != null) {
                                            scroll.setVisibility(View.VISIBLE);
                                            success.setVisibility(View.GONE);
                                        }
                                        break;
                                    case "1":
                                        if (scroll != null) {
                                            scroll.setVisibility(View.GONE);
                                            success.setVisibility(View.VISIBLE);
                                            web_openbusiness.setVisibility(View.GONE);
                                        }
                                        break;
                                    case "2":
                                        break;
                                    case "3":
                                        if (scroll != null) {
                                            scroll.setVisibility(View.VISIBLE);
                                            web_openbusiness.setVisibility(View.VISIBLE);
                                            success.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                            }


                            mDialogProgress.dismiss();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request also closes the progress dialog that onStart opened.
                        mDialogProgress.dismiss();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));


    }

    void tvSumbit() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        if (checkUserLogin2Login()) {
            // This fragment is passed as the dialog's listener, so confirming the dialog leads to
            // onConfirmListener.
            if (userInfo.getUser_type().equals("2")) {//已开通,就是撤销
                CommonDialog dialog = new CommonDialog(getContext(),this);
                dialog.show();
                // The dialog title is set after show().
                dialog.setmTvTitle(getString(R.string.quit_business_confirm));
            } else {//未开通,就是开通啊,进入申请界面
                // Opens the application form with the argument "0"; tvUpdateSumbit opens the same
                // fragment with "2".
                start(BusinessApplicationFragment.newInstance("0"));
            }

        }

    }

    /**
     * Bound to the update button, which initView makes visible only for users of type "2".
     */
    void tvUpdateSumbit() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        if (checkUserLogin2Login()) {
            start(BusinessApplicationFragment.newInstance("2"));
        }
    }

    void tvExit() {
        if (CommonUtils.isFastDoubleClick()){
            return;
        }

        // Bound to the exit view; after the same repeat-click check it pops this fragment, as
        // ll_back does.
        pop();
    }

    @Override
    public void onConfirmListener(){
        //撤销申请
        setBtnBgEnabled(false, mTvSubmitBtn);
        long t = System.currentTimeMillis() / 1000;
        // The request is signed with the same uid, token and seconds scheme as getData.
        OkGo.<String>post(CommonAPI.URL_Merchant_leave)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class){
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        mDialogProgress.show();
                    }

                    @Override
                    public void onSuccess(String message, String code, String entity) {
                        // Publishes the cancellation through ExampleObserver with 0 and through
                        // the shared Constants.CANCEL_BUSINESS flag, before this screen pops.
                        ExampleObserver.getInstance().notifyMatchStateIsChange(0);
                        mDialogProgress.dismiss();

                        ShowToast.showShortToast(message);
                        Constants.CANCEL_BUSINESS = true;
                        pop();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mDialogProgress.dismiss();
                        setBtnBgEnabled(true, mTvSubmitBtn);

                    }
                });
    }


}
