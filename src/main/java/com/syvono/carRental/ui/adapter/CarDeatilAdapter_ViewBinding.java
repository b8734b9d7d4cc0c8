/*
 * Sets the nineteen view fields of a CarDeatilAdapter from views found by id under a source view,
 * and nulls them all on unbind. These are nine text and picture views plus ten img_oil image
 * views. Construction is marked for the UI thread. A missing id or a view of the wrong class makes
 * the lookup fail, naming the quoted field. unbind works once and throws IllegalStateException if
 * called again.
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

public class CarDeatilAdapter_ViewBinding<T extends CarDeatilAdapter> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null means already cleared.
   */
  protected T target;

  @UiThread
  public CarDeatilAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups use butterknife.internal.Utils, and each names its field for error messages.
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carNameTv, "field 'carNameTv'", TextView.class);
    target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.licensePlateNumTv, "field 'licensePlateNumTv'", TextView.class);
    target.carPictureTv = Utils.findRequiredViewAsType(source, R.id.carPictureTv, "field 'carPictureTv'", ImageView.class);
    target.xhDistanceTv = Utils.findRequiredViewAsType(source, R.id.xhDistanceTv, "field 'xhDistanceTv'", TextView.class);
    target.howFeeTv = Utils.findRequiredViewAsType(source, R.id.howFeeTv, "field 'howFeeTv'", TextView.class);
    target.kmFeeTv = Utils.findRequiredViewAsType(source, R.id.kmFeeTv, "field 'kmFeeTv'", TextView.class);
    target.motiveForceTv = Utils.findRequiredViewAsType(source, R.id.motiveForceTv, "field 'motiveForceTv'", TextView.class);
    target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seatNumTv, "field 'seatNumTv'", TextView.class);
    target.carOldTv = Utils.findRequiredViewAsType(source, R.id.carOldTv, "field 'carOldTv'", TextView.class);
    // Each image field maps id img_oilN to field ImagOilN, for N from 1 to 10. Adding or removing
    // one needs matching changes here, in unbind, and in the adapter's annotations and imgViews
    // list.
    target.ImagOil1 = Utils.findRequiredViewAsType(source, R.id.img_oil1, "field 'ImagOil1'", ImageView.class);
    target.ImagOil2 = Utils.findRequiredViewAsType(source, R.id.img_oil2, "field 'ImagOil2'", ImageView.class);
    target.ImagOil3 = Utils.findRequiredViewAsType(source, R.id.img_oil3, "field 'ImagOil3'", ImageView.class);
    target.ImagOil4 = Utils.findRequiredViewAsType(source, R.id.img_oil4, "field 'ImagOil4'", ImageView.class);
    target.ImagOil5 = Utils.findRequiredViewAsType(source, R.id.img_oil5, "field 'ImagOil5'", ImageView.class);
    target.ImagOil6 = Utils.findRequiredViewAsType(source, R.id.img_oil6, "field 'ImagOil6'", ImageView.class);
    target.ImagOil7 = Utils.findRequiredViewAsType(source, R.id.img_oil7, "field 'ImagOil7'", ImageView.class);
    target.ImagOil8 = Utils.findRequiredViewAsType(source, R.id.img_oil8, "field 'ImagOil8'", ImageView.class);
    target.ImagOil9 = Utils.findRequiredViewAsType(source, R.id.img_oil9, "field 'ImagOil9'", ImageView.class);
    target.ImagOil10 = Utils.findRequiredViewAsType(source, R.id.img_oil10, "field 'ImagOil10'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, so the adapter no longer holds these
    // views.
    target.carNameTv = null;
    target.licensePlateNumTv = null;
    target.carPictureTv = null;
    target.xhDistanceTv = null;
    target.howFeeTv = null;
    target.kmFeeTv = null;
    target.motiveForceTv = null;
    target.seatNumTv = null;
    target.carOldTv = null;
    target.ImagOil1 = null;
    target.ImagOil2 = null;
    target.ImagOil3 = null;
    target.ImagOil4 = null;
    target.ImagOil5 = null;
    target.ImagOil6 = null;
    target.ImagOil7 = null;
    target.ImagOil8 = null;
    target.ImagOil9 = null;
    target.ImagOil10 = null;

    // Done last, so a repeated unbind is caught by the guard.
    this.target = null;
  }
}
