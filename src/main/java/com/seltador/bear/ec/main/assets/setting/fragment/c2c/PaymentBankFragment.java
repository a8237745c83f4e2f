/*
 * Builds the screen where a user adds a bank-card account for receiving C2C payments, or views,
 * enables, disables or deletes an existing one. The mode comes from the fragment arguments: a
 * status of 0 means create mode, and the factory that takes a stored account bean always passes 1,
 * which means view mode. In create mode, submit() validates the form and then asks for the trade
 * password. If none is set, it first goes through a set-password dialog and postData(). The
 * confirmed password reaches InputPayAccount() through onInputPSWFinishListener(). In view mode,
 * the buttons and switches call UploadStatus() or DeletePayAccount() for the stored account. Every
 * request is signed with an MD5 of uid, access token and the current time in seconds.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.database.BankNameBean;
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
import com.seltador.bears.entity.BankBean;
import com.seltador.bears.entity.PayInfoEntity;
import com.seltador.bears.entity.PayTypeV2Entity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.InputMethodUtils;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式界面，用于接收银行卡
 */

public class PaymentBankFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {

    TextView payTypeName;
    EditText payTypeNameEt;
    TextView payTypeCount;
    EditText payTypeCountEt;
    TextView payTypeNick;
    EditText payTypeNickEt;

    LinearLayout payLlBank;
    TextView payTypeBank;
    EditText payTypeBankEt;
    /**
     * Label for the bank, filled either by card-number prefix detection or by the bank picker.
     * While it is visible, validInput() takes the bank name from it; once hidden, it takes the
     * name from payTypeBankEt instead.
     */
    TextView payTypeBankInfo;
    TextView payTypeBankChild;
    EditText payTypeBankChildEt;
    EditText payTypeBankSwiftCodeEt;
    EditText payTypeBankIfscCodeEt;

    LinearLayout scroll;

    Button sureBtn;
    Switch switchBuy;
    Switch switchSale;
    Button cancelBtn;
    AppCompatTextView tv_title;
    AppCompatTextView tv_add;

    TextView mTvTips;

    /**
     * Clickable city picker label. The text that is actually submitted is read from payTypeCityEt,
     * which the picker keeps in sync.
     */
    TextView payTypeCityTvs;
    EditText payTypeCityEt;
    View payTypeCityTip;

    private DialogPay dialogPay;
    private DialogPayPSWVerify dialogPayPSWVerify;
    /**
     * One popup reference shared by the bank picker, the city picker and the pay-type menu. Each
     * time one of them opens, it replaces the previous reference, so item clicks always dismiss
     * the most recently opened popup.
     */
    private PopupWindow menuView;

    /**
     * Created lazily on the first tv_add() call and reused on later calls, with its data replaced
     * each time.
     */
    private PayTypeAdapter typeAdapter;

    /**
     * Pay-type code of the account being added. The bean factory puts no "type" argument, so
     * onCreate leaves this null in view mode; the code that compares against it guards with
     * TextUtils.isEmpty or calls equals on the other side.
     */
    private String payType = "";
    private String payName = "";
    private String payTypeNameStr;
    private String payTypeCountStr;
    private String payTypeBankStr;
    private String payTypeBankChildStr;
    private String payTypeBankSCStr;
    private String payTypeBankICStr;
    private boolean supportCity = false;

    /**
     * 0 selects create mode through isCreateMode(); any other value shows a stored account.
     */
    private int payStatus = 0;
    /**
     * Parallel to bankCodeList: index i in both lists describes the same server bank entry, which
     * the bank picker relies on when it maps a clicked row back to its code.
     */
    private List<String> bankList = new ArrayList<>();
    private List<String> bankCodeList = new ArrayList<>();
    /**
     * Bank definitions loaded from the bundled bank.json asset, each with prefix patterns. The
     * card-number watcher uses them to guess the bank.
     */
    private ArrayList<BankNameBean> bankNameList = new ArrayList<>();

