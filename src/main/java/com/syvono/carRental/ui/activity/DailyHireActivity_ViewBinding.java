/*
 * Wires the daily-hire activity to its layout: the constructor looks up twenty-one views by id and
 * stores each in a field of the target. It attaches a debouncing click listener to six of them,
 * and each listener forwards to the target's single onViewClicked method, which gets the clicked
 * view to tell them apart. The six clickable views are also kept in this binding's own fields, so
 * unbind can detach their listeners after nulling the target's fields. The constructor is marked
 * for the UI thread, and unbind may run at most once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ctrl.car.cloud.R;

public class DailyHireActivity_ViewBinding<T extends DailyHireActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the raw view behind nextBtn so unbind can remove its listener even though the target
   * field is cleared first; the five fields below do the same for their views.
   */
  private View nextBtnView;

  private View getdressView;

  private View yetdressView;

  private View lingetView;

  private View linyetView;

  private View longRetalView;

  @UiThread
  public DailyHireActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a layout lacking any of these ids fails at bind time rather than later.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.carbanner, "field 'banner1'", BGABanner.class);
    target.linQu = Utils.findRequiredViewAsType(source, R.id.lin_qu, "field 'linQu'", LinearLayout.class);
    target.bgTv1 = Utils.findRequiredViewAsType(source, R.id.bg_tv1, "field 'bgTv1'", TextView.class);
    target.linHuan = Utils.findRequiredViewAsType(source, R.id.lin_huan, "field 'linHuan'", LinearLayout.class);
    target.bgTv2 = Utils.findRequiredViewAsType(source, R.id.bg_tv2, "field 'bgTv2'", TextView.class);
    target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    target.linTime2 = Utils.findRequiredViewAsType(source, R.id.lin_time2, "field 'linTime2'", LinearLayout.class);
    target.linTime3 = Utils.findRequiredViewAsType(source, R.id.lin_time3, "field 'linTime3'", LinearLayout.class);
    View view;
    // Clickable views are first found untyped, so the same reference can be cast into the target
    // field and also kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.Relativela = Utils.findRequiredViewAsType(source, R.id.relativelall, "field 'Relativela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.getdress, "field 'getdress' and method 'onViewClicked'");
    target.getdress = Utils.castView(view, R.id.getdress, "field 'getdress'", TextView.class);
    getdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yetdress, "field 'yetdress' and method 'onViewClicked'");
    target.yetdress = Utils.castView(view, R.id.yetdress, "field 'yetdress'", TextView.class);
    yetdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linget, "field 'linget' and method 'onViewClicked'");
    target.linget = Utils.castView(view, R.id.linget, "field 'linget'", LinearLayout.class);
    lingetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linyet, "field 'linyet' and method 'onViewClicked'");
    target.linyet = Utils.castView(view, R.id.linyet, "field 'linyet'", LinearLayout.class);
    linyetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name differs from the id here, so the message string names longRetal while the
    // lookup uses lin_longretal.
    view = Utils.findRequiredView(source, R.id.lin_longretal, "field 'longRetal' and method 'onViewClicked'");
    target.longRetal = Utils.castView(view, R.id.lin_longretal, "field 'longRetal'", RelativeLayout.class);
    longRetalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call nulls target at its end, so calling again
    // fails instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.banner1 = null;
    target.linQu = null;
    target.bgTv1 = null;
    target.linHuan = null;
    target.bgTv2 = null;
    target.linTime = null;
    target.linTime2 = null;
    target.linTime3 = null;
    target.nextBtn = null;
    target.tv3 = null;
    target.Relativela = null;
    target.getdress = null;
    target.yetdress = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDate2 = null;
    target.tvTime2 = null;
    target.tvDays = null;
    target.linget = null;
    target.linyet = null;
    target.longRetal = null;

    // Detaching drops each view's reference to its anonymous listener, which captures target, so
    // clicks after unbind no longer reach the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    getdressView.setOnClickListener(null);
    getdressView = null;
    yetdressView.setOnClickListener(null);
    yetdressView = null;
    lingetView.setOnClickListener(null);
    lingetView = null;
    linyetView.setOnClickListener(null);
    linyetView = null;
    longRetalView.setOnClickListener(null);
    longRetalView = null;

    // Clearing target last marks the binding as used, and the null check above tests exactly this.
    this.target = null;
  }
}
