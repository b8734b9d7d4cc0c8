/*
 * Connects views found under an inflated layout root to fields of a MakeSureOrderActivity and
 * sends clicks on twenty of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by resource id in source, casts it to the field's declared type
 * and stores it on the target. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind later nulls every target field, detaches every listener
 * through the kept references and drops the target, after which a second unbind throws.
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

import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;

/**
 * The type parameter lets one binding serve MakeSureOrderActivity or a subclass while writing
 * straight into its fields, so those fields cannot be private to the activity.
 */
public class MakeSureOrderActivity_ViewBinding<T extends MakeSureOrderActivity> implements Unbinder {
    /**
     * Set first in the constructor and cleared last in unbind; a null value here is how unbind
     * tells that the bindings were already released.
     */
    protected T target;
    /**
     * Each ...Click field holds a view that received a listener. unbind uses these to remove the
     * listener even after the target's fields are nulled, and even for the three click-only views
     * that have no target field.
     */
    private View orderPersonCenterImgClick;
    private View orderReturnImgClick;
    private View orderTakeLinearClick;
    private View orderBackLinearClick;
    private View circleProgressBarClick;
    private View openCarDoorCancleLinearClick;
    private View openCarDoorFailureLinearClick;
    private View openCarDoorNavigationLinearClick;
    private View openCarDoorFlashLinearClick;
    private View navigationBackBtnClick;
    private View customBackBtnClick;
    private View mineBackBtnClick;
    private View modificationBackPointClick;
    private View gasolineCouponLinearClick;
    private View orderPadlockImgClick;
    private View lockLeftClick;
    private View lockRemindClick;
    private View appointmentOrderBtnClick;
    private View openCarDoorFrameClick;
    private View closeCarDoorFrameClick;

