/*
 * loadData calls onBegin at once, then does a blocking GET on a new background thread. It trims
 * the body to its JSON object with NetWorkStringUtil and parses that with Gson. Exactly one of
 * getDataSuccess or getDataFailed follows, then onFinish, all posted through a main-looper
 * Handler.
 */
package com.sollenor.mimi.mvp.ww_initConfig;

import android.os.Handler;
import android.os.Looper;

import com.sollenor.mimi.Constant;
import com.sollenor.mimi.bean.InitDataResponse;
import com.sollenor.mimi.network.NetWorkStringUtil;
import com.sollenor.mimi.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the init config from the server address in Constant.PROXY_SERVER_URL and answers the view
 * on the main thread.
 */
public class ConfigPresenter {

    /**
     * The init config's path under the server address.
     */
    private static final String INIT_CONFIG = "init_config";

    private final ConfigView view;
    /**
     * Bound to the main looper, so callbacks posted from the worker thread run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    public void loadData() {
        view.onBegin();
        final String url = Constant.PROXY_SERVER_URL + INIT_CONFIG;
        new Thread(new Runnable() {
            @Override
            public void run() {
                InitDataResponse data = null;
                String message;
                try {
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = new OkHttpClient().newCall(request).execute();
                    // A missing body becomes null, which responseString and GsonToBean both pass
                    // through, so it ends in the failure branch.
                    String body = response.body() == null ? null : response.body().string();
                    data = GsonUtil.GsonToBean(NetWorkStringUtil.responseString(body), InitDataResponse.class);
                    // Set even on success, but read only when the parsed config is null, for
                    // example for a body with no braces.
                    message = "no config in the answer of " + url;
                } catch (Exception e) {
                    // Any network or JSON error lands here and leaves data null.
                    message = e.getMessage();
                }
                final InitDataResponse result = data;
                final String failure = message;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            view.getDataSuccess(result);
                        } else {
                            view.getDataFailed(failure);
                        }
                        view.onFinish();
                    }
                });
            }
        }).start();
    }
}
