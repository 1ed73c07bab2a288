/*
 * Connects a MatchFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the fragment. It also wires five views (btnOk,
 * hobby, age, custom, defaultT) to the fragment's onViewClicked(View) through debouncing
 * listeners. Those five views are kept in this object's own fields so unbind() can detach their
 * listeners later. unbind() works once per binding: it clears the target reference first, then
 * nulls every view field on the fragment and removes each stored click listener.
 */
package com.sollenor.mimi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;
import com.sollenor.mimi.utils.XCFlowLayout;

public class MatchFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private MatchFragment target;

    /**
     * Kept here rather than read from the fragment because unbind() nulls the fragment's fields
     * before it removes the listeners, and it still needs these views to do so.
     */
    private View btnOkClickView;
    private View hobbyClickView;
    private View ageClickView;
    private View customClickView;
    private View defaultTClickView;

    @UiThread
    public MatchFragment_ViewBinding(final MatchFragment target, View view) {
        this.target = target;

        View clickView;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change that drops or retypes one of these views fails at bind
        // time instead of later.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.myHobby = Utils.findRequiredViewAsType(view, R.id.myHobby, "field 'myHobby'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
        // The assignment inside the call keeps the raw view for unbind(), while castView checks
        // that it is a TextView before it goes into the fragment field.
        target.btnOk = Utils.castView(btnOkClickView = clickView, R.id.btnOk, "field 'btnOk'", TextView.class);
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap runs the handler once. All five listeners pass the clicked view, so the
        // fragment can switch on its id.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xcFlowLayout = Utils.findRequiredViewAsType(view, R.id.xcFlowLayout, "field 'xcFlowLayout'", XCFlowLayout.class);
        clickView = Utils.findRequiredView(view, R.id.hobby, "field 'hobby' and method 'onViewClicked'");
        target.hobby = Utils.castView(hobbyClickView = clickView, R.id.hobby, "field 'hobby'", TextView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.age, "field 'age' and method 'onViewClicked'");
        target.age = Utils.castView(ageClickView = clickView, R.id.age, "field 'age'", TextView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.custom, "field 'custom' and method 'onViewClicked'");
        target.custom = Utils.castView(customClickView = clickView, R.id.custom, "field 'custom'", TextView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.default_t, "field 'defaultT' and method 'onViewClicked'");
        target.defaultT = Utils.castView(defaultTClickView = clickView, R.id.default_t, "field 'defaultT'", TextView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAge = Utils.findRequiredViewAsType(view, R.id.llAge, "field 'llAge'", LinearLayout.class);
        target.llHobby = Utils.findRequiredViewAsType(view, R.id.llHobby, "field 'llHobby'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchFragment target = this.target;
        // Reads and clears the target before doing any work, so a repeated unbind() throws instead
        // of touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.myHobby = null;
        target.btnOk = null;
        target.xcFlowLayout = null;
        target.hobby = null;
        target.age = null;
        target.custom = null;
        target.defaultT = null;
        target.llAge = null;
        target.llHobby = null;

        // Removing each listener drops the anonymous listener that captures the fragment, so these
        // views no longer keep it reachable after unbinding.
        btnOkClickView.setOnClickListener(null);
        btnOkClickView = null;
        hobbyClickView.setOnClickListener(null);
        hobbyClickView = null;
        ageClickView.setOnClickListener(null);
        ageClickView = null;
        customClickView.setOnClickListener(null);
        customClickView = null;
        defaultTClickView.setOnClickListener(null);
        defaultTClickView = null;
    }
}
