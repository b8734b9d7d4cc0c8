package com.syvono.carRental.ui.Util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** LinearLayoutManager whose scrolling moves speedRatio times the finger distance. */
public class CustomSGLayoutManager extends LinearLayoutManager {
    private double speedRatio = 1;

    public CustomSGLayoutManager(Context context) {
        super(context);
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scaled = (int) (speedRatio * dx);
        int consumed = super.scrollHorizontallyBy(scaled, recycler, state);
        // A fully used scroll reports the whole dx, so RecyclerView does not take it for the edge.
        return consumed == scaled ? dx : consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scaled = (int) (speedRatio * dy);
        int consumed = super.scrollVerticallyBy(scaled, recycler, state);
        return consumed == scaled ? dy : consumed;
    }
}
