/*
 * Finds the compensationLRv RecyclerView in source for CompensationActivity and clears it again in
 * unbind, so the activity drops the view reference.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the compensationLRv view of CompensationActivity. */
public class CompensationActivity_ViewBinding<T extends CompensationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompensationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.compensationLRv = Utils.findRequiredViewAsType(source, R.id.compensationLRv, "field 'compensationLRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compensationLRv = null;

    this.target = null;
  }
}
