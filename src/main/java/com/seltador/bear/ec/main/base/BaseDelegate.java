package com.seltador.bear.ec.main.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.api.NimUIKit;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bears.app.Bears;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every screen: inflates setLayout(), binds the screen's generated _ViewBinding, reads the
 * signed-in user into userInfo, hands the view to onBindView and unbinds it when the view goes.
 */
public abstract class BaseDelegate extends SupportFragment {
    protected SignInEntity.ResultBean userInfo;
    protected ProgressDialog mDialogProgress;
    /** What picking or taking a picture needs. */
    protected final String[] mCameraPermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int REQUEST_CAMERA_PERMISSION = 0x77;
    private Unbinder mUnbinder;

    /**
     * A layout id, or the View itself.
     */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View rootView);

    public abstract int getMainView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView = layout instanceof Integer ? inflater.inflate((Integer) layout, container, false) : (View) layout;
        mUnbinder = ButterKnife.bind(this, rootView);
        mDialogProgress = new ProgressDialog(getContext());
        userInfo = SPUtil.getUser();
        onBindView(savedInstanceState, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDialogProgress.dismiss();
        mUnbinder.unbind();
    }

    public SignInEntity.ResultBean getUserInfo() {
        return SPUtil.getUser();
    }

    public boolean checkUserLogin() {
        userInfo = SPUtil.getUser();
        return userInfo != null;
    }

    /**
     * Like checkUserLogin, but with no user stored it opens the sign-in screens.
     */
    public boolean checkUserLogin2Login() {
        if (checkUserLogin()) {
            return true;
        }
        start(new LaucherFragment());
        return false;
    }

    /**
     * Like checkUserLogin2Login, and signs the user in to the IM when the IM has another account
     * or none.
     */
    public boolean checkUserLoginChat() {
        if (!checkUserLogin2Login()) {
            return false;
        }
        if (!TextUtils.equals(NimUIKit.getAccount(), userInfo.getUid())) {
            NimUIKit.login(userInfo.getUid());
        }
        return true;
    }

    public boolean isMoreThanM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the camera permissions are granted; otherwise asks for them and answers false, and
     * onCameraPermissionResult() follows the user's answer.
     */
    public boolean getCameraPermission() {
        if (checkPermissions(mCameraPermission)) {
            return true;
        }
        if (isMoreThanM()) {
            requestPermissions(mCameraPermission, REQUEST_CAMERA_PERMISSION);
        }
        return false;
    }

    /**
     * Called when the user has answered the camera permission request.
     */
    public void onCameraPermissionResult() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            onCameraPermissionResult();
        }
    }

    public void setBtnBgEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Reads the signed-in user back from the backend and stores it, unless the user has signed out
     * meanwhile.
     */
    public void updateUserInfo() {
        SignInEntity.ResultBean user = SPUtil.getUser();
        if (user == null) {
            return;
        }
        signedPost(CommonAPI.URL_GetUserInfo, user)
                .execute(new StringDataCallBack<SignInEntity>(Bears.getApplication(), this, SignInEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, SignInEntity data) {
                        SignInEntity.ResultBean stored = SPUtil.getUser();
                        if (stored == null || !stored.getUid().equals(data.getResult().getUid())) {
                            return;
                        }
                        userInfo = data.getResult();
                        SPUtil.putUser(Bears.getApplication(), userInfo);
                        if (getView() != null) {
                            onUserInfoUpdated();
                        }
                    }
                });
    }

    /**
     * Rows of one line each: the given fields of each JSON object, side by side.
     */
    protected static BaseQuickAdapter<JSONObject, BaseViewHolder> lines(final String... keys) {
        return new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_line) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                StringBuilder line = new StringBuilder();
                for (String key : keys) {
                    line.append(line.length() == 0 ? "" : "   ").append(item.getString(key));
                }
                helper.setText(R.id.tv_line, line);
            }
        };
    }

    /**
     * Opens or closes a filter panel, its arrow pointing up while it is open.
     */
    protected static void showFilter(View panel, View arrow, boolean open) {
        panel.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180 : 0);
    }

    /**
     * Picks a day into the view as yyyy-MM-dd.
     */
    protected void pickDate(final TextView view) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        new android.app.DatePickerDialog(getContext(), (picker, year, month, day) ->
                view.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the signed-in user's code (URL_GetUserQrcode) as a QR picture in the view.
     */
    protected void showUserQrcode(final android.widget.ImageView view) {
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GetUserQrcode).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                view.setImageBitmap(com.seltador.bears.util.QRCodeUtil.create(
                        com.alibaba.fastjson.JSON.parseObject(data).getJSONObject("result").getString("qrcode"), 400));
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Saves the QR picture the view shows to the gallery, and says so.
     */
    protected void saveQrcode(android.widget.ImageView view, String name) {
        boolean saved = view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && com.seltador.bears.util.QRCodeUtil.saveToGallery(getContext(),
                ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap(), name);
        ShowToast.showShortToast(getString(saved ? R.string.saved_to_gallery : R.string.save_failed));
    }

    /**
     * A post signed for the signed-in user.
     */
    protected PostRequest<String> signedPost(String url) {
        return signedPost(url, userInfo);
    }

    /**
     * A post signed for the user: uid, t and sign = MD5(uid + acctoken + t).
     */
    public static PostRequest<String> signedPost(String url, SignInEntity.ResultBean user) {
        long t = System.currentTimeMillis() / 1000;
        return OkGo.<String>post(url)
                .params("uid", user.getUid())
                .params("t", t)
                .params("sign", MD5.getStringMD5(user.getUid() + user.getAcctoken() + t));
    }

    public interface AmountListener {
        void onAmount(String amount, String tradePassword);
    }

    /**
     * Asks for an amount, and the trade password too when withPassword is set.
     */
    protected void askAmount(int title, boolean withPassword, final AmountListener listener) {
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText amount = new EditText(getContext());
        amount.setHint(R.string.amount);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        form.addView(amount);
        final EditText password = new EditText(getContext());
        password.setHint(R.string.input_trade_password);
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (withPassword) {
            form.addView(password);
        }
        new AlertDialog.Builder(getContext()).setTitle(title).setView(form)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    if (TextUtils.isEmpty(amount.getText())) {
                        ShowToast.showShortToast(getString(R.string.input_amount));
                    } else {
                        listener.onAmount(amount.getText().toString(), password.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Called when updateUserInfo() has stored the user again, while the view exists.
     */
    protected void onUserInfoUpdated() {
    }

    /**
     * Sends an SMS code to the number, then counts down on the button until another may be sent.
     */
    protected void sendPhoneCode(String area, String mobile, final TextView button) {
        if (TextUtils.isEmpty(mobile)) {
            ShowToast.showShortToast(getString(R.string.input_phone));
            return;
        }
        OkGo.<String>post(CommonAPI.URL_Send_Phone_Code)
                .params("area", area)
                .params("mobile", mobile)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        countDown(button, 60);
                    }
                });
    }

    /**
     * Counts down on an SMS code button, disabled, until another code may be sent.
     */
    public static void countDown(final TextView button, final int seconds) {
        if (!button.isAttachedToWindow()) {
            return;
        }
        button.setEnabled(seconds <= 0);
        button.setText(seconds <= 0 ? button.getContext().getString(R.string.get_code)
                : button.getContext().getString(R.string.code_countdown, seconds));
        if (seconds > 0) {
            Bears.getHandler().postDelayed(() -> countDown(button, seconds - 1), 1000);
        }
    }
}
