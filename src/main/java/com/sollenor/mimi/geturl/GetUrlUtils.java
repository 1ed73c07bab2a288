/*
 * Fetches an address from one of two endpoints and switches between them on failure. checkUrl
 * stores both endpoints and the caller's listener in static fields, resets the attempt counter and
 * starts the first request. Each getUrl runs a GET on a new thread, parses the body into
 * GetUrlEntity, and either reports the joined address or calls the shared failure handler, which
 * picks the next endpoint or gives up. A second checkUrl call replaces the stored endpoints,
 * listener and counter.
 */
package com.sollenor.mimi.geturl;

import com.sollenor.mimi.network.NetWorkStringUtil;
import com.sollenor.mimi.utils.GsonUtil;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * The shared retry handler, built in the static block; the null-body, null-entity and
     * exception paths in getUrl all call it.
     */
    private static CheckUrlListener failListener;
    private static GetUrlListener successListener;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static int requestTimes;

    static {
        failListener = new CheckUrlListener() {
            @Override
            public void fail() {
                // checkUrl sets the counter to 1. Failures raise it to 2 through 7, trying url2 on
                // even counts and url1 on odd ones, and it stops at 8. That gives seven attempts
                // in all: four on url1 and three on url2. Then the caller hears of the failure.
                requestTimes++;
                if (requestTimes >= 8) {
                    successListener.fali();
                    return;
                }

                if (requestTimes % 2 == 0) {
                    getUrl(checkUrl2, successListener);
                } else {
                    getUrl(checkUrl1, successListener);
                }
            }
        };
    }

    //检查地址
    public static void checkUrl(String url1, String url2, GetUrlListener getUrlListener) {
        // Failures are reported to this stored listener, not to the one passed to getUrl, so it
        // must be set before the first request.
        successListener = getUrlListener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(url1, successListener);
    }

    //拿取地址
    public static void getUrl(final String url, final GetUrlListener getUrlListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    OkHttpClient okHttpClient = new OkHttpClient();//创建OkHttpClient对象。
                    Request request = new Request.Builder()
                            .url(url)
                            .get()//默认就是GET请求，可以不写。
                            .build();
                    Call call = okHttpClient.newCall(request);
                    // execute() blocks, which is why each request runs on its own thread; both
                    // callbacks therefore arrive on that background thread, not the main thread.
                    Response response = call.execute();

                    String result = null;
                    if (response.body() != null) {
                        result = response.body().string();

                    } else {
                        failListener.fail();
                    }

                    // The raw body goes through NetWorkStringUtil before Gson parsing, and a null
                    // entity counts as a failure.
                    String responseString = NetWorkStringUtil.responseString(result);
                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(responseString, GetUrlEntity.class);
                    if (getUrlEntity != null) {
                        // The address is pact_url followed directly by domain_url, with no
                        // separator.
                        getUrlListener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public interface CheckUrlListener {
        void fail();
    }
}
