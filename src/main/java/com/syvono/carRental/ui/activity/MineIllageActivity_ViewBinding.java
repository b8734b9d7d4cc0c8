package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Injects the indicator and the pager into MineIllageActivity. Both ids must exist in the layout,
 * or binding throws.
 */
public class MineIllageActivity_ViewBinding<T extends MineIllageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineIllageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.illageMagic = Utils.findRequiredViewAsType(source, R.id.illageMagic, "field 'illageMagic'", MagicIndicator.class);
    target.illageViewPager = Utils.findRequiredViewAsType(source, R.id.illageViewPager, "field 'illageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.illageMagic = null;
    target.illageViewPager = null;

    this.target = null;
  }
}
