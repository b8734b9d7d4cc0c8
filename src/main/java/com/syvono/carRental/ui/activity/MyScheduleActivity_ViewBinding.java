/*
 * Binds the two annotated views of MyScheduleActivity. The constructor looks up myScheduleLRecy
 * and mErrorLayout in source by id, each checked as a required view of the expected type; unbind
 * sets those fields and the stored target to null.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.syvono.carRental.ui.error.ErrorLayout;

public class MyScheduleActivity_ViewBinding<T extends MyScheduleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyScheduleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myScheduleLRecy = Utils.findRequiredViewAsType(source, R.id.myScheduleLRecy, "field 'myScheduleLRecy'", LRecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ErrorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myScheduleLRecy = null;
    target.mErrorLayout = null;

    this.target = null;
  }
}
