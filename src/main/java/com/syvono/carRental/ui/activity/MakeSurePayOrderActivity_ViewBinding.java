/*
 * Binds the views of a MakeSurePayOrderActivity layout to the activity's fields and sends clicks
 * on two of them to the activity's onViewClicked, then undoes all of that on unbind. The
 * constructor looks up every view by id under the given source root and fails at once if any view
 * is missing or has the wrong type. It keeps the two clickable views in its own fields so unbind
 * can detach their listeners later. The order of calls is the constructor, then unbind at most
 * once, because unbind clears target at its end and a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MakeSurePayOrderActivity_ViewBinding<T extends MakeSurePayOrderActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and unbind uses that null as its
   * "already unbound" marker.
   */
  protected T target;

  /**
   * Keeps the pay button so unbind can remove the click listener set on it in the constructor.
   */
  private View view2131296898;

  /**
   * Keeps the coupons row so unbind can remove its click listener, in the same way as the pay
   * button field.
   */
  private View view2131297051;

  @UiThread
  public MakeSurePayOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error; each lookup below works the
    // same way.
    target.makeSurePayCarPicImg = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarPicImg, "field 'makeSurePayCarPicImg'", ImageView.class);
    target.makeSurePayCarNameTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarNameTv, "field 'makeSurePayCarNameTv'", TextView.class);
    target.makeSurePayCarNumTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarNumTv, "field 'makeSurePayCarNumTv'", TextView.class);
    target.makeSurePayCarTakePointTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarTakePointTv, "field 'makeSurePayCarTakePointTv'", TextView.class);
    target.makeSurePayCarTakeTimeTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarTakeTimeTv, "field 'makeSurePayCarTakeTimeTv'", TextView.class);
    target.makeSurePayCarTakeWeakTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarTakeWeakTv, "field 'makeSurePayCarTakeWeakTv'", TextView.class);
    target.makeSurePayCarBackPointTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarBackPointTv, "field 'makeSurePayCarBackPointTv'", TextView.class);
    target.makeSurePayCarBackTimeTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarBackTimeTv, "field 'makeSurePayCarBackTimeTv'", TextView.class);
    target.makeSurePayCarBackWeakTv = Utils.findRequiredViewAsType(source, R.id.makeSurePayCarBackWeakTv, "field 'makeSurePayCarBackWeakTv'", TextView.class);
    target.orderAllMilesTv = Utils.findRequiredViewAsType(source, R.id.orderAllMilesTv, "field 'orderAllMilesTv'", TextView.class);
    target.orderAllTimesTv = Utils.findRequiredViewAsType(source, R.id.orderAllTimesTv, "field 'orderAllTimesTv'", TextView.class);
    target.orderMilesPayTv = Utils.findRequiredViewAsType(source, R.id.orderMilesPayTv, "field 'orderMilesPayTv'", TextView.class);
    target.orderTimesPayTv = Utils.findRequiredViewAsType(source, R.id.orderTimesPayTv, "field 'orderTimesPayTv'", TextView.class);
    target.orderParkServicesMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderParkServicesMoneyTv, "field 'orderParkServicesMoneyTv'", TextView.class);
    target.orderRegardlessFranchiseTv = Utils.findRequiredViewAsType(source, R.id.orderRegardlessFranchiseTv, "field 'orderRegardlessFranchiseTv'", TextView.class);
    target.orderPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderPayMoneyTv, "field 'orderPayMoneyTv'", TextView.class);
    target.orderCouponsTv = Utils.findRequiredViewAsType(source, R.id.orderCouponsTv, "field 'orderCouponsTv'", TextView.class);
    target.orderBalanceTv = Utils.findRequiredViewAsType(source, R.id.orderBalanceTv, "field 'orderBalanceTv'", TextView.class);
    target.orderAllPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderAllPayMoneyTv, "field 'orderAllPayMoneyTv'", TextView.class);
    // These views are fetched and cast in two steps because the same view object is both stored in
    // a field and given a listener, and the description names both uses so a missing-view error
    // reports both.
    view = Utils.findRequiredView(source, R.id.makeSurePayBtn, "field 'makeSurePayBtn' and method 'onViewClicked'");
    target.makeSurePayBtn = Utils.castView(view, R.id.makeSurePayBtn, "field 'makeSurePayBtn'", Button.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset on
    // the main thread, so a fast double tap on pay reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same activity method and pass the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderCouponsLinear, "field 'orderCouponsLinear' and method 'onViewClicked'");
    target.orderCouponsLinear = Utils.castView(view, R.id.orderCouponsLinear, "field 'orderCouponsLinear'", LinearLayout.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of a successful unbind, so reaching this throw means
    // unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.makeSurePayCarPicImg = null;
    target.makeSurePayCarNameTv = null;
    target.makeSurePayCarNumTv = null;
    target.makeSurePayCarTakePointTv = null;
    target.makeSurePayCarTakeTimeTv = null;
    target.makeSurePayCarTakeWeakTv = null;
    target.makeSurePayCarBackPointTv = null;
    target.makeSurePayCarBackTimeTv = null;
    target.makeSurePayCarBackWeakTv = null;
    target.orderAllMilesTv = null;
    target.orderAllTimesTv = null;
    target.orderMilesPayTv = null;
    target.orderTimesPayTv = null;
    target.orderParkServicesMoneyTv = null;
    target.orderRegardlessFranchiseTv = null;
    target.orderPayMoneyTv = null;
    target.orderCouponsTv = null;
    target.orderBalanceTv = null;
    target.orderAllPayMoneyTv = null;
    target.makeSurePayBtn = null;
    target.orderCouponsLinear = null;

    // Removing the listener drops the anonymous class that captures target, so after unbind the
    // view no longer refers to the activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;

    // Clearing target last means the guard above rejects any later call.
    this.target = null;
  }

}
