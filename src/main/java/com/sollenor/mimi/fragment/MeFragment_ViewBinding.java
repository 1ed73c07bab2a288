/*
 * Connects a MeFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field type and assigns the fragment's fields. It then wires the avatar and the
 * four editable rows to click handlers. The avatar calls the no-argument onViewClicked(), while
 * llHeight, llProvince, llHobby and llSign call onViewClicked(View) with the clicked view so the
 * fragment can switch on its id. The five click views are also kept here, so unbind() can detach
 * their listeners after nulling the fragment's fields.
 */
package com.sollenor.mimi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null target marks a binding that has already been released.
     */
    private MeFragment target;

    /**
     * Held here because unbind() nulls the fragment's own fields before it removes the listeners.
     */
    private View headImgClickView;
    private View llHeightClickView;
    private View llProvinceClickView;
    private View llHobbyClickView;
    private View llSignClickView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View view) {
        this.target = target;

        View clickView;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout mismatch fails as soon as the view is created.
        target.bgHead = Utils.findRequiredViewAsType(view, R.id.bg_head, "field 'bgHead'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
        // The inline assignment keeps the raw view for unbind(), while castView checks that it is
        // a CircleImageView.
        target.headImg = Utils.castView(headImgClickView = clickView, R.id.head_img, "field 'headImg'", CircleImageView.class);
        // Debounced, so a quick double tap opens only one image-source dialog. While the view is
        // disabled in guest mode, this listener does not fire.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(view, R.id.gender, "field 'gender'", TextView.class);
        target.age = Utils.findRequiredViewAsType(view, R.id.age, "field 'age'", TextView.class);
        target.genderBg = Utils.findRequiredViewAsType(view, R.id.gender_bg, "field 'genderBg'", RelativeLayout.class);
        target.tvHeight = Utils.findRequiredViewAsType(view, R.id.tvHeight, "field 'tvHeight'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.llHeight, "field 'llHeight' and method 'onViewClicked'");
        target.llHeight = Utils.castView(llHeightClickView = clickView, R.id.llHeight, "field 'llHeight'", LinearLayout.class);
        // Passes v so the fragment's shared handler can tell which of the four rows was tapped.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProvince = Utils.findRequiredViewAsType(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.llProvince, "field 'llProvince' and method 'onViewClicked'");
        target.llProvince = Utils.castView(llProvinceClickView = clickView, R.id.llProvince, "field 'llProvince'", LinearLayout.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHobby = Utils.findRequiredViewAsType(view, R.id.tvHobby, "field 'tvHobby'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.llHobby, "field 'llHobby' and method 'onViewClicked'");
        target.llHobby = Utils.castView(llHobbyClickView = clickView, R.id.llHobby, "field 'llHobby'", LinearLayout.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSign = Utils.findRequiredViewAsType(view, R.id.tvSign, "field 'tvSign'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.llSign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(llSignClickView = clickView, R.id.llSign, "field 'llSign'", LinearLayout.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // Reads and clears the target first, so a second unbind() throws before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgHead = null;
        target.headImg = null;
        target.name = null;
        target.gender = null;
        target.age = null;
        target.genderBg = null;
        target.tvHeight = null;
        target.llHeight = null;
        target.tvProvince = null;
        target.llProvince = null;
        target.tvHobby = null;
        target.llHobby = null;
        target.tvSign = null;
        target.llSign = null;

        // Removing the listeners drops the anonymous listeners that capture the fragment, so these
        // views no longer keep it reachable.
        headImgClickView.setOnClickListener(null);
        headImgClickView = null;
        llHeightClickView.setOnClickListener(null);
        llHeightClickView = null;
        llProvinceClickView.setOnClickListener(null);
        llProvinceClickView = null;
        llHobbyClickView.setOnClickListener(null);
        llHobbyClickView = null;
        llSignClickView.setOnClickListener(null);
        llSignClickView = null;
    }
}
