/*
 * Finds the withdraw screen's views inside a source view, writes them into the
 * WithdrawCashActivity's fields, and sends clicks on the back image and on the withdraw button to
 * its onViewClicked with the clicked view. The fields are filled only in the constructor, so the
 * activity must not use them before it runs. unbind nulls every bound field, removes both click
 * listeners and drops target, so any later unbind throws IllegalStateException.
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

import com.ctrl.car.cloud.R;

public class WithdrawCashActivity_ViewBinding<T extends WithdrawCashActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the back image after the activity's own
   * field has been nulled.
   */
  private View imgBackClickView;

  private View withdrawClickView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and appears in the error raised
    // when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so the activity can tell the back image from the withdraw
        // button by its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.imgcar = Utils.findRequiredViewAsType(source, R.id.imgcar, "field 'imgcar'", ImageView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawdeposit_btn, "field 'withdrawdepositBtn' and method 'onViewClicked'");
    target.withdrawdepositBtn = Utils.castView(view, R.id.withdrawdeposit_btn, "field 'withdrawdepositBtn'", Button.class);
    withdrawClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.title = null;
    target.header = null;
    target.imgcar = null;
    target.deposit = null;
    target.tvDeposit = null;
    target.withdrawdepositBtn = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    withdrawClickView.setOnClickListener(null);
    withdrawClickView = null;

    // Cleared last, so a repeated unbind hits the null check above.
    this.target = null;
  }
}
