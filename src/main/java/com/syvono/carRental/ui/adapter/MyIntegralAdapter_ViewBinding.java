/*
 * Assigns the three view fields of a MyIntegralAdapter from a source view and clears them on
 * unbind. The text id comes from the top.zibin.luban R class and the other two come from the
 * com.ctrl.car.cloud R class, matching the annotations on the fields.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MyIntegralAdapter_ViewBinding<T extends MyIntegralAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MyIntegralAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.text_time, "field 'textTime'", TextView.class);
    target.textJifen = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.text_jifen, "field 'textJifen'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once: after the target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.textTime = null;
    target.textJifen = null;

    this.target = null;
  }
}
