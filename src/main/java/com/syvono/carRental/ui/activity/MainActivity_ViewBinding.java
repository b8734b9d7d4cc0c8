/*
 * Connects MainActivity's map, images, text views and order-status row to its fields. The
 * constructor looks up each view in source, failing if any is absent, and assigns it to the
 * matching field. Eight of these views also get a debounced listener that passes the clicked view
 * to the one handler, onViewClicked(View). Each of those eight is also kept in a private field so
 * unbind can detach its listener. unbind clears every field and listener and may run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view, in the order the constructor binds
   * them, so unbind can remove its listener directly.
   */
  private View view2131296885;

  private View view2131296661;

  private View view2131296554;

  private View view2131297173;

  private View view2131296563;

  private View view2131297132;

  private View view2131296549;

  private View view2131297133;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // map is bound for field access only; it gets no click listener.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // findRequiredView names both the field and the method in its failure message; castView then
    // checks the view's type separately.
    view = Utils.findRequiredView(source, R.id.locationImg, "field 'locationImg' and method 'onViewClicked'");
    target.locationImg = Utils.castView(view, R.id.locationImg, "field 'locationImg'", ImageView.class);
    view2131296885 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the only way the shared handler can tell these sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goNowImg, "field 'goNowImg' and method 'onViewClicked'");
    target.goNowImg = Utils.castView(view, R.id.goNowImg, "field 'goNowImg'", ImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerServiceImg, "field 'customerServiceImg' and method 'onViewClicked'");
    target.customerServiceImg = Utils.castView(view, R.id.customerServiceImg, "field 'customerServiceImg'", ImageView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshImg, "field 'refreshImg' and method 'onViewClicked'");
    target.refreshImg = Utils.castView(view, R.id.refreshImg, "field 'refreshImg'", ImageView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView, not an image, yet it uses the same click handler as the image buttons.
    view = Utils.findRequiredView(source, R.id.dailyRentTv, "field 'DailyRentTv' and method 'onViewClicked'");
    target.DailyRentTv = Utils.castView(view, R.id.dailyRentTv, "field 'DailyRentTv'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mainTitleImg gets no listener, so it needs no private field for unbind.
    target.mainTitleImg = Utils.findRequiredViewAsType(source, R.id.mainTitleImg, "field 'mainTitleImg'", ImageView.class);
    // The id personCenterImg is bound to the field PersonImg; because the names differ, search by
    // id when tracing this view.
    view = Utils.findRequiredView(source, R.id.personCenterImg, "field 'PersonImg' and method 'onViewClicked'");
    target.PersonImg = Utils.castView(view, R.id.personCenterImg, "field 'PersonImg'", ImageView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currentOrderStatusLinear, "field 'currentOrderStatusLinear' and method 'onViewClicked'");
    // The whole LinearLayout row takes clicks; currentOrderStatusTv, bound next, has no listener
    // of its own.
    target.currentOrderStatusLinear = Utils.castView(view, R.id.currentOrderStatusLinear, "field 'currentOrderStatusLinear'", LinearLayout.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.currentOrderStatusTv, "field 'currentOrderStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personCenterImg2, "field 'PersonImg2' and method 'onViewClicked'");
    // A second person-center image, bound to PersonImg2 and sent to the same handler as PersonImg.
    target.PersonImg2 = Utils.castView(view, R.id.personCenterImg2, "field 'PersonImg2'", ImageView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, any code in the activity that reads these fields finds null.
    target.map = null;
    target.locationImg = null;
    target.goNowImg = null;
    target.customerServiceImg = null;
    target.refreshImg = null;
    target.DailyRentTv = null;
    target.mainTitleImg = null;
    target.PersonImg = null;
    target.currentOrderStatusLinear = null;
    target.currentOrderStatusTv = null;
    target.PersonImg2 = null;

    // Each anonymous listener captures target, so detaching it and dropping the view reference
    // stops these views from keeping the activity reachable.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;

    // Cleared last, so a later unbind call fails at the guard above instead of working on stale
    // views.
    this.target = null;
  }
}
