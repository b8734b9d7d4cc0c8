/*
 * Assigns AdressAdapter's adressNameTv from the source view on bind and clears it on unbind.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the adressNameTv view of AdressAdapter. */
public class AdressAdapter_ViewBinding<T extends AdressAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public AdressAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, naming the field
    // in its message.
    target.adressNameTv = Utils.findRequiredViewAsType(source, R.id.adressNameTv, "field 'adressNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adressNameTv = null;

    this.target = null;
  }
}
