/*
 * Binds SquareInfoActivity's fields to the views in its layout and routes clicks on send_btn to
 * onViewClicked. unbind later clears every field and that listener. The lookups are required, so a
 * missing ID or a wrong view type fails at bind time. A second unbind throws.
 */
package com.sollenor.mimi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class SquareInfoActivity_ViewBinding implements Unbinder {
  private SquareInfoActivity target;

  /**
   * Holds the send_btn view so its listener can be removed in unbind after sendBtn is nulled.
   */
  private View view7f09013e;

  @UiThread
  public SquareInfoActivity_ViewBinding(SquareInfoActivity target) {
    // Uses the decor view as the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareInfoActivity_ViewBinding(final SquareInfoActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", EditText.class);
    // Looked up once as a plain View so that the cast field and the listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view7f09013e = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not add the
    // same comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup is independent, so binding ll and pla after the listener changes nothing.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.pla = Utils.findRequiredViewAsType(source, R.id.pla, "field 'pla'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on already cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.cont = null;
    target.pic = null;
    target.recyclerView = null;
    target.editTv = null;
    target.sendBtn = null;
    target.ll = null;
    target.pla = null;

    // Detaching the listener drops its reference to the activity held through target.
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
  }
}
