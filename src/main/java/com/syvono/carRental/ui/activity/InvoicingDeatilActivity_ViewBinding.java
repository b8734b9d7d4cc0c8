/*
 * Connects InvoicingDeatilActivity's annotated fields and back-button handler to the views under a
 * root view, and clears them again on unbind. The constructor looks each view up by id and casts
 * it, failing when one is missing or of another type, so the layout must contain all ten ids. The
 * back image is also kept in a field of its own so unbind can remove its click listener.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class InvoicingDeatilActivity_ViewBinding<T extends InvoicingDeatilActivity> implements Unbinder {
  protected T target;

  private View invoicingReturnImgView;

  @UiThread
  public InvoicingDeatilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invoicingReturnImg, "field 'invoicingReturnImg' and method 'onViewClicked'");
    target.invoicingReturnImg = Utils.castView(view, R.id.invoicingReturnImg, "field 'invoicingReturnImg'", ImageView.class);
    invoicingReturnImgView = view;
    // Clicks are debounced and forwarded to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each text view is looked up and cast in one step, with the field name used in the failure
    // message.
    target.invoicingDeatilAddressTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilAddressTv, "field 'invoicingDeatilAddressTv'", TextView.class);
    target.invoicingDeatilNameTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilNameTv, "field 'invoicingDeatilNameTv'", TextView.class);
    target.invoicingDeatilHeadTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilHeadTv, "field 'invoicingDeatilHeadTv'", TextView.class);
    target.invoicingDeatilNumTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilNumTv, "field 'invoicingDeatilNumTv'", TextView.class);
    target.invoicingDeatilContentTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilContentTv, "field 'invoicingDeatilContentTv'", TextView.class);
    target.invoicingDeatilMoneyTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilMoneyTv, "field 'invoicingDeatilMoneyTv'", TextView.class);
    target.invoicingDeatilTimeTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilTimeTv, "field 'invoicingDeatilTimeTv'", TextView.class);
    target.invoicingDeatilIntroceTv = Utils.findRequiredViewAsType(source, R.id.invoicingDeatilIntroceTv, "field 'invoicingDeatilIntroceTv'", TextView.class);
    target.TvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'TvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.invoicingReturnImg = null;
    target.invoicingDeatilAddressTv = null;
    target.invoicingDeatilNameTv = null;
    target.invoicingDeatilHeadTv = null;
    target.invoicingDeatilNumTv = null;
    target.invoicingDeatilContentTv = null;
    target.invoicingDeatilMoneyTv = null;
    target.invoicingDeatilTimeTv = null;
    target.invoicingDeatilIntroceTv = null;
    target.TvRemark = null;

    // Removing the listener drops the anonymous class's hold on the activity through target.
    invoicingReturnImgView.setOnClickListener(null);
    invoicingReturnImgView = null;

    this.target = null;
  }
}
