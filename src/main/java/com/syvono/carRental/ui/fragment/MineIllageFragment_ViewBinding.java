/*
 * Binds MineIllageFragment's list and error-layout fields from the inflated view. It clears them
 * on unbind, which the fragment triggers from onDestroyView through its saved Unbinder. A missing
 * or wrong-typed view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.syvono.carRental.ui.error.ErrorLayout;

public class MineIllageFragment_ViewBinding<T extends MineIllageFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MineIllageFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mineIllageLRecycler = Utils.findRequiredViewAsType(source, R.id.mineIllageLRecycler, "field 'mineIllageLRecycler'", LRecyclerView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ErrorLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mineIllageLRecycler = null;
        target.mErrorLayout = null;

        this.target = null;
    }
}
