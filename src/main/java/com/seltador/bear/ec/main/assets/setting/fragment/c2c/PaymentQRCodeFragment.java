/*
 * Lets a user add a payment account that is identified by a QR-code image, or view, enable,
 * disable, flag or delete one that already exists. In create mode (payStatus 0) the user fills in
 * the fields and picks an image through PictureSelector, and UploadQRcode stores the server path
 * it returns. submit then collects the trade password, setting one first through DialogPay and
 * postData when the user has none, and InputPayAccount sends everything. In edit mode (payStatus
 * 1, built from a bean) the fields are read-only; UploadStatus and DeletePayAccount act on
 * bean.getPay_account_id() and keep the bean in step with the server. The pay-type list is cached
 * in AccountTypeManager's map and feeds the tv_add popup, which swaps this screen for the editor
 * fragment that matches the chosen type.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPay;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.assets.setting.adapter.PayTypeAdapter;
import com.seltador.bear.ec.main.assets.setting.fragment.security.PhoneValidationActivity;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.EditTextUtil;
import com.seltador.bear.ec.utils.dialog.DeleteDialog;
import com.seltador.bears.app.AccountTypeManager;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PayInfoEntity;
import com.seltador.bears.entity.PayTypeV2Entity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.DataHandler;
import com.seltador.bears.util.InputMethodUtils;
import com.seltador.bears.util.glide.GlideEngine;
import com.seltador.bears.util.image.GlideLoad;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

public class PaymentQRCodeFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {


    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.pay_qrcode_add)
    TextView payQrcodeAdd;
    @BindView(R.id.pay_qrcode)
    ImageView payQrcode;
    @BindView(R.id.pay_rl_qrcode)
    RelativeLayout payRlQrcode;
    @BindView(R.id.payTypeInfo)
    TextView payTypeInfo;
    /**
     * Header label for the payment method; initView sets it to payName followed by the account
     * string.
     */
    @BindView(R.id.pay_type_name) // 头部支付方式
    TextView payTypeName;
    @BindView(R.id.pay_type_name_et)
    EditText payTypeNameEt;
    @BindView(R.id.pay_type_count_et)
    EditText payTypeCountEt;
    @BindView(R.id.payMCount)
    TextView payTypeCount;  // 头部支付方式
    @BindView(R.id.payTypeNick)
    TextView payTypeNick;
    @BindView(R.id.pay_type_nick_et)
    EditText payTypeNickEt;

    @BindView(R.id.pay_total_edit)
    TextView payTotalEdit;
    @BindView(R.id.pay_total_info)
    LinearLayout payTotalInfo;
    @BindView(R.id.pay_total_title)
    TextView payTotalTitle;
    @BindView(R.id.scroll)
    LinearLayout scroll;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.switch_buy)
    Switch switchBuy;
    @BindView(R.id.switch_sale)
    Switch switchSale;
    @BindView(R.id.tv_add)
    AppCompatTextView tv_add;

    @BindView(R.id.mTvPayTypeName)
    TextView mTvPayTypeName; //支付方式名称
    @BindView(R.id.mIvPayTypeImg)
    ImageView mIvPayTypeImg; //支付方式头像

    @BindView(R.id.payTypeCityTip)
    View payTypeCityTip; //城市提示

    @BindView(R.id.pay_type_city_et)
    EditText payTypeCityEt;
    @BindView(R.id.pay_type_city_tvs)
    TextView payTypeCityTvs;

    @BindView(R.id.mTvTips)
    TextView mTvTips;

    // 支付类型
    private String payType = "alipay";

    // 支付名称（中文）
    private String payName = "";

    //0.添加1.修改
    private int payStatus = 0;
    //上传图片路径
    private String account_qrcode_url;
    /**
     * Server-side path of the uploaded image, set only by a successful UploadQRcode; validInput
     * refuses to submit while it is empty, and InputPayAccount sends it as account_qrcode_path.
     */
    private String account_qrcode_path;

    /**
     * Trimmed field values captured by validInput; InputPayAccount reads them, so validInput must
     * run first, which submit ensures.
     */
    private String payTypeNameStr;
    private String payTypeCountStr;
    private String payTypeCityStr;

    /**
     * Existing account being edited; it is null in create mode, and every edit-mode path reads its
     * id and status from it.
     */
    private PayInfoEntity.ResultBean.SubAccountListBean bean;
    /**
     * Shared by the city popup and the pay-type popup; each click creates a fresh window and
     * stores it here so the item listeners can dismiss it.
     */
    private PopupWindow menuView;
    //是否支持城市
    private boolean supportCity = false;

    /**
     * Pay types offered by the tv_add popup, taken from the cache or filled by getV2List; it stays
     * empty until one of those supplies a list.
     */
    private List<PayTypeV2Entity.ResultBean.PayTypeListBean> listTypes = new ArrayList<>();

    private boolean isFirstFocus = false;

    /**
     * Factory for create mode; status 0 makes initView show the empty input form, and citySupport
     * controls whether the city picker is shown.
     */
    public static PaymentQRCodeFragment newInstance(String payType, int payStatus, String payName, boolean citySupport) {
        PaymentQRCodeFragment fragment = new PaymentQRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", payType);
        bundle.putInt("status", payStatus);
        bundle.putString("name", payName);
        bundle.putBoolean("city", citySupport);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for edit mode; status is fixed to 1 and no "type" is stored, so the pay type is
     * later found through bean.getPay_account_type().
     */
    public static PaymentQRCodeFragment newInstance(PayInfoEntity.ResultBean.SubAccountListBean bean, String payName, boolean citySupport) {
        PaymentQRCodeFragment fragment = new PaymentQRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);
        bundle.putSerializable("bean", bean);
        bundle.putString("name", payName);
        bundle.putBoolean("city", citySupport);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getUserInfo();
        // A missing key makes Bundle.getString return null and getSerializable return null, so in
        // create mode bean stays null and in edit mode payType becomes null.
        if (getArguments() != null) {
            payType = getArguments().getString("type");
            payStatus = getArguments().getInt("status");
            payName = getArguments().getString("name");
            supportCity = getArguments().getBoolean("city");
            bean = (PayInfoEntity.ResultBean.SubAccountListBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses the list cached under CACHE_PAY_SET_TYPE when present, so the network fetch happens
        // only when no earlier screen has stored it.
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        } else {
            getV2List();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_payment_qrcode;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    private boolean isCreateMode() {
        return payStatus == 0;
    }

    /**
     * Fetches the pay types with type "set" for logged-in users only, and stores them both in
     * listTypes and in the shared cache so that later screens skip the request.
     */
    private void getV2List() {
        if (checkUserLogin2Login()) {
            // Seconds since the epoch; the same value goes into the sign and into "t", and the
            // sign is the MD5 of uid, access token and this time concatenated, the same scheme
            // every request in this class uses.
            long currentTime = System.currentTimeMillis() / 1000;
            OkGo.<PayTypeV2Entity>post(CommonAPI.URL_WALLET_GET_PAY_TYPE_LIST_V2)
                    .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                    .params("uid", userInfo.getUid())
                    .params("t", currentTime)
                    .params("type", "set")
                    .params("desc", 2)
                    .execute(new StringDataCallBack<PayTypeV2Entity>(getActivity(), this, PayTypeV2Entity.class) {
                        @Override
                        public void onSuccess(String message, String code, PayTypeV2Entity data) {
                            super.onSuccess(message, code, data);
                            if (data.getResult() != null) {
                                listTypes = data.getResult().getPay_type_list();
                                AccountTypeManager.getMapType().put(CommonAPI.CACHE_PAY_SET_TYPE, data.getResult().getPay_type_list());
                            }
                        }
                    }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
        }
    }

    /**
     * description: 初始化界面
     */
    private void initView() {
        payTypeCount.setText(payName + getString(R.string.account));
        payTypeCityTip.setVisibility(supportCity ? View.VISIBLE : View.GONE);
        payTypeCityTvs.setVisibility(supportCity ? View.VISIBLE : View.GONE);
        // Create mode shows the description and image area, hides the delete button, and builds
        // the account hint from payName.
        if (isCreateMode()) {   // 0添加
            tv_title.setText(getString(R.string.add) + payName);
            payTypeInfo.setVisibility(View.VISIBLE);
            payRlQrcode.setVisibility(View.VISIBLE);
            payTypeCountEt.setHint(String.format(getString(R.string.input_xxx_account), payName));
            payTotalTitle.setVisibility(View.GONE);
            payTotalInfo.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else {    //  1修改
            tv_title.setText(payName);
            sureBtn.setText(R.string.deactivate_this_account);
            tv_add.setVisibility(View.GONE);
            payQrcodeAdd.setVisibility(View.GONE);
            payTotalTitle.setVisibility(View.GONE);
            payTotalInfo.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);

            // Edit mode locks all four text fields and shows the city as the read-only EditText
            // instead of the tappable picker text, so the stored values can be viewed but not
            // changed.
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNameEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCountEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNickEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCityEt); // 只读切换
            payTypeCityTvs.setVisibility(View.GONE);
            payTypeCityEt.setVisibility(View.VISIBLE);



            // Disabling the image view stops taps on the existing QR code; the add label is
            // already hidden above.
            payQrcode.setEnabled(false);
            payTypeNameEt.setText(bean.getAccount_name());
            payTypeCountEt.setText(bean.getAccount_no());
            payTypeNickEt.setText(bean.getAccount_nick());
            // An empty stored city is shown as the R.string.empty text rather than a blank field.
            payTypeCityEt.setText(TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) : bean.getCity());
            payTypeCityTvs.setText(TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) : bean.getCity());
            // The button's colour and wording follow the account state: "0" offers enabling and
            // greys out both switches, while "1" offers deactivating. Any other value leaves the
            // defaults set above.
            switch (bean.getStatus()) {
                //状态 0禁用 1启用
                case "0":
                    sureBtn.setBackgroundResource(R.drawable.gray_circle);
                    sureBtn.setText(R.string.enable_this_account);
                    switchBuy.setEnabled(false);
                    switchSale.setEnabled(false);
                    break;
                case "1":
                    sureBtn.setBackgroundResource(R.drawable.login_circle);
                    sureBtn.setText(R.string.deactivate_this_account);
                    break;
            }
            // A missing buy or sale flag counts as on, so only an explicit value other than "1"
            // leaves a switch unchecked.
            switchBuy.setChecked(TextUtils.isEmpty(bean.getStatus_buy()) || bean.getStatus_buy().equals("1"));
            switchSale.setChecked(TextUtils.isEmpty(bean.getStatus_sale()) || bean.getStatus_sale().equals("1"));
            payRlQrcode.setVisibility(View.VISIBLE);
            payTypeInfo.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getAccount_qrcode()).into(payQrcode);
        }
        //设置介绍和头像
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE) != null) {
            for (PayTypeV2Entity.ResultBean.PayTypeListBean typeBean : (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE)) {
                if (!TextUtils.isEmpty(payType) && payType.equals(typeBean.getCode())) {
                    GlideLoad.loadImage(getContext(), typeBean.getIcon_url(), mIvPayTypeImg);
                    mTvPayTypeName.setText(typeBean.getNick());
                    if (!TextUtils.isEmpty(typeBean.getDesc())) {
                        payTypeInfo.setText(typeBean.getDesc());
                        // The loop stops only at a matching entry that has a description; a match
                        // without one still sets the icon and name, and later matches may
                        // overwrite them.
                        break;
                    }
                } else if (bean != null && bean.getPay_account_type().equals(typeBean.getCode())) {
                    GlideLoad.loadImage(getContext(), typeBean.getIcon_url(), mIvPayTypeImg);
                    mTvPayTypeName.setText(typeBean.getNick());
                    if (!TextUtils.isEmpty(typeBean.getDesc())) {
                        payTypeInfo.setText(typeBean.getDesc());
                        break;
                    }
                }
            }
        }
        // Opens the soft keyboard as soon as the name field gains focus; the null check guards
        // against a call after the views are unbound.
        payTypeNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (payTypeNameEt != null) {
                        //获取焦点后弹出输入法
                        InputMethodUtils.showInputMethod(payTypeNameEt);
                    }
                }
            }
        });
    }

    /**
     * description: 输入检测
     */
    private boolean validInput() {
        // Name, account and city are trimmed before they are stored; the nickname is checked and
        // later sent exactly as typed.
        payTypeNameStr = payTypeNameEt.getText().toString().trim();
        payTypeCountStr = payTypeCountEt.getText().toString().trim();
        payTypeCityStr = payTypeCityEt.getText().toString().trim();

        // Checks run in field order and stop at the first failure, so only one toast appears; for
        // example, an empty name reports the name even when the image is also missing.
        if (TextUtils.isEmpty(payTypeNameStr)) {
            ShowToast.showShortToast(getString(R.string.input_real_name));
            return false;
        }
        if (TextUtils.isEmpty(payTypeCountStr)) {
            ShowToast.showShortToast(getString(R.string.input_account2));
            return false;
        }

        if (TextUtils.isEmpty(payTypeNickEt.getText().toString())) {
            ShowToast.showShortToast(getString(R.string.input_receiving_nick));
            return false;
        }

        // An empty path means no upload has completed yet, either because no image was picked or
        // because the upload returned no data.
        if (TextUtils.isEmpty(account_qrcode_path)) {
            ShowToast.showShortToast(getString(R.string.add_qrcode));
            return false;
        }
        return true;
    }

    /**
     * description: 删除账户
     */
    @OnClick(R.id.cancelBtn)
    void cancel() {
        // Delete is confirmed in a dialog; only the ensure button calls DeletePayAccount, while
        // cancel, back or an outside tap just close it.
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setTitleText(getString(R.string.delete_tip));
        deleteDialog.setContent(getString(R.string.confirm_deletion));
        deleteDialog.setStatus(getString(R.string.del));
        deleteDialog.show();
        deleteDialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
            @Override
            public void onSetDialogNumOneListener(View view) {
                if (view.getId() == R.id.btn_cancel) {
                    deleteDialog.dismiss();

                } else if (view.getId() == R.id.btn_editdialog_ensure) {
                    DeletePayAccount();
                    deleteDialog.dismiss();

                }
            }
        });
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Shared handler for both switches; it sends the account's current status unchanged together
     * with the new state of both switches.
     */
    @OnCheckedChanged({R.id.switch_buy, R.id.switch_sale})
    void changeBuySaleStatus(Switch v, boolean check) {
        // isPressed is true only for a user tap, so the setChecked calls made in initView do not
        // trigger a request.
        if (!v.isPressed()) {
            return;
        }
        // In create mode there is no saved account to update; the switch states are sent with the
        // new account in InputPayAccount instead.
        if (isCreateMode()) {
            return;
        }
        String status_buy = switchBuy.isChecked() ? "1" : "0";
        String status_sale = switchSale.isChecked() ? "1" : "0";
        UploadStatus(bean.getStatus(), status_buy, status_sale);
    }

    /**
     * description: 添加账户，或启用/禁用已有账户
     */

    @OnClick(R.id.sureBtn)
    void submit() {
        // Switch states are read now and captured by the dialog listeners below, so they are the
        // values sent even if the dialog is confirmed later.
        String status_buy = switchBuy.isChecked() ? "1" : "0";
        String status_sale = switchSale.isChecked() ? "1" : "0";
        if (!isCreateMode()) {
            DeleteDialog deleteDialog = new DeleteDialog(getContext());
            // Edit mode asks for confirmation and then sends the opposite status: an account at
            // "0" is set to "1" and one at "1" to "0". Other status values open no dialog.
            switch (bean.getStatus()) {
                case "0":
                    deleteDialog.setTitleText(getString(R.string.delete_tip));
                    deleteDialog.setContent(getString(R.string.enable_account_confirm));
                    deleteDialog.setStatus(getString(R.string.sure));
                    deleteDialog.show();
                    deleteDialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                        @Override
                        public void onSetDialogNumOneListener(View view) {
                            if (view.getId() == R.id.btn_cancel) {
                                deleteDialog.dismiss();

                            } else if (view.getId() == R.id.btn_editdialog_ensure) {
                                UploadStatus("1", status_buy, status_sale);
                                deleteDialog.dismiss();

                            }
                        }
                    });
                    deleteDialog.setCancelable(true);
                    deleteDialog.setCanceledOnTouchOutside(true);
                    break;
                case "1":
                    deleteDialog.setTitleText(getString(R.string.delete_tip));
                    deleteDialog.setContent(getString(R.string.disable_account_confirm));
                    deleteDialog.setStatus(getString(R.string.sure));
                    deleteDialog.show();
                    deleteDialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                        @Override
                        public void onSetDialogNumOneListener(View view) {
                            if (view.getId() == R.id.btn_cancel) {
                                deleteDialog.dismiss();

                            } else if (view.getId() == R.id.btn_editdialog_ensure) {
                                UploadStatus("0", status_buy, status_sale);
                                deleteDialog.dismiss();

                            }
                        }
                    });
                    deleteDialog.setCancelable(true);
                    deleteDialog.setCanceledOnTouchOutside(true);
                    break;
            }

        } else {
            // Create mode: after the fields pass validation a trade password is needed before the
            // account is sent.
            if (validInput()) {
                //已设置交易密码则直接验证
                if (getUserInfo().getIs_trade_passwd().equals("1")) {
                    if (dialogPayPSWVerify == null) {
                        dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), this);
                    }
                    dialogPayPSWVerify.show();
                    return;
                }

                //首先设置交易密码 没有验证

                if (dialogPay == null) {
                    // The set-password dialog is built once and reused; its callback sends the new
                    // password through postData.
                    dialogPay = new DialogPay(getContext(), null, new DialogPay.OnPayDialogListener() {
                        @Override
                        public void onSetPayPSWListener(String pwd) {
                            postData(pwd);
                        }
                    });
                }
                // A trade password cannot be set without a verified phone, so the user is sent to
                // phone validation and the form stays as it is. The set-password dialog is created
                // before this check but is not shown in that case.
                if ("0".equals(getUserInfo().getIs_mobile_verify())) {
                    ShowToast.showShortToast(getString(R.string.cannot_set_pwd_with_no_phone));
                    PhoneValidationActivity.start(getContext());
                    return;
                }else{
                    // Configures the shared DialogPay for setting a password: the set-password
                    // section is shown, the pay-password section hidden, and the title changed.
                    dialogPay.show();
                    dialogPay.setDialogPaySetPSWShowState(View.VISIBLE);
                    dialogPay.setDialogPayPSWShowState(View.GONE);
                    dialogPay.setmTvTitle(getString(R.string.set_tran_pwd));
                }
            }
        }
    }

    /**
     * description: 编辑
     */
    @OnClick(R.id.pay_total_edit)
    void totalEdit() {
        ShowToast.showCenterShortToast(getString(R.string.func_developing));
    }

    /**
     * description: 支付账户添加
     */
    private void InputPayAccount(String pwd) {
        long currentTime = System.currentTimeMillis() / 1000;
        HttpParams httpParams = new HttpParams();
        // Buy and sale flags are added through a separate HttpParams and merged into the request
        // by params(httpParams).
        httpParams.put("status_buy", switchBuy.isChecked() ? "1" : "0");
        httpParams.put("status_sale", switchSale.isChecked() ? "1" : "0");
        OkGo.<PayInfoEntity>post(CommonAPI.URL_SetPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                .params("uid", userInfo.getUid())
                .params("t", currentTime)
                .params("account_name", payTypeNameStr)
                .params("pay_account_type", payType)
                .params("account_no", payTypeCountStr)
                .params("account_qrcode_path", account_qrcode_path)
                .params("account_nick", payTypeNickEt.getText().toString())
                .params("city", payTypeCityStr)
                .params("trade_passwd", pwd)
                .params(httpParams)
                .execute(new StringDataCallBack<PayInfoEntity>(getActivity(), this, PayInfoEntity.class) {
                    // On success the "first_buy" preference is cleared, the returned entity is
                    // broadcast on EventBus, and this screen is closed.
                    @Override
                    public void onSuccess(String message, String code, PayInfoEntity data) {
                        super.onSuccess(message, code, data);
                        SPUtil.put("first_buy", false);//购买设置第一次
                        hideSoftInput();
                        ShowToast.showShortToast(getString(R.string.account_add_success));
                        EventBus.getDefault().post(data);
                        pop();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * description:交易密码的提交接口
     */
    private void postData(String trade_passwd) {
        // Stores a new trade password for the user; this is the path taken only when
        // is_trade_passwd was not "1".
        long currentTime = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_SetTradePasswd)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                .params("uid", userInfo.getUid())
                .params("t", currentTime)
                .params("trade_passwd", trade_passwd)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    // After success the local user record is marked as having a password and
                    // saved, a SecurityStatus event is posted, and the verify dialog opens so the
                    // user enters the password once more before InputPayAccount runs.
                    @Override
                    public void onSuccess(String message, String code, String data) {
                        ShowToast.showShortToast(message);
                        userInfo.setIs_trade_passwd("1");
                        SPUtil.putUser(getContext(), userInfo);
                        EventBus.getDefault().post(new SecurityStatus(1, getString(R.string.tsetup)));
                        dialogPay.dismiss();
                        if (dialogPayPSWVerify == null) {
                            dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), PaymentQRCodeFragment.this);
                        }
                        dialogPayPSWVerify.show();
                        hideSoftInput();
                        //设置成功后，马上弹出输入界面，接着验证交易密码

                    }
                });
    }


    /**
     * Both dialogs are created on first use and kept for the life of the fragment, so repeated
     * submits reuse the same instances.
     */
    private DialogPay dialogPay;
    private DialogPayPSWVerify dialogPayPSWVerify;

    /**
     * description: 上传二维码
     */
    @OnClick(R.id.pay_qrcode_add)
    void setQrcode() {
            // With permission, or below Android M where no runtime grant is needed, the picker
            // opens now. Otherwise it opens from onCameraPermissionResult once checkPermissions
            // passes.
            if (getCameraPermission()) {
                camera();
            } else if (!isMoreThanM()) {
                camera();
            }

    }



    /**
     * description: 返回按钮
     */
    @OnClick(R.id.ll_back)
    void ll_back() {
        hideSoftInput();
        pop();
    }


    /**
     * Shows a centred list of cities from MultiLanguageUtil, flipping the picker arrow up while it
     * is open and dimming the window behind it.
     */
    @OnClick(R.id.pay_type_city_tvs)
    public void onMatchCityClicked() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_bank, null, false);
        menuView = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);
        ListView listView = rootView.findViewById(R.id.list_bank);
        final List<String> cityList = MultiLanguageUtil.getInstance().getMMRegionCity1List(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_pay_bank, R.id.item_bank_name, cityList));
        final Drawable up = getActivity().getResources().getDrawable(R.drawable.icon_more_up);
        final Drawable down = getActivity().getResources().getDrawable(R.drawable.icon_more_down);
        payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuView.dismiss();
                darkenBackground(1f);
                payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                // The last city entry switches to manual entry: the picker text is hidden and the
                // EditText is cleared and shown. Any other entry is written to both views, so
                // validInput reads it from the EditText.
                if (position == cityList.size() - 1) {  //最后一项改为手动输入
                    payTypeCityTvs.setVisibility(View.GONE);
                    payTypeCityEt.setVisibility(View.VISIBLE);
                    payTypeCityEt.setText("");
                    payTypeCityTvs.setText("");
                }else{
                    payTypeCityEt.setText(cityList.get(position));
                    payTypeCityTvs.setText(cityList.get(position));
                }
            }
        });
        // Restores full opacity however the popup closes, for example by an outside tap that
        // selects nothing.
        menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        darkenBackground(0.5f);
        // A background drawable is set before showing, together with setOutsideTouchable, so that
        // outside taps close the popup.
        menuView.setBackgroundDrawable(new BitmapDrawable());
        menuView.showAtLocation(scroll, Gravity.CENTER, 0, 0);
    }

    /**
     * 调整窗口背景透明度，1 为恢复
     */
    private void darkenBackground(Float bgAlpha) {
        // Returns quietly when the fragment is detached, because there is then no window to
        // change.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // An alpha of exactly 1 clears FLAG_DIM_BEHIND and restores the window, while any other
        // value, such as the 0.5f used by the city popup, adds it.
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * description: 切换支付方式
     */
    @OnClick(R.id.tv_add)
    void tv_add() {
        // Requires a logged-in user; checkUserLogin2Login returns false otherwise and the popup is
        // not shown.
        if (!checkUserLogin2Login()){
            return;
        }
        // Clears every check mark and then marks only the first entry whose code equals payType,
        // so the adapter highlights the current type; with a null payType none is marked.
        for (int i = 0; i < listTypes.size(); i++) {
            listTypes.get(i).setCheck(false);
        }
        for (int i = 0; i < listTypes.size(); i++) {
            if (listTypes.get(i).getCode().equals(payType)) {
                listTypes.get(i).setCheck(true);
                break;
            }
        }
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_menu, null, false);
        menuView = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);
        RecyclerView recyclerView = rootView.findViewById(R.id.pay_menu_rv);
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created once and reused; each opening gives it the current listTypes
        // again through setNewData.
        if (typeAdapter == null) {
            typeAdapter = new PayTypeAdapter();
            typeAdapter.setContext(getActivity());
        }
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setNewData(listTypes);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                menuView.dismiss();
                hideSoftInput();
                PayTypeV2Entity.ResultBean.PayTypeListBean item = listTypes.get(position);
                // Choosing the type already shown only closes the popup.
                if (item.getCode().equals(payType)) { //选中的当前账户
                    return;
                }
                // The type's editor decides which form replaces this screen through startWithPop:
                // bank, qrcode, account_no, account_name or h5. An editor not in this list opens
                // nothing, but the check marks below still move to the chosen item.
                switch (item.getProp().getEditor()) {
                    case "bank":
                        startWithPop(PaymentBankFragment.newInstance(item.getCode(), 0, C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                        break;
                    case "qrcode":
                        startWithPop(PaymentQRCodeFragment.newInstance(item.getCode(), 0, item.getNick(), item.getProp().hasCity()));
                        break;
                    case "account_no":
                        startWithPop(PaymentOtherFragment.newInstance(item.getCode(), 0, C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                        break;
                    case "account_name":
                        startWithPop(PaymentOtherFragment.newInstance(item.getCode(), 0, C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                        break;
                    case "h5":
                        startWithPop(PaymentH5Fragment.newInstance(item.getProp().getEditor_url()));
                        break;
                }
                for (int i = 0; i < listTypes.size(); i++) {
                    listTypes.get(i).setCheck(false);
                }
                item.setCheck(true);

            }
        });
        menuView.setBackgroundDrawable(new BitmapDrawable());
        // Opens below the tv_add button, shifted 80 pixels left and 15 up.
        menuView.showAsDropDown(tv_add, -80, -15);
    }


    /**
     * Called by DialogPayPSWVerify with the entered password; the account is then created with
     * that password as trade_passwd.
     */
    @Override
    public void onInputPSWFinishListener(String pwd) {
        dialogPayPSWVerify.dismiss();
        InputPayAccount(pwd);
    }

    /**
     * description: 上传二维码
     */
    private void UploadQRcode(String path) {
        // Upload progress is shown as a percentage with at least two decimals; for example, a
        // fraction of 0.5 is displayed as 50.00%.
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        long currentTime = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_UploadQRcode)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                .params("uid", userInfo.getUid())
                .params("t", currentTime)
                .params("file", new File(path))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {

                    @Override
                    public void onSuccess(String message, String code, String data) {
                        // An empty response leaves account_qrcode_path unset, so validInput keeps
                        // blocking submission.
                        if (TextUtils.isEmpty(data)) {
                            return;
                        } else {
                            payQrcodeAdd.setVisibility(View.GONE);
                            // The JSON data gives two values: the URL is used only to show the
                            // image, while the path is the one later sent with the account.
                            account_qrcode_url = DataHandler.getData2Obj(data).getString("account_qrcode_url");
                            account_qrcode_path = DataHandler.getData2Obj(data).getString("account_qrcode_path");
                            GlideLoad.loadImage(getContext(), account_qrcode_url, payQrcode);
                        }

                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        ShowToast.showShortToast(numberFormat.format(progress.fraction));
                    }
                });
    }

    /**
     * description: 更改支付账户状态
     */

    private void UploadStatus(final String status, final String status_buy, final String status_sale) {
        // status is always sent, while the buy and sale flags are added only when non-empty.
        long currentTime = System.currentTimeMillis() / 1000;
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", status);
        if (!TextUtils.isEmpty(status_buy)) {
            httpParams.put("status_buy", status_buy);
        }
        if (!TextUtils.isEmpty(status_sale)) {
            httpParams.put("status_sale", status_sale);
        }
        OkGo.<String>post(CommonAPI.URL_SetPayAccountStatus)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                .params("uid", userInfo.getUid())
                .params("t", currentTime)
                .params("pay_account_id", bean.getPay_account_id())
                .params(httpParams)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String data) {
                        // An empty PayInfoEntity is posted so that subscribers know the account
                        // list changed.
                        EventBus.getDefault().post(new PayInfoEntity());

                        // sureBtn is null once the views are unbound, for example after leaving
                        // the screen, so the UI update is skipped; the event above is still
                        // posted.
                        if (sureBtn == null) {
                            return;
                        }
                        // The local bean is updated so that later submits and switch changes start
                        // from the new status; both switches are enabled only while the account is
                        // at "1".
                        bean.setStatus(status);
                        bean.setStatus_buy(status_buy);
                        bean.setStatus_sale(status_sale);
                        switchBuy.setEnabled(status.equals("1"));
                        switchSale.setEnabled(status.equals("1"));
                        switch (status) {
                            case "0":
                                sureBtn.setBackgroundResource(R.drawable.gray_circle);
                                sureBtn.setText(R.string.enable_this_account);
                                break;
                            case "1":
                                sureBtn.setBackgroundResource(R.drawable.login_circle);
                                sureBtn.setText(R.string.deactivate_this_account);
                                break;
                        }
                        ShowToast.showShortToast(getString(R.string.user_info_update_success));
                    }
                });
    }

    /**
     * description: 删除支付账户
     */
    private void DeletePayAccount() {
        // Removes the account named by bean.getPay_account_id(); on success a toast is shown and
        // this screen is closed.
        long currentTime = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_DelPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + currentTime))
                .params("uid", userInfo.getUid())
                .params("t", currentTime)
                .params("pay_account_id", bean.getPay_account_id())
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String data) {
                        hideSoftInput();
                        ShowToast.showShortToast(getString(R.string.account_del_success));
                        pop();
                    }
                });
    }

    private PayTypeAdapter typeAdapter;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in camera().
        if (resultCode == Activity.RESULT_OK) {
            // 188 matches forResult in camera(); only the first selected image is used, which fits
            // the single-selection mode set there.
            if (requestCode == 188) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                // The compressed file path is uploaded; an empty path skips the upload and leaves
                // the form unchanged.
                String path = medias.get(0).getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    UploadQRcode(path);
                }
            }
        }

    }

    /**
     * Called after the camera permission request; the picker opens only if checkPermissions now
     * reports mCameraPermission as granted.
     */
    @Override
    public void onCameraPermissionResult() {
        super.onCameraPermissionResult();
        if (checkPermissions(mCameraPermission)) {
            camera();
        }
    }

    /**
     * Opens a single-image picker with a camera option and a 1:1 crop frame that can be resized;
     * the image is compressed and saved under CACHE_IMAGE_FILE, and the result returns to
     * onActivityResult with request code 188.
     */
    private void camera() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .enableCrop(true)
                .imageSpanCount(4)// 每行显示个数 int
                .withAspectRatio(1, 1)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".PNG")// 拍照保存图片格式后缀
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cutOutQuality(80)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .compressSavePath(CommonAPI.CACHE_IMAGE_FILE)
                .forResult(188);

    }

    @Override
    public int getMainView() {
        return 0;
    }


}
