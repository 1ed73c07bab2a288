/*
 * Connects LoginActivity's checkbox, two document links and login button to their views. Clicks on
 * these views and on the register view all go to the activity's onViewClicked. The constructor
 * binds the views and attaches the listeners, keeping each clickable view in a private field.
 * unbind uses those fields to detach the listeners after clearing the activity's fields.
 */
package com.sollenor.mimi.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f09005f;
    private View view7f090192;
    private View view7f09011d;
    private View view7f090053;
    /**
     * The register view is kept only here: it has a click listener but no matching field on the
     * activity.
     */
    private View registerView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searching from the decor view needs setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with an exception that carries this
        // description.
        View view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view7f09005f = view;
        // All five views use the same debouncing listener type, so a quick second tap reaches
        // onViewClicked only once, and the activity dispatches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
        target.userAgreement = Utils.castView(view2, R.id.userAgreement, "field 'userAgreement'", TextView.class);
        view7f090192 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //隐私政策
        View view3 = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onViewClicked'");
        target.privacyPolicy = Utils.castView(view3, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
        view7f09011d = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 登录
        View view4 = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view4, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view7f090053 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 注册
        registerView = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.userAgreement = null;
        target.privacyPolicy = null;
        target.btnLogin = null;

        // Detaching the listeners drops the anonymous listeners that captured the activity.
        view7f09005f.setOnClickListener(null);
        view7f09005f = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f09011d.setOnClickListener(null);
        view7f09011d = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
