/*
 * Wires the order detail screen's views into the fields of an OrderDeatilActivity and later undoes
 * that wiring. The constructor looks up each view by id in the source view, casts it to the
 * field's type and stores it on the target. Three of those views also get a click listener that
 * forwards to target.onViewClicked. The binding keeps the target and those three clickable views,
 * so that unbind can null the target's fields and detach the listeners. Construct it once per
 * source view, then call unbind once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;

/**
 * 功能：订单详情页
 */
public class OrderDeatilActivity_ViewBinding<T extends OrderDeatilActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Return image view, kept only so unbind can remove its click listener.
   */
  private View view2131297063;

  /**
   * Pay detail text view, kept only so unbind can remove its click listener.
   */
  private View view2131297061;

  /**
   * View bound to the unOrderDeartilPayDeatilTv field, kept only so its click listener can be
   * removed in unbind.
   */
  private View view2131297427;

  @UiThread
  public OrderDeatilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderDeatilMapView = Utils.findRequiredViewAsType(source, R.id.orderDeatilMapView, "field 'orderDeatilMapView'", MapView.class);
    // Clickable views are fetched untyped first, so the same View object can be cast into the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.orderDeatilReturnImg, "field 'orderDeatilReturnImg' and method 'onViewClicked'");
    target.orderDeatilReturnImg = Utils.castView(view, R.id.orderDeatilReturnImg, "field 'orderDeatilReturnImg'", ImageView.class);
    view2131297063 = view;
    // DebouncingOnClickListener drops clicks that come too soon after an accepted one; an accepted
    // click reaches onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderDeatilPayDeatilTv, "field 'orderDeatilPayDeatilTv' and method 'onViewClicked'");
    target.orderDeatilPayDeatilTv = Utils.castView(view, R.id.orderDeatilPayDeatilTv, "field 'orderDeatilPayDeatilTv'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.OrderDeatilLinear = Utils.findRequiredViewAsType(source, R.id.OrderDeatilLinear, "field 'OrderDeatilLinear'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.unOrderDeartilPayDeatilTv, "field 'unOrderDeartilPayDeatilTv' and method 'onViewClicked'");
    target.unOrderDeartilPayDeatilTv = Utils.castView(view, R.id.unOrderDeartilPayDeatilTv, "field 'unOrderDeartilPayDeatilTv'", TextView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unOrderDeatilLinear = Utils.findRequiredViewAsType(source, R.id.unOrderDeatilLinear, "field 'unOrderDeatilLinear'", LinearLayout.class);
    target.orderDeatilCarPic = Utils.findRequiredViewAsType(source, R.id.orderDeatilCarPic, "field 'orderDeatilCarPic'", ImageView.class);
    target.unOrderDeatilCarNumTv = Utils.findRequiredViewAsType(source, R.id.unOrderDeatilCarNumTv, "field 'unOrderDeatilCarNumTv'", TextView.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actualPriceTv, "field 'actualPriceTv'", TextView.class);
    target.milesOrderTv = Utils.findRequiredViewAsType(source, R.id.milesOrderTv, "field 'milesOrderTv'", TextView.class);
    target.timeOrderTv = Utils.findRequiredViewAsType(source, R.id.timeOrderTv, "field 'timeOrderTv'", TextView.class);
    target.orderDeatilCarPicd = Utils.findRequiredViewAsType(source, R.id.orderDeatilCarPicd, "field 'orderDeatilCarPicd'", ImageView.class);
    target.OrderDeatilMilesTv = Utils.findRequiredViewAsType(source, R.id.OrderDeatilMilesTv, "field 'OrderDeatilMilesTv'", TextView.class);
    target.OrderDeatilTimesTv = Utils.findRequiredViewAsType(source, R.id.OrderDeatilTimesTv, "field 'OrderDeatilTimesTv'", TextView.class);
    target.orderDeatilCarNumTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilCarNumTv, "field 'orderDeatilCarNumTv'", TextView.class);
    target.orderDeatilTimeMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilTimeMoneyTv, "field 'orderDeatilTimeMoneyTv'", TextView.class);
    target.orderDeatilMileMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilMileMoneyTv, "field 'orderDeatilMileMoneyTv'", TextView.class);
    target.orderDeatilMilePayTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilMilePayTv, "field 'orderDeatilMilePayTv'", TextView.class);
    target.orderDeatilTimePayTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilTimePayTv, "field 'orderDeatilTimePayTv'", TextView.class);
    target.orderDeatilCouponsTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilCouponsTv, "field 'orderDeatilCouponsTv'", TextView.class);
    target.orderDeatilBlanceTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilBlanceTv, "field 'orderDeatilBlanceTv'", TextView.class);
    target.orderDeatilRealPayTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilRealPayTv, "field 'orderDeatilRealPayTv'", TextView.class);
    // The field name NondeductiblePay differs in case from its id nondeductiblepay; the lookup
    // uses the id, and the field name appears only in the error text.
    target.NondeductiblePay = Utils.findRequiredViewAsType(source, R.id.nondeductiblepay, "field 'NondeductiblePay'", TextView.class);
    target.shopcarpay = Utils.findRequiredViewAsType(source, R.id.shopcarpay, "field 'shopcarpay'", TextView.class);
    target.orderDeatilSPTv = Utils.findRequiredViewAsType(source, R.id.orderDeatilSPTv, "field 'orderDeatilSPTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of reaching the
    // cleared listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderDeatilMapView = null;
    target.orderDeatilReturnImg = null;
    target.orderDeatilPayDeatilTv = null;
    target.OrderDeatilLinear = null;
    target.unOrderDeartilPayDeatilTv = null;
    target.unOrderDeatilLinear = null;
    target.orderDeatilCarPic = null;
    target.unOrderDeatilCarNumTv = null;
    target.actualPriceTv = null;
    target.milesOrderTv = null;
    target.timeOrderTv = null;
    target.orderDeatilCarPicd = null;
    target.OrderDeatilMilesTv = null;
    target.OrderDeatilTimesTv = null;
    target.orderDeatilCarNumTv = null;
    target.orderDeatilTimeMoneyTv = null;
    target.orderDeatilMileMoneyTv = null;
    target.orderDeatilMilePayTv = null;
    target.orderDeatilTimePayTv = null;
    target.orderDeatilCouponsTv = null;
    target.orderDeatilBlanceTv = null;
    target.orderDeatilRealPayTv = null;
    target.NondeductiblePay = null;
    target.shopcarpay = null;
    target.orderDeatilSPTv = null;

    // Each listener is removed before its reference is dropped, because after that the view can no
    // longer be reached from here.
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;

    // Clearing target last marks the binding as used, which the null check at the top relies on.
    this.target = null;
  }
}
