/*
 * Hosts the main screen: a bottom navigation bar whose four items each swap a new fragment into
 * one container. On each resume it asks for camera and storage permissions through AndPermission,
 * once per activity instance, and clears a cache folder. The system's reply arrives in
 * onRequestPermissionsResult, which hands it to AndPermission so that the listener is called.
 * onCreate also shows an update dialog when AppUtil's init data has a back state of 1.
 */
package com.sollenor.mimi.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollenor.mimi.R;
import com.sollenor.mimi.fragment.MatchFragment;
import com.sollenor.mimi.fragment.MeFragment;
import com.sollenor.mimi.fragment.MessageFragment;
import com.sollenor.mimi.fragment.SquareFragment;
import com.sollenor.mimi.update.UpdateDialog;
import com.sollenor.mimi.utils.AppUtil;
import com.sollenor.mimi.utils.DeleteDir;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * Set to this activity in onCreate.
     */
    private Context context;
    /**
     * Lasts only as long as this activity instance; a recreated activity starts at false and asks
     * again.
     */
    private boolean permissionRequested;

    public static void jump(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //动态申请权限
        // Only once per screen, since closing the system's permission dialog resumes it again.
        if (!permissionRequested) {
            permissionRequested = true;
            // Request code 100 is the code the result carries back through
            // onRequestPermissionsResult to the listener.
            AndPermission.with(this).requestCode(100).permission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
        }
        // The cache folder is deleted on every resume; any exception is printed and ignored so
        // that a failed deletion does not stop the screen.
        try {
            DeleteDir dataClean = new DeleteDir();
            // The path is the app's cache directory with "/myCache" appended.
            dataClean.deleteDirectory(getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered before the first fragment is shown; selecting an item calls replaceFragment
        // with a new instance of that tab's fragment.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.setItemIconTintList(null);// 按图标原色显示
        // Each call builds a new fragment, so tab state is not kept between switches. A recreated
        // activity keeps the tab that the fragment manager restores.
        if (savedInstanceState == null) {
            replaceFragment(new MatchFragment());
        }
        context = this;
        if (AppUtil.getInitDataResponse().getBackState() == 1) {
            UpdateDialog updateDialog = new UpdateDialog(MainActivity.this);
            updateDialog.showDialog();
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected; an id not listed here returns
            // false, and the bar keeps its previous selection.
            switch (item.getItemId()) {
                case R.id.navigation_square:
                    replaceFragment(new SquareFragment());
                    return true;
                case R.id.navigation_message:
                    replaceFragment(new MessageFragment());
                    return true;
                case R.id.navigation_match:
                    replaceFragment(new MatchFragment());


                    return true;
                case R.id.navigation_my:
                    replaceFragment(new MeFragment());
                    return true;
            }

            return false;
        }

    };

    // 切换Fragment
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in frame_layout before adding the new one, so only
        // one tab's fragment is attached at a time.
        transaction.replace(R.id.frame_layout, fragment);
        // commit is asynchronous and, under Android's rules, throws if called after the activity
        // has saved its state, so this must run while the activity is active.
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding to AndPermission with the listener is what triggers onSucceed or onFailed;
        // without it the request from onResume would get no callback.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The settings dialog appears only for permissions denied permanently. Other denials
            // stay silent and are requested again when the screen is next created.
            if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(MainActivity.this, 103)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置").show();
            }
        }
    };

}
