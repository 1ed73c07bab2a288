/*
 * Connects the square post row holder to five views by id: head_img and pic as ImageViews, and
 * name, location and cont as TextViews. The constructor stores each view it finds in the holder
 * and throws if one is missing or has another class. unbind nulls the holder's fields and throws
 * IllegalStateException if it runs a second time.
 */
package com.sollenor.mimi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class SquareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SquareAdapter.ViewHolder target;

  @UiThread
  public SquareAdapter$ViewHolder_ViewBinding(SquareAdapter.ViewHolder target, View source) {
    this.target = target;

    // The layout id head_img feeds the headImg field; the other ids match their field names.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.location = null;
    target.pic = null;
    target.cont = null;
  }
}
