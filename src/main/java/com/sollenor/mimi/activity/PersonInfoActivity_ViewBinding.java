/*
 * Connects PersonInfoActivity's annotated fields to views in its layout and routes clicks on sx to
 * onViewClicked. unbind then undoes all of that. The one-argument constructor searches the
 * activity's whole decor view, and the two-argument one searches a given root. Each lookup is
 * required, so a missing ID or a view of the wrong type fails while binding rather than at first
 * use.
 */
package com.sollenor.mimi.activity;

import android.view.View;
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

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Keeps the sx view itself, so unbind can still remove its listener after the activity's sx
   * field has been nulled.
   */
  private View view7f090159;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.genderBg = Utils.findRequiredViewAsType(source, R.id.gender_bg, "field 'genderBg'", RelativeLayout.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.age1 = Utils.findRequiredViewAsType(source, R.id.age1, "field 'age1'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.hobby1 = Utils.findRequiredViewAsType(source, R.id.hobby1, "field 'hobby1'", TextView.class);
    target.hobby2 = Utils.findRequiredViewAsType(source, R.id.hobby2, "field 'hobby2'", TextView.class);
    target.hobby3 = Utils.findRequiredViewAsType(source, R.id.hobby3, "field 'hobby3'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    // sx is both a field and a click target, so it is found once as a plain View, then cast for
    // the field, and the listener goes on that same instance.
    view = Utils.findRequiredView(source, R.id.sx, "field 'sx' and method 'onViewClicked'");
    target.sx = Utils.castView(view, R.id.sx, "field 'sx'", LinearLayout.class);
    view7f090159 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the chat
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.gender = null;
    target.age = null;
    target.genderBg = null;
    target.height = null;
    target.age1 = null;
    target.location = null;
    target.hobby1 = null;
    target.hobby2 = null;
    target.hobby3 = null;
    target.sign = null;
    target.sx = null;

    // Removing the listener drops the anonymous listener's hold on the activity through target.
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
