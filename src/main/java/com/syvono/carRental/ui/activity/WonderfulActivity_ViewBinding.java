/*
 * Finds WonderfulActivity's back image, list and empty view inside a source view and stores them
 * in the activity's fields. Clicks on the back image go to its no-argument onViewClicked. unbind
 * nulls the three fields, removes that click listener and drops target, and a second unbind throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WonderfulActivity_ViewBinding<T extends WonderfulActivity> implements Unbinder {
  protected T target;

  private View wonderfulReturnClickView;

  @UiThread
  public WonderfulActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wonderfulReturnImg, "field 'wonderfulReturnImg' and method 'onViewClicked'");
    target.wonderfulReturnImg = Utils.castView(view, R.id.wonderfulReturnImg, "field 'wonderfulReturnImg'", ImageView.class);
    // Kept only so unbind can remove the click listener.
    wonderfulReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, which matches the activity's parameterless handler.
        target.onViewClicked();
      }
    });
    target.wonderfulLRecycler = Utils.findRequiredViewAsType(source, R.id.wonderfulLRecycler, "field 'wonderfulLRecycler'", LRecyclerView.class);
    target.noWonderLinear = Utils.findRequiredViewAsType(source, R.id.noWonderLinear, "field 'noWonderLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, and this guard reports that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wonderfulReturnImg = null;
    target.wonderfulLRecycler = null;
    target.noWonderLinear = null;

    wonderfulReturnClickView.setOnClickListener(null);
    wonderfulReturnClickView = null;

    this.target = null;
  }
}
