/*
 * Snaps a linear RecyclerView so the item nearest the start edge lines up with the start padding,
 * instead of LinearSnapHelper's centre alignment. The RecyclerView first asks findSnapView for the
 * view to settle on, then asks calculateDistanceToFinalSnap how far to scroll to reach it. Both go
 * through OrientationHelper instances that are created lazily and cached in the two fields. Layout
 * managers that are not LinearLayoutManager fall back to the base class's centre snapping.
 */
package com.telmerio.features.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Each helper is cached on first use and bound to the layout manager passed at that time, and
     * it is reused on every later call.
     */
    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    /**
     * Only delegates to the base class, and the declared exception is the one the base attach can
     * raise.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Returns {dx, dy}. Only axes the layout manager can scroll get a non-zero distance, and each
     * is how far the target's decorated start sits past the start padding.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {

        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View ret = null;

        // The horizontal axis wins when the layout manager can scroll it, and otherwise the
        // vertical axis is used.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                ret = getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                ret = getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
        return ret;
    }

    /**
     * For example, a start at 48 px with 16 px padding gives 32, which scrolls the list forward so
     * the item's start meets the padding. A negative result scrolls backwards.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Returns null when nothing is visible or the last item is fully shown, so no snap happens at
     * the end of the list. Otherwise it picks the first visible item if at least half of it
     * remains, else the one after it. For example, with a 200 px item, an end at 120 passes 120 >=
     * 100 and that item is chosen, while an end at 80 selects firstChild + 1.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View ret = null;

        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            final int firstChild = linearLayoutManager.findFirstVisibleItemPosition();

            final boolean isLastItem = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            final View child = layoutManager.findViewByPosition(firstChild);
            // half of the child is showing
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                ret = child;
            } else {
                // need to check if the last one is scrolled to the complete end
                if (linearLayoutManager
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    ret = null;
                } else {

                    ret = layoutManager.findViewByPosition(firstChild + 1);
                }
            }

        } else {
            ret = super.findSnapView(layoutManager);
        }

        return ret;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
