/*
 * Uses the same rows for return points, reading names from CarBackPoint list entries instead.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;

import com.syvono.carRental.model.CarBackPoint;

import java.util.List;

/** terPopAdapter over return points (CarBackPoint entries). */
public class terPopAdapter2 extends terPopAdapter {

    public terPopAdapter2(Context context, List<CarBackPoint.DataBean.CarSitListBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(int position) {
        // Only the cast changes; rows and highlighting come from terPopAdapter.
        return ((CarBackPoint.DataBean.CarSitListBean) list.get(position)).getName();
    }
}
