/*
 * Connects MywalletActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up each id, casts it to the field's type and stores it in the target. For
 * each clickable id it also attaches a listener that forwards to target.onViewClicked. Clickable
 * views are kept in private fields so unbind can detach those listeners. unbind clears every
 * target field, the listeners and the target itself, and a second call throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/**
 * The type parameter lets one binding serve MywalletActivity or any subclass of it.
 */
public class MywalletActivity_ViewBinding<T extends MywalletActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is what the repeat-unbind check tests.
   */
  protected T target;

  /**
   * Each of these private View fields keeps one clickable view so unbind can remove its listener;
   * none is read anywhere else.
   */
  private View view2131296975;

  private View view2131296978;

  private View view2131296976;

  private View view2131296979;

  private View view2131297130;

  private View view2131296977;

  private View view2131296972;

  private View view2131296890;

  @UiThread
  public MywalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and it
    // names the field in the message.
    target.personye = Utils.findRequiredViewAsType(source, R.id.person_ye, "field 'personye'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.linBalance = Utils.findRequiredViewAsType(source, R.id.lin_balance, "field 'linBalance'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
    target.icon01 = Utils.findRequiredViewAsType(source, R.id.icon_01, "field 'icon01'", ImageView.class);
    target.Allcoupons = Utils.findRequiredViewAsType(source, R.id.allcoupons, "field 'Allcoupons'", TextView.class);
    // Lookup and cast are split here because the same view is both stored in a field and used as a
    // click source.
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onViewClicked'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", RelativeLayout.class);
    view2131296975 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon04 = Utils.findRequiredViewAsType(source, R.id.icon_04, "field 'icon04'", ImageView.class);
    target.applystatus = Utils.findRequiredViewAsType(source, R.id.applystatus, "field 'applystatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_invoice, "field 'myInvoice' and method 'onViewClicked'");
    target.myInvoice = Utils.castView(view, R.id.my_invoice, "field 'myInvoice'", RelativeLayout.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon05 = Utils.findRequiredViewAsType(source, R.id.icon_05, "field 'icon05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_recharge, "field 'myRecharge' and method 'onViewClicked'");
    target.myRecharge = Utils.castView(view, R.id.my_recharge, "field 'myRecharge'", RelativeLayout.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon06 = Utils.findRequiredViewAsType(source, R.id.icon_06, "field 'icon06'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_integration, "field 'myIntegration' and method 'onViewClicked'");
    target.myIntegration = Utils.castView(view, R.id.my_integration, "field 'myIntegration'", RelativeLayout.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Allorder = Utils.findRequiredViewAsType(source, R.id.allorder, "field 'Allorder'", TextView.class);
    target.Allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'Allprice'", TextView.class);
    target.TvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'TvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paydeposit, "field 'PayDesposit' and method 'onViewClicked'");
    target.PayDesposit = Utils.castView(view, R.id.paydeposit, "field 'PayDesposit'", Button.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bankcard, "field 'MyBankCark' and method 'onViewClicked'");
    target.MyBankCark = Utils.castView(view, R.id.my_bankcard, "field 'MyBankCark'", RelativeLayout.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Linbottom = Utils.findRequiredViewAsType(source, R.id.linbottom, "field 'Linbottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.long_deposit, "field 'LongDeposit' and method 'onViewClicked'");
    target.LongDeposit = Utils.castView(view, R.id.long_deposit, "field 'LongDeposit'", RelativeLayout.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    // my_coupons is wired only for clicks, with no target field, but a missing id still throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.my_coupons, "method 'onViewClicked'");
    view2131296976 = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personye = null;
    target.balance = null;
    target.linBalance = null;
    target.infoLayout = null;
    target.icon01 = null;
    target.Allcoupons = null;
    target.myCoupon = null;
    target.icon04 = null;
    target.applystatus = null;
    target.myInvoice = null;
    target.icon05 = null;
    target.myRecharge = null;
    target.icon06 = null;
    target.myIntegration = null;
    target.Allorder = null;
    target.Allprice = null;
    target.TvDescribe = null;
    target.PayDesposit = null;
    target.MyBankCark = null;
    target.Linbottom = null;
    target.LongDeposit = null;
    target.textNumber = null;

    // Removing the listeners drops the references their anonymous classes hold to the target
    // activity.
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;

    // Cleared last, so every step above can still use the local copy, and a later call hits the
    // guard.
    this.target = null;
  }
}
