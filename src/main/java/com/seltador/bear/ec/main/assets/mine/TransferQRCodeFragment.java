package com.seltador.bear.ec.main.assets.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.QRCodeUtil;
import com.seltador.bears.util.toast.ShowToast;

/**
 * The user's code for receiving a transfer (URL_GetUserQrcode) as a QR picture; save() puts it in
 * the gallery.
 */
public class TransferQRCodeFragment extends BaseDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatImageView erweima;
    private Bitmap mCode;

    @Override
    public Object setLayout() {
        return R.layout.fragment_transfer_qrcode;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_code);
        iv_help.setVisibility(View.GONE);
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_GetUserQrcode).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                mCode = QRCodeUtil.create(JSON.parseObject(data).getJSONObject("result").getString("qrcode"), 400);
                if (erweima != null) {
                    erweima.setImageBitmap(mCode);
                }
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void save() {
        boolean saved = mCode != null && QRCodeUtil.saveToGallery(getContext(), mCode, "transfer_code_" + userInfo.getUid());
        ShowToast.showShortToast(getString(saved ? R.string.saved_to_gallery : R.string.save_failed));
    }

    void ll_back() {
        pop();
    }
}
