/*
 * Binds the credit-points activity's recycler field to its view in the given layout when
 * constructed, and clears that field on unbind through ButterKnife's Unbinder contract, which
 * allows unbind only once per binding.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * 用戶积分(CreditPointsActivity)
 */

public class CreditPointsActivity_ViewBinding<T extends CreditPointsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreditPointsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.creditPointsLRecycler = Utils.findRequiredViewAsType(source, R.id.creditPointsLRecycler, "field 'creditPointsLRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.creditPointsLRecycler = null;

    this.target = null;
  }
}
