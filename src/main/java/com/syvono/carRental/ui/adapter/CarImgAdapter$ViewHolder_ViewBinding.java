/*
 * Binds the two views of CarImgAdapter.ViewHolder and nulls them on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class CarImgAdapter$ViewHolder_ViewBinding<T extends CarImgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarImgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field and id names differ: tvsubject is looked up by R.id.carname, and carImg by
    // R.id.carimg.
    target.tvsubject = Utils.findRequiredViewAsType(source, R.id.carname, "field 'tvsubject'", TextView.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.carimg, "field 'carImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvsubject = null;
    target.carImg = null;

    this.target = null;
  }
}
