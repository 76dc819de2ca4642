/*
 * Implements the vertical session row, filling seven child views from one Session: day of month,
 * day of week, a series colour image, group name, a details view, a time label and the venue.
 * setSession stores the model, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock. When bit 0x1 or the full-invalidation bit 0x2 is set, it
 * reads the session's fields and follows session.series and series.group, checking each step for
 * null. It then formats the time label from a string resource and writes every view in one block.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.features.training.TrainingMainFragment;
import com.telmerio.manager.R;

public class RowTrainingSessionVerticalBindingImpl extends RowTrainingSessionVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dayOfMonthText;
    @NonNull
    private final android.widget.TextView dayOfWeekText;
    @NonNull
    private final android.widget.ImageView seriesColourImage;
    @NonNull
    private final android.widget.TextView groupNameText;
    @NonNull
    private final android.widget.TextView detailsView;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView venueText;

    public RowTrainingSessionVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the LinearLayout root at 0 and the seven children at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayOfMonthText = (android.widget.TextView) bindings[1];
        this.dayOfMonthText.setTag(null);
        this.dayOfWeekText = (android.widget.TextView) bindings[2];
        this.dayOfWeekText.setTag(null);
        // Slot order is not field order: details is slot 5, group name 4, series colour 3, time 7
        // and venue 6.
        this.detailsView = (android.widget.TextView) bindings[5];
        this.detailsView.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[4];
        this.groupNameText.setTag(null);
        this.seriesColourImage = (android.widget.ImageView) bindings[3];
        this.seriesColourImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.venueText = (android.widget.TextView) bindings[6];
        this.venueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 survives, and it is inside the 0x3 mask, so all seven views are
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 100 is the session. Any other id returns false.
        if (100 == variableId) {
            // Any non-Session value fails this cast with ClassCastException.
            setSession((com.telmerio.features.training.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable com.telmerio.features.training.model.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            // ORed in so that a pending 0x2 is kept; variable 100 is then reported through
            // notifyPropertyChanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Session session = mSession;
        java.lang.String sessionStartTimeDayOfWeekString = null;
        java.lang.String sessionVenue = null;
        java.lang.String sessionStartTimeDayOfMonthString = null;
        int detailsViewVisibility = 0;
        java.lang.String sessionSeriesColour = null;
        java.lang.String sessionSeriesGroupName = null;
        com.telmerio.features.training.model.Group sessionSeriesGroup = null;
        java.lang.String sessionTimeLabel = null;
        java.lang.String sessionStartTimeString = null;
        boolean sessionActive = false;
        java.lang.String sessionEndTimeString = null;
        com.telmerio.features.training.model.Series sessionSeries = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null session every local keeps its default: the strings stay null,
                // sessionActive is false and sessionSeries is null. The details view therefore
                // ends up VISIBLE, and the group name and colour stay null.
                if (session != null) {
                    // read session.startTimeDayOfWeekString
                    sessionStartTimeDayOfWeekString = session.startTimeDayOfWeekString;
                    // read session.startTimeString
                    sessionStartTimeString = session.startTimeString;
                    // read session.venue
                    sessionVenue = session.venue;
                    // read session.startTimeDayOfMonthString
                    sessionStartTimeDayOfMonthString = session.startTimeDayOfMonthString;
                    // read session.endTimeString
                    sessionEndTimeString = session.endTimeString;
                    // read session.active
                    sessionActive = session.active;
                    // read session.series
                    sessionSeries = session.series;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch was taken in the local copy of the flags: bit 0x8 when
                // active, 0x4 otherwise.
                if(sessionActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // format the start and end time into the time label
                sessionTimeLabel = this.timeText.getResources().getString(R.string.training_session_time_label, sessionStartTimeString, sessionEndTimeString);
                // read session.active ? View.INVISIBLE : View.VISIBLE
                detailsViewVisibility = ((sessionActive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // A session with no series leaves colour and group null; a series with no group
                // leaves the name null.
                if (sessionSeries != null) {
                    // read session.series.colour
                    sessionSeriesColour = sessionSeries.colour;
                    // read session.series.group
                    sessionSeriesGroup = sessionSeries.group;
                }


                if (sessionSeriesGroup != null) {
                    // read session.series.group.name
                    sessionSeriesGroupName = sessionSeriesGroup.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When either bit 0x1 or 0x2 was set, all seven views are written together, each from
            // the values read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfMonthText, sessionStartTimeDayOfMonthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeekText, sessionStartTimeDayOfWeekString);
            // Example: active true gives INVISIBLE, which keeps the details view's space in the
            // layout; false gives VISIBLE.
            this.detailsView.setVisibility(detailsViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, sessionSeriesGroupName);
            // Passes the series colour string, which may be null, to the static setTint helper in
            // TrainingMainFragment.
            TrainingMainFragment.setTint(this.seriesColourImage, sessionSeriesColour);
            // The label comes from the training_session_time_label resource, with the start and
            // end strings as format arguments; it is filled even when both are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, sessionTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, sessionVenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
        flag 2 (0x4L): session.active ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): session.active ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
