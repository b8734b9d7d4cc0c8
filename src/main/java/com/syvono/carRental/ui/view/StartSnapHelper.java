/*
 * Makes flings settle with an item aligned to the start edge instead of the centre. findSnapView
 * picks the first visible item or the one after it. calculateDistanceToFinalSnap then scrolls that
 * view's start onto the padded start. The layout manager must be a LinearLayoutManager.
 */
package com.syvono.carRental.ui.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Snaps the first visible item to the start edge of the list. */
public class StartSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        // Each axis gets a distance only if the layout manager scrolls that way; the other axis
        // stays 0.
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        // There is no snap when nothing is visible or the last item is fully shown, so the end of
        // the list is not pulled back.
        if (first == RecyclerView.NO_POSITION || manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        OrientationHelper helper = manager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(manager) : OrientationHelper.createVerticalHelper(manager);
        View child = manager.findViewByPosition(first);
        // With less than half of the first item still shown, the next one snaps to the start.
        if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        // Otherwise the next item snaps: a 200 px item whose end is at 80 px has 80 < 100, so item
        // first + 1 is chosen.
        return manager.findViewByPosition(first + 1);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the view starts after the padded start edge, so scrolling by this amount
        // brings the view onto the edge.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }
}
