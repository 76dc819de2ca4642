/*
 * Fills the session header row from a Session. A nested header binding gets the whole session,
 * four TextViews get the available, unavailable, not-sure and not-set values of its availability
 * summary, and a fifth TextView gets a label formatted from attended and expected. setSession or
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, writes the views when bit 0x1 or 0x2 is set, and then flushes the nested
 * binding, to which invalidateAll, hasPendingBindings and setLifecycleOwner also forward.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;

public class RowTrainingSessionViewHeaderBindingImpl extends RowTrainingSessionViewHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are reserved: indices 0 to 6 hold tagged views, 7 holds the nested header
        // binding and 8 holds the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The training_session_header layout included inside the view at index 1 is bound into
        // slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"training_session_header"},
            new int[] {7},
            new int[] {R.layout.training_session_header});
        sViewsWithIds = new SparseIntArray();
        // session_header_availability is found by its id and placed in slot 8, which the
        // constructor hands to the superclass field.
        sViewsWithIds.put(R.id.session_header_availability, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested binding for the included header, taken from slot 7; every binding pass gives it the
     * current session.
     */
    @Nullable
    private final com.telmerio.manager.databinding.TrainingSessionHeaderBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowTrainingSessionViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telmerio.manager.databinding.TrainingSessionHeaderBinding) bindings[7];
        // Registering it as contained links the nested binding to this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is assigned rather than ORed, so a pending 0x1 is
                // folded into it, and the nested binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings flushes it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the id for session in this layout; setSession notifies with the same number, so
        // the two must change together.
        if (100 == variableId) {
            setSession((Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the session, raises bit 0x1, notifies property 100 and asks for a rebind; the views
     * change only when executeBindings runs.
     */
    public void setSession(@Nullable Session Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that it follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setSession arriving while
            // views are being written raises a fresh bit for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Session session = mSession;
        java.lang.String attendedAttendanceExpectedAttendanceS = null;
        java.lang.String attendanceSummaryExpected = null;
        java.lang.String attendanceLabel = null;
        java.lang.String availableAvailabilitySummaryAvailable = null;
        java.lang.String unavailableAvailabilitySummaryUnavailable = null;
        java.lang.String notSureAvailabilitySummaryNotSure = null;
        java.lang.String notSetAvailabilitySummaryNotSet = null;
        com.telmerio.features.training.model.AvailabilitySummary availabilitySummary = null;
        com.telmerio.features.training.model.AttendanceSummary attendanceSummary = null;

        // 0x3 covers both the session bit and the full-rebind bit. For example, after setSession
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null session or a null summary leaves the matching strings null, and the
                // setText calls below write those nulls into the TextViews.
                if (session != null) {
                    // read session.availabilitySummary
                    availabilitySummary = session.availabilitySummary;
                    // read session.attendanceSummary
                    attendanceSummary = session.attendanceSummary;
                }


                if (availabilitySummary != null) {
                    // read session.availabilitySummary.available
                    availableAvailabilitySummaryAvailable = availabilitySummary.available;
                    // read session.availabilitySummary.notSet
                    notSetAvailabilitySummaryNotSet = availabilitySummary.notSet;
                    // read session.availabilitySummary.unavailable
                    unavailableAvailabilitySummaryUnavailable = availabilitySummary.unavailable;
                    // read session.availabilitySummary.notSure
                    notSureAvailabilitySummaryNotSure = availabilitySummary.notSure;
                }
                if (attendanceSummary != null) {
                    // read session.attendanceSummary.attended
                    attendedAttendanceExpectedAttendanceS = attendanceSummary.attended;
                    // read session.attendanceSummary.expected
                    attendanceSummaryExpected = attendanceSummary.expected;
                }
            // The label is built even when attendanceSummary is null; in that case both format
            // arguments are null.
            attendanceLabel = mboundView6.getResources().getString(R.string.training_session_view_attendance_label, attendedAttendanceExpectedAttendanceS, attendanceSummaryExpected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The nested header receives the session object itself, null included.
            this.mboundView11.setSession(session);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, availableAvailabilitySummaryAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unavailableAvailabilitySummaryUnavailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notSureAvailabilitySummaryNotSure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, notSetAvailabilitySummaryNotSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, attendanceLabel);
        }
        // Runs outside the dirty check so that the nested binding flushes its own pending changes
        // even when nothing in this binding changed.
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never causes a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
