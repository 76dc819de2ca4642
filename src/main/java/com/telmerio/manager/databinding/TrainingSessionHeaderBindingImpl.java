/*
 * Fills a training session header from a Session. setSession and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then snapshots and
 * clears the bits and walks session, then series, then group, with a null check at each step. It
 * tints the image with the series colour and sets the group name, start date, a formatted time
 * label and the venue.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.TrainingMainFragment;
import com.telmerio.manager.R;

/**
 * Binds a Session's series colour, group name, date, time and venue. Dirty bits: 0x1 is session
 * and 0x2 rebinds everything.
 */
public class TrainingSessionHeaderBindingImpl extends TrainingSessionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // session_header_inner has no binding expression. It is placed in slot 6, after the root
        // and the five bound views, and becomes sessionHeaderInner.
        sViewsWithIds.put(R.id.session_header_inner, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TrainingSessionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root RelativeLayout, 1 the tinted ImageView, 2 to 5 the
        // four text views, and 6 the inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingSessionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it.
        setRootTag(root);
        // Starts with a full rebind, so the header is filled even before any session is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 100 is accepted, the same id that setSession reports through
        // notifyPropertyChanged. Other ids return false.
        if (100 == variableId) {
            setSession((com.telmerio.features.training.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable com.telmerio.features.training.model.Session Session) {
        // Only the reference is stored. Series, group and the strings are read at bind time, so
        // later edits to them show only after another setSession or invalidateAll.
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a concurrent setSession is applied
        // either by this pass or by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Session session = mSession;
        com.telmerio.features.training.model.Series sessionSeries = null;
        com.telmerio.features.training.model.Group sessionSeriesGroup = null;
        java.lang.String sessionSeriesColour = null;
        java.lang.String sessionSeriesGroupName = null;
        java.lang.String sessionStartDateString = null;
        java.lang.String sessionStartTimeString = null;
        java.lang.String sessionEndTimeString = null;
        java.lang.String sessionVenue = null;
        java.lang.String sessionTimeLabel = null;

        // Either the session bit or the full rebind bit triggers the same full read; the mask 0x3
        // covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null session, series stays null, so the colour and group name below stay
                // null as well, and so do the date, times and venue.
                if (session != null) {
                    // read session.series
                    sessionSeries = session.series;
                    // read session.startDateString
                    sessionStartDateString = session.startDateString;
                    // read session.startTimeString
                    sessionStartTimeString = session.startTimeString;
                    // read session.endTimeString
                    sessionEndTimeString = session.endTimeString;
                    // read session.venue
                    sessionVenue = session.venue;
                }
                // read @string/training_session_time_label: session.startTimeString session.endTimeString
                sessionTimeLabel = this.mboundView4.getResources().getString(R.string.training_session_time_label, sessionStartTimeString, sessionEndTimeString);


                // Each level of session.series.group.name is checked in turn, and a null at any
                // level leaves everything below it null. Example: a session whose series has no
                // group still binds the colour but gets an empty group name.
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

            // setTint receives the raw colour string, which is null when the session or its series
            // is null.
            TrainingMainFragment.setTint(this.mboundView1, sessionSeriesColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sessionSeriesGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sessionStartDateString);
            // mboundView4 shows the label formatted from training_session_time_label, with the
            // start and end times as its two arguments, not the raw time strings. The label is
            // built outside the null checks, so it is formatted on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sessionTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sessionVenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
