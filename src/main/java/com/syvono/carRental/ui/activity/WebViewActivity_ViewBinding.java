/*
 * Binds the web-view screen's root LinearLayout, toolbar back image and toolbar title into a
 * WebViewActivity. The constructor requires all three ids in source and throws if any is missing
 * or of the wrong class. unbind clears the fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WebViewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityWebView = Utils.findRequiredViewAsType(source, R.id.activity_web_view, "field 'activityWebView'", LinearLayout.class);
        target.toolbar_leftbtn1 = Utils.findRequiredViewAsType(source, R.id.toolbar_leftbtn1, "field 'toolbar_leftbtn1'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.activityWebView = null;
        target.toolbar_leftbtn1 = null;
        target.toolbar_title = null;

        this.target = null;
    }
}
