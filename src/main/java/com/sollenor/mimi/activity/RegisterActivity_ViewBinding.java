/*
 * Binds RegisterActivity's fields to layout views and sends clicks from btn_next and
 * login_in_password to one onViewClicked(View). That handler switches on the clicked view's ID.
 * unbind clears the fields and both listeners, and throws if it is called a second time.
 */
package com.sollenor.mimi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept, like view7f0900d5 below, so unbind can detach the listener of btn_next after the field
   * is cleared.
   */
  private View view7f090054;

  private View view7f0900d5;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.nickEdit = Utils.findRequiredViewAsType(source, R.id.nick_edit, "field 'nickEdit'", EditText.class);
    // Found first as a plain View, so the same instance serves as the cast field and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the handler tells the two buttons apart by its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_in_password, "field 'loginInPassword' and method 'onViewClicked'");
    target.loginInPassword = Utils.castView(view, R.id.login_in_password, "field 'loginInPassword'", TextView.class);
    view7f0900d5 = view;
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
    RegisterActivity target = this.target;
    // A cleared target means unbind already ran; the second call fails instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEdit = null;
    target.passwordEdit = null;
    target.nickEdit = null;
    target.btnNext = null;
    target.loginInPassword = null;

    // Detaching both listeners releases their references to the activity.
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
