/*
 * Binds views from LongDailyHireActivity's layout into the activity's fields and routes taps on
 * ten of them to its onViewClicked method, then undoes both in unbind. The constructor looks up
 * each view by id under the given source root, casts it to the field's type and assigns it.
 * Clickable views are also kept in private fields so their listeners can be removed later. unbind
 * must follow the constructor exactly once: it clears the activity's view fields, detaches every
 * listener and drops the target, so a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class LongDailyHireActivity_ViewBinding<T extends LongDailyHireActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which treats null as
   * "already unbound".
   */
  protected T target;

  /**
   * Each private View field holds one clickable view for unbind. The one for rela_backcar_btn has
   * no matching activity field, so this class holds the only reference to it.
   */
  private View view2131297249;

  private View view2131297177;

  private View view2131296506;

  private View view2131296278;

  private View view2131296277;

  private View view2131297000;

  private View view2131297248;

  private View view2131297185;

  private View view2131297186;

  private View view2131297176;

  @UiThread
  public LongDailyHireActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The untyped View is cast into the activity
    // field and also kept in a private field for unbind.
    View view;
    target.building = Utils.findRequiredViewAsType(source, R.id.building, "field 'building'", TextView.class);
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_order_btn, "field 'shopOrderBtn' and method 'onViewClicked'");
    target.shopOrderBtn = Utils.castView(view, R.id.shop_order_btn, "field 'shopOrderBtn'", RelativeLayout.class);
    view2131297249 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on a later main-thread pass. A quick second tap on this or any other bound view is
    // dropped until then.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same method with the tapped view, so onViewClicked must tell
        // the sources apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.buildingBtn = Utils.findRequiredViewAsType(source, R.id.building_btn, "field 'buildingBtn'", LinearLayout.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_time, "field 'RelaTime' and method 'onViewClicked'");
    target.RelaTime = Utils.castView(view, R.id.rela_time, "field 'RelaTime'", RelativeLayout.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unitBtn = Utils.findRequiredViewAsType(source, R.id.unit_btn, "field 'unitBtn'", LinearLayout.class);
    target.room = Utils.findRequiredViewAsType(source, R.id.room, "field 'room'", TextView.class);
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", ImageView.class);
    target.roomBtn = Utils.findRequiredViewAsType(source, R.id.room_btn, "field 'roomBtn'", LinearLayout.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.arrow4 = Utils.findRequiredViewAsType(source, R.id.arrow4, "field 'arrow4'", ImageView.class);
    target.linPinpai = Utils.findRequiredViewAsType(source, R.id.lin_pinpai, "field 'linPinpai'", LinearLayout.class);
    target.tvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    target.arrow5 = Utils.findRequiredViewAsType(source, R.id.arrow5, "field 'arrow5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chexing, "field 'chexing' and method 'onViewClicked'");
    target.chexing = Utils.castView(view, R.id.chexing, "field 'chexing'", RelativeLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linChexing = Utils.findRequiredViewAsType(source, R.id.lin_chexing, "field 'linChexing'", LinearLayout.class);
    // Specification1 and Specification2 are bound as ImageViews. castView throws if the layout
    // holds anything that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.Specification2, "field 'Specification2' and method 'onViewClicked'");
    target.Specification2 = Utils.castView(view, R.id.Specification2, "field 'Specification2'", ImageView.class);
    view2131296278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Specification1, "field 'Specification1' and method 'onViewClicked'");
    target.Specification1 = Utils.castView(view, R.id.Specification1, "field 'Specification1'", ImageView.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carCount = Utils.findRequiredViewAsType(source, R.id.car_count, "field 'carCount'", RelativeLayout.class);
    target.linCount = Utils.findRequiredViewAsType(source, R.id.lin_count, "field 'linCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopNumber, "field 'shopNumber' and method 'onViewClicked'");
    target.shopNumber = Utils.castView(view, R.id.shopNumber, "field 'shopNumber'", TextView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound with one typed lookup and kept in no private field,
    // so unbind only nulls them on the activity.
    target.Linlongdaily = Utils.findRequiredViewAsType(source, R.id.linlongdaily, "field 'Linlongdaily'", RelativeLayout.class);
    target.pophight = Utils.findRequiredViewAsType(source, R.id.pophight, "field 'pophight'", LinearLayout.class);
    target.BackTv = Utils.findRequiredViewAsType(source, R.id.backtv, "field 'BackTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rele_room, "field 'ReleRoom' and method 'onViewClicked'");
    target.ReleRoom = Utils.castView(view, R.id.rele_room, "field 'ReleRoom'", RelativeLayout.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_pinpai, "field 'RelePinPai' and method 'onViewClicked'");
    target.RelePinPai = Utils.castView(view, R.id.rele_pinpai, "field 'RelePinPai'", RelativeLayout.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only wired for clicks. No activity field receives it, so the private reference
    // is the only handle unbind has for detaching its listener.
    view = Utils.findRequiredView(source, R.id.rela_backcar_btn, "method 'onViewClicked'");
    view2131297176 = view;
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
    // A second call fails here, before the already-cleared private view fields could be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 30 activity view fields, so the activity no longer holds the layout and any later
    // use of them sees null.
    target.building = null;
    target.arrow1 = null;
    target.shopOrderBtn = null;
    target.buildingBtn = null;
    target.unit = null;
    target.arrow2 = null;
    target.RelaTime = null;
    target.unitBtn = null;
    target.room = null;
    target.arrow3 = null;
    target.roomBtn = null;
    target.pinpai = null;
    target.arrow4 = null;
    target.linPinpai = null;
    target.tvChexing = null;
    target.arrow5 = null;
    target.chexing = null;
    target.linChexing = null;
    target.Specification2 = null;
    target.Specification1 = null;
    target.carCount = null;
    target.linCount = null;
    target.nextBtn = null;
    target.shopNumber = null;
    target.Linlongdaily = null;
    target.pophight = null;
    target.BackTv = null;
    target.scrollView = null;
    target.ReleRoom = null;
    target.RelePinPai = null;

    // Each listener captures the final target parameter. Removing it stops the view from keeping
    // the activity reachable, including the view that has no activity field.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;

    // Cleared last; this is what makes the guard above reject a repeated unbind.
    this.target = null;
  }
}
