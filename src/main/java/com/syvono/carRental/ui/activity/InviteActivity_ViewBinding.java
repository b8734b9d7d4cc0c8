/*
 * Binds InviteActivity's four clickable views. Each is looked up by id in the root, cast into its
 * activity field, kept here, and given a debouncing listener that calls onViewClicked. unbind
 * clears the activity fields, detaches the listeners and drops the target, and it throws if called
 * a second time.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the other three view fields serve the same
   * purpose.
   */
  private View view2131296753;

  private View view2131296751;

  private View view2131296261;

  private View view2131296752;

  /**
   * Must run on the UI thread. Required lookups throw if an id is missing or the view has another
   * type, naming the field in the message.
   */
  @UiThread
  public InviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inviteWxLinear, "field 'inviteWxLinear' and method 'onViewClicked'");
    target.inviteWxLinear = Utils.castView(view, R.id.inviteWxLinear, "field 'inviteWxLinear'", LinearLayout.class);
    view2131296753 = view;
    // Debouncing drops further clicks until the main thread re-enables them, so a double tap calls
    // onViewClicked once with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteQQLinear, "field 'inviteQQLinear' and method 'onViewClicked'");
    target.inviteQQLinear = Utils.castView(view, R.id.inviteQQLinear, "field 'inviteQQLinear'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.InviteReturnImg, "field 'InviteReturnImg' and method 'onViewClicked'");
    target.InviteReturnImg = Utils.castView(view, R.id.InviteReturnImg, "field 'InviteReturnImg'", ImageView.class);
    view2131296261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id inviteIntroduceLinear is stored in the field InviteWxLinearl, matching that
    // field's @BindView id.
    view = Utils.findRequiredView(source, R.id.inviteIntroduceLinear, "field 'InviteWxLinearl' and method 'onViewClicked'");
    target.InviteWxLinearl = Utils.castView(view, R.id.inviteIntroduceLinear, "field 'InviteWxLinearl'", LinearLayout.class);
    view2131296751 = view;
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

    target.inviteWxLinear = null;
    target.inviteQQLinear = null;
    target.InviteReturnImg = null;
    target.InviteWxLinearl = null;

    // Detaching releases the listeners, which capture target, so the views stop holding the
    // activity.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296261.setOnClickListener(null);
    view2131296261 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;

    this.target = null;
  }
}
