/*
 * Binds MyRecyIntegralActivity's view fields and click handlers to the inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and fails with a message naming
 * the field if the id is absent. Taps on the two rows are sent to Onclick and onClickView. unbind
 * may run only once, and a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyRecyIntegralActivity_ViewBinding<T extends MyRecyIntegralActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View jifenDhView;

  private View jifenGzView;

  @UiThread
  public MyRecyIntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_jifen_dh, "field 'linJifenDh' and method 'Onclick'");
    target.linJifenDh = Utils.castView(view, R.id.lin_jifen_dh, "field 'linJifenDh'", LinearLayout.class);
    jifenDhView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jifen_gz, "field 'linJifenGz' and method 'onClickView'");
    target.linJifenGz = Utils.castView(view, R.id.lin_jifen_gz, "field 'linJifenGz'", LinearLayout.class);
    jifenGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickView(p0);
      }
    });
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.linJifenDh = null;
    target.linJifenGz = null;
    target.balance = null;

    // Removing the listeners drops the references they hold to the activity through target.
    jifenDhView.setOnClickListener(null);
    jifenDhView = null;
    jifenGzView.setOnClickListener(null);
    jifenGzView = null;

    this.target = null;
  }
}
