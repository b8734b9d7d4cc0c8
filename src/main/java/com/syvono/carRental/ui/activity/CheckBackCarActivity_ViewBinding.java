/*
 * Connects CheckBackCarActivity to its layout. The constructor looks up appointmentOrderBtn in
 * source, assigns it to the activity's field and forwards its clicks to onViewClicked through a
 * DebouncingOnClickListener. unbind reverses this by clearing the field, the listener and the
 * target, and it throws IllegalStateException on a second call.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class CheckBackCarActivity_ViewBinding<T extends CheckBackCarActivity> implements Unbinder {
  protected T target;

  private View view2131296355;

  @UiThread
  public CheckBackCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appointmentOrderBtn, "field 'appointmentOrderBtn' and method 'onViewClicked'");
    target.appointmentOrderBtn = Utils.castView(view, R.id.appointmentOrderBtn, "field 'appointmentOrderBtn'", Button.class);
    // The button is kept here so unbind can remove its listener.
    view2131296355 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appointmentOrderBtn = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
