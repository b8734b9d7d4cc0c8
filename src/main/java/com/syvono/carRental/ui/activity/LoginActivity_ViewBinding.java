/*
 * Connects LoginActivity's annotated fields and its onClick handler to views under a root view.
 * The constructor looks up each id, fails with the quoted description when a view is missing or of
 * the wrong type, and assigns it to the target's field. For the five clickable ids it also
 * installs a listener that forwards to target.onClick. unbind reverses all of this and can run
 * only once per instance.
 */
package com.syvono.carRental.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

/**
 * Holds the five clickable views in its own fields, so unbind can detach their listeners
 * independently of the target's fields.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View codeLayoutView;

    private View nextLoginBtnView;

    private View getcodeView;

    private View tvAgreementView;

    private View imageView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // username and codetext are bound as fields only, with no click handling.
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.codetext = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codetext'", EditText.class);
        // The view is looked up once and then cast, because the same view is both the target's
        // field and the listener host. The description names both so a failure points at the field
        // and the method.
        codeLayoutView = Utils.findRequiredView(source, R.id.code_layout, "field 'code_layout' and method 'onClick'");
        target.code_layout = Utils.castView(codeLayoutView, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
        // The debouncing listener filters rapid repeated clicks, so a quick double tap on the code
        // or login button reaches onClick only once.
        codeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        nextLoginBtnView = Utils.findRequiredView(source, R.id.next_login_btn, "field 'next_btn' and method 'onClick'");
        target.next_btn = Utils.castView(nextLoginBtnView, R.id.next_login_btn, "field 'next_btn'", Button.class);
        nextLoginBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        getcodeView = Utils.findRequiredView(source, R.id.getcode, "field 'btn_getcode' and method 'onClick'");
        target.btn_getcode = Utils.castView(getcodeView, R.id.getcode, "field 'btn_getcode'", TextView.class);
        getcodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvAgreementView = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvagreement' and method 'onClick'");
        target.tvagreement = Utils.castView(tvAgreementView, R.id.tv_agreement, "field 'tvagreement'", TextView.class);
        tvAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        imageView = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
        target.image = Utils.castView(imageView, R.id.image, "field 'image'", ImageView.class);
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call fails here instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.username = null;
        target.codetext = null;
        target.code_layout = null;
        target.next_btn = null;
        target.btn_getcode = null;
        target.tvagreement = null;
        target.image = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that point back at the activity.
        codeLayoutView.setOnClickListener(null);
        codeLayoutView = null;
        nextLoginBtnView.setOnClickListener(null);
        nextLoginBtnView = null;
        getcodeView.setOnClickListener(null);
        getcodeView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        imageView.setOnClickListener(null);
        imageView = null;

        // Cleared last, this is what marks the bindings as released for the check above.
        this.target = null;
    }
}
