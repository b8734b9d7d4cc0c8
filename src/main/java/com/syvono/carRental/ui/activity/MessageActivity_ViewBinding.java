/*
 * Binds MessageActivity's list view, back button and title view from its layout, and clears those
 * fields on unbind. No click listeners are set here, because the activity attaches its own
 * listeners after binding.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.messageLRecycler = Utils.findRequiredViewAsType(source, R.id.messageLRecycler, "field 'messageLRecycler'", LRecyclerView.class);
    target.toolbar_leftbtn1 = Utils.findRequiredViewAsType(source, R.id.toolbar_leftbtn1, "field 'toolbar_leftbtn1'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageLRecycler = null;
    target.toolbar_leftbtn1 = null;
    target.toolbar_title = null;

    this.target = null;
  }

}
