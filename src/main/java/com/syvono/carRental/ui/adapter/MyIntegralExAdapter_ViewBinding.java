/*
 * Assigns the seven view fields of a MyIntegralExAdapter from a source view and nulls them on
 * unbind. The image id comes from the top.zibin.luban R class and the rest come from the
 * com.ctrl.car.cloud R class. Each lookup raises an error naming the field if the view is absent
 * or has another type.
 */
package com.syvono.carRental.ui.adapter;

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

public class MyIntegralExAdapter_ViewBinding<T extends MyIntegralExAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MyIntegralExAdapter_ViewBinding(T target, View source) {
    // The target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.facevalue = Utils.findRequiredViewAsType(source, R.id.facevalue, "field 'facevalue'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.image, "field 'image'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCouponsAvatar = Utils.findRequiredViewAsType(source, R.id.iv_coupons_avatar, "field 'ivCouponsAvatar'", LinearLayout.class);
    target.relativeIntegral = Utils.findRequiredViewAsType(source, R.id.relative_integral, "field 'relativeIntegral'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes this check fail on any second call, so unbind runs
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.facevalue = null;
    target.jifen = null;
    target.idnumber = null;
    target.image = null;
    target.tvType = null;
    target.ivCouponsAvatar = null;
    target.relativeIntegral = null;

    this.target = null;
  }
}
