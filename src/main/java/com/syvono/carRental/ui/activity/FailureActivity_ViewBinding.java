/*
 * Wires FailureActivity's annotated fields to views found under a layout root and sends clicks on
 * the add-photo panel and the submit button to onViewClicked. The constructor looks up each
 * required view by id and type and keeps the two clickable views so that unbind can detach their
 * listeners. unbind then clears every field and refuses to run a second time.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FailureActivity_ViewBinding<T extends FailureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the add-photo panel.
   */
  private View view2131296625;

  /**
   * Kept only so unbind can remove the click listener set on the submit button.
   */
  private View view2131296631;

  @UiThread
  public FailureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.failurePicRecycler = Utils.findRequiredViewAsType(source, R.id.failurePicRecycler, "field 'failurePicRecycler'", RecyclerView.class);
    View view;
    // Finds the view once and then casts it, because the same view is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.failureAddPicLinear, "field 'failureAddPicLinear' and method 'onViewClicked'");
    target.failureAddPicLinear = Utils.castView(view, R.id.failureAddPicLinear, "field 'failureAddPicLinear'", LinearLayout.class);
    view2131296625 = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.failureSubmitBtn, "field 'failureSubmitBtn' and method 'onViewClicked'");
    target.failureSubmitBtn = Utils.castView(view, R.id.failureSubmitBtn, "field 'failureSubmitBtn'", Button.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failurePicNumTv = Utils.findRequiredViewAsType(source, R.id.failurePicNumTv, "field 'failurePicNumTv'", TextView.class);
    target.failureTagFlow = Utils.findRequiredViewAsType(source, R.id.failureTagFlow, "field 'failureTagFlow'", TagFlowLayout.class);
    target.failureTitleEdit = Utils.findRequiredViewAsType(source, R.id.failureTitleEdit, "field 'failureTitleEdit'", EditText.class);
    target.failureContentEdit = Utils.findRequiredViewAsType(source, R.id.failureContentEdit, "field 'failureContentEdit'", EditText.class);
    target.failureContentNumEdit = Utils.findRequiredViewAsType(source, R.id.failureContentNumEdit, "field 'failureContentNumEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.failurePicRecycler = null;
    target.failureAddPicLinear = null;
    target.failureSubmitBtn = null;
    target.failurePicNumTv = null;
    target.failureTagFlow = null;
    target.failureTitleEdit = null;
    target.failureContentEdit = null;
    target.failureContentNumEdit = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through their click handlers.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
