/*
 * Binds CarBackActivity's views by id into its fields, sends clicks on five of them to
 * onViewClicked, and releases both again in unbind. The constructor finds each required view in
 * source, casts it to the expected type and stores it on target. For the return image, the search
 * field, the return button, the same-park-point text and the return-time text, it also keeps the
 * view and sets a debouncing click listener. unbind nulls every bound field, detaches those five
 * listeners and clears target, so it can succeed only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;

public class CarBackActivity_ViewBinding<T extends CarBackActivity> implements Unbinder {
  /**
   * unbind sets this to null, and the null check there turns a second unbind into an exception.
   */
  protected T target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners; the other
   * views are held only through target's fields.
   */
  private View carBackReturnImgView;

  private View carBackSearchEditView;

  private View carBackBtnView;

  private View sameTakeParkPointView;

  private View backCarTimeView;

  @UiThread
  public CarBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the id is missing or the view has another type, so
    // the layout must provide every view bound here.
    target.carBackMap = Utils.findRequiredViewAsType(source, R.id.carBackMap, "field 'carBackMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.carBackReturnImg, "field 'carBackReturnImg' and method 'onViewClicked'");
    target.carBackReturnImg = Utils.castView(view, R.id.carBackReturnImg, "field 'carBackReturnImg'", ImageView.class);
    carBackReturnImgView = view;
    // Every listener in this constructor forwards to the one onViewClicked, which has to tell the
    // five views apart by id; the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is wired for clicks like the buttons, so onViewClicked must also handle its
    // id.
    view = Utils.findRequiredView(source, R.id.carBackSearchEdit, "field 'carBackSearchEdit' and method 'onViewClicked'");
    target.carBackSearchEdit = Utils.castView(view, R.id.carBackSearchEdit, "field 'carBackSearchEdit'", EditText.class);
    carBackSearchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parkMsgTv = Utils.findRequiredViewAsType(source, R.id.parkMsgTv, "field 'parkMsgTv'", TextView.class);
    target.carBackcrosswiseline = Utils.findRequiredViewAsType(source, R.id.carBackcrosswiseline, "field 'carBackcrosswiseline'", ImageView.class);
    target.parkMoneyLinear = Utils.findRequiredViewAsType(source, R.id.parkMoneyLinear, "field 'parkMoneyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.carBackBtn, "field 'carBackBtn' and method 'onViewClicked'");
    target.carBackBtn = Utils.castView(view, R.id.carBackBtn, "field 'carBackBtn'", Button.class);
    carBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carBackTimeLinear = Utils.findRequiredViewAsType(source, R.id.carBackTimeLinear, "field 'carBackTimeLinear'", LinearLayout.class);
    target.carBackLinear = Utils.findRequiredViewAsType(source, R.id.carBackLinear, "field 'carBackLinear'", LinearLayout.class);
    target.carBackSearchImg = Utils.findRequiredViewAsType(source, R.id.carBackSearchImg, "field 'carBackSearchImg'", ImageView.class);
    // Only the text next to this image is clickable; the image itself gets no listener.
    target.sameTakeParkPointImg = Utils.findRequiredViewAsType(source, R.id.sameTakeParkPointImg, "field 'sameTakeParkPointImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sameTakeParkPointTv, "field 'sameTakeParkPointTv' and method 'onViewClicked'");
    target.sameTakeParkPointTv = Utils.castView(view, R.id.sameTakeParkPointTv, "field 'sameTakeParkPointTv'", TextView.class);
    sameTakeParkPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backCarPointNameTv = Utils.findRequiredViewAsType(source, R.id.backCarPointNameTv, "field 'backCarPointNameTv'", TextView.class);
    // The return-time text is clickable, while backCarPointNameTv just above is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.backCarTimeTv, "field 'backCarTimeTv' and method 'onViewClicked'");
    target.backCarTimeTv = Utils.castView(view, R.id.backCarTimeTv, "field 'backCarTimeTv'", TextView.class);
    backCarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carBackRelative = Utils.findRequiredViewAsType(source, R.id.carBackRelative, "field 'carBackRelative'", RelativeLayout.class);
    target.parkCarMoney = Utils.findRequiredViewAsType(source, R.id.parkCarMoney, "field 'parkCarMoney'", TextView.class);
    target.alt = Utils.findRequiredViewAsType(source, R.id.alt, "field 'alt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after release; a field added to the constructor needs a matching line here.
    target.carBackMap = null;
    target.carBackReturnImg = null;
    target.carBackSearchEdit = null;
    target.parkMsgTv = null;
    target.carBackcrosswiseline = null;
    target.parkMoneyLinear = null;
    target.carBackBtn = null;
    target.carBackTimeLinear = null;
    target.carBackLinear = null;
    target.carBackSearchImg = null;
    target.sameTakeParkPointImg = null;
    target.sameTakeParkPointTv = null;
    target.backCarPointNameTv = null;
    target.backCarTimeTv = null;
    target.carBackRelative = null;
    target.parkCarMoney = null;
    target.alt = null;

    // Detaching the listeners drops the anonymous classes' hold on target, so these views cannot
    // call into the activity after release.
    carBackReturnImgView.setOnClickListener(null);
    carBackReturnImgView = null;
    carBackSearchEditView.setOnClickListener(null);
    carBackSearchEditView = null;
    carBackBtnView.setOnClickListener(null);
    carBackBtnView = null;
    sameTakeParkPointView.setOnClickListener(null);
    sameTakeParkPointView = null;
    backCarTimeView.setOnClickListener(null);
    backCarTimeView = null;

    // target is cleared last, after all fields and listeners are released, and that marks the
    // binding as released for the check above.
    this.target = null;
  }
}
