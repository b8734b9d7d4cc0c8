/*
 * Generated ButterKnife binding for the phone-change screen: the constructor looks up nine views
 * in the source view, and for the seven tied to onViewClicked it keeps the view and attaches a
 * debouncing listener that passes the clicked view on. unbind nulls the activity's fields, then
 * detaches and drops each stored view; it fails if called twice.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class ChangephoneActivity_ViewBinding<T extends ChangephoneActivity> implements Unbinder {
  protected T target;

  private View oldMobileView;

  private View myCardView;

  private View newMobileView;

  private View vertifyCodeView;

  private View getVertifyCodeBtnView;

  private View backView;

  private View saveView;

  @UiThread
  public ChangephoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; its message names both the
    // field and the click method bound to that id.
    view = Utils.findRequiredView(source, R.id.old_mobile, "field 'oldMobile' and method 'onViewClicked'");
    // castView then checks the view's type, naming only the field if the cast fails.
    target.oldMobile = Utils.castView(view, R.id.old_mobile, "field 'oldMobile'", TextView.class);
    oldMobileView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs,
    // which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card, "field 'myCard' and method 'onViewClicked'");
    target.myCard = Utils.castView(view, R.id.my_card, "field 'myCard'", EditText.class);
    myCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_mobile, "field 'newMobile' and method 'onViewClicked'");
    target.newMobile = Utils.castView(view, R.id.new_mobile, "field 'newMobile'", EditText.class);
    newMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vertify_code, "field 'vertifyCode' and method 'onViewClicked'");
    target.vertifyCode = Utils.castView(view, R.id.vertify_code, "field 'vertifyCode'", EditText.class);
    vertifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_vertify_code_btn, "field 'getVertifyCodeBtn' and method 'onViewClicked'");
    target.getVertifyCodeBtn = Utils.castView(view, R.id.get_vertify_code_btn, "field 'getVertifyCodeBtn'", TextView.class);
    getVertifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password layout and the title are fetched without listeners because onViewClicked is not
    // bound to them.
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    // Clicks here reach onViewClicked, whose save case runs the input check and then the change
    // request.
    view = Utils.findRequiredView(source, R.id.save, "field 'Save' and method 'onViewClicked'");
    target.Save = Utils.castView(view, R.id.save, "field 'Save'", TextView.class);
    saveView = view;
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
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, including the two that had no listener.
    target.oldMobile = null;
    target.myCard = null;
    target.newMobile = null;
    target.vertifyCode = null;
    target.getVertifyCodeBtn = null;
    target.passwordLayout = null;
    target.back = null;
    target.tv_title = null;
    target.Save = null;

    // Listeners come off the seven stored views, not the activity fields, since those fields are
    // already null at this point.
    oldMobileView.setOnClickListener(null);
    oldMobileView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
    newMobileView.setOnClickListener(null);
    newMobileView = null;
    vertifyCodeView.setOnClickListener(null);
    vertifyCodeView = null;
    getVertifyCodeBtnView.setOnClickListener(null);
    getVertifyCodeBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
