/*
 * onBindView starts the countdown and sends two requests that run alongside it; navigation does
 * not wait for their answers. The server-list answer fills Bears.mServerListBean, two SPUtil
 * entries and the CommonAPI base URLs. The config answer fills CommonAPI fields and copies each
 * page entry to SPUtil. onTimerEnd is reached by timeout or by a tap and navigates at most once.
 */
package com.seltador.bear.ec.launcher;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.app.Bears;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.ServerListBean;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

/**
 * Start screen: fetches the backend's addresses and configuration, counts down in
 * tv_launcher_timer (a tap skips the count), then opens the hub for a stored user, else the
 * welcome screen.
 */
public class LauncherDelegate extends BaseDelegate {
    private static final int COUNT_SECONDS = 3;
    AppCompatTextView tv_launcher_timer;
    /**
     * Trace with 3: the first run shows 3 and leaves 2, then 2 and 1 follow a second apart, and
     * the run at 0 ends the timer, about three seconds in all.
     */
    private int mCount = COUNT_SECONDS;
    private boolean mEnded;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCount <= 0) {
                onTimerEnd();
                return;
            }
            // mCount-- passes the value before the decrement, so the shown number is the one just
            // counted.
            tv_launcher_timer.setText(getString(R.string.launcher_skip, mCount--));
            Bears.getHandler().postDelayed(this, 1000);
        }
    };

    @Override
    public Object setLayout() {
        return R.layout.delegate_launcher;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mTick.run();
        fetchServerList();
        fetchConfig();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void fetchServerList() {
        OkGo.<String>post(CommonAPI.BASE_URL_CONFIG + CommonAPI.URL_Config_ServerList)
                .execute(new StringDataCallBack<ServerListBean>(Bears.getApplication(), this, ServerListBean.class) {
                    @Override
                    public void onSuccess(String msg, String code, ServerListBean data) {
                        Bears.mServerListBean = data;
                        // With no result the earlier stored URLs stay, but mServerListBean is
                        // still replaced.
                        if (data.getResult() == null || data.getResult().isEmpty()) {
                            return;
                        }
                        ServerListBean.ResultBean server = data.getResult().get(0);
                        SPUtil.put("main_api_url", server.getMain_api_url());
                        SPUtil.put("channel_api_url", server.getChannel_api_url());
                        // Only the first server is used. App's interceptor reads this field per
                        // request, so requests sent after this point go to the new base.
                        CommonAPI.BASE_URL_CONFIG = server.getMain_api_url();
                        CommonAPI.BaseChannelUrl = server.getChannel_api_url();
                    }
                });
    }

    private void fetchConfig() {
        OkGo.<String>post(CommonAPI.URL_CONFIG)
                .execute(new StringDataCallBack<String>(Bears.getApplication(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        JSONObject result = JSON.parseObject(data).getJSONObject("result");
                        CommonAPI.HELP_URL = result.getString("help_url");
                        CommonAPI.ARTICLE_HOME = result.getString("article_home");
                        CommonAPI.IMG_URL = result.getString("img_url");
                        CommonAPI.UPLOAD_URL = result.getString("upload_url");
                        CommonAPI.NOTIFY_SERVER = result.getString("notify_server");
                        JSONObject pages = result.getJSONObject("pages");
                        // Each key of pages becomes its own preference key holding that page's
                        // string.
                        for (String key : pages.keySet()) {
                            SPUtil.put(key, pages.getString(key));
                        }
                    }
                });
    }

    void onClickTimerView() {
        onTimerEnd();
    }

    private void onTimerEnd() {
        Bears.getHandler().removeCallbacks(mTick);
        // removeCallbacks comes first so a tap stops the countdown; mEnded stops a second tap from
        // opening another screen.
        if (mEnded) {
            return;
        }
        mEnded = true;
        startWithPop(SPUtil.getUser() != null ? new MainDelegate() : new LaucherFragment());
    }

    @Override
    public void onDestroyView() {
        // Drops any pending tick so it cannot run after the view is gone.
        Bears.getHandler().removeCallbacks(mTick);
        super.onDestroyView();
    }
}
