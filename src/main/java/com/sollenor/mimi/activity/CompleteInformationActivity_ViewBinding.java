/*
 * Connects CompleteInformationActivity's fields to views in its layout and sends clicks on eight
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * id, casts it to the field's type and stores it on the activity. It also keeps each clickable
 * view in a private field of its own. unbind later uses those private fields to detach the
 * listeners after clearing the activity's fields, so a binding is made once per layout and unbound
 * at most once.
 */
package com.sollenor.mimi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class CompleteInformationActivity_ViewBinding implements Unbinder {
    private CompleteInformationActivity target;

    /**
     * Each of these eight fields keeps one clickable view so that unbind can remove its listener
     * after the activity's own fields are nulled.
     */
    private View view7f0900ce;
    private View view7f0900cf;
    private View view7f0900d1;
    private View view7f090053;
    private View view7f0900d5;
    private View view7f090190;
    private View view7f0900d0;
    private View view7f0900d2;

    @UiThread
    public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
        // Binding against the window's decor view searches every id in the whole content set by
        // setContentView, so this constructor must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that includes the quoted description when
        // the id is absent or the view has another type. A layout change therefore shows up here
        // at bind time rather than later as a null field.
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);

        // One lookup serves both the field and the click handler: the cast on the next line checks
        // the type, while the raw view is what gets the listener.
        View view = Utils.findRequiredView(source, R.id.ll_age, "field 'll_age' and method 'onViewClicked'");
        target.ll_age = Utils.castView(view, R.id.ll_age, "field 'll_age'", LinearLayout.class);
        view7f0900ce = view;
        // DebouncingOnClickListener ignores a further tap on any debounced view until the main
        // thread has run the re-enable posted by the first tap, so a quick double tap reaches
        // onViewClicked once. Every listener passes the clicked view itself, which leaves the
        // activity to tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);

        //点击性别
        View view2 = Utils.findRequiredView(source, R.id.ll_gender, "field 'll_gender' and method 'onViewClicked'");
        target.ll_gender = Utils.castView(view2, R.id.ll_gender, "field 'll_gender'", LinearLayout.class);
        view7f0900cf = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_hobby, "field 'll_hobby' and method 'onViewClicked'");
        target.ll_hobby = Utils.castView(view3, R.id.ll_hobby, "field 'll_hobby'", LinearLayout.class);
        view7f0900d1 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
        target.btn_login = Utils.castView(view4, R.id.btn_login, "field 'btn_login'", TextView.class);
        view7f090053 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // login_in_password is cast to TextView, so the element under this id must be a TextView
        // or a subclass of it.
        View view5 = Utils.findRequiredView(source, R.id.login_in_password, "field 'login_in_password' and method 'onViewClicked'");
        target.login_in_password = Utils.castView(view5, R.id.login_in_password, "field 'login_in_password'", TextView.class);
        view7f0900d5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        //点击上传图片
        View view6 = Utils.findRequiredView(source, R.id.upload_img, "field 'uploadImg' and method 'onViewClicked'");
        // The upload image is bound as a CircleImageView, so a plain ImageView under this id would
        // fail the cast.
        target.uploadImg = Utils.castView(view6, R.id.upload_img, "field 'uploadImg'", CircleImageView.class);
        view7f090190 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //身高控件
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onViewClicked'");
        target.llHeight = Utils.castView(view7, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
        view7f0900d0 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //省份控件
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        final View view8 = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
        target.llProvince = Utils.castView(view8, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
        view7f0900d2 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //签名控件
        target.editSign = Utils.findRequiredViewAsType(source, R.id.edit_sign, "field 'editSign'", EditText.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompleteInformationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call nulls
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected with the layout; after this
        // the activity must not touch them.
        target.tv_age = null;
        target.ll_age = null;
        target.tv_gender = null;
        target.ll_gender = null;
        target.tv_hobby = null;
        target.ll_hobby = null;
        target.btn_login = null;
        target.login_in_password = null;
        target.uploadImg = null;
        target.tvHeight = null;
        target.llHeight = null;
        target.tvProvince = null;
        target.llProvince = null;
        target.editSign = null;
        target.llSign = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, which captured target.
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
    }
}