    /**
     * Stored account shown in view mode. Only the bean factory supplies it, so it is null in
     * create mode, and every view-mode path dereferences it without a check.
     */
    private PayInfoEntity.ResultBean.SubAccountListBean bean;
    /**
     * Pay types offered in the add menu. They come from the shared AccountTypeManager cache when
     * present, otherwise from getV2List().
     */
    private List<PayTypeV2Entity.ResultBean.PayTypeListBean> listTypes = new ArrayList<>();
    private String payTypeCityStr;

    /**
     * Factory for create mode. tv_add() calls it with status 0 when the user switches to another
     * bank-style pay type.
     */
    public static PaymentBankFragment newInstance(String payType, int status, int from, String payName, boolean hasCity) {
        PaymentBankFragment fragment = new PaymentBankFragment();
        Bundle args = new Bundle();
        args.putString("type", payType);
        args.putInt("status", status);
        args.putString("name", payName);
        args.putBoolean("city", hasCity);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for view mode. Status is fixed at 1 and the whole account bean is stored as a
     * Serializable, to be read back in onCreate.
     */
    public static PaymentBankFragment newInstance(PayInfoEntity.ResultBean.SubAccountListBean bean, int from, String name, boolean hasCity) {
        PaymentBankFragment fragment = new PaymentBankFragment();
        Bundle args = new Bundle();
        args.putInt("status", 1);
        args.putString("name", name);
        args.putSerializable("bean", bean);
        args.putBoolean("city", hasCity);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the pay-type list cached under CACHE_PAY_SET_TYPE. Only when that cache is empty does
     * it fetch the list from the server.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        } else {
            getV2List();
        }
    }

    private boolean isCreateMode() {
        return payStatus == 0;
    }

