/*
 * Binds two nullable inputs, a session-creation request and an existing training session, onto the
 * views of a create-session screen. Each setter stores its object, sets its own dirty bit and asks
 * for a rebind. executeBindings later snapshots and clears those bits, works out display strings,
 * visibility and clickability only for the inputs whose bits are set, and then writes them to the
 * views. Bit 0x1 marks the request, 0x2 the session and 0x4 a full refresh, so mask 0x5 means
 * "request or everything" and mask 0x6 means "session or everything". Higher bits are set during a
 * pass to record which branch each null test chose.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class ActivityTrainingSessionCreateBindingImpl extends ActivityTrainingSessionCreateBinding {

    /**
     * Left null; the toolbar found in slot 12 is instead wrapped with ToolbarBinding.bind in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 13 to 28 of the bindings array that mapBindings fills, and
        // the constructor reads those slots back by the same numbers. Changing a number here
        // without changing the matching cast there hands the wrong view to the wrong field. Slots
        // 0 to 12 have no entry here and are filled by mapBindings without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.training_group_header, 13);
        sViewsWithIds.put(R.id.training_group_button, 14);
        sViewsWithIds.put(R.id.training_group_label, 15);
        sViewsWithIds.put(R.id.training_group_value_text, 16);
        sViewsWithIds.put(R.id.attending_teams_button, 17);
        sViewsWithIds.put(R.id.attending_teams_label, 18);
        sViewsWithIds.put(R.id.organiser_button, 19);
        sViewsWithIds.put(R.id.organiser_label, 20);
        sViewsWithIds.put(R.id.start_date_button, 21);
        sViewsWithIds.put(R.id.start_date_label, 22);
        sViewsWithIds.put(R.id.start_time_button, 23);
        sViewsWithIds.put(R.id.start_time_label, 24);
        sViewsWithIds.put(R.id.club_timezone_start_time, 25);
        sViewsWithIds.put(R.id.end_time_button, 26);
        sViewsWithIds.put(R.id.end_time_label, 27);
        sViewsWithIds.put(R.id.club_timezone_end_time, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 12 holds no view, so any use of it needs a null check.
     */
    @Nullable
    private final com.telmerio.manager.databinding.ToolbarBinding mboundView01;

    public ActivityTrainingSessionCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 through 28, the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingSessionCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, and onFieldChange below matches this by
        // handling none. The remaining arguments are cast from their slots in the order the parent
        // constructor takes its view fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags on the views that executeBindings writes to, and on the root layout,
        // before setRootTag is called for the root.
        this.attendingTeamsValueText.setTag(null);
        this.endTimeValueText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 can be null; the toolbar binding is created only when a view is there.
        Object temp = bindings[12];
        this.mboundView01 = temp != null ? com.telmerio.manager.databinding.ToolbarBinding.bind((android.view.View) temp) : null;
        this.organiserValueText.setTag(null);
        this.repeatButton.setTag(null);
        this.repeatEndButton.setTag(null);
        this.repeatEndValueText.setTag(null);
        this.repeatValueText.setTag(null);
        this.startDateValueText.setTag(null);
        this.startTimeValueText.setTag(null);
        this.trainingSessionDescriptionInput.setTag(null);
        this.trainingSessionLocationInput.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view even if no
        // setter is ever called. This also replaces the all-ones starting value of the dirty field
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. That loses
                // nothing, because 0x4 alone satisfies both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains, which lasts only until executeBindings clears the field
     * under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 101 or 100, so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setSessionRequest((com.telmerio.features.training.services.CreateTrainingSession.CreateTrainingSessionRequest) variable);
        }
        else if (100 == variableId) {
            setSession((com.telmerio.features.training.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the request before setting bit 0x1, so a bind triggered by requestRebind reads the
     * new value. Only the repeat-end text depends on this bit.
     */
    @Override
    public void setSessionRequest(@Nullable com.telmerio.features.training.services.CreateTrainingSession.CreateTrainingSessionRequest SessionRequest) {
        this.mSessionRequest = SessionRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Setting a session refreshes every other view through bit 0x2, including whether the repeat
     * row is clickable.
     */
    @Override
    public void setSession(@Nullable com.telmerio.features.training.model.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Always false, because with zero observed fields no change callback can reach here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits inside the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.services.CreateTrainingSession.CreateTrainingSessionRequest sessionRequest = mSessionRequest;
        com.telmerio.features.training.model.Session session = mSession;
        java.lang.String sessionRequestNumberOfSessionsString = null;
        boolean sessionRequestNumberOfSessionsStringIsNull = false;
        java.lang.String sessionRequestRecurUntil = null;
        java.lang.String repeatEndText = null;
        com.telmerio.features.training.model.Organiser sessionOrganiser = null;
        com.telmerio.features.training.model.Series sessionSeries = null;
        java.lang.String sessionStartDateString = null;
        java.lang.String sessionEndTimeString = null;
        java.lang.String sessionStartTimeString = null;
        java.lang.String sessionDescription = null;
        java.lang.String sessionVenue = null;
        java.lang.String organiserFirstName = null;
        java.lang.String organiserLastName = null;
        java.util.ArrayList<com.telmerio.network.response.models.Team> sessionSeriesTeams = null;
        java.lang.String sessionSeriesRecurrenceUnit = null;
        java.lang.Integer sessionSeriesNumberOfSessions = null;
        java.lang.String textOrganiserFirstNameOrganiserLastName = null;
        boolean sessionIsNull = false;
        boolean sessionSeriesTeamsNotNull = false;
        boolean sessionSeriesRecurrenceUnitIsNull = false;
        boolean sessionSeriesNumberOfSessionsGreaterThan1 = false;
        int repeatEndButtonVisibility = 0;
        java.lang.String attendingTeamsText = null;
        java.lang.String concatEvery = null;

        // Runs when the request changed or on a full refresh. A null request is treated the same
        // as a null numberOfSessionsString.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sessionRequest != null) {
                    // read sessionRequest.numberOfSessionsString
                    sessionRequestNumberOfSessionsString = sessionRequest.numberOfSessionsString;
                }
                // read sessionRequest.numberOfSessionsString == null
                sessionRequestNumberOfSessionsStringIsNull = (sessionRequestNumberOfSessionsString) == (null);
            // Records the null test as bit 0x400 (null) or 0x200 (present); 0x400 later decides
            // whether recurUntil is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(sessionRequestNumberOfSessionsStringIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reads the session fields in one place. When the session, its organiser or its series is
        // null, the matching locals stay null, so the later tests see them as absent instead of
        // throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (session != null) {
                    sessionStartDateString = session.startDateString;
                    sessionEndTimeString = session.endTimeString;
                    sessionOrganiser = session.organiser;
                    sessionDescription = session.description;
                    sessionVenue = session.venue;
                    sessionStartTimeString = session.startTimeString;
                    sessionSeries = session.series;
                }
                // read session == null
                sessionIsNull = (session) == (null);
                // With no organiser, both names stay null and are still passed to the
                // two_strings_with_space format for the organiser text.
                if (sessionOrganiser != null) {
                    // read session.organiser.lastName
                    organiserLastName = sessionOrganiser.lastName;
                    // read session.organiser.firstName
                    organiserFirstName = sessionOrganiser.firstName;
                }
                // numberOfSessions is an Integer; safeUnbox turns a null count into 0, so it fails
                // the greater-than-1 test. For example, 3 gives true, while 1 or null gives false.
                if (sessionSeries != null) {
                    sessionSeriesTeams = sessionSeries.teams;
                    sessionSeriesRecurrenceUnit = sessionSeries.recurrenceUnit;
                    sessionSeriesNumberOfSessions = sessionSeries.numberOfSessions;
                }
                // read @string/two_strings_with_space
                textOrganiserFirstNameOrganiserLastName = organiserValueText.getResources().getString(R.string.two_strings_with_space, organiserFirstName, organiserLastName);
                // read session.series.teams != null
                sessionSeriesTeamsNotNull = (sessionSeriesTeams) != (null);
                // read session.series.recurrenceUnit == null
                sessionSeriesRecurrenceUnitIsNull = (sessionSeriesRecurrenceUnit) == (null);
                // read session.series.numberOfSessions > 1
                sessionSeriesNumberOfSessionsGreaterThan1 = androidx.databinding.ViewDataBinding.safeUnbox(sessionSeriesNumberOfSessions) > 1;
            // Bit 0x100 means the team list exists and gets counted; 0x80 means it is null.
            if((dirtyFlags & 0x6L) != 0) {
                if(sessionSeriesTeamsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x8 means a recurrence unit is present and the "Every " label is built; 0x10
            // means it is null.
            if((dirtyFlags & 0x6L) != 0) {
                if(sessionSeriesRecurrenceUnitIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x40 means more than one session and 0x20 means otherwise. The visibility just
            // below uses the boolean directly, so a series of 3 shows the repeat-end row while a
            // single or missing count hides it.
            if((dirtyFlags & 0x6L) != 0) {
                if(sessionSeriesNumberOfSessionsGreaterThan1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read session.series.numberOfSessions > 1 ? View.VISIBLE : View.GONE
                repeatEndButtonVisibility = sessionSeriesNumberOfSessionsGreaterThan1 ? 0 : 8;
        }
        // The inner null check repeats the test behind bit 0x100 and falls back to 0. For example,
        // two teams give getString(x_teams, 2), while a null list skips this and is shown as
        // "None" further down.
        if ((dirtyFlags & 0x100L) != 0) {
                // read @string/x_teams
                attendingTeamsText = attendingTeamsValueText.getResources().getString(R.string.x_teams, (sessionSeriesTeams != null) ? sessionSeriesTeams.size() : 0);
        }
        // A unit of "week" yields "Every week"; a null unit skips this and becomes "None" below.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "Every " + session.series.recurrenceUnit
                concatEvery = ("Every ") + (sessionSeriesRecurrenceUnit);
        }
        // Only reached when numberOfSessionsString was null. The request itself can still be null
        // here, which leaves recurUntil null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (sessionRequest != null) {
                    // read sessionRequest.recurUntil
                    sessionRequestRecurUntil = sessionRequest.recurUntil;
                }
        }
        // Overwrites the labels for absent data after the present-data branches have run, so each
        // label ends up as either the built text or "None".
        if ((dirtyFlags & 0x6L) != 0) {
                if (sessionSeriesRecurrenceUnitIsNull) {
                    concatEvery = "None";
                }
                if (!sessionSeriesTeamsNotNull) {
                    attendingTeamsText = "None";
                }
        }
        // A count string wins over a date. "5" with any recurUntil shows "5", while a null count
        // shows recurUntil, or null if that is missing too.
        if ((dirtyFlags & 0x5L) != 0) {
                // read sessionRequest.numberOfSessionsString == null ? sessionRequest.recurUntil : sessionRequest.numberOfSessionsString
                repeatEndText = sessionRequestNumberOfSessionsStringIsNull ? sessionRequestRecurUntil : sessionRequestNumberOfSessionsString;
        }

        // Writes the session-derived values only on a session change or a full refresh, so setting
        // just the request leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendingTeamsValueText, attendingTeamsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeValueText, sessionEndTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organiserValueText, textOrganiserFirstNameOrganiserLastName);
            // Clickable only while no session is bound; binding an existing session makes the
            // repeat row non-clickable.
            this.repeatButton.setClickable(sessionIsNull);
            this.repeatEndButton.setVisibility(repeatEndButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatValueText, concatEvery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateValueText, sessionStartDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeValueText, sessionStartTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingSessionDescriptionInput, sessionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingSessionLocationInput, sessionVenue);
        }
        // Writes the repeat-end text under its own mask, so a request change updates only this
        // view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatEndValueText, repeatEndText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
