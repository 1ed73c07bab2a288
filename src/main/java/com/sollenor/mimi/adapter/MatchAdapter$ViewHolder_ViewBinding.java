/*
 * Connects each field of the match row holder to its view in the row. The constructor looks up
 * eight views by id, each with its expected class, and stores them in the holder; unbind drops all
 * eight. ButterKnife's findRequiredViewAsType throws if a required view is missing or has another
 * class.
 */
package com.sollenor.mimi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class MatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchAdapter.ViewHolder target;

  @UiThread
  public MatchAdapter$ViewHolder_ViewBinding(MatchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    // gender_bg is read as a RelativeLayout to match the genderBg field, so the row layout must
    // use that view class there.
    target.genderBg = Utils.findRequiredViewAsType(source, R.id.gender_bg, "field 'genderBg'", RelativeLayout.class);
    target.hobby1 = Utils.findRequiredViewAsType(source, R.id.hobby1, "field 'hobby1'", TextView.class);
    target.hobby2 = Utils.findRequiredViewAsType(source, R.id.hobby2, "field 'hobby2'", TextView.class);
    target.hobby3 = Utils.findRequiredViewAsType(source, R.id.hobby3, "field 'hobby3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: after the target is cleared, another call throws IllegalStateException.
    MatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.gender = null;
    target.age = null;
    target.genderBg = null;
    target.hobby1 = null;
    target.hobby2 = null;
    target.hobby3 = null;
  }
}
