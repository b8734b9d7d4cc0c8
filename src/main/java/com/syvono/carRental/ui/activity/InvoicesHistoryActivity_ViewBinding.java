/*
 * Connects InvoicesHistoryActivity's annotated fields and back-button handler to the views under a
 * root view, and undoes that on unbind. The constructor looks each view up by id and casts it,
 * failing when one is missing or of another type. The back image is also kept in its own field so
 * unbind can remove its listener.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.syvono.carRental.ui.error.ErrorLayout;

public class InvoicesHistoryActivity_ViewBinding<T extends InvoicesHistoryActivity> implements Unbinder {
  protected T target;

  private View invoicesHistoroyReturnImgView;

  @UiThread
  public InvoicesHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invoicesHistoroyReturnImg, "field 'invoicesHistoroyReturnImg' and method 'onViewClicked'");
    target.invoicesHistoroyReturnImg = Utils.castView(view, R.id.invoicesHistoroyReturnImg, "field 'invoicesHistoroyReturnImg'", ImageView.class);
    invoicesHistoroyReturnImgView = view;
    // The debouncing listener forwards clicks to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.invoicesHistoryLRecycler = Utils.findRequiredViewAsType(source, R.id.invoicesHistoryLRecycler, "field 'invoicesHistoryLRecycler'", LRecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ErrorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.invoicesHistoroyReturnImg = null;
    target.invoicesHistoryLRecycler = null;
    target.mErrorLayout = null;

    invoicesHistoroyReturnImgView.setOnClickListener(null);
    invoicesHistoroyReturnImgView = null;

    this.target = null;
  }
}
