/*
 * Wires the hobby row holder to its layout. The constructor looks up the tv_hobby TextView in the
 * row and stores it in the holder, and unbind clears that reference. A second call to unbind
 * throws IllegalStateException because the target is already null.
 */
package com.sollenor.mimi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class HobbyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HobbyAdapter.ViewHolder target;

  @UiThread
  public HobbyAdapter$ViewHolder_ViewBinding(HobbyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHobby = null;
  }
}
