/*
 * Binds AppraiseActivity's views by id and sends clicks on three of them to onViewClicked, and
 * releases both again in unbind. The constructor finds each required view in source, casts it to
 * the expected type and stores it on target. For the back, add-picture and submit views it also
 * keeps the view and sets a debouncing click listener. unbind nulls every bound field, detaches
 * the three listeners and clears target, so a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.view.MyRatingBar;

public class AppraiseActivity_ViewBinding<T extends AppraiseActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  protected T target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View appraiseReturnView;

  private View appraiseAddPictureView;

  private View appraiseSubmitView;

  @UiThread
  public AppraiseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain every view listed here.
    view = Utils.findRequiredView(source, R.id.appraiseReturn, "field 'appraiseReturn' and method 'onViewClicked'");
    target.appraiseReturn = Utils.castView(view, R.id.appraiseReturn, "field 'appraiseReturn'", ImageView.class);
    appraiseReturnView = view;
    // All three listeners call the same onViewClicked, which tells the views apart by id; the
    // debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appraiseBar = Utils.findRequiredViewAsType(source, R.id.appraiseBar, "field 'appraiseBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.appraiseAddPictureLinear, "field 'appraiseAddPictureLinear' and method 'onViewClicked'");
    target.appraiseAddPictureLinear = Utils.castView(view, R.id.appraiseAddPictureLinear, "field 'appraiseAddPictureLinear'", LinearLayout.class);
    appraiseAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appraiseInteriorBar = Utils.findRequiredViewAsType(source, R.id.appraiseInteriorBar, "field 'appraiseInteriorBar'", MyRatingBar.class);
    target.appraiseMotorBar = Utils.findRequiredViewAsType(source, R.id.appraiseMotorBar, "field 'appraiseMotorBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.appraiseSubmit, "field 'appraiseSubmit' and method 'onViewClicked'");
    target.appraiseSubmit = Utils.castView(view, R.id.appraiseSubmit, "field 'appraiseSubmit'", TextView.class);
    appraiseSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appraiseGradeTv = Utils.findRequiredViewAsType(source, R.id.appraiseGradeTv, "field 'appraiseGradeTv'", TextView.class);
    target.appraisePicRecycler = Utils.findRequiredViewAsType(source, R.id.appraisePicRecycler, "field 'appraisePicRecycler'", RecyclerView.class);
    target.appraiseEdit = Utils.findRequiredViewAsType(source, R.id.appraiseEdit, "field 'appraiseEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appraiseReturn = null;
    target.appraiseBar = null;
    target.appraiseAddPictureLinear = null;
    target.appraiseInteriorBar = null;
    target.appraiseMotorBar = null;
    target.appraiseSubmit = null;
    target.appraiseGradeTv = null;
    target.appraisePicRecycler = null;
    target.appraiseEdit = null;

    // Removing the listeners drops their reference to target, so these views no longer call into a
    // released activity.
    appraiseReturnView.setOnClickListener(null);
    appraiseReturnView = null;
    appraiseAddPictureView.setOnClickListener(null);
    appraiseAddPictureView = null;
    appraiseSubmitView.setOnClickListener(null);
    appraiseSubmitView = null;

    this.target = null;
  }
}
