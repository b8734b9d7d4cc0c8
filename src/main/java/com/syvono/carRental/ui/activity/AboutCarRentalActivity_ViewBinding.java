/*
 * Connects the about screen's return image to the activity's field and sends its debounced clicks
 * to the activity's click handler. unbind reverses both steps, and a binder can be unbound only
 * once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class AboutCarRentalActivity_ViewBinding<T extends AboutCarRentalActivity> implements Unbinder {
  protected T target;

  private View view2131296463;

  @UiThread
  public AboutCarRentalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.carRentalReturnImg, "field 'carRentalReturnImg' and method 'onViewClicked'");
    target.carRentalReturnImg = Utils.castView(view, R.id.carRentalReturnImg, "field 'carRentalReturnImg'", ImageView.class);
    // The view is kept here so that unbind can still detach its listener after the activity's
    // field has been cleared.
    view2131296463 = view;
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
    // target is set to null at the end of unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.carRentalReturnImg = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;

    this.target = null;
  }
}
