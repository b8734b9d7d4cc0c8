/*
 * Generated ButterKnife binding for the nickname screen: the constructor looks up all five fields
 * in the source view and gives back, save and the clear icon debouncing click listeners that
 * forward the clicked view to onViewClicked, which switches on its id. unbind clears the fields
 * and listeners and can run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class ChangenikeNameActivity_ViewBinding<T extends ChangenikeNameActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View saveView;

  private View imgNikeView;

  @UiThread
  public ChangenikeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Each listener passes the clicked view itself, letting the single onViewClicked tell back,
    // save and the clear icon apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is fetched and cast in one step and needs no stored
    // view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nikeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgnike, "field 'ImgNike' and method 'onViewClicked'");
    target.ImgNike = Utils.castView(view, R.id.imgnike, "field 'ImgNike'", ImageView.class);
    imgNikeView = view;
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
    // target is nulled first, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.save = null;
    target.nikeName = null;
    target.ImgNike = null;

    // Listeners are removed through the stored views because the activity fields were already
    // nulled above.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    imgNikeView.setOnClickListener(null);
    imgNikeView = null;
  }
}
