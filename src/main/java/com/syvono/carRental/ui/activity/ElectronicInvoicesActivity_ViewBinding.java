/*
 * Wires eleven views of an ElectronicInvoicesActivity layout into its fields and routes clicks on
 * four of them to onViewClicked. The constructor finds each view under the given root and casts it
 * to the field's type. It keeps the four clickable views so unbind can detach their listeners.
 * unbind nulls every field and the target, and a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/**
 * Bounding T by ElectronicInvoicesActivity lets a subclass reuse this binder for its inherited
 * fields.
 */
public class ElectronicInvoicesActivity_ViewBinding<T extends ElectronicInvoicesActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener; the next three fields serve the same purpose.
   */
  private View view2131296612;

  private View view2131296593;

  private View view2131296595;

  private View view2131297347;

  @UiThread
  public ElectronicInvoicesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw, with the field name in its message.
    target.rbEnterprise = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterprise'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.etInvoicesHeader = Utils.findRequiredViewAsType(source, R.id.et_invoices_header, "field 'etInvoicesHeader'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etInvoicesContent = Utils.findRequiredViewAsType(source, R.id.et_invoices_content, "field 'etInvoicesContent'", TextView.class);
    target.etInvoicesMoney = Utils.findRequiredViewAsType(source, R.id.et_invoices_money, "field 'etInvoicesMoney'", TextView.class);
    // etMore is both bound and clickable, so it is fetched as a plain View, cast for the field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.et_more, "field 'etMore' and method 'onViewClicked'");
    target.etMore = Utils.castView(view, R.id.et_more, "field 'etMore'", TextView.class);
    view2131296612 = view;
    // All four listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electronicEmail = Utils.findRequiredViewAsType(source, R.id.electronicEmail, "field 'electronicEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.electronicBtn, "field 'electronicBtn' and method 'onViewClicked'");
    target.electronicBtn = Utils.castView(view, R.id.electronicBtn, "field 'electronicBtn'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electronicReturn, "field 'electronicReturn' and method 'onViewClicked'");
    target.electronicReturn = Utils.castView(view, R.id.electronicReturn, "field 'electronicReturn'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tv_case' and method 'onViewClicked'");
    target.tv_case = Utils.castView(view, R.id.tv_case, "field 'tv_case'", TextView.class);
    view2131297347 = view;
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
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbEnterprise = null;
    target.rbPersonal = null;
    target.etInvoicesHeader = null;
    target.etNum = null;
    target.etInvoicesContent = null;
    target.etInvoicesMoney = null;
    target.etMore = null;
    target.electronicEmail = null;
    target.electronicBtn = null;
    target.electronicReturn = null;
    target.tv_case = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;

    // Cleared last so any further unbind fails at the guard.
    this.target = null;
  }
}
