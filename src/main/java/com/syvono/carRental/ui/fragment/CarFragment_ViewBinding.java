/*
 * Fills CarFragment's ten view fields from a source view hierarchy and clears them again.
 * ButterKnife.bind finds this class by the target's class name and runs the constructor, which
 * looks up each id with findRequiredViewAsType. That call throws if a view is missing or has
 * another type. unbind nulls the same fields and drops the target. A second unbind throws
 * IllegalStateException.
 */
package com.syvono.carRental.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctrl.car.cloud.R;

public class CarFragment_ViewBinding<T extends CarFragment> implements Unbinder {
    /**
     * Stays set from construction until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public CarFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name only appears in the exception message when the lookup fails.
        target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carNameTv, "field 'carNameTv'", TextView.class);
        target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.licensePlateNumTv, "field 'licensePlateNumTv'", TextView.class);
        target.carPictureTv = Utils.findRequiredViewAsType(source, R.id.carPictureTv, "field 'carPictureTv'", ImageView.class);
        target.xhDistanceTv = Utils.findRequiredViewAsType(source, R.id.xhDistanceTv, "field 'xhDistanceTv'", TextView.class);
        target.howFeeTv = Utils.findRequiredViewAsType(source, R.id.howFeeTv, "field 'howFeeTv'", TextView.class);
        target.kmFeeTv = Utils.findRequiredViewAsType(source, R.id.kmFeeTv, "field 'kmFeeTv'", TextView.class);
        target.motiveForceTv = Utils.findRequiredViewAsType(source, R.id.motiveForceTv, "field 'motiveForceTv'", TextView.class);
        target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seatNumTv, "field 'seatNumTv'", TextView.class);
        target.carOldTv = Utils.findRequiredViewAsType(source, R.id.carOldTv, "field 'carOldTv'", TextView.class);
        target.oilTv = Utils.findRequiredViewAsType(source, R.id.oilTv, "field 'oilTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is taken so the check and the clearing below work on the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.carNameTv = null;
        target.licensePlateNumTv = null;
        target.carPictureTv = null;
        target.xhDistanceTv = null;
        target.howFeeTv = null;
        target.kmFeeTv = null;
        target.motiveForceTv = null;
        target.seatNumTv = null;
        target.carOldTv = null;
        target.oilTv = null;

        // Nulling the target makes the check above reject any later unbind call.
        this.target = null;
    }
}
