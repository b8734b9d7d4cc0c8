/*
 * Binds CouponListActivity's annotated fields to views found in a source view and routes clicks on
 * the redeem button and the return image to onViewClicked. The constructor fills the fields.
 * unbind clears them and detaches both listeners, and it may be called only once.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.syvono.carRental.ui.error.ErrorLayout;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the redeem button's click listener.
   */
  private View view2131296588;

  /**
   * Kept so unbind can detach the return image's click listener.
   */
  private View view2131297191;

  @UiThread
  public CouponListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView_coupon = Utils.findRequiredViewAsType(source, R.id.fragment_recycle_coupon, "field 'mRecyclerView_coupon'", LRecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ErrorLayout.class);
    target.editTextCoupon = Utils.findRequiredViewAsType(source, R.id.edit_coupon, "field 'editTextCoupon'", EditText.class);
    // findRequiredView throws if the view is absent. The same view then serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.duihuan, "field 'Duihuan' and method 'onViewClicked'");
    target.Duihuan = Utils.castView(view, R.id.duihuan, "field 'Duihuan'", Button.class);
    view2131296588 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnimg, "field 'ReTurnImg' and method 'onViewClicked'");
    target.ReTurnImg = Utils.castView(view, R.id.returnimg, "field 'ReTurnImg'", ImageView.class);
    view2131297191 = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView_coupon = null;
    target.mErrorLayout = null;
    target.editTextCoupon = null;
    target.Duihuan = null;
    target.ReTurnImg = null;

    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
