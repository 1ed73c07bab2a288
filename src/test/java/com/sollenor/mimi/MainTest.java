/*
 * Robolectric tests of the main screen: switching tabs by navigation item, the camera and storage
 * permission flow, keeping the tab across recreation, emptying the cache on resume, and the update
 * dialog when the config reports backState 1. Each test prepares the config with TestUtil.config
 * before building MainActivity, so the state is in place when the activity is created.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.fragment.MatchFragment;
import com.sollenor.mimi.fragment.MeFragment;
import com.sollenor.mimi.fragment.MessageFragment;
import com.sollenor.mimi.fragment.SquareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Order matters, because assertArrayEquals compares this array element by element with the
     * request MainActivity makes.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Fragment shownTab(MainActivity activity) {
        // The shown tab is whatever fragment currently sits in frame_layout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void eachNavigationItemShowsItsTab() {
        TestUtil.config(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The match tab is the default after setup.
        assertTrue(shownTab(activity) instanceof MatchFragment);
        // The match item comes last, so the loop also checks switching back to the default tab.
        int[] items = {R.id.navigation_square, R.id.navigation_message, R.id.navigation_my, R.id.navigation_match};
        Class<?>[] tabs = {SquareFragment.class, MessageFragment.class, MeFragment.class, MatchFragment.class};
        for (int i = 0; i < items.length; i++) {
            TestUtil.showTab(activity, items[i]);
            assertEquals(tabs[i], shownTab(activity).getClass());
        }
        // With backState 0 no dialog of any kind may appear while switching tabs.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permanentDenialOffersTheSettingsPage() {
        TestUtil.config(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Both permissions are denied in each of the two results below.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // A denial that Android would still explain stays silent.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, denied);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once camera no longer shows a rationale, the same denial counts as permanent and must
        // open the failure dialog, even though storage still shows one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请失败", shadowOf(dialog).getTitle().toString());
        // Its positive button must open the app's details settings page for a result, with request
        // code 103.
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(103, settings.requestCode);
    }

    @Test
    public void aDenialClosingTheDialogIsNotAskedAgainAtOnce() {
        TestUtil.config(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Pausing first matches the permission dialog covering the activity, so the result arrives
        // while the activity is paused.
        controller.pause();
        controller.get().onRequestPermissionsResult(request.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        controller.resume();
        // assertSame proves resume made no new request, because a new request would replace the
        // last one.
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void recreationKeepsTheSelectedTab() {
        TestUtil.config(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestUtil.showTab(controller.get(), R.id.navigation_square);
        // recreate rebuilds the activity from saved state, and idle lets pending fragment
        // transactions run before the checks.
        controller.recreate();
        TestUtil.idle();
        BottomNavigationView navigation = controller.get().findViewById(R.id.navigation);
        assertEquals(R.id.navigation_square, navigation.getSelectedItemId());
        assertTrue(shownTab(controller.get()) instanceof SquareFragment);
    }

    @Test
    public void resumeEmptiesTheCache() throws Exception {
        TestUtil.config(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File myCache = new File(controller.get().getCacheDir(), "myCache");
        // A nested folder and a file, so the delete must recurse to remove myCache itself.
        assertTrue(new File(myCache, "old").mkdirs());
        assertTrue(new File(myCache, "a.jpg").createNewFile());
        controller.pause().resume();
        // The whole folder must go, not only its contents.
        assertFalse(myCache.exists());
    }

    @Test
    public void backStateOneShowsTheUpdateDialog() {
        // backState 1 is the value that marks a new version.
        TestUtil.config(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cast to the androidx AlertDialog, the type that UpdateDialog builds.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The started intent must carry the config's download address as its data.
        assertEquals("http://127.0.0.1:8080/download/mimi.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
