/*
 * Draws a sticky section header over a RecyclerView and reports taps on it. On every draw it finds
 * the adapter item at the top of the list, then inflates, binds and measures that item's header.
 * It then draws the header pinned at the top, or pushes it up when the next header reaches it, or
 * shows a supplied standalone header view instead of drawing it. The measured height is stored in
 * mStickyHeaderHeight, and the touch listener registered in the constructor uses it as the tap
 * band.
 */
package com.telmerio.components;

import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.services.analytics.CrashlyticsHelper;

public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    public static final String LOG_TAG = "StickyHeaderItemDecoration";
    /**
     * Stays zero until fixLayoutSize first measures a header, so until then only touches at y of
     * zero or less fall inside the tap band.
     */
    public int mStickyHeaderHeight;
    private StickyHeaderInterface mListener;
    private boolean isHeaderVisible;
    private final View mUniqueStickyHeader;

    /**
     * Sticky header decoration
     *
     * @param listener            the listener
     * @param uniqueStickyHeaders optional single header view that is shown or hidden instead of drawing the header
     */
    public StickyHeaderItemDecoration(RecyclerView recyclerView, StickyHeaderInterface listener, View uniqueStickyHeaders) {
        mListener = listener;
        mUniqueStickyHeader = uniqueStickyHeaders;

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // A release inside the top band of header height reports the first visible
                // position as a header click. Returning false lets the list still handle the
                // event.
                if (motionEvent != null && (motionEvent.getY() <= StickyHeaderItemDecoration.this.mStickyHeaderHeight)) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Requires the layout manager to be a LinearLayoutManager; the reported
                        // position is the top visible item, not the header's own position.
                        int stickyHeaderItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        StickyHeaderItemDecoration.this.mListener.onStickyHeaderClick(stickyHeaderItemPosition);
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
    }

    public interface StickyHeaderInterface {
        /**
         * Returns the header item position
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Returns the header layout
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Binds the header view
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * Returns true if this position is a header
         */
        boolean isHeader(int itemPosition);

        /**
         * Called when the sticky header is clicked
         */
        void onStickyHeaderClick(int stickyHeaderItemPosition);

        /**
         * Returns if the item position has a header
         */
        boolean hasHeader(int itemPosition);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Reset on every pass and set again only when the header is drawn pinned at the top.
        isHeaderVisible = false;

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            Log.v(LOG_TAG, "0");
            return;
        }
        int topChildAdapterPos = parent.getChildAdapterPosition(topChild);

        // When the top item has no header, the standalone header view is hidden; the early returns
        // below leave its visibility unchanged.
        if (topChildAdapterPos != RecyclerView.NO_POSITION && mListener.hasHeader(topChildAdapterPos)) {
            // A new header view is inflated and bound on every draw pass.
            View currentHeader = getHeaderViewForItem(topChildAdapterPos, parent);
            fixLayoutSize(parent, currentHeader);
            // After layout at the origin, the header's bottom equals its measured height, which
            // marks the line where the next item meets the header.
            int contactPoint = currentHeader.getBottom();
            View childInContact = getChildInContact(parent, contactPoint);

            if (childInContact == null) {
                Log.v(LOG_TAG, "2");
                return;
            }

            int childInContactAdapterPosition = parent.getChildAdapterPosition(childInContact);
            if (childInContactAdapterPosition < 0) {
                Log.v(LOG_TAG, "3");
                return;
            }

            // The next header is touching the current one, so the current header is drawn shifted
            // up instead of pinned; this path draws on the canvas even when a standalone header
            // view is set.
            if (mListener.isHeader(childInContactAdapterPosition)) {
                Log.v(LOG_TAG, "4");
                moveHeader(c, currentHeader, childInContact);
                return;
            }

            drawHeader(c, currentHeader);
            isHeaderVisible = true;
        } else {
            showUniqueFocusableHeader(false);
        }
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        int headerPosition = mListener.getHeaderPositionForItem(itemPosition);
        int layoutResId = mListener.getHeaderLayout(headerPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        try {
            // A failure while binding is reported as a non-fatal exception, and the header is
            // still returned and drawn.
            mListener.bindHeaderData(header, headerPosition);
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
        return header;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is exact so the header spans the list minus its padding; the height is
        // unspecified so the header can take its natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // Laid out at the origin because the draw methods place it by translating the canvas; the
        // measured height is also saved for the tap band.
        view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight = view.getMeasuredHeight());
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // Picks the first child, in child order, whose top is at or above the contact line and
            // whose bottom is below it.
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;

    }

    /**
     * Draws the current header pushed up so that it ends at the top of the child in contact.
     */
    private void moveHeader(Canvas c, View currentHeader, View childInContact) {
        // Negative when the next header overlaps: a header 48 pixels tall with the next child's
        // top at 30 is drawn at -18, so its bottom meets that child.
        int marginBottom = childInContact.getTop() - currentHeader.getHeight();
        c.save();
        c.translate(0, marginBottom);
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * Draws the current sticky header.
     */
    private void drawHeader(Canvas c, View currentHeader) {

        // Without a standalone header view the header is painted onto the canvas; otherwise that
        // view is made visible and nothing is drawn.
        if (mUniqueStickyHeader == null) {
            c.save();
            c.translate(0, 0);
            currentHeader.draw(c);
            c.restore();
        } else {
            showUniqueFocusableHeader(true);
        }
    }

    private void showUniqueFocusableHeader(boolean showUniqueFocusableHeader) {
        if (mUniqueStickyHeader != null) {
            mUniqueStickyHeader.setVisibility(showUniqueFocusableHeader ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
