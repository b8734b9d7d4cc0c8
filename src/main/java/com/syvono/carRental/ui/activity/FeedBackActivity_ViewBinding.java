/*
 * Binds FeedBackActivity's annotated fields to views found under the given root and routes clicks
 * on the add-image area, the takeup button and the back view to onViewClicked. Each clickable view
 * is also kept in a field so unbind can remove its listener, and unbind clears the target's fields
 * and those listeners and may run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  private View view2131296625;

  private View view2131297284;

  private View view2131296376;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id isn't found under source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.failureContentEdit = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.failureContentEdit, "field 'failureContentEdit'", EditText.class);
    target.failureContentNumEdit = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.failureContentNumEdit, "field 'failureContentNumEdit'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.failureAddPicLinear, "field 'failureAddPicLinear' and method 'onViewClicked'");
    target.failureAddPicLinear = Utils.castView(view, com.ctrl.car.cloud.R.id.failureAddPicLinear, "field 'failureAddPicLinear'", LinearLayout.class);
    view2131296625 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap doesn't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.takeup, "field 'takeup' and method 'onViewClicked'");
    target.takeup = Utils.castView(view, com.ctrl.car.cloud.R.id.takeup, "field 'takeup'", Button.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PicRecycler = Utils.findRequiredViewAsType(source, com.ctrl.car.cloud.R.id.PicRecycler, "field 'PicRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ctrl.car.cloud.R.id.back, "field 'Back' and method 'onViewClicked'");
    target.Back = Utils.castView(view, com.ctrl.car.cloud.R.id.back, "field 'Back'", ImageView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.failureContentEdit = null;
    target.failureContentNumEdit = null;
    target.failureAddPicLinear = null;
    target.takeup = null;
    target.PicRecycler = null;
    target.Back = null;

    // Listeners are removed so the views no longer reach back to the activity through them.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;

    this.target = null;
  }
}
