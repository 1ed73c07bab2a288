/*
 * showDialog builds a fresh alert on every call. The positive button starts an ACTION_VIEW intent
 * on the held context. The negative button has no listener, so it only closes the dialog.
 */
package com.sollenor.mimi.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.sollenor.mimi.utils.AppUtil;

/**
 * Tells that a new version is out; confirming opens the config's download address in the browser.
 */
public class UpdateDialog {

    private final Context context;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("有新的版本可以使用，请更新后继续使用。")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AppUtil must hold a config by the time of the click; the address is read
                        // here, not when the dialog is built.
                        Uri uri = Uri.parse(AppUtil.getInitDataResponse().getDownloadUrl());
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
