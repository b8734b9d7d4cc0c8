/*
 * Binds the views of NewGasolineCouponActivity. The constructor looks up each required view in
 * source, casts it into the matching target field, and gives the four clickable views debounced
 * listeners that call onClickView. unbind nulls those fields, detaches the listeners and releases
 * the target, and it may run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class NewGasolineCouponActivity_ViewBinding<T extends NewGasolineCouponActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View endGasolineTvView;

  private View textView4View;

  private View startGasolineTvView;

  private View addPicLinearView;

  @UiThread
  public NewGasolineCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description in its message, when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.endGasolineTv, "field 'EndGasoLineTv' and method 'onClickView'");
    target.EndGasoLineTv = Utils.castView(view, R.id.endGasolineTv, "field 'EndGasoLineTv'", TextView.class);
    endGasolineTvView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so a rapid double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView4, "field 'TextView4' and method 'onClickView'");
    target.TextView4 = Utils.castView(view, R.id.textView4, "field 'TextView4'", TextView.class);
    textView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The two reading fields take no clicks, so they are only looked up and cast.
    target.TextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'TextView9'", TextView.class);
    target.TextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'TextView10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startGasolineTv, "field 'startGasolineTv' and method 'onClickView'");
    target.startGasolineTv = Utils.castView(view, R.id.startGasolineTv, "field 'startGasolineTv'", TextView.class);
    startGasolineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPicLinear, "field 'addPicLinear' and method 'onClickView'");
    target.addPicLinear = Utils.castView(view, R.id.addPicLinear, "field 'addPicLinear'", LinearLayout.class);
    addPicLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.gv_picture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gv_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EndGasoLineTv = null;
    target.TextView4 = null;
    target.TextView9 = null;
    target.TextView10 = null;
    target.startGasolineTv = null;
    target.addPicLinear = null;
    target.gv_picture = null;

    // Clearing the listeners stops the views from referencing the activity once it is released.
    endGasolineTvView.setOnClickListener(null);
    endGasolineTvView = null;
    textView4View.setOnClickListener(null);
    textView4View = null;
    startGasolineTvView.setOnClickListener(null);
    startGasolineTvView = null;
    addPicLinearView.setOnClickListener(null);
    addPicLinearView = null;

    this.target = null;
  }
}
