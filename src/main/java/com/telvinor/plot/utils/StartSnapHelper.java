/*
 * Makes a RecyclerView settle with an item's leading edge aligned to the list's start padding
 * instead of centring it as LinearSnapHelper does. findSnapView picks the item to align and
 * calculateDistanceToFinalSnap turns it into an x and y scroll distance; both share
 * OrientationHelper instances created on first use. With a LinearLayoutManager no item is picked
 * once the last item is fully visible, so the end of the list can rest without being pulled back.
 */
package com.telvinor.plot.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that snaps items to the start of the view only.
 */

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Created on the first call to getVerticalHelper and returned unchanged afterwards.
     */
    @Nullable
    private OrientationHelper mVerticalHelper;

    @Nullable
    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the x distance and out[1] the y distance; an axis the layout manager cannot
        // scroll gets 0.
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

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }

        } else {
            // Other layout managers keep the parent class's centre snapping.
            return super.findSnapView(layoutManager);
        }
    }

    // Utils
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the item starts after the padded start, so the list scrolls forward;
        // negative when it is partly off-screen. With start padding 16, an item starting at 40
        // gives 24 and one starting at -30 gives -46.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();

    }

    @SuppressWarnings("deprecation")
    @Nullable
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        if (layoutManager instanceof LinearLayoutManager) {

            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // When the last item is fully visible null is returned, meaning no snap, so the list
            // can rest at its end.
            boolean isLastItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChild);

            // The first visible item is chosen if its end lies at or past half its own size: with
            // size 200, an end at 120 (120 >= 100) keeps it, while an end at 80 moves to the next
            // position.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {

                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }

            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

}
