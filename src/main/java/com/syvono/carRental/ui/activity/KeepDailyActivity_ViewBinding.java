/*
 * Connects KeepDailyActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each view by id in the source view and assigns it to the matching field. For
 * the six clickable views it also installs a debouncing listener that forwards to onViewClicked,
 * and keeps each of those views in a private field. unbind reverses this: it nulls every bound
 * field, removes the six listeners and drops the target, so a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;

/**
 * Generic over the activity type, so the same code binds any subclass of KeepDailyActivity. target
 * stays set until unbind clears it.
 */
public class KeepDailyActivity_ViewBinding<T extends KeepDailyActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the five below hold the views that were given click listeners, so unbind can
   * detach them. Each one is assigned in the constructor right after its view is found.
   */
  private View view2131296798;

  private View view2131296552;

  private View view2131297023;

  private View view2131296513;

  private View view2131296943;

  private View view2131296801;

  @UiThread
  public KeepDailyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.keepPersonCenterImg, "field 'keepPersonCenterImg' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type before assigning it.
    target.keepPersonCenterImg = Utils.castView(view, R.id.keepPersonCenterImg, "field 'keepPersonCenterImg'", ImageView.class);
    view2131296801 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.keepReturnImg = Utils.findRequiredViewAsType(source, R.id.keepReturnImg, "field 'keepReturnImg'", ImageView.class);
    target.keepTitleTv = Utils.findRequiredViewAsType(source, R.id.keepTitleTv, "field 'keepTitleTv'", TextView.class);
    target.keepDailyRentTv = Utils.findRequiredViewAsType(source, R.id.keepDailyRentTv, "field 'keepDailyRentTv'", TextView.class);
    target.TitleLinear = Utils.findRequiredViewAsType(source, R.id.TitleLinear, "field 'TitleLinear'", LinearLayout.class);
    target.keepMapView = Utils.findRequiredViewAsType(source, R.id.keepMapView, "field 'keepMapView'", MapView.class);
    target.openCarDoorImg = Utils.findRequiredViewAsType(source, R.id.openCarDoorImg, "field 'openCarDoorImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.openCarDoorFrame, "field 'openCarDoorFrame' and method 'onViewClicked'");
    target.openCarDoorFrame = Utils.castView(view, R.id.openCarDoorFrame, "field 'openCarDoorFrame'", FrameLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.closeCarDoorImg = Utils.findRequiredViewAsType(source, R.id.closeCarDoorImg, "field 'closeCarDoorImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeCarDoorFrame, "field 'closeCarDoorFrame' and method 'onViewClicked'");
    target.closeCarDoorFrame = Utils.castView(view, R.id.closeCarDoorFrame, "field 'closeCarDoorFrame'", FrameLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentOrderBackImg = Utils.findRequiredViewAsType(source, R.id.currentOrderBackImg, "field 'currentOrderBackImg'", ImageView.class);
    target.currentOrderBackTv = Utils.findRequiredViewAsType(source, R.id.currentOrderBackTv, "field 'currentOrderBackTv'", TextView.class);
    target.currentOrderLinear1 = Utils.findRequiredViewAsType(source, R.id.currentOrderLinear1, "field 'currentOrderLinear1'", LinearLayout.class);
    target.currentOrderBackDTv = Utils.findRequiredViewAsType(source, R.id.currentOrderBackDTv, "field 'currentOrderBackDTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customBackBtn, "field 'customBackBtn' and method 'onViewClicked'");
    target.customBackBtn = Utils.castView(view, R.id.customBackBtn, "field 'customBackBtn'", Button.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keepBackBtn, "field 'keepBackBtn' and method 'onViewClicked'");
    target.keepBackBtn = Utils.castView(view, R.id.keepBackBtn, "field 'keepBackBtn'", Button.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.currentOrderRelative = Utils.findRequiredViewAsType(source, R.id.currentOrderRelative, "field 'currentOrderRelative'", RelativeLayout.class);
    // The field name differs in case from its view id; the description string uses the field name.
    view = Utils.findRequiredView(source, R.id.modificationBackPoint, "field 'ModificationBackPoint' and method 'onViewClicked'");
    target.ModificationBackPoint = Utils.castView(view, R.id.modificationBackPoint, "field 'ModificationBackPoint'", LinearLayout.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TextCar = Utils.findRequiredViewAsType(source, R.id.textcar, "field 'TextCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at its end, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keepPersonCenterImg = null;
    target.keepReturnImg = null;
    target.keepTitleTv = null;
    target.keepDailyRentTv = null;
    target.TitleLinear = null;
    target.keepMapView = null;
    target.openCarDoorImg = null;
    target.openCarDoorFrame = null;
    target.closeCarDoorImg = null;
    target.closeCarDoorFrame = null;
    target.currentOrderBackImg = null;
    target.currentOrderBackTv = null;
    target.currentOrderLinear1 = null;
    target.currentOrderBackDTv = null;
    target.customBackBtn = null;
    target.keepBackBtn = null;
    target.linearLayout2 = null;
    target.currentOrderRelative = null;
    target.ModificationBackPoint = null;
    target.TextCar = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // target captured by each listener.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    // Clearing target last is what lets the check at the top detect a repeated call.
    this.target = null;
  }
}
