/*
 * Stores the required LRecyclerView found in the source view into the target's moneyRecycler, and
 * nulls it again on unbind. A second unbind throws because the target is dropped after the first
 * one.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MoneyRecordActivity_ViewBinding<T extends MoneyRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoneyRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.moneyRecycler, "field 'moneyRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyRecycler = null;

    this.target = null;
  }
}
