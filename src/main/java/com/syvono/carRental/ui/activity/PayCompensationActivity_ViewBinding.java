/*
 * Binds PayCompensationActivity's amount text and pay-type radio group, and wires the submit
 * button to onViewClicked with a debounced listener. The button has a click method but no field,
 * so the binding keeps only its raw view for unbind. unbind clears the two fields, detaches the
 * listener and drops target, and can run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the amount and pay-type views of PayCompensationActivity and routes the pay button to onViewClicked. */
public class PayCompensationActivity_ViewBinding<T extends PayCompensationActivity> implements Unbinder {
  protected T target;

  private View paySubmitBtnView;

  @UiThread
  public PayCompensationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'payMoneyTv'", TextView.class);
    target.payTypeGroup = Utils.findRequiredViewAsType(source, R.id.payTypeGroup, "field 'payTypeGroup'", RadioGroup.class);
    // The description names only the method, since paySubmitBtn has no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.paySubmitBtn, "method 'onViewClicked'");
    paySubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payMoneyTv = null;
    target.payTypeGroup = null;

    // Without this, the button would keep a listener that still references the activity after
    // unbinding.
    paySubmitBtnView.setOnClickListener(null);
    paySubmitBtnView = null;

    this.target = null;
  }
}
