/*
 * Fills the attendance screen from one nullable view model. setViewModel stores it, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later walks from the view model to its attendance,
 * status and member, stopping at the first null, and pushes the title, note, avatar and two switch
 * states to the views. Bit 0x2 is the full-refresh bit set by invalidateAll, so mask 0x3 fires on
 * either bit.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class ActivityTrainingSessionMemberBindingImpl extends ActivityTrainingSessionMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the three id-only views slots 7 to 9; the constructor reads slots 0 to 6 by number
        // without an entry here.
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.attendance_switch_container, 8);
        sViewsWithIds.put(R.id.save_attendance_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wraps the toolbar view found in slot 6, or stays null when that slot is empty.
     */
    @Nullable
    private final com.telmerio.manager.databinding.ToolbarBinding mboundView01;
    /**
     * Title text view in slot 1; it has no public field, and only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTrainingSessionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingSessionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle. The casts must stay in
        // step with the slot numbers above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            );
        // Clears tags on the views that receive values and on the root layout before the root is
        // tagged.
        this.attendanceSwitch.setTag(null);
        this.attendanceSwitch2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp = bindings[6];
        this.mboundView01 = temp != null ? com.telmerio.manager.databinding.ToolbarBinding.bind((android.view.View) temp) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.memberAttendanceBg.setTag(null);
        this.noteInput.setTag(null);
        setRootTag(root);
        // Changes the dirty field from all ones to 0x2, so the first pass fills every view even
        // without a view model.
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
        // Only id 120 is accepted; any other id returns false.
        if (120 == variableId) {
            setViewModel((com.telmerio.features.training.TrainingSessionMemberActivity.TrainingMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmerio.features.training.TrainingSessionMemberActivity.TrainingMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit; either bit alone triggers the same single
            // update block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Always false, matching the zero observed fields given to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter running during this pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.Member viewModelAttendanceMember = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAttendanceMemberAvatar = null;
        String viewModelAttendanceNote = null;
        boolean viewModelAttendanceStatusAttended = false;
        boolean viewModelAttendanceStatusExcused = false;
        java.lang.String viewModelAttendanceStatus = null;
        com.telmerio.features.training.model.MemberAttendance viewModelAttendance = null;
        com.telmerio.features.training.TrainingSessionMemberActivity.TrainingMemberViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every local at its default, so the views get null text,
                // a null avatar and both switches off.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.attendance
                    viewModelAttendance = viewModel.attendance;
                }


                if (viewModelAttendance != null) {
                    // read viewModel.attendance.status
                    viewModelAttendanceStatus = viewModelAttendance.status;
                    // read viewModel.attendance.member
                    viewModelAttendanceMember = viewModelAttendance.member;
                    // read viewModel.attendance.note
                    viewModelAttendanceNote = viewModelAttendance.note;
                }


                // Matching is exact and case-sensitive. "attended" turns on only the first switch
                // and "excused" only the second, while anything else, such as "Attended", "absent"
                // or null, leaves both off.
                if (viewModelAttendanceStatus != null) {
                    // read viewModel.attendance.status.equals("excused")
                    viewModelAttendanceStatusExcused = viewModelAttendanceStatus.equals("excused");
                    // read viewModel.attendance.status.equals("attended")
                    viewModelAttendanceStatusAttended = viewModelAttendanceStatus.equals("attended");
                }
                // Without a member, the avatar stays null and is still passed to
                // ImageLoader.loadImage.
                if (viewModelAttendanceMember != null) {
                    // read viewModel.attendance.member.avatar
                    viewModelAttendanceMemberAvatar = viewModelAttendanceMember.avatar;
                }
        }

        // This test repeats the outer one, so every view here is rewritten on any change; there is
        // no finer per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.attendanceSwitch, viewModelAttendanceStatusAttended);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.attendanceSwitch2, viewModelAttendanceStatusExcused);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            com.telmerio.databinding.support.ImageLoader.loadImage(this.memberAttendanceBg, viewModelAttendanceMemberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelAttendanceNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
