/*
 * Looks up three required text views in the source view and stores them in the target activity's
 * fields, and makes taps on the content text call the target's onViewClicked. unbind undoes this:
 * it clears the fields, removes the listener and drops the target, so it can run only once per
 * binding.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class MessageAppointSuccessActivity_ViewBinding<T extends MessageAppointSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can still reach the view to remove its listener after the target's
   * field has been set to null.
   */
  private View messageAppointContentTvView;

  @UiThread
  public MessageAppointSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.messageAppointContentTv, "field 'messageAppointContentTv' and method 'onViewClicked'");
    target.messageAppointContentTv = Utils.castView(view, R.id.messageAppointContentTv, "field 'messageAppointContentTv'", TextView.class);
    messageAppointContentTvView = view;
    // The debouncing listener collapses rapid repeat taps into one doClick call, so onViewClicked
    // does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.messageAppointTimeTv = Utils.findRequiredViewAsType(source, R.id.messageAppointTimeTv, "field 'messageAppointTimeTv'", TextView.class);
    target.appointType = Utils.findRequiredViewAsType(source, R.id.appointType, "field 'appointType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call fails here instead of acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageAppointContentTv = null;
    target.messageAppointTimeTv = null;
    target.appointType = null;

    // Removing the listener stops the view from keeping the target reachable through the anonymous
    // class.
    messageAppointContentTvView.setOnClickListener(null);
    messageAppointContentTvView = null;

    this.target = null;
  }
}
