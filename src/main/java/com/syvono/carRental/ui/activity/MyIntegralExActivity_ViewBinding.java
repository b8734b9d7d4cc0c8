/*
 * Connects MyIntegralExActivity's annotated fields to the views in its layout and forwards clicks
 * on the exchange button to onClickView. The constructor looks up each view by id inside source,
 * casts it to the field's type, and throws if a view is missing. unbind reverses this by clearing
 * the fields and the button's listener, and it may run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MyIntegralExActivity_ViewBinding<T extends MyIntegralExActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same button.
     */
    private View view2131296405;

    @UiThread
    public MyIntegralExActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.searchExchange = Utils.findRequiredViewAsType(source, R.id.search_exchange, "field 'searchExchange'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClickView'");
        target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
        view2131296405 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchExchange = null;
        target.btnExchange = null;
        target.lin = null;
        target.linear = null;
        target.recyclerView = null;

        view2131296405.setOnClickListener(null);
        view2131296405 = null;

        this.target = null;
    }
}
