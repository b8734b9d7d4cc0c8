/*
 * Assigns MineIllageAdapter's seven text fields from views found by id in a source view, and sets
 * them back to null on unbind. The adapter's bind method depends on these fields, so the binding
 * has to exist before rows are bound.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MineIllageAdapter_ViewBinding<T extends MineIllageAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public MineIllageAdapter_ViewBinding(T target, View source) {
        // The target is kept so unbind can clear the same adapter's fields.
        this.target = target;

        // Throws if the id is absent or the view is not a TextView, so a layout that lacks any of
        // the seven views fails here, before onBindItemHolder calls setText.
        target.mineIllageCarNumTv = Utils.findRequiredViewAsType(source, R.id.mineIllageCarNumTv, "field 'mineIllageCarNumTv'", TextView.class);
        target.mineIllageCarNameTv = Utils.findRequiredViewAsType(source, R.id.mineIllageCarNameTv, "field 'mineIllageCarNameTv'", TextView.class);
        target.mineIllageAmerceNumTv = Utils.findRequiredViewAsType(source, R.id.mineIllageAmerceNumTv, "field 'mineIllageAmerceNumTv'", TextView.class);
        target.mineIllageDeductionNumTv = Utils.findRequiredViewAsType(source, R.id.mineIllageDeductionNumTv, "field 'mineIllageDeductionNumTv'", TextView.class);
        target.mineIllageTimeTv = Utils.findRequiredViewAsType(source, R.id.mineIllageTimeTv, "field 'mineIllageTimeTv'", TextView.class);
        target.mineIllageDescribeTv = Utils.findRequiredViewAsType(source, R.id.mineIllageDescribeTv, "field 'mineIllageDescribeTv'", TextView.class);
        target.mineIllageAddressTv = Utils.findRequiredViewAsType(source, R.id.mineIllageAddressTv, "field 'mineIllageAddressTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Repeating unbind on a cleared binding throws IllegalStateException rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the adapter stop holding the views once unbound.
        target.mineIllageCarNumTv = null;
        target.mineIllageCarNameTv = null;
        target.mineIllageAmerceNumTv = null;
        target.mineIllageDeductionNumTv = null;
        target.mineIllageTimeTv = null;
        target.mineIllageDescribeTv = null;
        target.mineIllageAddressTv = null;

        // This null is what the guard above detects on a second call.
        this.target = null;
    }
}