    /**
     * Fetches the settable pay types and stores them in the shared cache, so later screens and
     * onBindView can skip the request. It returns quietly when checkUserLogin2Login() reports no
     * login.
     */
    private void getV2List() {
        if (!checkUserLogin2Login()) {
            return;
        }
        // Seconds, not milliseconds: the same value goes into the signature and into the "t"
        // parameter, so both must be computed from this one variable.
        long t = System.currentTimeMillis() / 1000;
        OkGo.post(CommonAPI.URL_WALLET_GET_PAY_TYPE_LIST_V2)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("type", "set")
                .params("desc", 2)
                .execute(new StringDataCallBack<PayTypeV2Entity>(getActivity(), this, PayTypeV2Entity.class) {
                    @Override
                    public void onSuccess(String message, String code, PayTypeV2Entity entity) {
                        super.onSuccess(message, code, entity);
                        // Without a result, listTypes keeps its previous value, which starts as an
                        // empty list. The add menu then shows no entries.
                        if (entity.getResult() != null) {
                            listTypes = entity.getResult().getPay_type_list();
                            AccountTypeManager.getMapType().put(CommonAPI.CACHE_PAY_SET_TYPE, entity.getResult().getPay_type_list());
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Restores the mode, the names and the bean from the arguments before any view is bound.
     * initView depends on payStatus and bean being set by this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getUserInfo();
        if (getArguments() != null) {
            payType = getArguments().getString("type");
            payStatus = getArguments().getInt("status");
            payName = getArguments().getString("name");
            supportCity = getArguments().getBoolean("city");
            bean = (PayInfoEntity.ResultBean.SubAccountListBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_payment_bank;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        //获取编辑过的list
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        }
        // initView runs before initData. The card-number watcher is therefore attached before
        // bank.json is parsed, but it only reads bankNameList once six characters are typed.
        initView();

        initData();
    }

    /**
     * Parses the bank.json asset into bankNameList with fastjson. If the asset cannot be read, the
     * IOException is printed and the list stays empty. The six-digit lookup then finds nothing,
     * and the user has to pick the bank manually.
     */
    private void initData() {
        try {
            String bankJson = ConvertUtils.toString(getActivity().getAssets().open("bank.json"));
            bankNameList.addAll(JSON.parseArray(bankJson, BankNameBean.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The city picker and its hint appear only for pay types whose properties report city
        // support; the hasCity flag is passed through the factory.
        if (supportCity) {
            payTypeCityTip.setVisibility(View.VISIBLE);
            payTypeCityTvs.setVisibility(View.VISIBLE);
        } else {
            payTypeCityTip.setVisibility(View.GONE);
            payTypeCityTvs.setVisibility(View.GONE);
        }

        if (isCreateMode()) {
            // Opens the soft keyboard as soon as the name field gains focus, so the user can type
            // straight away.
            payTypeNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (payTypeNameEt != null)
                            InputMethodUtils.showInputMethod(payTypeNameEt);
                    }
                }
            });
            tv_title.setText(getString(R.string.add) + payName);
            payLlBank.setVisibility(View.VISIBLE);
            payTypeCount.setText(R.string.bank_card_num);
            payTypeCountEt.setHint(R.string.input_bank_card_num);
            payTypeCountEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Compares the whole text to each bank's start keys when exactly six
                    // characters are present. For example, typing the sixth digit of a card number
                    // that equals a start key writes that bank's name into payTypeBankInfo. A
                    // seventh digit does not trigger another lookup, but deleting back to six
                    // does.
                    if (s.length() == 6) {
                        if (bankNameList.size() != 0) {
                            for (BankNameBean bankNameBean : bankNameList) {
                                for (BankNameBean.PatternsBean patternsBean : bankNameBean.getPatterns()) {
                                    for (String bankStr : patternsBean.getStartKeys()) {
                                        if (s.toString().equals(bankStr)) {
                                            payTypeBankInfo.setText(bankNameBean.getBankName());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Emptying the card number puts the "please select" prompt back. validInput()
                    // treats that prompt as no bank chosen.
                    if (s.length() == 0) {
                        payTypeBankInfo.setText(R.string.please_select);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // A new account has nothing to delete, so the delete button appears only in view mode.
            cancelBtn.setVisibility(View.GONE);
        } else {
            tv_title.setText(payName);
            sureBtn.setText(R.string.deactivate_this_account);
            tv_add.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);

            // Every input receives the same treatment, so the stored account is displayed rather
            // than edited. The city edit text then shows the stored city in place of the picker
            // label.
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNameEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCountEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNickEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeBankEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeBankChildEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeBankSwiftCodeEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeBankIfscCodeEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCityEt);

            payTypeCityTvs.setVisibility(View.GONE);
            payTypeCityEt.setVisibility(View.VISIBLE);

            // Status "0" marks a disabled account: the button turns gray and offers enabling, and
            // the buy/sell switches are locked. Status "1" offers deactivation. Any other value
            // keeps the deactivate text set just above.
            switch (bean.getStatus()) {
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

            payTypeCount.setText(R.string.bank_card_num);
            // Hiding the detected-bank label makes validInput() read the bank name from
            // payTypeBankEt, which holds the stored bank name.
            payTypeBankInfo.setVisibility(View.GONE);
            payLlBank.setVisibility(View.VISIBLE);
            payTypeBankEt.setVisibility(View.VISIBLE);

            payTypeNameEt.setText(bean.getAccount_name());
            payTypeCountEt.setText(bean.getAccount_no());
            payTypeNickEt.setText(bean.getAccount_nick());
            payTypeBankEt.setText(bean.getAccount_ext_info().getBank_name());
            payTypeBankChildEt.setText(bean.getAccount_ext_info().getBank_sub_name());

            // Empty SWIFT or IFSC codes are shown as the "empty" placeholder string rather than as
            // blank fields.
            if (!TextUtils.isEmpty(bean.getAccount_ext_info().getSwift_code()))
                payTypeBankSwiftCodeEt.setText(bean.getAccount_ext_info().getSwift_code());
            else
                payTypeBankSwiftCodeEt.setText(getString(R.string.empty));
            if (!TextUtils.isEmpty(bean.getAccount_ext_info().getIfsc_code()))
                payTypeBankIfscCodeEt.setText(bean.getAccount_ext_info().getIfsc_code());
            else
                payTypeBankIfscCodeEt.setText(getString(R.string.empty));

            payTypeCityEt.setText(TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) : bean.getCity());
            payTypeCityTvs.setText(TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) : bean.getCity());

            // A missing flag counts as enabled. For example, status_buy null or "1" leaves the buy
            // switch checked, while "0" unchecks it.
            switchBuy.setChecked(TextUtils.isEmpty(bean.getStatus_buy()) || bean.getStatus_buy().equals("1"));
            switchSale.setChecked(TextUtils.isEmpty(bean.getStatus_sale()) || bean.getStatus_sale().equals("1"));
        }

        // Shows the description of the matching pay type as a tip. Matching uses payType in create
        // mode and the bean's pay_account_type in view mode, where payType is null. The break sits
        // inside the description check, so a matching type with an empty description lets the scan
        // continue. This list comes from CACHE_PAY_TYPE, a different cache key from the menu list.
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE) != null) {
            List<PayTypeV2Entity.ResultBean.PayTypeListBean> listType = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE);
            for (PayTypeV2Entity.ResultBean.PayTypeListBean typesBean : listType) {
                if (!TextUtils.isEmpty(payType) && payType.equals(typesBean.getCode())) {
                    if (!TextUtils.isEmpty(typesBean.getDesc())) {
                        mTvTips.setText(typesBean.getDesc());
                        mTvTips.setVisibility(View.VISIBLE);
                        break;
                    }
                } else {
                    if (bean != null && bean.getPay_account_type().equals(typesBean.getCode())) {
                        if (!TextUtils.isEmpty(typesBean.getDesc())) {
                            mTvTips.setText(typesBean.getDesc());
                            mTvTips.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }

        // Loads the server bank list for the picker. Names are trimmed and codes are appended at
        // the same index, so bankList and bankCodeList stay aligned. The lists are appended to,
        // not replaced.
        OkGo.post(CommonAPI.URL_BANK_LIST).execute(new StringDataCallBack<BankBean>(getContext(), this, BankBean.class) {
            @Override
            public void onSuccess(String message, String code, BankBean entity) {
                super.onSuccess(message, code, entity);
                BankBean.ResultBean resultBean = entity.getResult();
                if (resultBean.getBankList() != null && resultBean.getBankList().size() > 0) {
                    for (BankBean.ResultBean.BankListBean bankListBean : resultBean.getBankList()) {
                        bankList.add(bankListBean.getName().trim());
                        bankCodeList.add(bankListBean.getBankCode());
                    }
                }
            }
        });
    }

    /**
     * Copies the trimmed form values into fields that InputPayAccount() sends later, so it must
     * succeed before that request is built. Checks run in a fixed order, and only the first
     * failing field shows a toast. The bank name comes from whichever bank widget is currently
     * visible. City is copied but never required.
     */
    private boolean validInput() {
        payTypeNameStr = payTypeNameEt.getText().toString().trim();
        payTypeCountStr = payTypeCountEt.getText().toString().trim();
        payTypeBankChildStr = payTypeBankChildEt.getText().toString().trim();
        payTypeBankSCStr = payTypeBankSwiftCodeEt.getText().toString().trim();
        payTypeBankICStr = payTypeBankIfscCodeEt.getText().toString().trim();
        payTypeCityStr = payTypeCityEt.getText().toString().trim();
        if (payTypeBankInfo.getVisibility() == View.VISIBLE)
            payTypeBankStr = payTypeBankInfo.getText().toString().trim();
        else
            payTypeBankStr = payTypeBankEt.getText().toString().trim();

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
        // The prompt text counts as no selection. Containment is checked, not equality, so any
        // label that includes the prompt is rejected.
        if (payTypeBankStr.contains(getString(R.string.please_select)) || TextUtils.isEmpty(payTypeBankStr)) {
            ShowToast.showShortToast(getString(R.string.select_card_bank));
            return false;
        }
        if (TextUtils.isEmpty(payTypeBankChildStr)) {
            ShowToast.showShortToast(getString(R.string.select_card_bank_branch));
            return false;
        }
        // SWIFT and IFSC codes are optional. Blank values are normalised to "" so that
        // InputPayAccount() leaves them out of the extension JSON.
        if (TextUtils.isEmpty(payTypeBankSCStr)) {
            payTypeBankSCStr = "";
        }
        if (TextUtils.isEmpty(payTypeBankICStr)) {
            payTypeBankICStr = "";
        }
        return true;
    }

    /**
     * Asks for confirmation before deleting the stored account; only the confirm button triggers
     * DeletePayAccount(). The click listener is attached after show(), on the same dialog
     * instance.
     */
    void cancel() {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setTitleText(getString(R.string.delete_tip));
        dialog.setContent(getString(R.string.confirm_deletion));
        dialog.setStatus(getString(R.string.del));
        dialog.show();
        dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
            @Override
            public void onSetDialogNumOneListener(View v) {
                if (v.getId() == R.id.btn_cancel) {
                    dialog.dismiss();
                } else if (v.getId() == R.id.btn_editdialog_ensure) {
                    DeletePayAccount();
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The isPressed() check limits uploads to toggles made by the user's touch, so programmatic
     * setChecked calls send nothing. In view mode it sends both switch states together with the
     * account's current status, which stays unchanged.
     */
    void changeBuySaleStatus(Switch switchView, boolean isChecked) {
        if (!switchView.isPressed()) return;
        if (isCreateMode()) {
            return;
        }
        // Both flags are read from the switches here because the one that fired has already
        // changed state; for example, turning sell off with buy on sends buy "1", sale "0".
        String statusBuy = switchBuy.isChecked() ? "1" : "0";
        String statusSale = switchSale.isChecked() ? "1" : "0";
        UploadStatus(bean.getStatus(), statusBuy, statusSale);
    }

    void submit() {
        // Captured when submit is tapped. The confirmation dialog's callbacks reuse these values
        // even if a switch changes while the dialog is open.
        String buy = switchBuy.isChecked() ? "1" : "0";
        String sale = switchSale.isChecked() ? "1" : "0";

        if (!isCreateMode()) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            // The confirmed action inverts the current status: a disabled account ("0") is sent as
            // "1", and an active one ("1") is sent as "0". A status outside these two values shows
            // no dialog.
            switch (bean.getStatus()) {
                case "0":
                    dialog.setTitleText(getString(R.string.delete_tip));
                    dialog.setContent(getString(R.string.enable_account_confirm));
                    dialog.setStatus(getString(R.string.sure));
                    dialog.show();
                    dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                        @Override
                        public void onSetDialogNumOneListener(View v) {
                            if (v.getId() == R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (v.getId() == R.id.btn_editdialog_ensure) {
                                UploadStatus("1", buy, sale);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    break;
                case "1":
                    dialog.setTitleText(getString(R.string.delete_tip));
                    dialog.setContent(getString(R.string.disable_account_confirm));
                    dialog.setStatus(getString(R.string.sure));
                    dialog.show();
                    dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                        @Override
                        public void onSetDialogNumOneListener(View v) {
                            if (v.getId() == R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (v.getId() == R.id.btn_editdialog_ensure) {
                                UploadStatus("0", buy, sale);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    break;
            }
        } else {
            if (validInput()) {
                // A trade password is already set ("1"), so the verify dialog collects it and
                // onInputPSWFinishListener forwards it to InputPayAccount(). The dialog is created
                // once and reused.
                if (getUserInfo().getIs_trade_passwd().equals("1")) {
                    if (dialogPayPSWVerify == null)
                        dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), this);
                    dialogPayPSWVerify.show();
                } else {
                    if (dialogPay == null) {
                        // Created once. Its callback sends the newly chosen password to
                        // postData(), which then opens the verify dialog so the account submission
                        // can continue.
                        dialogPay = new DialogPay(getContext(), null, new DialogPay.OnPayDialogListener() {
                            @Override
                            public void onSetPayPSWListener(String psw) {
                                postData(psw);
                            }
                        });
                    }
                    // Setting a trade password requires a verified phone, so an unverified user
                    // ("0") is sent to phone validation and the password dialog is not shown.
                    if ("0".equals(getUserInfo().getIs_mobile_verify())) {
                        ShowToast.showShortToast(getString(R.string.cannot_set_pwd_with_no_phone));
                        PhoneValidationActivity.start(getContext());
                    } else {
                        dialogPay.show();
                        // Switches the shared pay dialog into its set-password layout, hiding the
                        // enter-password part and retitling it.
                        dialogPay.setDialogPaySetPSWShowState(View.VISIBLE);
                        dialogPay.setDialogPayPSWShowState(View.GONE);
                        dialogPay.setmTvTitle(getString(R.string.set_tran_pwd));
                    }
                }
            }
        }
    }

    /**
     * Sends the account collected by validInput() together with the trade password. The bank
     * details are packed into the account_ext_info JSON only in create mode; otherwise an empty
     * string is sent. SWIFT and IFSC keys are added only when they are non-empty.
     */
    private void InputPayAccount(String tradePass) {
        boolean sendExtInfo = false;
        long t = System.currentTimeMillis() / 1000;
        JSONObject accountJson = new JSONObject();
        if (isCreateMode()) {
            sendExtInfo = true;
            try {
                accountJson.put("bank_name", payTypeBankStr);
                accountJson.put("bank_sub_name", payTypeBankChildStr);
                if (!TextUtils.isEmpty(payTypeBankSCStr)) {
                    accountJson.put("swift_code", payTypeBankSCStr);
                }
                if (!TextUtils.isEmpty(payTypeBankICStr)) {
                    accountJson.put("ifsc_code", payTypeBankICStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The buy and sell flags travel as a separate HttpParams group, read from the switches at
        // send time.
        HttpParams params = new HttpParams();
        String buy = switchBuy.isChecked() ? "1" : "0";
        String sale = switchSale.isChecked() ? "1" : "0";
        params.put("status_buy", buy);
        params.put("status_sale", sale);
        OkGo.post(CommonAPI.URL_SetPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("account_name", payTypeNameStr)
                .params("pay_account_type", payType)
                .params("account_no", payTypeCountStr)
                .params("account_nick", payTypeNickEt.getText().toString())
                .params("city", payTypeCityStr)
                .params("account_ext_info", sendExtInfo ? accountJson.toString() : "")
                .params("trade_passwd", tradePass)
                .params(params)
                .execute(new StringDataCallBack<PayInfoEntity>(getActivity(), this, PayInfoEntity.class) {
                    @Override
                    public void onSuccess(String message, String code, PayInfoEntity entity) {
                        super.onSuccess(message, code, entity);
                        // 只用来记录是否为第一次添加收款方式
                        SPUtil.put("first_buy", false);
                        hideSoftInput();
                        ShowToast.showShortToast(getString(R.string.account_add_success));
                        // Broadcasts the returned entity on EventBus so other screens can refresh,
                        // then closes this fragment.
                        EventBus.getDefault().post(entity);
                        pop();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Registers a new trade password. On success, the cached user is marked as having one and
     * persisted, a SecurityStatus event is posted, and the verify dialog opens. The user then
     * re-enters the password to finish adding the account, following the same path as a user who
     * already had one.
     */
    private void postData(String psw) {
        long t = System.currentTimeMillis() / 1000;
        OkGo.post(CommonAPI.URL_SetTradePasswd)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("trade_passwd", psw)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String entity) {
                        ShowToast.showShortToast(message);
                        userInfo.setIs_trade_passwd("1");
                        SPUtil.putUser(getContext(), userInfo);
                        EventBus.getDefault().post(new SecurityStatus(1, getString(R.string.tsetup)));
                        dialogPay.dismiss();
                        if (dialogPayPSWVerify == null)
                            dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), PaymentBankFragment.this);
                        dialogPayPSWVerify.show();
                        hideSoftInput();
                    }
                });
    }

    /**
     * Hides the keyboard before popping, so it does not stay open over the previous screen.
     */
    void ll_back() {
        hideSoftInput();
        pop();
    }

    /**
     * 银行选择
     */
    @SuppressWarnings("unchecked")
    public void onBankNameClicked() {
        // The popup is focusable and touchable outside, so a tap elsewhere closes it, and its
        // dismiss listener then restores the window brightness.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_bank, null, false);
        menuView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);
        ListView bankListView = view.findViewById(R.id.list_bank);

        // The adapter reads bankList directly. If the server request has not returned yet, the
        // picker opens empty.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_pay_bank, R.id.item_bank_name, bankList);
        bankListView.setAdapter(adapter);

        final Drawable rightArrowUp = getActivity().getResources().getDrawable(R.drawable.icon_more_up);
        final Drawable rightArrowDown = getActivity().getResources().getDrawable(R.drawable.icon_more_down);

        // The arrow points up while the picker is open and points down again after a row is
        // chosen.
        payTypeBankInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowUp, null);

        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuView.dismiss();
                darkenBackground(1.0f);

                payTypeBankInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowDown, null);
                // An entry with an empty bank code switches to free text: payTypeBankEt is shown
                // and the label hidden, so validInput() reads the typed name. Any other entry
                // writes the chosen name into the label.
                if (TextUtils.isEmpty(bankCodeList.get(position))) {
                    payTypeBankEt.setVisibility(View.VISIBLE);
                    payTypeBankInfo.setVisibility(View.GONE);
                } else {
                    payTypeBankInfo.setText(bankList.get(position));
                }
            }
        });
        menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        // Dims the activity window before showing the popup; both the item click and the dismiss
        // listener set it back to full brightness.
        darkenBackground(0.5f);
        menuView.setBackgroundDrawable(new BitmapDrawable());
        menuView.showAtLocation(scroll, Gravity.CENTER, 0, 0);
    }

    /**
     * 匹配城市
     */
    @SuppressWarnings("unchecked")
    public void onMatchCityClicked() {
        // Builds the city picker the same way as the bank picker, reusing the bank dialog layout
        // and menuView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_bank, null, false);
        menuView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);
        ListView cityListView = view.findViewById(R.id.list_bank);

        // The city names are supplied by MultiLanguageUtil; the last entry of this list is treated
        // as the manual-entry option.
        ArrayList<String> cityList = MultiLanguageUtil.getInstance().getMMRegionCity1List(getActivity());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_pay_bank, R.id.item_bank_name, cityList);
        cityListView.setAdapter(adapter);

        final Drawable rightArrowUp = getActivity().getResources().getDrawable(R.drawable.icon_more_up);
        final Drawable rightArrowDown = getActivity().getResources().getDrawable(R.drawable.icon_more_down);

        payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowUp, null);

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuView.dismiss();
                darkenBackground(1.0f);

                payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowDown, null);

                // Choosing the last row switches to manual entry: the picker label is hidden and
                // the city edit text is shown cleared. Any other row writes the city into both
                // views, and validInput() reads it from payTypeCityEt.
                if (position == (cityList.size() - 1)) {
                    payTypeCityTvs.setVisibility(View.GONE);
                    payTypeCityEt.setVisibility(View.VISIBLE);
                    payTypeCityEt.setText("");
                    payTypeCityTvs.setText("");
                } else {
                    payTypeCityEt.setText(cityList.get(position));
                    payTypeCityTvs.setText(cityList.get(position));
                }
            }
        });
        menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        darkenBackground(0.5f);
        menuView.setBackgroundDrawable(new BitmapDrawable());
        menuView.showAtLocation(scroll, Gravity.CENTER, 0, 0);
    }


    /**
     * Sets the activity window alpha. A value of exactly 1.0 also clears FLAG_DIM_BEHIND, and any
     * other value adds it. The boxed Float is unboxed for the comparison. Once the fragment is
     * detached, nothing happens.
     */
    private void darkenBackground(Float bgAlpha) {
        if (getActivity() == null) return;
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1.0f) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    void tv_add() {
        if (!checkUserLogin2Login())
            return;

        // Clears every check mark and then marks the type that matches payType, so the menu
        // highlights the current page's type. In view mode payType is null, so nothing is marked.
        for (int i = 0; i < listTypes.size(); i++) {
            listTypes.get(i).setCheck(false);
        }
        for (int i = 0; i < listTypes.size(); i++) {
            if (listTypes.get(i).getCode().equals(payType)) {
                listTypes.get(i).setCheck(true);
                break;
            }
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_menu, null, false);
        menuView = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);
        RecyclerView recyclerView = view.findViewById(R.id.pay_menu_rv);

        // _mActivity is the host activity field inherited from the base delegate, used here for
        // the divider.
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//布局管理者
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
                // The item is read from listTypes by position; the adapter was given this same
                // list in setNewData.
                final PayTypeV2Entity.ResultBean.PayTypeListBean item = listTypes.get(position);

                // 选择了当前页面的支付方式：直接返回
                if (item.getCode().equals(payType))
                    return;

                // Each type's editor kind selects the screen: "qrcode", "bank", "h5", or the two
                // plain-account kinds. startWithPop replaces this fragment, so going back skips
                // it. An unknown editor kind opens nothing, but the check marks below are still
                // updated.
                switch (item.getProp().getEditor()) {
                    case "qrcode":
                        startWithPop(PaymentQRCodeFragment.newInstance(item.getCode(), 0,
                                item.getNick(), item.getProp().hasCity()));
                        break;
                    case "bank":
                        startWithPop(PaymentBankFragment.newInstance(item.getCode(), 0,
                                C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                        break;
                    case "h5":
                        startWithPop(PaymentH5Fragment.newInstance(item.getProp().getEditor_url()));
                        break;
                    case "account_name":
                    case "account_no":
                        startWithPop(PaymentOtherFragment.newInstance(item.getCode(), 0,
                                C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                        break;
                }

                for (int i = 0; i < listTypes.size(); i++) {
                    listTypes.get(i).setCheck(false);
                }
                item.setCheck(true);
            }
        });
        menuView.setBackgroundDrawable(new BitmapDrawable());
        // Anchors the menu under the add button, shifted by fixed pixel offsets.
        menuView.showAsDropDown(tv_add, -80, -15);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * The verify dialog returns the entered password here. The dialog is dismissed before the
     * request so it does not stay open while the account is being sent.
     */
    @Override
    public void onInputPSWFinishListener(String psw) {
        dialogPayPSWVerify.dismiss();
        InputPayAccount(psw);
    }

    /**
     * Updates the stored account's status and, when given, its buy and sell flags. Empty flags are
     * left out of the request. On success, the cached bean is updated so the next submit() inverts
     * from the new status, and the button and switches are redrawn to match.
     */
    private void UploadStatus(final String status, final String statusBuy, final String statusSale) {
        long t = System.currentTimeMillis() / 1000;
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", status);
        if (!TextUtils.isEmpty(statusBuy))
            httpParams.put("status_buy", statusBuy);
        if (!TextUtils.isEmpty(statusSale))
            httpParams.put("status_sale", statusSale);
        OkGo.post(CommonAPI.URL_SetPayAccountStatus)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("pay_account_id", bean.getPay_account_id())
                .params(httpParams)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String entity) {
                        // Posts an empty PayInfoEntity so listeners refresh. This happens before
                        // the view check, so the event is sent even when the fragment's views are
                        // already gone.
                        EventBus.getDefault().post(new PayInfoEntity());
                        // sureBtn is null once the view is no longer bound, and then the UI and
                        // bean updates are skipped.
                        if (sureBtn == null) return;

                        bean.setStatus(status);
                        bean.setStatus_buy(statusBuy);
                        bean.setStatus_sale(statusSale);

                        // The buy and sell switches stay editable only while the account is active
                        // ("1").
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
     * Deletes the stored account by its pay_account_id, then hides the keyboard and closes the
     * screen once the server confirms.
     */
    private void DeletePayAccount() {
        long t = System.currentTimeMillis() / 1000;
        OkGo.post(CommonAPI.URL_DelPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("pay_account_id", bean.getPay_account_id())
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String entity) {
                        hideSoftInput();
                        ShowToast.showShortToast(getString(R.string.account_del_success));
                        pop();
                    }
                });
    }

}
