/*
 * Connects the nine view fields of a CarDeatil2Adapter to views found by id under a source view,
 * and clears them on unbind. Construction is marked for the UI thread. Each lookup requires the
 * view to exist and to be of the stated class, and the quoted field name is used in the failure
 * message otherwise. unbind works once; a second call throws because the target is already null.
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

public class CarDeatil2Adapter_ViewBinding<T extends CarDeatil2Adapter> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public CarDeatil2Adapter_ViewBinding(T target, View source) {
    this.target = target;

    // The Utils here is butterknife.internal.Utils, not the app's toolkit Utils.
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carNameTv, "field 'carNameTv'", TextView.class);
    target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.licensePlateNumTv, "field 'licensePlateNumTv'", TextView.class);
    target.carPictureTv = Utils.findRequiredViewAsType(source, R.id.carPictureTv, "field 'carPictureTv'", ImageView.class);
    target.xhDistanceTv = Utils.findRequiredViewAsType(source, R.id.xhDistanceTv, "field 'xhDistanceTv'", TextView.class);
    target.howFeeTv = Utils.findRequiredViewAsType(source, R.id.howFeeTv, "field 'howFeeTv'", TextView.class);
    target.kmFeeTv = Utils.findRequiredViewAsType(source, R.id.kmFeeTv, "field 'kmFeeTv'", TextView.class);
    target.motiveForceTv = Utils.findRequiredViewAsType(source, R.id.motiveForceTv, "field 'motiveForceTv'", TextView.class);
    target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seatNumTv, "field 'seatNumTv'", TextView.class);
    target.carOldTv = Utils.findRequiredViewAsType(source, R.id.carOldTv, "field 'carOldTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the fields have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the adapter's references to these views.
    target.carNameTv = null;
    target.licensePlateNumTv = null;
    target.carPictureTv = null;
    target.xhDistanceTv = null;
    target.howFeeTv = null;
    target.kmFeeTv = null;
    target.motiveForceTv = null;
    target.seatNumTv = null;
    target.carOldTv = null;

    // Clearing target last means any later unbind call hits the guard above.
    this.target = null;
  }
}
