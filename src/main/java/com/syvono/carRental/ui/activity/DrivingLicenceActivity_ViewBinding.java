/*
 * Wires the views of a DrivingLicenceActivity layout into its fields and sends clicks on four of
 * them to the activity's onViewClicked. The constructor looks up each view under the given root
 * and casts it to the field's widget type. It keeps the four clickable views in private fields so
 * unbind can later detach their listeners. unbind is meant to run once, after the constructor: it
 * nulls every bound field and the target, and a second call throws.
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

/**
 * T is bounded by DrivingLicenceActivity, so the same binder can fill the inherited fields of a
 * subclass.
 */
public class DrivingLicenceActivity_ViewBinding<T extends DrivingLicenceActivity> implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what unbind checks to refuse a second call.
   */
  protected T target;

  /**
   * Holds the clickable view only so unbind can remove its listener; the other three view fields
   * below serve the same purpose.
   */
  private View view2131296587;

  private View view2131296559;

  private View view2131296557;

  private View view2131296561;

  @UiThread
  public DrivingLicenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the message string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.drivingLicenceReturnImg, "field 'drivingLicenceReturnImg' and method 'onViewClicked'");
    target.drivingLicenceReturnImg = Utils.castView(view, R.id.drivingLicenceReturnImg, "field 'drivingLicenceReturnImg'", ImageView.class);
    view2131296587 = view;
    // Every clickable view gets its own DebouncingOnClickListener, and all of them forward to the
    // one onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.dLFaceTv = Utils.findRequiredViewAsType(source, R.id.dLFaceTv, "field 'dLFaceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dLFaceLinear, "field 'dLFaceLinear' and method 'onViewClicked'");
    target.dLFaceLinear = Utils.castView(view, R.id.dLFaceLinear, "field 'dLFaceLinear'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dLBackTv = Utils.findRequiredViewAsType(source, R.id.dLBackTv, "field 'dLBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dLBackLinear, "field 'dLBackLinear' and method 'onViewClicked'");
    target.dLBackLinear = Utils.castView(view, R.id.dLBackLinear, "field 'dLBackLinear'", LinearLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dLNextBtn, "field 'dLNextBtn' and method 'onViewClicked'");
    target.dLNextBtn = Utils.castView(view, R.id.dLNextBtn, "field 'dLNextBtn'", Button.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dLScanningLinear = Utils.findRequiredViewAsType(source, R.id.dLScanningLinear, "field 'dLScanningLinear'", LinearLayout.class);
    target.dLAfreshScanningLinear = Utils.findRequiredViewAsType(source, R.id.dLAfreshScanningLinear, "field 'dLAfreshScanningLinear'", LinearLayout.class);
    target.dlBackImg = Utils.findRequiredViewAsType(source, R.id.dlBackImg, "field 'dlBackImg'", ImageView.class);
    target.dlFaceImg = Utils.findRequiredViewAsType(source, R.id.dlFaceImg, "field 'dlFaceImg'", ImageView.class);
    target.certificationNameTv = Utils.findRequiredViewAsType(source, R.id.certificationNameTv, "field 'certificationNameTv'", TextView.class);
    target.certificationIdCardNameTv = Utils.findRequiredViewAsType(source, R.id.certificationIdCardNameTv, "field 'certificationIdCardNameTv'", TextView.class);
    target.certificationIdCardTimeTv = Utils.findRequiredViewAsType(source, R.id.certificationIdCardTimeTv, "field 'certificationIdCardTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drivingLicenceReturnImg = null;
    target.dLFaceTv = null;
    target.dLFaceLinear = null;
    target.dLBackTv = null;
    target.dLBackLinear = null;
    target.dLNextBtn = null;
    target.dLScanningLinear = null;
    target.dLAfreshScanningLinear = null;
    target.dlBackImg = null;
    target.dlFaceImg = null;
    target.certificationNameTv = null;
    target.certificationIdCardNameTv = null;
    target.certificationIdCardTimeTv = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;

    // Clearing target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