    /**
     * Must run on the main thread once the layout exists under source. A missing or mistyped view
     * throws part-way through, and any fields assigned or listeners installed before that point
     * stay in place.
     */
    @UiThread
    public MakeSureOrderActivity_ViewBinding(final T target, View source) {
        // Assigned before any lookup, so every binding whose constructor completes has a non-null
        // target for unbind's check.
        this.target = target;
        // A reused local: each click-bound view is looked up once, then cast, stored and given its
        // listener from this one reference.
        View view;
        // findRequiredView throws IllegalStateException when source has no view with this id. The
        // description string names both the field and the method, so the error says which binding
        // needed the view.
        view = Utils.findRequiredView(source, R.id.orderPersonCenterImg, "field 'orderPersonCenterImg' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws for any other class. A type
        // change in the layout therefore fails at bind time instead of at first use.
        target.orderPersonCenterImg = Utils.castView(view, R.id.orderPersonCenterImg, "field 'orderPersonCenterImg'", ImageView.class);
        orderPersonCenterImgClick = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled on the main thread, so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards itself to this same method, so the activity tells
                // sources apart only from the view it receives; a new clickable view added here
                // lands in that same method.
                target.onViewClicked(v);
            }
        });
        // Same four steps as the view above: required lookup, cast, keep the reference, then
        // install a forwarding debouncing listener.
        view = Utils.findRequiredView(source, R.id.orderReturnImg, "field 'orderReturnImg' and method 'onViewClicked'");
        target.orderReturnImg = Utils.castView(view, R.id.orderReturnImg, "field 'orderReturnImg'", ImageView.class);
        orderReturnImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which combines lookup and type check in
        // one call and keeps no private reference, because unbind only has to null the target
        // field.
        target.orderTitleImg = Utils.findRequiredViewAsType(source, R.id.orderTitleImg, "field 'orderTitleImg'", ImageView.class);
        target.orderTitleTv = Utils.findRequiredViewAsType(source, R.id.orderTitleTv, "field 'orderTitleTv'", TextView.class);
        target.orderTitleLinear = Utils.findRequiredViewAsType(source, R.id.orderTitleLinear, "field 'orderTitleLinear'", LinearLayout.class);
        // Only the map view's reference is stored; nothing in this class calls into it.
        target.orderMapView = Utils.findRequiredViewAsType(source, R.id.orderMapView, "field 'orderMapView'", MapView.class);
        target.orderTakeTv = Utils.findRequiredViewAsType(source, R.id.orderTakeTv, "field 'orderTakeTv'", TextView.class);
        target.orderBackTv = Utils.findRequiredViewAsType(source, R.id.orderBackTv, "field 'orderBackTv'", TextView.class);
        target.orderBackTimeTv = Utils.findRequiredViewAsType(source, R.id.orderBackTimeTv, "field 'orderBackTimeTv'", TextView.class);
        // Layout containers can be click sources too. orderTakeLinear and orderBackLinear are cast
        // to LinearLayout, so the layout must declare them as that class or a subclass.
        view = Utils.findRequiredView(source, R.id.orderTakeLinear, "field 'orderTakeLinear' and method 'onViewClicked'");
        target.orderTakeLinear = Utils.castView(view, R.id.orderTakeLinear, "field 'orderTakeLinear'", LinearLayout.class);
        orderTakeLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderBackLinear, "field 'orderBackLinear' and method 'onViewClicked'");
        target.orderBackLinear = Utils.castView(view, R.id.orderBackLinear, "field 'orderBackLinear'", LinearLayout.class);
        orderBackLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored without a listener, so unbind only nulls these fields and has no Click reference
        // to detach for them.
        target.openCarDoorLinear = Utils.findRequiredViewAsType(source, R.id.openCarDoorLinear, "field 'openCarDoorLinear'", LinearLayout.class);
        target.carOrderDeatilLinear = Utils.findRequiredViewAsType(source, R.id.carOrderDeatilLinear, "field 'carOrderDeatilLinear'", LinearLayout.class);
        // circleProgressBar is both a stored field and a click source. Its cast target is
        // CircleProgress rather than a platform widget, so the layout element must be that class
        // or a subclass.
        view = Utils.findRequiredView(source, R.id.circleProgressBar, "field 'circleProgressBar' and method 'onViewClicked'");
        target.circleProgressBar = Utils.castView(view, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgress.class);
        circleProgressBarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.openCarDoorTimeTv = Utils.findRequiredViewAsType(source, R.id.openCarDoorTimeTv, "field 'openCarDoorTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.openCarDoorCancleLinear, "field 'openCarDoorCancleLinear' and method 'onViewClicked'");
        target.openCarDoorCancleLinear = Utils.castView(view, R.id.openCarDoorCancleLinear, "field 'openCarDoorCancleLinear'", LinearLayout.class);
        openCarDoorCancleLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.openCarDoorFailureLinear, "field 'openCarDoorFailureLinear' and method 'onViewClicked'");
        target.openCarDoorFailureLinear = Utils.castView(view, R.id.openCarDoorFailureLinear, "field 'openCarDoorFailureLinear'", LinearLayout.class);
        openCarDoorFailureLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.openCarDoorNavigationLinear, "field 'openCarDoorNavigationLinear' and method 'onViewClicked'");
        target.openCarDoorNavigationLinear = Utils.castView(view, R.id.openCarDoorNavigationLinear, "field 'openCarDoorNavigationLinear'", LinearLayout.class);
        openCarDoorNavigationLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.openCarDoorFlashLinear, "field 'openCarDoorFlashLinear' and method 'onViewClicked'");
        target.openCarDoorFlashLinear = Utils.castView(view, R.id.openCarDoorFlashLinear, "field 'openCarDoorFlashLinear'", LinearLayout.class);
        openCarDoorFlashLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.currentOrderRelative = Utils.findRequiredViewAsType(source, R.id.currentOrderRelative, "field 'currentOrderRelative'", RelativeLayout.class);
        // The three back buttons are cast to Button. Each gets its own listener instance, though
        // all three end in the same onViewClicked call.
        view = Utils.findRequiredView(source, R.id.navigationBackBtn, "field 'navigationBackBtn' and method 'onViewClicked'");
        target.navigationBackBtn = Utils.castView(view, R.id.navigationBackBtn, "field 'navigationBackBtn'", Button.class);
        navigationBackBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.customBackBtn, "field 'customBackBtn' and method 'onViewClicked'");
        target.customBackBtn = Utils.castView(view, R.id.customBackBtn, "field 'customBackBtn'", Button.class);
        customBackBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineBackBtn, "field 'mineBackBtn' and method 'onViewClicked'");
        target.mineBackBtn = Utils.castView(view, R.id.mineBackBtn, "field 'mineBackBtn'", Button.class);
        mineBackBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only text views. Each is required, so a missing id here throws before any of the
        // lookups and listeners further down run.
        target.carOrderNameTv = Utils.findRequiredViewAsType(source, R.id.carOrderNameTv, "field 'carOrderNameTv'", TextView.class);
        target.licensePlateNumOrderTv = Utils.findRequiredViewAsType(source, R.id.licensePlateNumOrderTv, "field 'licensePlateNumOrderTv'", TextView.class);
        target.xhDistanceOrderTv = Utils.findRequiredViewAsType(source, R.id.xhDistanceOrderTv, "field 'xhDistanceOrderTv'", TextView.class);
        target.howFeeOrderTv = Utils.findRequiredViewAsType(source, R.id.howFeeOrderTv, "field 'howFeeOrderTv'", TextView.class);
        target.kmFeeOrderTv = Utils.findRequiredViewAsType(source, R.id.kmFeeOrderTv, "field 'kmFeeOrderTv'", TextView.class);
        target.motiveForceOrderTv = Utils.findRequiredViewAsType(source, R.id.motiveForceOrderTv, "field 'motiveForceOrderTv'", TextView.class);
        target.seatNumOrderTv = Utils.findRequiredViewAsType(source, R.id.seatNumOrderTv, "field 'seatNumOrderTv'", TextView.class);
        target.carOldOrderTv = Utils.findRequiredViewAsType(source, R.id.carOldOrderTv, "field 'carOldOrderTv'", TextView.class);
        target.serviceMoneyOrderTv = Utils.findRequiredViewAsType(source, R.id.serviceMoneyOrderTv, "field 'serviceMoneyOrderTv'", TextView.class);
        target.parkMoneyOrderLinear = Utils.findRequiredViewAsType(source, R.id.parkMoneyOrderLinear, "field 'parkMoneyOrderLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.modificationBackPoint, "field 'modificationBackPoint' and method 'onViewClicked'");
        target.modificationBackPoint = Utils.castView(view, R.id.modificationBackPoint, "field 'modificationBackPoint'", LinearLayout.class);
        modificationBackPointClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.parkCarOrderMoney = Utils.findRequiredViewAsType(source, R.id.parkCarOrderMoney, "field 'parkCarOrderMoney'", TextView.class);
        target.openCarDoorLocationTv = Utils.findRequiredViewAsType(source, R.id.openCarDoorLocationTv, "field 'openCarDoorLocationTv'", TextView.class);
        target.openCarDoorLocationDTv = Utils.findRequiredViewAsType(source, R.id.openCarDoorLocationDTv, "field 'openCarDoorLocationDTv'", TextView.class);
        target.openCarDoorLocationDPTv = Utils.findRequiredViewAsType(source, R.id.openCarDoorLocationDPTv, "field 'openCarDoorLocationDPTv'", TextView.class);
        target.openDoorCarNumTv = Utils.findRequiredViewAsType(source, R.id.openDoorCarNumTv, "field 'openDoorCarNumTv'", TextView.class);
        target.openDoorCarNameTv = Utils.findRequiredViewAsType(source, R.id.openDoorCarNameTv, "field 'openDoorCarNameTv'", TextView.class);
        target.currentOrderBackTv = Utils.findRequiredViewAsType(source, R.id.currentOrderBackTv, "field 'currentOrderBackTv'", TextView.class);
        target.currentOrderBackParkTv = Utils.findRequiredViewAsType(source, R.id.currentOrderBackParkTv, "field 'currentOrderBackParkTv'", TextView.class);
        target.currentOrderBackDTv = Utils.findRequiredViewAsType(source, R.id.currentOrderBackDTv, "field 'currentOrderBackDTv'", TextView.class);
        target.openCarImg = Utils.findRequiredViewAsType(source, R.id.openCarImg, "field 'openCarImg'", ImageView.class);
        target.carPictureOrderTv = Utils.findRequiredViewAsType(source, R.id.carPictureOrderTv, "field 'carPictureOrderTv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.gasolineCouponLinear, "field 'gasolineCouponLinear' and method 'onViewClicked'");
        target.gasolineCouponLinear = Utils.castView(view, R.id.gasolineCouponLinear, "field 'gasolineCouponLinear'", LinearLayout.class);
        gasolineCouponLinearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the id: serviceSwitch is read from R.id.serviceMoneyOrderSw,
        // so renaming the id in the layout means changing this lookup, not the field.
        target.serviceSwitch = Utils.findRequiredViewAsType(source, R.id.serviceMoneyOrderSw, "field 'serviceSwitch'", Switch.class);
        // LengthOfTimeTv, MilesTv and TvSum are also read from ids spelled differently from their
        // fields (tv_sum for TvSum). The quoted description uses the field name, so an error
        // reports the field rather than the id.
        target.LengthOfTimeTv = Utils.findRequiredViewAsType(source, R.id.lengthOfTimeTv, "field 'LengthOfTimeTv'", TextView.class);
        target.MilesTv = Utils.findRequiredViewAsType(source, R.id.milesTv, "field 'MilesTv'", TextView.class);
        target.TvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'TvSum'", TextView.class);
        target.oilTv = Utils.findRequiredViewAsType(source, R.id.oilTv, "field 'oilTv'", TextView.class);
        // The padlock image, and the lockLeft and lockRemind images below, are click sources;
        // lockLinear between them is only stored.
        view = Utils.findRequiredView(source, R.id.orderPadlockImg, "field 'orderPadlockImg' and method 'onViewClicked'");
        target.orderPadlockImg = Utils.castView(view, R.id.orderPadlockImg, "field 'orderPadlockImg'", ImageView.class);
        orderPadlockImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lockLinear = Utils.findRequiredViewAsType(source, R.id.lockLinear, "field 'lockLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lockLeft, "field 'lockLeft' and method 'onViewClicked'");
        target.lockLeft = Utils.castView(view, R.id.lockLeft, "field 'lockLeft'", ImageView.class);
        lockLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lockRemind, "field 'lockRemind' and method 'onViewClicked'");
        target.lockRemind = Utils.castView(view, R.id.lockRemind, "field 'lockRemind'", ImageView.class);
        lockRemindClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the next two are wired for clicks only. The description names just the
        // method, nothing is cast or written to the target, and the private reference is the only
        // handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.appointmentOrderBtn, "method 'onViewClicked'");
        appointmentOrderBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Found by id only and never cast, so the declared layout type of these frames does not
        // matter here; any View accepts the listener.
        view = Utils.findRequiredView(source, R.id.openCarDoorFrame, "method 'onViewClicked'");
        openCarDoorFrameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeCarDoorFrame, "method 'onViewClicked'");
        closeCarDoorFrameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the field clearing use one reference that
        // stays valid until this.target is dropped at the end.
        T target = this.target;
        // A second call finds target null and throws, so each constructed binding allows exactly
        // one successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls all fifty-five view fields on the target so the activity no longer holds the views
        // after release; the three click-only views have no field and are absent from this run.
        target.orderPersonCenterImg = null;
        target.orderReturnImg = null;
        target.orderTitleImg = null;
        target.orderTitleTv = null;
        target.orderTitleLinear = null;
        target.orderMapView = null;
        target.orderTakeTv = null;
        target.orderBackTv = null;
        target.orderBackTimeTv = null;
        target.orderTakeLinear = null;
        target.orderBackLinear = null;
        target.openCarDoorLinear = null;
        target.carOrderDeatilLinear = null;
        target.circleProgressBar = null;
        target.openCarDoorTimeTv = null;
        target.openCarDoorCancleLinear = null;
        target.openCarDoorFailureLinear = null;
        target.openCarDoorNavigationLinear = null;
        target.openCarDoorFlashLinear = null;
        target.currentOrderRelative = null;
        target.navigationBackBtn = null;
        target.customBackBtn = null;
        target.mineBackBtn = null;
        target.carOrderNameTv = null;
        target.licensePlateNumOrderTv = null;
        target.xhDistanceOrderTv = null;
        target.howFeeOrderTv = null;
        target.kmFeeOrderTv = null;
        target.motiveForceOrderTv = null;
        target.seatNumOrderTv = null;
        target.carOldOrderTv = null;
        target.serviceMoneyOrderTv = null;
        target.parkMoneyOrderLinear = null;
        target.modificationBackPoint = null;
        target.parkCarOrderMoney = null;
        target.openCarDoorLocationTv = null;
        target.openCarDoorLocationDTv = null;
        target.openCarDoorLocationDPTv = null;
        target.openDoorCarNumTv = null;
        target.openDoorCarNameTv = null;
        target.currentOrderBackTv = null;
        target.currentOrderBackParkTv = null;
        target.currentOrderBackDTv = null;
        target.openCarImg = null;
        target.carPictureOrderTv = null;
        target.gasolineCouponLinear = null;
        target.serviceSwitch = null;
        target.LengthOfTimeTv = null;
        target.MilesTv = null;
        target.TvSum = null;
        target.oilTv = null;
        target.orderPadlockImg = null;
        target.lockLinear = null;
        target.lockLeft = null;
        target.lockRemind = null;

        // Each listener is removed before its reference is cleared. The anonymous listeners
        // capture target, so detaching them stops the views from keeping the activity reachable
        // and from calling onViewClicked after release.
        orderPersonCenterImgClick.setOnClickListener(null);
        orderPersonCenterImgClick = null;
        orderReturnImgClick.setOnClickListener(null);
        orderReturnImgClick = null;
        orderTakeLinearClick.setOnClickListener(null);
        orderTakeLinearClick = null;
        orderBackLinearClick.setOnClickListener(null);
        orderBackLinearClick = null;
        circleProgressBarClick.setOnClickListener(null);
        circleProgressBarClick = null;
        openCarDoorCancleLinearClick.setOnClickListener(null);
        openCarDoorCancleLinearClick = null;
        openCarDoorFailureLinearClick.setOnClickListener(null);
        openCarDoorFailureLinearClick = null;
        openCarDoorNavigationLinearClick.setOnClickListener(null);
        openCarDoorNavigationLinearClick = null;
        openCarDoorFlashLinearClick.setOnClickListener(null);
        openCarDoorFlashLinearClick = null;
        navigationBackBtnClick.setOnClickListener(null);
        navigationBackBtnClick = null;
        customBackBtnClick.setOnClickListener(null);
        customBackBtnClick = null;
        mineBackBtnClick.setOnClickListener(null);
        mineBackBtnClick = null;
        modificationBackPointClick.setOnClickListener(null);
        modificationBackPointClick = null;
        gasolineCouponLinearClick.setOnClickListener(null);
        gasolineCouponLinearClick = null;
        orderPadlockImgClick.setOnClickListener(null);
        orderPadlockImgClick = null;
        lockLeftClick.setOnClickListener(null);
        lockLeftClick = null;
        lockRemindClick.setOnClickListener(null);
        lockRemindClick = null;
        // These three views are reached only through the kept references, because no target field
        // ever pointed at them.
        appointmentOrderBtnClick.setOnClickListener(null);
        appointmentOrderBtnClick = null;
        openCarDoorFrameClick.setOnClickListener(null);
        openCarDoorFrameClick = null;
        closeCarDoorFrameClick.setOnClickListener(null);
        closeCarDoorFrameClick = null;

        // Cleared last, after all per-view work, so the null check at the top only reports a
        // release that ran to the end.
        this.target = null;
    }
}
