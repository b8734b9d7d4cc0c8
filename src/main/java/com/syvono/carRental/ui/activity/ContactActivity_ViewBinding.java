/*
 * Connects ContactActivity to its layout. The three EditText fields are assigned directly.
 * next_btn, returnimg and tv_call are each assigned, kept in a field and given a
 * DebouncingOnClickListener that passes the tapped view to onViewClicked, which switches on its
 * id. unbind clears every field, removes the three listeners and drops the target, and calling it
 * twice throws IllegalStateException.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class ContactActivity_ViewBinding<T extends ContactActivity> implements Unbinder {
  protected T target;

  private View view2131297000;

  private View view2131297191;

  private View view2131297342;

  @UiThread
  public ContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.usercall = Utils.findRequiredViewAsType(source, R.id.usercall, "field 'usercall'", EditText.class);
    target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", EditText.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.username = null;
    target.usercall = null;
    target.userinfo = null;
    target.nextBtn = null;
    target.ReturnImg = null;
    target.TvCall = null;

    // Listeners are removed so the views no longer reach the target through their click handlers.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;

    this.target = null;
  }
}
