/*
 * Binds PaydepositActivity's amount text and pay-type group, and wires the submit button and the
 * agreement line to onViewClicked with debounced listeners. Neither clickable view has a field, so
 * only their raw views are kept, for unbind. unbind clears the two fields, detaches both listeners
 * and drops target, and can run only once.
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

/** Binds the amount and pay-type views of PaydepositActivity and routes the pay button and agreement line to onViewClicked. */
public class PaydepositActivity_ViewBinding<T extends PaydepositActivity> implements Unbinder {
  protected T target;

  private View paySubmitBtnView;

  private View payAgreementTvView;

  @UiThread
  public PaydepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'payMoneyTv'", TextView.class);
    target.payTypeGroup = Utils.findRequiredViewAsType(source, R.id.payTypeGroup, "field 'payTypeGroup'", RadioGroup.class);
    // Both clickable views are looked up as plain Views, with a description naming just the
    // method, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.paySubmitBtn, "method 'onViewClicked'");
    paySubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked(View), which tells the two apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payAgreementTv, "method 'onViewClicked'");
    payAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payMoneyTv = null;
    target.payTypeGroup = null;

    // Detaching both listeners stops the views from referencing the activity through the anonymous
    // listeners after unbinding.
    paySubmitBtnView.setOnClickListener(null);
    paySubmitBtnView = null;
    payAgreementTvView.setOnClickListener(null);
    payAgreementTvView = null;

    this.target = null;
  }
}
