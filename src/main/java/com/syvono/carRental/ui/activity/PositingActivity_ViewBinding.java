/*
 * Binds a PositingActivity's views to its fields and sends clicks on three of them to its
 * onViewClicked method; unbind undoes all of it. The constructor looks up each view in source by
 * id, and the required lookups fail if a view is missing or has the wrong type. The three
 * clickable views are also kept in private fields so that unbind can detach their listeners later.
 * Call unbind once, after construction; a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class PositingActivity_ViewBinding<T extends PositingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view that was bound, so unbind can remove its listener; the other two view
   * fields below work the same way.
   */
  private View view2131297190;

  private View view2131297342;

  private View view2131297000;

  /**
   * Must run on the UI thread and before any code reads the target's view fields, since it is what
   * fills them.
   */
  @UiThread
  public PositingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because the same reference is needed for the field, the
    // listener and the stored copy.
    view = Utils.findRequiredView(source, R.id.returnback, "field 'returnback' and method 'onViewClicked'");
    target.returnback = Utils.castView(view, R.id.returnback, "field 'returnback'", ImageView.class);
    view2131297190 = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset has run on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and time are looked up with ids from top.zibin.luban.R, unlike the rest, which use
    // com.ctrl.car.cloud.R.
    target.title = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here down through tvTk get fields only and no click listener, so no private
    // reference is kept for them.
    target.lintitle = Utils.findRequiredViewAsType(source, R.id.lintitle, "field 'lintitle'", LinearLayout.class);
    target.redyes = Utils.findRequiredViewAsType(source, R.id.redyes, "field 'redyes'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.linered = Utils.findRequiredViewAsType(source, R.id.linered, "field 'linered'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.time, "field 'time'", TextView.class);
    target.redyes2 = Utils.findRequiredViewAsType(source, R.id.redyes2, "field 'redyes2'", ImageView.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.linegray = Utils.findRequiredViewAsType(source, R.id.linegray, "field 'linegray'", ImageView.class);
    target.redyes3 = Utils.findRequiredViewAsType(source, R.id.redyes3, "field 'redyes3'", ImageView.class);
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    target.tvTk = Utils.findRequiredViewAsType(source, R.id.tv_tk, "field 'tvTk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297000 = view;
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
    // Rejects a second unbind, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding view references after unbinding.
    target.returnback = null;
    target.title = null;
    target.tvCall = null;
    target.lintitle = null;
    target.redyes = null;
    target.tvSuccess = null;
    target.linered = null;
    target.time = null;
    target.redyes2 = null;
    target.tvShenhe = null;
    target.tvSh = null;
    target.linegray = null;
    target.redyes3 = null;
    target.tvTuikuan = null;
    target.tvTk = null;
    target.nextBtn = null;

    // Each listener captures target, so removing it also drops the views' reference to the
    // activity.
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;

    this.target = null;
  }
}
