/*
 * Binds RetalOrderActivity's order-form views from source into its fields and makes eight of them
 * clickable: btn_submit, tvselect, tv_retal, lin4, tv_3, returnimg, tv_call and giveup_submit.
 * Each of those listeners calls the same onViewClicked(View) with the tapped view, so that method
 * has to branch on the view's id. The other views, including the serviceMoneySw switch, are stored
 * without any listener here. unbind() clears all fields, detaches the eight listeners, then drops
 * target; calling it twice throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class RetalOrderActivity_ViewBinding<T extends RetalOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these eight fields keeps one clickable view so that unbind can remove its listener.
   * They are declared in the same order in which the constructor finds the views.
   */
  private View view2131296416;

  private View view2131297421;

  private View view2131297393;

  private View view2131296821;

  private View view2131297337;

  private View view2131297191;

  private View view2131297342;

  private View view2131296658;

  /**
   * Marked UiThread because it reads views from source and sets listeners on them. source is the
   * root in which every id is searched.
   */
  @UiThread
  public RetalOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups throw on a missing id or a wrong view type, so this constructor fails unless the
    // layout holds all forty-three bound views.
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_newPrice, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    // For a clickable view, one findRequiredView result is cast into the field and also kept for
    // its listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296416 = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled,
    // which keeps a fast double tap on submit from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.imgLeixing = Utils.findRequiredViewAsType(source, R.id.img_leixing, "field 'imgLeixing'", TextView.class);
    target.tvCarname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'tvCarname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvselect, "field 'tvselect' and method 'onViewClicked'");
    target.tvselect = Utils.castView(view, R.id.tvselect, "field 'tvselect'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lintop = Utils.findRequiredViewAsType(source, R.id.lintop, "field 'lintop'", LinearLayout.class);
    target.carMoney = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'carMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.carRetal = Utils.findRequiredViewAsType(source, R.id.car_retal, "field 'carRetal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retal, "field 'tvRetal' and method 'onViewClicked'");
    target.tvRetal = Utils.castView(view, R.id.tv_retal, "field 'tvRetal'", TextView.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.carCoupon = Utils.findRequiredViewAsType(source, R.id.car_coupon, "field 'carCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // lin4 is a whole LinearLayout row, so a tap anywhere inside it that no child consumes reaches
    // onViewClicked with lin4 as the view.
    view = Utils.findRequiredView(source, R.id.lin4, "field 'lin4' and method 'onViewClicked'");
    target.lin4 = Utils.castView(view, R.id.lin4, "field 'lin4'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLin = Utils.findRequiredViewAsType(source, R.id.tv_lin, "field 'tvLin'", TextView.class);
    target.carSafe = Utils.findRequiredViewAsType(source, R.id.car_safe, "field 'carSafe'", TextView.class);
    target.tvSafe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tvSafe'", TextView.class);
    target.lin5 = Utils.findRequiredViewAsType(source, R.id.lin5, "field 'lin5'", LinearLayout.class);
    target.carOther = Utils.findRequiredViewAsType(source, R.id.car_other, "field 'carOther'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.lin6 = Utils.findRequiredViewAsType(source, R.id.lin6, "field 'lin6'", LinearLayout.class);
    target.tvPei = Utils.findRequiredViewAsType(source, R.id.tv_pei, "field 'tvPei'", TextView.class);
    // The switch gets no listener from this binding; any reaction to its state has to be set up by
    // the activity itself.
    target.serviceMoneySw = Utils.findRequiredViewAsType(source, R.id.serviceMoneySw, "field 'serviceMoneySw'", Switch.class);
    target.lin7 = Utils.findRequiredViewAsType(source, R.id.lin7, "field 'lin7'", LinearLayout.class);
    target.tvLin2 = Utils.findRequiredViewAsType(source, R.id.tv_lin2, "field 'tvLin2'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.lin8 = Utils.findRequiredViewAsType(source, R.id.lin8, "field 'lin8'", LinearLayout.class);
    target.tvLin3 = Utils.findRequiredViewAsType(source, R.id.tv_lin3, "field 'tvLin3'", TextView.class);
    target.imgtishi = Utils.findRequiredViewAsType(source, R.id.imgtishi, "field 'imgtishi'", ImageView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.relalay9 = Utils.findRequiredViewAsType(source, R.id.relalay9, "field 'relalay9'", RelativeLayout.class);
    target.imgtishi2 = Utils.findRequiredViewAsType(source, R.id.imgtishi2, "field 'imgtishi2'", ImageView.class);
    target.tvReluer = Utils.findRequiredViewAsType(source, R.id.tv_reluer, "field 'tvReluer'", TextView.class);
    // tv_3, and further below tv_call, are plain TextViews that become clickable because
    // setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relalay10 = Utils.findRequiredViewAsType(source, R.id.relalay10, "field 'relalay10'", RelativeLayout.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.carimg, "field 'carImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnimg, "field 'ReturnImg' and method 'onViewClicked'");
    target.ReturnImg = Utils.castView(view, R.id.returnimg, "field 'ReturnImg'", ImageView.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'TvCall' and method 'onViewClicked'");
    target.TvCall = Utils.castView(view, R.id.tv_call, "field 'TvCall'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // giveup_submit shares onViewClicked with btn_submit, so telling these two buttons apart rests
    // entirely on the id check inside that method.
    view = Utils.findRequiredView(source, R.id.giveup_submit, "field 'GiveupSubmit' and method 'onViewClicked'");
    target.GiveupSubmit = Utils.castView(view, R.id.giveup_submit, "field 'GiveupSubmit'", Button.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version or these bindings
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind sees target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views; the eight click views stay
    // reachable through the saved view fields until the block below.
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.imgLeixing = null;
    target.tvCarname = null;
    target.tvselect = null;
    target.lintop = null;
    target.carMoney = null;
    target.tvPrice = null;
    target.lin2 = null;
    target.carRetal = null;
    target.tvRetal = null;
    target.lin3 = null;
    target.carCoupon = null;
    target.tvCoupon = null;
    target.lin4 = null;
    target.tvLin = null;
    target.carSafe = null;
    target.tvSafe = null;
    target.lin5 = null;
    target.carOther = null;
    target.tvOther = null;
    target.lin6 = null;
    target.tvPei = null;
    target.serviceMoneySw = null;
    target.lin7 = null;
    target.tvLin2 = null;
    target.tvAllprice = null;
    target.lin8 = null;
    target.tvLin3 = null;
    target.imgtishi = null;
    target.tvAgreement = null;
    target.textView = null;
    target.relalay9 = null;
    target.imgtishi2 = null;
    target.tvReluer = null;
    target.tv3 = null;
    target.relalay10 = null;
    target.carImg = null;
    target.ReturnImg = null;
    target.TvCall = null;
    target.GiveupSubmit = null;

    // Each listener captured the constructor's final target, so it must be removed to stop the
    // view from keeping the activity alive; setting the field to null afterwards releases the view
    // itself.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;

    this.target = null;
  }
}
