/*
 * Runs the parent's layout pass inside a catch, so an IndexOutOfBoundsException from it is logged
 * while every other behaviour is inherited unchanged.
 */
package com.syvono.carRental.toolkit.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** LinearLayoutManager that survives the "Inconsistency detected" error during layout. */
public class BaseLinearLayoutManager extends LinearLayoutManager {

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
