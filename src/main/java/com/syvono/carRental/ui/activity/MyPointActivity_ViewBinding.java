/*
 * Binds MyPointActivity's coupon row and routes its clicks to onClick, and unbind undoes both. The
 * row is looked up as a required view, so a layout without re_coupon makes the constructor throw.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MyPointActivity_ViewBinding<T extends MyPointActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the row so that unbind can remove its listener.
     */
    private View view2131297161;

    @UiThread
    public MyPointActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.re_coupon, "field 'reCoupon' and method 'onClick'");
        target.reCoupon = Utils.castView(view, R.id.re_coupon, "field 'reCoupon'", RelativeLayout.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.reCoupon = null;

        view2131297161.setOnClickListener(null);
        view2131297161 = null;

        this.target = null;
    }
}
