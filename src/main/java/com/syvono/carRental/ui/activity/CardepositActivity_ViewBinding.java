/*
 * Generated ButterKnife binding for the deposit screen: the constructor finds the required button
 * in the source view, stores it on the activity and attaches a debouncing click listener that
 * calls onViewClicked, and unbind reverses this once.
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

public class CardepositActivity_ViewBinding<T extends CardepositActivity> implements Unbinder {
  protected T target;

  private View depositBtnView;

  @UiThread
  public CardepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.deposit_btn, "field 'depositBtn' and method 'onViewClicked'");
    target.depositBtn = Utils.castView(view, R.id.deposit_btn, "field 'depositBtn'", Button.class);
    // The raw view is kept so unbind can detach the listener after the activity's field has been
    // cleared.
    depositBtnView = view;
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
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositBtn = null;

    depositBtnView.setOnClickListener(null);
    depositBtnView = null;
  }
}
