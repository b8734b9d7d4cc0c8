/*
 * Fills the view fields of a MyCouponExAdapter from a source view and clears them again. The
 * constructor looks up each view by id and assigns it to the target. unbind nulls the same fields
 * and drops the target, so it can run only once per binding.
 */
package com.syvono.carRental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MyCouponExAdapter_ViewBinding<T extends MyCouponExAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MyCouponExAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view has another type, and the
    // quoted field name goes into that error.
    target.facevalue = Utils.findRequiredViewAsType(source, R.id.facevalue, "field 'facevalue'", TextView.class);
    target.mincharge = Utils.findRequiredViewAsType(source, R.id.mincharge, "field 'mincharge'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ivCouponsAvatar = Utils.findRequiredViewAsType(source, R.id.iv_coupons_avatar, "field 'ivCouponsAvatar'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.facevalue = null;
    target.mincharge = null;
    target.relative = null;
    target.tvType = null;
    target.name = null;
    target.ivCouponsAvatar = null;

    this.target = null;
  }
}
