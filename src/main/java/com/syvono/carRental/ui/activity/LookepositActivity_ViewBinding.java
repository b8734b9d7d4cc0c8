/*
 * Connects LookepositActivity's views to its fields. The constructor looks up depositBtn and
 * Tvdeposit in source, throwing if either is absent. It also sends debounced clicks on the button
 * to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class LookepositActivity_ViewBinding<T extends LookepositActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can detach its click listener without looking the view up again.
   */
  private View view2131296572;

  @UiThread
  public LookepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.deposit_btn, "field 'depositBtn' and method 'onViewClicked'");
    target.depositBtn = Utils.castView(view, R.id.deposit_btn, "field 'depositBtn'", Button.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.Tvdeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'Tvdeposit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.depositBtn = null;
    target.Tvdeposit = null;

    view2131296572.setOnClickListener(null);
    // Removing the listener matters because the anonymous listener holds target, which would keep
    // the activity reachable through the button.
    view2131296572 = null;

    this.target = null;
  }
}
