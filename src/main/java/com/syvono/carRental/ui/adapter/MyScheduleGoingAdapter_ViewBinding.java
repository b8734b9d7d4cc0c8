/*
 * Assigns the ten view fields of a MyScheduleGoingAdapter from a source view and nulls them on
 * unbind. All ids come from the com.ctrl.car.cloud R class. Each lookup raises an error naming the
 * field when the view is missing or has another type, so the source view must contain every one of
 * them.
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

public class MyScheduleGoingAdapter_ViewBinding<T extends MyScheduleGoingAdapter> implements Unbinder {
  protected T target;

  /**
   * Annotated for the UI thread because it reads views from the hierarchy.
   */
  @UiThread
  public MyScheduleGoingAdapter_ViewBinding(T target, View source) {
    // Keeping the target lets unbind null the same fields later.
    this.target = target;

    target.myScheduleImgTv = Utils.findRequiredViewAsType(source, R.id.myScheduleImgTv, "field 'myScheduleImgTv'", TextView.class);
    target.myScheduleCarNameTv = Utils.findRequiredViewAsType(source, R.id.myScheduleCarNameTv, "field 'myScheduleCarNameTv'", TextView.class);
    target.myScheduleCarNumTv = Utils.findRequiredViewAsType(source, R.id.myScheduleCarNumTv, "field 'myScheduleCarNumTv'", TextView.class);
    target.creditPointsTv = Utils.findRequiredViewAsType(source, R.id.creditPointsTv, "field 'creditPointsTv'", TextView.class);
    target.myScheduleTakeTimeTv = Utils.findRequiredViewAsType(source, R.id.myScheduleTakeTimeTv, "field 'myScheduleTakeTimeTv'", TextView.class);
    target.myScheduleTakePointTv = Utils.findRequiredViewAsType(source, R.id.myScheduleTakePointTv, "field 'myScheduleTakePointTv'", TextView.class);
    target.myScheduleBackTimeTv = Utils.findRequiredViewAsType(source, R.id.myScheduleBackTimeTv, "field 'myScheduleBackTimeTv'", TextView.class);
    target.myScheduleBackPointTv = Utils.findRequiredViewAsType(source, R.id.myScheduleBackPointTv, "field 'myScheduleBackPointTv'", TextView.class);
    target.myScheduleDivider = Utils.findRequiredViewAsType(source, R.id.myScheduleDivider, "field 'myScheduleDivider'", ImageView.class);
    target.myScheduleLInear = Utils.findRequiredViewAsType(source, R.id.myScheduleLInear, "field 'myScheduleLInear'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myScheduleImgTv = null;
    target.myScheduleCarNameTv = null;
    target.myScheduleCarNumTv = null;
    target.creditPointsTv = null;
    target.myScheduleTakeTimeTv = null;
    target.myScheduleTakePointTv = null;
    target.myScheduleBackTimeTv = null;
    target.myScheduleBackPointTv = null;
    target.myScheduleDivider = null;
    target.myScheduleLInear = null;

    // Dropping the reference to the target is what makes the check above fail on a second call.
    this.target = null;
  }
}
