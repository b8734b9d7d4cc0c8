/*
 * Connects InvoicesActivity's annotated fields to the views in a given source view and sends
 * clicks on six of them to onViewClicked. The constructor finds each view by id, casts it to the
 * field's type and stores it on the target, adding a click listener where one is declared. unbind
 * reverses this: it clears the fields, removes the listeners and drops the target, and it may be
 * called only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class InvoicesActivity_ViewBinding<T extends InvoicesActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps a clickable view so unbind can remove its listener later.
   */
  private View view2131296764;

  private View view2131297099;

  private View view2131296592;

  private View view2131296755;

  private View view2131296407;

  private View view2131296761;

  @UiThread
  public InvoicesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it in one step; the quoted text names the field in the error
    // raised if the id is missing or the type is wrong.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    // Clickable views are looked up as a plain View first, so the same reference can be kept for
    // the listener and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.invoicesReturnImg, "field 'invoicesReturnImg' and method 'onViewClicked'");
    target.invoicesReturnImg = Utils.castView(view, R.id.invoicesReturnImg, "field 'invoicesReturnImg'", ImageView.class);
    view2131296764 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.paperInvoiceImg = Utils.findRequiredViewAsType(source, R.id.paperInvoiceImg, "field 'paperInvoiceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paperInvoiceLinear, "field 'paperInvoiceLinear' and method 'onViewClicked'");
    target.paperInvoiceLinear = Utils.castView(view, R.id.paperInvoiceLinear, "field 'paperInvoiceLinear'", LinearLayout.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electronInvoiceImg = Utils.findRequiredViewAsType(source, R.id.electronInvoiceImg, "field 'electronInvoiceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.electronInvoiceLinear, "field 'electronInvoiceLinear' and method 'onViewClicked'");
    target.electronInvoiceLinear = Utils.castView(view, R.id.electronInvoiceLinear, "field 'electronInvoiceLinear'", LinearLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener here; the checkbox gets its listener in the activity's
    // initData.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoicesDescribeTv, "field 'invoicesDescribeTv' and method 'onViewClicked'");
    target.invoicesDescribeTv = Utils.castView(view, R.id.invoicesDescribeTv, "field 'invoicesDescribeTv'", TextView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoicesHistoryTv, "field 'invoicesHistoryTv' and method 'onViewClicked'");
    target.invoicesHistoryTv = Utils.castView(view, R.id.invoicesHistoryTv, "field 'invoicesHistoryTv'", TextView.class);
    view2131296761 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the bindings count as released even before the rest runs.
    this.target = null;

    // Nulling the fields keeps the activity from holding on to the views after unbinding.
    target.recyclerView = null;
    target.invoicesReturnImg = null;
    target.paperInvoiceImg = null;
    target.paperInvoiceLinear = null;
    target.electronInvoiceImg = null;
    target.electronInvoiceLinear = null;
    target.cbSelect = null;
    target.tvMsg = null;
    target.tvMoney = null;
    target.tvTips = null;
    target.invoicesDescribeTv = null;
    target.btnNext = null;
    target.invoicesHistoryTv = null;

    // Each listener captures the target, so it is removed to stop the views from keeping the
    // activity reachable.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
