package com.seltador.bears.callback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bears.R;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Reads the backend's reply envelope {"code", "msg", "result"}. A numeric code below 40000 is
 * success: the whole reply is parsed into T (String.class gives the raw text) and handed to
 * onSuccess(msg, code, data). Any other reply, or no reply, shows its message and goes to onError.
 */
public abstract class StringDataCallBack<T> extends StringCallback {
    public enum ResultType {
        NORMAL,
        /** The call loads a screen's content: a failed connection says the page did not load. */
        PAGE_LOAD
    }

    private final Context mContext;
    private final Class<T> mClass;
    private ResultType mResultType = ResultType.NORMAL;

    public StringDataCallBack(Context context, Object owner, Class<T> clazz) {
        mContext = context;
        mClass = clazz;
    }

    public StringDataCallBack<T> setResultType(ResultType resultType) {
        mResultType = resultType;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Response<String> response) {
        JSONObject reply = parse(response.body());
        if (reply == null || !isSuccessCode(reply.getString("code"))) {
            onError(response);
            return;
        }
        T data = mClass == String.class ? (T) response.body() : JSON.parseObject(response.body(), mClass);
        onSuccess(reply.getString("msg"), reply.getString("code"), data);
    }

    /**
     * The reply of a successful call; screens override it.
     */
    public void onSuccess(String msg, String code, T data) {
    }

    @Override
    public void onError(Response<String> response) {
        JSONObject reply = parse(response.body());
        String msg = reply == null ? null : reply.getString("msg");
        if (TextUtils.isEmpty(msg)) {
            msg = mContext.getString(mResultType == ResultType.PAGE_LOAD ? R.string.page_load_failed : R.string.network_error);
        }
        ShowToast.showShortToast(msg);
    }

    static boolean isSuccessCode(String code) {
        try {
            return Integer.parseInt(code) < 40000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JSONObject parse(String body) {
        try {
            return TextUtils.isEmpty(body) ? null : JSON.parseObject(body);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
