/*
 * Runs StartActivity against a local HttpServer from ConfigServer that serves the files under
 * stubs/config. The activity loads its config from Constant.PROXY_SERVER_URL and saves it through
 * AppUtil. It then opens login or main depending on whether an account is stored, and stays put if
 * loading fails. checkUrl() tries two addresses and answers through a RequestListener. Because
 * these answers arrive while the test thread waits, the tests poll with sleeps and fail after
 * about 5 s.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollenor.mimi.activity.LoginActivity;
import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.activity.StartActivity;
import com.sollenor.mimi.geturl.UrlValueUtils;
import com.sollenor.mimi.utils.AppUtil;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the one actually bound.
        server = ConfigServer.start(0, "stubs/config");
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Clears any saved config, so getInitDataResponse reflects only what this test loaded.
        AppUtil.saveLoadDataResponse(null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main thread until the activity asks for the next screen, or gives null after 5 s. */
    private Intent waitForNext(StartActivity activity) throws InterruptedException {
        // 50 rounds of 100 ms. Each round idles the main looper, so work handed back to the main
        // thread can run and start the next screen.
        for (int i = 0; i < 50; i++) {
            TestUtil.idle();
            // Peek leaves the intent queued, so a later getNextStartedActivity can still see it.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void loadsConfigThenOpensLoginWithoutAccount() throws Exception {
        // A static field, set before the activity is built because loading begins during setup.
        Constant.PROXY_SERVER_URL = base + "api/";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = waitForNext(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The saved config is the served file's content.
        assertEquals("http://127.0.0.1:8080/", AppUtil.getInitDataResponse().getStaticUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensMainWithStoredAccount() throws Exception {
        TestUtil.storeUser("13800138000");
        Constant.PROXY_SERVER_URL = base + "api/";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void failedConfigKeepsTheLaunchScreen() throws Exception {
        // The server has nothing under "missing/", so the load fails: no next screen, no saved
        // config and no finish.
        Constant.PROXY_SERVER_URL = base + "missing/";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(waitForNext(activity));
        assertNull(AppUtil.getInitDataResponse());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkUrlFallsBackToTheAddressFileThatAnswers() throws Exception {
        Constant.PROXY_SERVER_URL = base + "missing/";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A one-element array lets the anonymous listener set a flag that the test can read.
        final boolean[] found = {false};
        // The first address is not served and the second is an existing file. After success the
        // proxy address is no longer the one set above.
        activity.checkUrl(base + "missing.jpg", base + "icon/1582029610634-100-16-1.jpg", new StartActivity.RequestListener() {
            @Override
            public void success() {
                found[0] = true;
            }

            @Override
            public void fail() {
            }
        });
        // Polls only the flag without idling the looper, and stops after about 5 s.
        for (int i = 0; i < 50 && !found[0]; i++) {
            Thread.sleep(100);
        }
        assertTrue(found[0]);
        assertEquals("http://127.0.0.1:8080/api/", Constant.PROXY_SERVER_URL);
    }

    @Test
    public void checkUrlReportsFailureWhenNoAddressAnswers() throws Exception {
        Constant.PROXY_SERVER_URL = base + "missing/";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Binds a free port and then closes it, so nothing listens there and both addresses are
        // refused.
        ServerSocket closed = new ServerSocket(0);
        String nowhere = "http://127.0.0.1:" + closed.getLocalPort() + "/icon.jpg";
        closed.close();
        final boolean[] failed = {false};
        activity.checkUrl(nowhere, nowhere, new StartActivity.RequestListener() {
            @Override
            public void success() {
            }

            @Override
            public void fail() {
                failed[0] = true;
            }
        });
        for (int i = 0; i < 50 && !failed[0]; i++) {
            Thread.sleep(100);
        }
        assertTrue(failed[0]);
    }

    @Test
    public void keepsTheApiAddress() {
        // The API address given to the setter comes back unchanged.
        UrlValueUtils.setApiUrl(base);
        assertEquals(base, UrlValueUtils.getApiUrl());
    }
}
