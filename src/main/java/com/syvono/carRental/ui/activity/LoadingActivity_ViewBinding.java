/*
 * Binds the four annotated fields of LoadingActivity to views under source by id, and unbind sets
 * them to null again so the activity stops holding the views.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class LoadingActivity_ViewBinding<T extends LoadingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoadingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the error
    // message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
    target.StartTime = Utils.findRequiredViewAsType(source, R.id.StartTime, "field 'StartTime'", TextView.class);
    target.StartL = Utils.findRequiredViewAsType(source, R.id.StartL, "field 'StartL'", LinearLayout.class);
    target.Mystart = Utils.findRequiredViewAsType(source, R.id.my_start, "field 'Mystart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.StartTime = null;
    target.StartL = null;
    target.Mystart = null;

    this.target = null;
  }
}
