/*
 * Fills OrderCouponListActivity's orderCouponLrecycler field when the activity is bound, and
 * clears it in unbind. The field is typed as a plain RecyclerView.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the orderCouponLrecycler view of OrderCouponListActivity. */
public class OrderCouponListActivity_ViewBinding<T extends OrderCouponListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderCouponListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout view must be a RecyclerView or a subclass of it, or findRequiredViewAsType throws
    // during binding.
    target.orderCouponLrecycler = Utils.findRequiredViewAsType(source, R.id.orderCouponLrecycler, "field 'orderCouponLrecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderCouponLrecycler = null;

    this.target = null;
  }
}
