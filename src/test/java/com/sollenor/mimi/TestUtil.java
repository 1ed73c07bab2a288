/*
 * Gathers the steps the screen tests share. The click, row and tab helpers end with idle(), so
 * anything the action queued on the main looper has run before the test asserts. config() and
 * storeUser() write the state that screens read on creation, and so must come before an activity
 * is built. next() turns the last started intent into a running activity of the expected class.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.bean.InitDataResponse;
import com.sollenor.mimi.utils.AppUtil;

import io.realm.Realm;

import org.robolectric.Robolectric;

/**
 * Steps that the screen tests share.
 */
public class TestUtil {

    /** Runs what the main thread has queued, such as posted results and the click debounce. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out. Scrolling and
     * idling first make sure the holder exists.
     */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Selects a bottom navigation item of the main screen, as a tap does. */
    public static void showTab(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
    }

    /** The config that StartActivity would have saved, with the given backState. */
    public static void config(int backState) {
        // Saved through AppUtil just as a loaded config is. Tests pass 0 for backState.
        InitDataResponse config = new InitDataResponse();
        config.setStaticUrl("http://127.0.0.1:8080/");
        config.setBackState(backState);
        config.setDownloadUrl("http://127.0.0.1:8080/download/mimi.apk");
        AppUtil.saveLoadDataResponse(config);
    }

    /** Stores an account, as logging in or registering does. */
    public static AccountData storeUser(String account) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Each call adds a new row, so storing the same account twice gives two rows.
        AccountData user = realm.createObject(AccountData.class);
        user.setAccount(account);
        user.setNick("图图");
        user.setGender("男");
        user.setHobby("打篮球");
        user.setSign("每天都会比昨天更好");
        realm.commitTransaction();
        // Closes this Realm instance. The caller gets the object created inside the transaction.
        realm.close();
        return user;
    }

    /** Starts the activity that from asked for last, after checking that it is of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the queued intent, so a second call for the same start fails assertNotNull.
        // Building from that intent passes its extras on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
