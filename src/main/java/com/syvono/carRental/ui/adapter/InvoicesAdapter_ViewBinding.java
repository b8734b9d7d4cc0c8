/*
 * Assigns an InvoicesAdapter's checkbox and seven text-view fields by finding each required id in
 * a source view with its expected type, and sets them back to null on unbind. The constructor must
 * run before the adapter binds a row, because onBindItemHolder writes straight into these fields.
 * Unbind works once; a second call throws IllegalStateException.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class InvoicesAdapter_ViewBinding<T extends InvoicesAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public InvoicesAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or has
    // another type.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvCarname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'tvCarname'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbSelect = null;
    target.tvCarname = null;
    target.tvCarNum = null;
    target.tvStartTime = null;
    target.tvStartAddress = null;
    target.tvEndTime = null;
    target.tvEndAddress = null;
    target.tvUnit = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
