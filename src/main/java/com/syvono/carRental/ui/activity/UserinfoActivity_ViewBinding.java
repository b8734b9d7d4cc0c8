/*
 * Wires the user-info screen's views into a UserinfoActivity. The constructor looks up each view
 * by id in the given root, casts it and stores it in the activity's field. For twelve of them it
 * also installs a debouncing click listener that forwards to the activity's onViewClicked, and
 * remembers those views in private fields so unbind can later detach the listeners. The
 * constructor runs first, then unbind at most once: unbind clears the activity fields, removes the
 * listeners and drops the target, so a second call throws.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class UserinfoActivity_ViewBinding<T extends UserinfoActivity> implements Unbinder {
    /**
     * Activity being bound; it is set by the constructor and nulled by unbind, so null means the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * These twelve references exist only so unbind can remove the click listeners; the
     * compensation view has no activity field, so this is its only handle.
     */
    private View userIconView;
    private View myTripView;
    private View myRecyMymoneyView;
    private View myRecyIntegralView;
    private View myRecyWeizhangView;
    private View myRecyCertificationView;
    private View myRecyRequestView;
    private View myRecyCentryinfoView;
    private View myRecyActivityView;
    private View tvSettingView;
    private View tvZhinanView;
    private View compensationView;

    /**
     * The source view must already contain every id used below: findRequiredView throws an
     * IllegalStateException that includes the description string if an id is absent, and castView
     * throws if the view is not of the requested class.
     */
    @UiThread
    public UserinfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the looked-up view long enough to cast it, save
        // it for unbind and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon' and method 'onViewClicked'");
        target.userIcon = Utils.castView(view, R.id.userIcon, "field 'userIcon'", ImageView.class);
        userIconView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // processed the current one, so a quick double tap reaches onViewClicked once; every
        // listener passes the clicked view, which is the only thing telling the twelve sources
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views: findRequiredViewAsType combines lookup and cast, and no reference is
        // kept here because no listener has to be detached from them.
        target.personIphone = Utils.findRequiredViewAsType(source, R.id.person_iphone, "field 'personIphone'", TextView.class);
        target.personVipname = Utils.findRequiredViewAsType(source, R.id.person_vipname, "field 'personVipname'", TextView.class);
        target.xinyong = Utils.findRequiredViewAsType(source, R.id.xinyong, "field 'xinyong'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
        target.icon01 = Utils.findRequiredViewAsType(source, R.id.icon_01, "field 'icon01'", ImageView.class);
        target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_trip, "field 'myTrip' and method 'onViewClicked'");
        target.myTrip = Utils.castView(view, R.id.my_trip, "field 'myTrip'", RelativeLayout.class);
        myTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon03 = Utils.findRequiredViewAsType(source, R.id.icon_03, "field 'icon03'", ImageView.class);
        target.tvMymony = Utils.findRequiredViewAsType(source, R.id.tv_mymony, "field 'tvMymony'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_mymoney, "field 'myRecyMymoney' and method 'onViewClicked'");
        target.myRecyMymoney = Utils.castView(view, R.id.my_recy_mymoney, "field 'myRecyMymoney'", RelativeLayout.class);
        myRecyMymoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_recy_integral, "field 'myRecyIntegral' and method 'onViewClicked'");
        target.myRecyIntegral = Utils.castView(view, R.id.my_recy_integral, "field 'myRecyIntegral'", RelativeLayout.class);
        myRecyIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon02 = Utils.findRequiredViewAsType(source, R.id.icon_02, "field 'icon02'", ImageView.class);
        target.tvWeizhang = Utils.findRequiredViewAsType(source, R.id.tv_weizhang, "field 'tvWeizhang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_weizhang, "field 'myRecyWeizhang' and method 'onViewClicked'");
        target.myRecyWeizhang = Utils.castView(view, R.id.my_recy_weizhang, "field 'myRecyWeizhang'", RelativeLayout.class);
        myRecyWeizhangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon07 = Utils.findRequiredViewAsType(source, R.id.icon_07, "field 'icon07'", ImageView.class);
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_certification, "field 'myRecyCertification' and method 'onViewClicked'");
        target.myRecyCertification = Utils.castView(view, R.id.my_recy_certification, "field 'myRecyCertification'", RelativeLayout.class);
        myRecyCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon04 = Utils.findRequiredViewAsType(source, R.id.icon_04, "field 'icon04'", ImageView.class);
        target.applystatus = Utils.findRequiredViewAsType(source, R.id.applystatus, "field 'applystatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_request, "field 'myRecyRequest' and method 'onViewClicked'");
        target.myRecyRequest = Utils.castView(view, R.id.my_recy_request, "field 'myRecyRequest'", RelativeLayout.class);
        myRecyRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon05 = Utils.findRequiredViewAsType(source, R.id.icon_05, "field 'icon05'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_centryinfo, "field 'myRecyCentryinfo' and method 'onViewClicked'");
        target.myRecyCentryinfo = Utils.castView(view, R.id.my_recy_centryinfo, "field 'myRecyCentryinfo'", RelativeLayout.class);
        myRecyCentryinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon06 = Utils.findRequiredViewAsType(source, R.id.icon_06, "field 'icon06'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_recy_activity, "field 'myRecyActivity' and method 'onViewClicked'");
        target.myRecyActivity = Utils.castView(view, R.id.my_recy_activity, "field 'myRecyActivity'", RelativeLayout.class);
        myRecyActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'Tvsetting' and method 'onViewClicked'");
        // Cast as LinearLayout despite the tv_ prefix of its id; if the layout element is not a
        // LinearLayout or a subclass, castView throws at bind time.
        target.Tvsetting = Utils.castView(view, R.id.tv_setting, "field 'Tvsetting'", LinearLayout.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhinan, "field 'lizhinan' and method 'onViewClicked'");
        target.lizhinan = Utils.castView(view, R.id.tv_zhinan, "field 'lizhinan'", LinearLayout.class);
        tvZhinanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.IconTrip = Utils.findRequiredViewAsType(source, R.id.icon_trip, "field 'IconTrip'", ImageView.class);
        target.IconMaessage = Utils.findRequiredViewAsType(source, R.id.icon_message, "field 'IconMaessage'", ImageView.class);
        target.IconWZhang = Utils.findRequiredViewAsType(source, R.id.icon_wzhang, "field 'IconWZhang'", ImageView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        // Only the click handler is bound for my_compensation, so the description names just the
        // method, and the view reaches the activity solely as the p0 argument.
        view = Utils.findRequiredView(source, R.id.my_compensation, "method 'onViewClicked'");
        compensationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The null check comes first so that a repeated call fails with a clear message rather than
     * with a NullPointerException on the already-cleared view fields below.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the activity's fields stops it from holding views after unbind; the
        // compensation view is absent here because it never had a field.
        target.userIcon = null;
        target.personIphone = null;
        target.personVipname = null;
        target.xinyong = null;
        target.infoLayout = null;
        target.icon01 = null;
        target.arrow1 = null;
        target.myTrip = null;
        target.icon03 = null;
        target.tvMymony = null;
        target.myRecyMymoney = null;
        target.myRecyIntegral = null;
        target.icon02 = null;
        target.tvWeizhang = null;
        target.myRecyWeizhang = null;
        target.icon07 = null;
        target.tvCertification = null;
        target.myRecyCertification = null;
        target.icon04 = null;
        target.applystatus = null;
        target.myRecyRequest = null;
        target.icon05 = null;
        target.myRecyCentryinfo = null;
        target.icon06 = null;
        target.myRecyActivity = null;
        target.Tvsetting = null;
        target.lizhinan = null;
        target.IconTrip = null;
        target.IconMaessage = null;
        target.IconWZhang = null;
        target.tvIntegral = null;

        // Each listener closure captures target, so removing it from the view releases the
        // reference the view tree would otherwise keep to the activity.
        userIconView.setOnClickListener(null);
        userIconView = null;
        myTripView.setOnClickListener(null);
        myTripView = null;
        myRecyMymoneyView.setOnClickListener(null);
        myRecyMymoneyView = null;
        myRecyIntegralView.setOnClickListener(null);
        myRecyIntegralView = null;
        myRecyWeizhangView.setOnClickListener(null);
        myRecyWeizhangView = null;
        myRecyCertificationView.setOnClickListener(null);
        myRecyCertificationView = null;
        myRecyRequestView.setOnClickListener(null);
        myRecyRequestView = null;
        myRecyCentryinfoView.setOnClickListener(null);
        myRecyCentryinfoView = null;
        myRecyActivityView.setOnClickListener(null);
        myRecyActivityView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvZhinanView.setOnClickListener(null);
        tvZhinanView = null;
        compensationView.setOnClickListener(null);
        compensationView = null;

        // Last step; it marks the binding as cleared, which the check at the top of unbind relies
        // on.
        this.target = null;
    }
}
