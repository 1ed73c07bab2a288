/*
 * Connects ChatActivity's view fields to views found by id, and routes clicks on back and send to
 * its onViewClicked. The constructor fills the fields and attaches the listeners. unbind reverses
 * that once, clearing the fields and listeners so the views stop referring to the activity.
 */
package com.sollenor.mimi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View backView;

  private View sendBtnView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the window's decor view, so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a double
    // tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'onViewClicked'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycler_view = null;
    target.edit_tv = null;
    target.send_btn = null;

    // Removing the listeners drops the anonymous classes that capture target.
    backView.setOnClickListener(null);
    backView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
