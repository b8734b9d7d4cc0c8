/*
 * Fills a CreditPointsAdapter's three text-view fields by finding each required id in a source
 * view with the expected type, and clears them again on unbind. Utils.findRequiredViewAsType
 * raises an error naming the field when a view is missing or has another type.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class CreditPointsAdapter_ViewBinding<T extends CreditPointsAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public CreditPointsAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.creditPointsTypeTv = Utils.findRequiredViewAsType(source, R.id.creditPointsTypeTv, "field 'creditPointsTypeTv'", TextView.class);
    target.creditPointsNumTv = Utils.findRequiredViewAsType(source, R.id.creditPointsNumTv, "field 'creditPointsNumTv'", TextView.class);
    target.creditPointsTimeTv = Utils.findRequiredViewAsType(source, R.id.creditPointsTimeTv, "field 'creditPointsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.creditPointsTypeTv = null;
    target.creditPointsNumTv = null;
    target.creditPointsTimeTv = null;

    // Dropping the reference releases the adapter and marks the binding as cleared.
    this.target = null;
  }
}
