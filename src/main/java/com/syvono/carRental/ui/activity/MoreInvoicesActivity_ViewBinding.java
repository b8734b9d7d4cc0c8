/*
 * Stores five required views from the source view into the target's fields. The return image and
 * the submit button each get a debouncing click listener that passes the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind clears the fields, removes both
 * listeners and drops the target; calling it a second time throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MoreInvoicesActivity_ViewBinding<T extends MoreInvoicesActivity> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable views are kept so unbind can remove their listeners after the
   * target's fields have been set to null.
   */
  private View paperMoreReturnView;

  private View paperMoreBtnView;

  @UiThread
  public MoreInvoicesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the id is missing; castView then checks that the
    // view has the expected type.
    view = Utils.findRequiredView(source, R.id.paperMoreReturn, "field 'paperMoreReturn' and method 'onViewClicked'");
    target.paperMoreReturn = Utils.castView(view, R.id.paperMoreReturn, "field 'paperMoreReturn'", ImageView.class);
    paperMoreReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the target's single handler can tell return from submit
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.paperMoreRemark = Utils.findRequiredViewAsType(source, R.id.paperMoreRemark, "field 'paperMoreRemark'", EditText.class);
    target.paperMoreAdressNum = Utils.findRequiredViewAsType(source, R.id.paperMoreAdressNum, "field 'paperMoreAdressNum'", EditText.class);
    target.paperMoreBrand = Utils.findRequiredViewAsType(source, R.id.paperMoreBrand, "field 'paperMoreBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.paperMoreBtn, "field 'paperMoreBtn' and method 'onViewClicked'");
    target.paperMoreBtn = Utils.castView(view, R.id.paperMoreBtn, "field 'paperMoreBtn'", Button.class);
    paperMoreBtnView = view;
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
    // A null target means the bindings were already cleared, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paperMoreReturn = null;
    target.paperMoreRemark = null;
    target.paperMoreAdressNum = null;
    target.paperMoreBrand = null;
    target.paperMoreBtn = null;

    paperMoreReturnView.setOnClickListener(null);
    paperMoreReturnView = null;
    paperMoreBtnView.setOnClickListener(null);
    paperMoreBtnView = null;

    this.target = null;
  }
}
