/*
 * Connects MessageAdapter's five annotated view fields to views in a given layout, and clears them
 * again on unbind. The constructor must run before the adapter binds rows, since onBindItemHolder
 * writes into these fields.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MessageAdapter_ViewBinding<T extends MessageAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public MessageAdapter_ViewBinding(T target, View source) {
        // Kept so unbind can clear the same adapter's fields later.
        this.target = target;

        // Throws if the id is missing from the source view or the view there is not an ImageView,
        // so a layout without this view fails at binding rather than later.
        target.messageRedPointImg = Utils.findRequiredViewAsType(source, R.id.messageRedPointImg, "field 'messageRedPointImg'", ImageView.class);
        target.messageTitleTv = Utils.findRequiredViewAsType(source, R.id.messageTitleTv, "field 'messageTitleTv'", TextView.class);
        target.messageTimeTv = Utils.findRequiredViewAsType(source, R.id.messageTimeTv, "field 'messageTimeTv'", TextView.class);
        target.messageContentTv = Utils.findRequiredViewAsType(source, R.id.messageContentTv, "field 'messageContentTv'", TextView.class);
        target.messageLinear = Utils.findRequiredViewAsType(source, R.id.messageLinear, "field 'messageLinear'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.messageRedPointImg = null;
        target.messageTitleTv = null;
        target.messageTimeTv = null;
        target.messageContentTv = null;
        target.messageLinear = null;

        // Dropping the target marks the binding as cleared, which is what makes the check above
        // fail on a repeat call.
        this.target = null;
    }
}
