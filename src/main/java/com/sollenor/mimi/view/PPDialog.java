/*
 * A panel built on FrameLayout, not an Android Dialog: it inflates dialog_ppua into itself and,
 * through ButterKnife.bind, exposes its content, dismiss and confirm TextViews as public fields so
 * callers can set text and attach click handlers.
 */
package com.sollenor.mimi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollenor.mimi.R;

public class PPDialog extends FrameLayout {
    @BindView(R.id.contentTv)
    public TextView contentTv;

    @BindView(R.id.dismissTv)
    public TextView dismissTv;

    @BindView(R.id.confirmTv)
    public TextView confirmTv;



    public PPDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        ButterKnife.bind(this,view);
    }

}
