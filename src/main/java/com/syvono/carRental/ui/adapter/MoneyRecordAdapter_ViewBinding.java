/*
 * Fills MoneyRecordAdapter's time, state and value fields from views in a source view and clears
 * them on unbind, which throws if called twice.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MoneyRecordAdapter_ViewBinding<T extends MoneyRecordAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MoneyRecordAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not a TextView.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    // The time view's id is taken from top.zibin.luban.R, matching the adapter's annotation.
    target.time = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.time, "field 'time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_state = null;
    target.tv_value = null;
    target.time = null;

    // Setting the target to null is what makes a second unbind throw.
    this.target = null;
  }
}
