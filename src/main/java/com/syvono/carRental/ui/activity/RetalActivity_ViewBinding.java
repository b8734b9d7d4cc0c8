/*
 * Binds RetalActivity's views from source into its fields and attaches click handling to two
 * views, imgreturn and btn_planned. Both listeners call the same onViewClicked(View) with the
 * clicked view, so the activity must tell the two apart by id. unbind() nulls every field,
 * detaches both listeners and clears target; a second call throws.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.view.CommonCalendarView;

public class RetalActivity_ViewBinding<T extends RetalActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the imgreturn view, and the next field holds btn_planned, so that unbind can remove both
   * listeners.
   */
  private View view2131296735;

  private View view2131296410;

  @UiThread
  public RetalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must contain all eighteen bound views plus btn_planned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYou = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tvYou'", TextView.class);
    target.tvZidong = Utils.findRequiredViewAsType(source, R.id.tv_zidong, "field 'tvZidong'", TextView.class);
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CommonCalendarView.class);
    target.Insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'Insurance'", TextView.class);
    target.biansu = Utils.findRequiredViewAsType(source, R.id.biansu, "field 'biansu'", TextView.class);
    target.qiyou = Utils.findRequiredViewAsType(source, R.id.qiyou, "field 'qiyou'", TextView.class);
    target.daohang = Utils.findRequiredViewAsType(source, R.id.daohang, "field 'daohang'", TextView.class);
    target.leida = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leida'", TextView.class);
    target.zuoyi = Utils.findRequiredViewAsType(source, R.id.zuoyi, "field 'zuoyi'", TextView.class);
    target.imgcd = Utils.findRequiredViewAsType(source, R.id.imgcd, "field 'imgcd'", TextView.class);
    target.Retaltime = Utils.findRequiredViewAsType(source, R.id.retaltime, "field 'Retaltime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgreturn, "field 'ImgReturn' and method 'onViewClicked'");
    target.ImgReturn = Utils.castView(view, R.id.imgreturn, "field 'ImgReturn'", ImageView.class);
    view2131296735 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'Tv1'", TextView.class);
    target.Tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'Tv2'", TextView.class);
    // btn_planned has no matching field: it is looked up only to attach the listener, and
    // view2131296410 is its sole reference here.
    view = Utils.findRequiredView(source, R.id.btn_planned, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvCar = null;
    target.tvMoney = null;
    target.tvYou = null;
    target.tvZidong = null;
    target.tvLx = null;
    target.calendarView = null;
    target.Insurance = null;
    target.biansu = null;
    target.qiyou = null;
    target.daohang = null;
    target.leida = null;
    target.zuoyi = null;
    target.imgcd = null;
    target.Retaltime = null;
    target.ImgReturn = null;
    target.Tv1 = null;
    target.Tv2 = null;

    // The listeners capture the constructor's final target, not this.target, so removing them is
    // what stops these views from keeping the activity reachable.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;

    this.target = null;
  }
}
