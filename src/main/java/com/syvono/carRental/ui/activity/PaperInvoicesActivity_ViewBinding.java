/*
 * Binds sixteen views of PaperInvoicesActivity into its fields and attaches debounced click
 * listeners to six of them: the back image, three address lines, the submit button and etMore. All
 * six listeners forward to the target's single onViewClicked(View). The constructor keeps each
 * clicked view in a private field so unbind can later detach the listener. unbind first nulls
 * every target field, then clears those listeners, then drops target, so it can run only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/** Binds the views of PaperInvoicesActivity and routes their clicks to onViewClicked. */
public class PaperInvoicesActivity_ViewBinding<T extends PaperInvoicesActivity> implements Unbinder {
  protected T target;

  /**
   * This and the other *View fields exist only for views with a click method; unbind needs them to
   * remove the listeners it set.
   */
  private View paperReturnView;

  private View paperAccetAddressTv1View;

  private View paperAccetAddressTv2View;

  private View paperAccetAddressTv3View;

  private View paperInvoicesBtnView;

  private View etMoreView;

  @UiThread
  public PaperInvoicesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views and then cast, because the raw View also receives
    // the listener. The description names both field and method, so the error for a missing id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.paperReturn, "field 'paperReturn' and method 'onViewClicked'");
    target.paperReturn = Utils.castView(view, R.id.paperReturn, "field 'paperReturn'", ImageView.class);
    paperReturnView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // them, so a quick double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all six clickable views, so onViewClicked must branch on the
        // view it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paperAccetAddressTv1, "field 'paperAccetAddressTv1' and method 'onViewClicked'");
    target.paperAccetAddressTv1 = Utils.castView(view, R.id.paperAccetAddressTv1, "field 'paperAccetAddressTv1'", TextView.class);
    paperAccetAddressTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paperAccetAddressTv2, "field 'paperAccetAddressTv2' and method 'onViewClicked'");
    target.paperAccetAddressTv2 = Utils.castView(view, R.id.paperAccetAddressTv2, "field 'paperAccetAddressTv2'", TextView.class);
    paperAccetAddressTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paperAccetAddressTv3, "field 'paperAccetAddressTv3' and method 'onViewClicked'");
    target.paperAccetAddressTv3 = Utils.castView(view, R.id.paperAccetAddressTv3, "field 'paperAccetAddressTv3'", TextView.class);
    paperAccetAddressTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three edit fields have no click method, so they are found and typed in one call and no
    // raw view is kept for them.
    target.paperAccetNameEdit = Utils.findRequiredViewAsType(source, R.id.paperAccetNameEdit, "field 'paperAccetNameEdit'", EditText.class);
    target.paperAccetNumEdit = Utils.findRequiredViewAsType(source, R.id.paperAccetNumEdit, "field 'paperAccetNumEdit'", EditText.class);
    target.paperAccetDAdressEdit = Utils.findRequiredViewAsType(source, R.id.paperAccetDAdressEdit, "field 'paperAccetDAdressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.paperInvoicesBtn, "field 'paperInvoicesBtn' and method 'onViewClicked'");
    target.paperInvoicesBtn = Utils.castView(view, R.id.paperInvoicesBtn, "field 'paperInvoicesBtn'", Button.class);
    paperInvoicesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etInvoicesMoney and etInvoicesContent are typed TextView, so the layout may use a TextView
    // or any subclass of it, such as EditText. etInvoicesHeader and etNum must be EditText.
    target.etInvoicesMoney = Utils.findRequiredViewAsType(source, R.id.et_invoices_money, "field 'etInvoicesMoney'", TextView.class);
    target.etInvoicesHeader = Utils.findRequiredViewAsType(source, R.id.et_invoices_header, "field 'etInvoicesHeader'", EditText.class);
    target.etInvoicesContent = Utils.findRequiredViewAsType(source, R.id.et_invoices_content, "field 'etInvoicesContent'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // etMore is both a field and a click source, so it gets the same find, cast and listener
    // sequence as the address lines.
    view = Utils.findRequiredView(source, R.id.et_more, "field 'etMore' and method 'onViewClicked'");
    target.etMore = Utils.castView(view, R.id.et_more, "field 'etMore'", TextView.class);
    etMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and etLinear are bound without listeners; any checked-state handling lies
    // outside this binding.
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.rbEnterprise = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterprise'", RadioButton.class);
    target.etLinear = Utils.findRequiredViewAsType(source, R.id.etLinear, "field 'etLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a repeated unbind throws instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the activity drop its view references after unbinding.
    target.paperReturn = null;
    target.paperAccetAddressTv1 = null;
    target.paperAccetAddressTv2 = null;
    target.paperAccetAddressTv3 = null;
    target.paperAccetNameEdit = null;
    target.paperAccetNumEdit = null;
    target.paperAccetDAdressEdit = null;
    target.paperInvoicesBtn = null;
    target.etInvoicesMoney = null;
    target.etInvoicesHeader = null;
    target.etInvoicesContent = null;
    target.etNum = null;
    target.etMore = null;
    target.rbPersonal = null;
    target.rbEnterprise = null;
    target.etLinear = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target. The six fields are nulled right after, because every one is set in the constructor
    // and must be non-null here.
    paperReturnView.setOnClickListener(null);
    paperReturnView = null;
    paperAccetAddressTv1View.setOnClickListener(null);
    paperAccetAddressTv1View = null;
    paperAccetAddressTv2View.setOnClickListener(null);
    paperAccetAddressTv2View = null;
    paperAccetAddressTv3View.setOnClickListener(null);
    paperAccetAddressTv3View = null;
    paperInvoicesBtnView.setOnClickListener(null);
    paperInvoicesBtnView = null;
    etMoreView.setOnClickListener(null);
    etMoreView = null;

    // Cleared last, after the listeners, because those listeners captured target rather than
    // reading this field.
    this.target = null;
  }
}
