/*
 * Startup screen that makes sure a proxy server URL is known, then loads the initial configuration
 * through ConfigPresenter. The result is saved with AppUtil, and the user goes on to login or the
 * main screen. If Constant.PROXY_SERVER_URL is empty, checkUrl has GetUrlUtils probe two candidate
 * addresses. On success, urlListener stores the winner in Constant and the callback starts
 * loading. If a URL is already set, loading starts at once. Of the ConfigView callbacks, only
 * getDataSuccess and getDataFailed do anything.
 */
package com.sollenor.mimi.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sollenor.mimi.Constant;
import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.InitDataResponse;
import com.sollenor.mimi.geturl.GetUrlUtils;
import com.sollenor.mimi.mvp.ww_initConfig.ConfigPresenter;
import com.sollenor.mimi.mvp.ww_initConfig.ConfigView;
import com.sollenor.mimi.utils.AppUtil;
import com.sollenor.mimi.utils.UserUtil;

public class StartActivity extends AppCompatActivity implements ConfigView {


    /**
     * A_URL and B_URL are the two candidates handed to checkUrl when no proxy URL is set.
     */
    private final String A_URL = "https://mirror-a.example/icon/1582029610634-100-16-1.jpg";

    private final String B_URL = "https://mirror-b.example/icon/1582029610913-100-16-1.jpg";

    private ConfigPresenter configPresenter;

    /**
     * Starts at 1, so the first call raises it to 2, which is even, and url is tried first; a
     * second call would make it 3 and try url2 first.
     */
    public int checkUrlTimes = 1;

    /**
     * Holds the listener from the latest checkUrl call; urlListener forwards every result to it.
     */
    public RequestListener requestListener;

    public interface RequestListener {
        void success();

        void fail();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        configPresenter = new ConfigPresenter(this);
        initConfig();
    }

    private void initConfig() {
        // An empty proxy URL means none has been found yet, so one must be probed before any
        // config request.
        if (Constant.PROXY_SERVER_URL.equals("")) {
            checkUrl(A_URL, B_URL, new RequestListener() {
                @Override
                public void success() {
                    Log.e("BaseActivity", "success: ");
                    loadData();
                }

                @Override
                public void fail() {
                    // A failed probe is only logged; nothing retries here, and the screen stays
                    // open.
                    Log.e("BaseActivity", "fail: ");
                }
            });
        } else {
            loadData();
        }
    }

    private void loadData() {
        configPresenter.loadData();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getDataSuccess(InitDataResponse data) {
        AppUtil.saveLoadDataResponse(data);
        // The response is saved before navigating, so the next screen can read it.
        nextStep();
    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void getDataFailed(String message) {
        // Failure is only logged; the user stays on this screen.
        Log.e("StartActivity", "getDataFailed: " + message);
    }

    // Swaps which URL is tried first on each call; stops once the counter passes 6.
    public void checkUrl(String url, String url2, RequestListener listener) {
        checkUrlTimes += 1;
        if (checkUrlTimes > 6) {
            return;
        }
        // Set before the probe starts, so it is in place when urlListener receives the result.
        requestListener = listener;
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url : url2, checkUrlTimes % 2 == 0 ? url2 : url, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Log.e("BaseActivity", "success: " + url);
            // Writing the URL into Constant makes it visible to the rest of the app, and later
            // starts skip the probe while it stays set.
            Constant.PROXY_SERVER_URL = url;
            Constant.RESET_URL = false;
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };

    private void nextStep() {
        // A null user means no one is logged in. Both branches finish this screen, so Back never
        // returns to it.
        if (UserUtil.getUser() == null) {
            LoginActivity.jump(this);
            finish();
        } else {
            MainActivity.jump(this);
            finish();
        }
    }
}
