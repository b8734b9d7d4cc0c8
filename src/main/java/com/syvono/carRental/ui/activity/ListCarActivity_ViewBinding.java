/*
 * Connects the annotated fields of ListCarActivity to the views of its layout. The constructor
 * looks up each view by id under source and assigns it to the target, and unbind clears those
 * fields again so the activity no longer holds the views.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class ListCarActivity_ViewBinding<T extends ListCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ListCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    target.linTime2 = Utils.findRequiredViewAsType(source, R.id.lin_time2, "field 'linTime2'", LinearLayout.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvgettime1 = Utils.findRequiredViewAsType(source, R.id.tvgettime1, "field 'tvgettime1'", TextView.class);
    target.tvyet = Utils.findRequiredViewAsType(source, R.id.tvyet, "field 'tvyet'", TextView.class);
    target.tvyettime2 = Utils.findRequiredViewAsType(source, R.id.tvyettime2, "field 'tvyettime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linTime = null;
    target.linTime2 = null;
    target.linAll = null;
    target.recyclerView = null;
    target.tvGet = null;
    target.tvgettime1 = null;
    target.tvyet = null;
    target.tvyettime2 = null;

    this.target = null;
  }
}
