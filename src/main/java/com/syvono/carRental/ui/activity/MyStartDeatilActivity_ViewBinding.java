/*
 * Fills MyStartDeatilActivity's webView field when the activity is bound, and clears it again in
 * unbind. unbind may run only once per binding.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the webView view of MyStartDeatilActivity. */
public class MyStartDeatilActivity_ViewBinding<T extends MyStartDeatilActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyStartDeatilActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Binding throws at once if the layout has no R.id.webView or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
