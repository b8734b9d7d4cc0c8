/*
 * Connects SetActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and assigns it to
 * target. For each clickable view it also keeps the view in a private field and installs a
 * listener that forwards to onViewClicked. unbind reverses this by clearing the target fields and
 * removing each listener, and it may run only once.
 */
package com.syvono.carRental.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * These fields hold each view that got a click listener, so unbind can remove the listener
   * without looking the view up again.
   */
  private View view2131297159;

  private View view2131297365;

  private View view2131296873;

  private View view2131296872;

  private View view2131296283;

  private View view2131297160;

  private View view2131296406;

  private View view2131297338;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given field description, when the id is missing
    // or the view has another type, so a layout change fails here at bind time rather than later
    // in use.
    target.imgPushMessage = Utils.findRequiredViewAsType(source, R.id.img_pushMessage, "field 'imgPushMessage'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // A view bound to both a field and the click method is fetched once with findRequiredView and
    // then cast, so one object serves as field value and listener owner.
    view = Utils.findRequiredView(source, R.id.ll_cleanCanch, "field 'llCleanCanch' and method 'onViewClicked'");
    target.llCleanCanch = Utils.castView(view, R.id.ll_cleanCanch, "field 'llCleanCanch'", RelativeLayout.class);
    view2131296873 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // which avoids opening an activity or dialog twice; doClick passes the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The version row is bound in the same way and also forwards its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_checkVersion, "field 'llCheckVersion' and method 'onViewClicked'");
    target.llCheckVersion = Utils.castView(view, R.id.ll_checkVersion, "field 'llCheckVersion'", RelativeLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feendback, "field 'tvFeendback' and method 'onViewClicked'");
    target.tvFeendback = Utils.castView(view, R.id.tv_feendback, "field 'tvFeendback'", TextView.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._ll, "field 'Ll' and method 'onViewClicked'");
    target.Ll = Utils.castView(view, R.id._ll, "field 'Ll'", LinearLayout.class);
    view2131296283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_changephone, "field 'changePhone' and method 'onViewClicked'");
    target.changePhone = Utils.castView(view, R.id.re_changephone, "field 'changePhone'", RelativeLayout.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_changenike, "field 'ChangeNike' and method 'onViewClicked'");
    target.ChangeNike = Utils.castView(view, R.id.re_changenike, "field 'ChangeNike'", RelativeLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    view2131296406 = view;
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
    // A second unbind call throws here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's hold on the views of the bound layout.
    target.imgPushMessage = null;
    target.right = null;
    target.tvCache = null;
    target.llCleanCanch = null;
    target.right2 = null;
    target.tvVersion = null;
    target.llCheckVersion = null;
    target.tvFeendback = null;
    target.tvAbout = null;
    target.Ll = null;
    target.changePhone = null;
    target.ChangeNike = null;
    target.btnExit = null;

    // Each listener is removed so its view no longer keeps the anonymous class, which refers to
    // target; the stored view reference is then dropped.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
  }
}
