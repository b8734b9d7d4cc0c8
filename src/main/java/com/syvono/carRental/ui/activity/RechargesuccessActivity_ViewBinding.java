/*
 * Connects RechargesuccessActivity to its inflated layout. The constructor looks up each required
 * view in source, casts it and stores it in the activity's fields, and it routes clicks on
 * next_btn to onViewClicked. unbind() undoes both and may run only once. A missing or wrongly
 * typed view makes the lookup throw, with the field named in the message.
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

public class RechargesuccessActivity_ViewBinding<T extends RechargesuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.nextBtn so that unbind can still reach the button to remove its
   * listener after the fields are nulled.
   */
  private View view2131297000;

  @UiThread
  public RechargesuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymoney = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.paymoney, "field 'paymoney'", TextView.class);
    target.linSuccess = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.lin_success, "field 'linSuccess'", LinearLayout.class);
    // One lookup serves both the nextBtn field and the click listener; the description string
    // appears only in the error raised when the id is absent.
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, com.ctrl.car.cloud.R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rechargeSuccessImg = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.rechargeSuccessImg, "field 'rechargeSuccessImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.paymoney = null;
    target.linSuccess = null;
    target.nextBtn = null;
    target.rechargeSuccessImg = null;

    // The listener captured the constructor's final target, so removing it stops the button from
    // keeping the activity reachable.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;

    this.target = null;
  }
}
