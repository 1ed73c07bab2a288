/*
 * A two-choice text panel inflated from dialog_text. The title and content are filled through
 * setTitle and setContentStr, while the disagree and agree views are public so callers can attach
 * their own click handlers. Both setters rely on ButterKnife.bind in the constructor having
 * already assigned the TextView fields.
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

public class TextDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text,this);
        ButterKnife.bind(this,view);

    }

    public void setTitle(String title){
        titleTv.setText(title);
    }

    public void setContentStr(String content){
        contentTv.setText(content);
    }

}
