/*
 * Connects an InvoicesHistoryAdapter to a source view by finding its three text views and its
 * clickable linear layout by id, each required and cast to its declared type, and clears those
 * fields on unbind. Calling unbind after the bindings are already cleared throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class InvoicesHistoryAdapter_ViewBinding<T extends InvoicesHistoryAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public InvoicesHistoryAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.invoicesHistoryTimeTv = Utils.findRequiredViewAsType(source, R.id.invoicesHistoryTimeTv, "field 'invoicesHistoryTimeTv'", TextView.class);
    target.invoicesHistoryTypeTv = Utils.findRequiredViewAsType(source, R.id.invoicesHistoryTypeTv, "field 'invoicesHistoryTypeTv'", TextView.class);
    target.invoicesHistoryMoneyTv = Utils.findRequiredViewAsType(source, R.id.invoicesHistoryMoneyTv, "field 'invoicesHistoryMoneyTv'", TextView.class);
    // Typed as LinearLayout because the adapter attaches the row click listener to it.
    target.invoicesHistoryLinear = Utils.findRequiredViewAsType(source, R.id.invoicesHistoryLinear, "field 'invoicesHistoryLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.invoicesHistoryTimeTv = null;
    target.invoicesHistoryTypeTv = null;
    target.invoicesHistoryMoneyTv = null;
    target.invoicesHistoryLinear = null;

    // A null target marks the binding as cleared for the check above.
    this.target = null;
  }
}
