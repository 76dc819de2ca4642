/*
 * Draws swipe-to-delete feedback behind list rows handled by an ItemTouchHelper. As a row slides
 * toward the start edge, a coloured strip fills the uncovered area and a delete icon is drawn at a
 * fixed spot near the row's right edge. The icon, its size, the background drawable and a clearing
 * paint are built once in the constructor and reused on every frame. Rows whose holder reports
 * itself empty get no swipe direction, so they cannot be swiped. Long-press dragging is off, and
 * onMove refuses every move.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;

public class TeamSelectionSwipeCallback extends ItemTouchHelper.SimpleCallback {
    private final Drawable deleteIcon;

    private final int intrinsicWidth;
    private final int intrinsicHeight;
    private final ColorDrawable background;
    private final int backgroundColor;
    private final Paint clearPaint;

    public TeamSelectionSwipeCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);

        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white_24dp);

        intrinsicWidth = deleteIcon.getIntrinsicWidth();
        intrinsicHeight = deleteIcon.getIntrinsicHeight();
        background = new ColorDrawable();
        backgroundColor = Color.parseColor("#f44336");
        clearPaint = new Paint();

        // With CLEAR mode, drawRect erases the covered pixels to transparent instead of painting a
        // colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        ViewDataBindingHolder view = (ViewDataBindingHolder) viewHolder;

        // Empty holders keep the UP|DOWN drag flags but get a swipe flag of 0, so they cannot be
        // swiped.
        if (view.isEmpty()) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // unused for now
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getBottom() - itemView.getTop();
        // A row with zero offset and no finger on it has been cancelled or has settled back, so
        // there is nothing to paint.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;

        // In that case the strip is erased rather than painted, but the default row drawing still
        // runs before returning.
        if (isCanceled) {
            clearCanvas(c, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // Draw the red delete background
        background.setColor(backgroundColor);
        // dX is negative while swiping left, so the strip runs from right+dX to the right edge and
        // widens as the swipe goes on.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        // Calculate position of delete icon
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        // The icon is centred vertically, and its right margin equals the space above it. For
        // example, with a 72px row and a 24px icon, the margin is 24, the top is rowTop+24, and
        // the icon spans rowRight-48 to rowRight-24.
        int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;

        // Draw the delete icon
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // This runs last, so the row itself is drawn shifted by dX on top of the strip and icon.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private void clearCanvas(Canvas c, float left, float top, float right, float bottom) {
        c.drawRect(left, top, right, bottom, clearPaint);
    }
}
