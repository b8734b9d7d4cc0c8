/*
 * Binds an identity-card screen's views and click handling onto an IdentityCardActivity. The
 * constructor looks up each view by id in the given root and casts it into the matching activity
 * field. Four of those views are wired to the activity's single onViewClicked handler and are also
 * kept in this object's own fields, so unbind can detach their listeners later. unbind clears both
 * the activity's fields and its own, and may run only once after construction.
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

public class IdentityCardActivity_ViewBinding<T extends IdentityCardActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  protected T target;

  /**
   * Clickable view kept only so unbind can remove its listener; the three view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131296501;

  private View view2131296703;

  private View view2131296700;

  private View view2131296500;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or the
   * view has a different type, the lookup throws with the quoted description naming the field, and
   * binding stops at that point.
   */
  @UiThread
  public IdentityCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.certificationReturnImg, "field 'certificationReturnImg' and method 'onViewClicked'");
    target.certificationReturnImg = Utils.castView(view, R.id.certificationReturnImg, "field 'certificationReturnImg'", ImageView.class);
    view2131296501 = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicks, so a
    // quick double tap reaches onViewClicked once. p0 is the tapped view, which lets the handler
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, such as this one and those bound after the button, get a field but no
    // listener.
    target.idCardFaceTv = Utils.findRequiredViewAsType(source, R.id.idCardFaceTv, "field 'idCardFaceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idCardFaceLinear, "field 'idCardFaceLinear' and method 'onViewClicked'");
    target.idCardFaceLinear = Utils.castView(view, R.id.idCardFaceLinear, "field 'idCardFaceLinear'", LinearLayout.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardBackTv = Utils.findRequiredViewAsType(source, R.id.idCardBackTv, "field 'idCardBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idCardBackLinear, "field 'idCardBackLinear' and method 'onViewClicked'");
    target.idCardBackLinear = Utils.castView(view, R.id.idCardBackLinear, "field 'idCardBackLinear'", LinearLayout.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificationNextBtn, "field 'certificationNextBtn' and method 'onViewClicked'");
    target.certificationNextBtn = Utils.castView(view, R.id.certificationNextBtn, "field 'certificationNextBtn'", Button.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.afreshScanningLinear = Utils.findRequiredViewAsType(source, R.id.afreshScanningLinear, "field 'afreshScanningLinear'", LinearLayout.class);
    target.scanningLinear = Utils.findRequiredViewAsType(source, R.id.scanningLinear, "field 'scanningLinear'", LinearLayout.class);
    target.certificationNameTv = Utils.findRequiredViewAsType(source, R.id.certificationNameTv, "field 'certificationNameTv'", TextView.class);
    target.certificationIdCardNameTv = Utils.findRequiredViewAsType(source, R.id.certificationIdCardNameTv, "field 'certificationIdCardNameTv'", TextView.class);
    target.certificationIdCardTimeTv = Utils.findRequiredViewAsType(source, R.id.certificationIdCardTimeTv, "field 'certificationIdCardTimeTv'", TextView.class);
    target.idCardBackImg = Utils.findRequiredViewAsType(source, R.id.idCardBackImg, "field 'idCardBackImg'", ImageView.class);
    target.idCardFaceImg = Utils.findRequiredViewAsType(source, R.id.idCardFaceImg, "field 'idCardFaceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the null check and all of the clearing use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificationReturnImg = null;
    target.idCardFaceTv = null;
    target.idCardFaceLinear = null;
    target.idCardBackTv = null;
    target.idCardBackLinear = null;
    target.certificationNextBtn = null;
    target.afreshScanningLinear = null;
    target.scanningLinear = null;
    target.certificationNameTv = null;
    target.certificationIdCardNameTv = null;
    target.certificationIdCardTimeTv = null;
    target.idCardBackImg = null;
    target.idCardFaceImg = null;

    // Removing the listeners releases the anonymous listeners, which capture target, so the views
    // no longer keep the activity reachable.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;

    // Cleared last, so any further unbind call now throws.
    this.target = null;
  }
}
