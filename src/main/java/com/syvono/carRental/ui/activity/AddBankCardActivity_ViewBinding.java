/*
 * Looks up the bank card screen's four required views, casts each into its field on the activity,
 * and gives each a debounced click listener. Every listener passes the tapped view to the
 * activity's one onViewClicked, which picks the action by view id. Each view is also kept in a
 * private field so that unbind can clear the activity's fields, detach all four listeners and drop
 * the target. A binder can be unbound only once.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  protected T target;

  private View view2131297439;

  private View view2131296471;

  private View view2131296998;

  private View view2131297207;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", EditText.class);
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the activity's switch on its id can tell which of
        // the four views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_name, "field 'cardName' and method 'onViewClicked'");
    target.cardName = Utils.castView(view, R.id.card_name, "field 'cardName'", EditText.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_card, "field 'newCard' and method 'onViewClicked'");
    target.newCard = Utils.castView(view, R.id.new_card, "field 'newCard'", EditText.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named Sava is bound to the save id, so renaming either side means updating this
    // lookup and its message.
    view = Utils.findRequiredView(source, R.id.save, "field 'Sava' and method 'onViewClicked'");
    target.Sava = Utils.castView(view, R.id.save, "field 'Sava'", Button.class);
    view2131297207 = view;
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
    // Because target is cleared at the end of unbind, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.userName = null;
    target.cardName = null;
    target.newCard = null;
    target.Sava = null;

    // Listeners are removed through the stored views, since the activity's fields were already set
    // to null above.
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;

    this.target = null;
  }
}
