/*
 * Stores the RecyclerView found in a source view into a MultipleChoiceView's field at
 * construction, and unbind drops it; a second unbind throws.
 */
package com.sollenor.mimi.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenor.mimi.R;

/**
 * Binds MultipleChoiceView's recyclerView and clears it again in unbind.
 */
public class MultipleChoiceView_ViewBinding implements Unbinder {
  private MultipleChoiceView target;

  @UiThread
  public MultipleChoiceView_ViewBinding(MultipleChoiceView target, View source) {
    this.target = target;

    // Throws, naming the field, if source has no such view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject repeat calls.
    this.target = null;

    target.recyclerView = null;
  }
}
