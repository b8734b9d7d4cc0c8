/*
 * Binds PositsuccessActivity's fields and routes clicks on next_btn, rechargeSuccessImg and
 * posit_btn to onViewClicked. Because top.zibin.luban.R is imported, the unqualified R gives the
 * title id, and every other id is written as com.ctrl.car.cloud.R. unbind clears the fields,
 * detaches the three listeners and nulls target, so it must be called only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class PositsuccessActivity_ViewBinding<T extends PositsuccessActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297000;

  private View view2131297164;

  private View view2131297143;

  /**
   * Must run on the UI thread and fills the target's fields before its initData reads paymoney.
   */
  @UiThread
  public PositsuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymoney = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.paymoney, "field 'paymoney'", TextView.class);
    target.linSuccess = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.lin_success, "field 'linSuccess'", LinearLayout.class);
    // This lookup fails if next_btn is missing or is not a Button, because the field is assigned
    // through castView.
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, com.ctrl.car.cloud.R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rechargeSuccessImg is both a field and a click target, so it is kept in a private field as
    // well.
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.rechargeSuccessImg, "field 'rechargeSuccessImg' and method 'onViewClicked'");
    target.rechargeSuccessImg = Utils.castView(view, com.ctrl.car.cloud.R.id.rechargeSuccessImg, "field 'rechargeSuccessImg'", ImageView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // posit_btn gets a listener but no field, so unbind has no target field to null for it.
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.posit_btn, "method 'onViewClicked'");
    view2131297143 = view;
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
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.paymoney = null;
    target.linSuccess = null;
    target.nextBtn = null;
    target.rechargeSuccessImg = null;

    // Removing the listeners drops the captured target reference held by these views.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;

    // Clearing target makes any later unbind call throw.
    this.target = null;
  }
}
