/*
 * Turns one MemberAttendance into the state of an attendance row. The letter goes into a TextView;
 * the avatar, full name and details go into a RoundImageTwoLineListItem; and null checks on title,
 * note, status and full name decide which parts are visible. setMemberAttendance and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears them and,
 * when bit 0x1 or 0x2 is set, reads the model, works out each visibility and applies it. Hidden
 * parts use View.INVISIBLE, so they keep their space in the layout.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowTrainingSessionViewMemberAttendanceBindingImpl extends RowTrainingSessionViewMemberAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.telmerio.components.RoundImageTwoLineListItem mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RowTrainingSessionViewMemberAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: the root LinearLayout at 0, the switch at 5 and the remaining tagged
        // views at the other indices; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionViewMemberAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 fills attendanceSwitch, and slot 0, the root, fills memberAttendanceBg.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.attendanceSwitch.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telmerio.components.RoundImageTwoLineListItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.memberAttendanceBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the model untouched and returns false, which tells the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 67 is the id for memberAttendance here, and it is also the number notifyPropertyChanged
        // sends.
        if (67 == variableId) {
            setMemberAttendance((com.telmerio.features.training.model.MemberAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x1, notifies property 67 and requests a rebind; the views are
     * updated later in executeBindings.
     */
    public void setMemberAttendance(@Nullable com.telmerio.features.training.model.MemberAttendance MemberAttendance) {
        this.mMemberAttendance = MemberAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a model set during binding
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.MemberAttendance memberAttendance = mMemberAttendance;
        java.lang.String lineMemberMemberAvatar = null;
        java.lang.String lineLetter = null;
        java.lang.String attendanceNote = null;
        java.lang.String lineMemberFullName = null;
        java.lang.String attendanceStatus = null;
        com.telmerio.network.response.models.Member memberAttendanceMember = null;
        java.lang.String attendanceTitle = null;
        java.lang.String lineDetails = null;
        // These defaults never reach the views on their own, because every view write below sits
        // behind the same 0x3 check that fills them.
        boolean attendanceTitleNotNull = false;
        boolean attendanceNoteNull = false;
        boolean attendanceStatusExcused = false;
        boolean lineMemberFullNameNotNull = false;
        boolean attendanceNoteNullOrEmpty = false;
        int attendanceTitleVisibility = 0;
        int attendanceSwitchVisibility = 0;
        int attendanceExcusedVisibility = 0;
        int lineMemberFullNameVisibility = 0;
        int attendanceNoteVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. The result is that mboundView1,
                // mboundView4, mboundView6 and mboundView7 become invisible and the switch stays
                // visible.
                if (memberAttendance != null) {
                    // read memberAttendance.member
                    memberAttendanceMember = memberAttendance.member;
                    // read memberAttendance.title
                    attendanceTitle = memberAttendance.title;
                    // read memberAttendance.letter
                    lineLetter = memberAttendance.letter;
                    // read memberAttendance.note
                    attendanceNote = memberAttendance.note;
                    // read memberAttendance.status
                    attendanceStatus = memberAttendance.status;
                    // read memberAttendance.details
                    lineDetails = memberAttendance.details;
                }
                // A member without a record leaves the avatar and full name null, and the null
                // name hides mboundView1 further down.
                if (memberAttendanceMember != null) {
                    // read memberAttendance.member.avatar
                    lineMemberMemberAvatar = memberAttendanceMember.avatar;
                    // read memberAttendance.member.fullName
                    lineMemberFullName = memberAttendanceMember.fullName;
                }


                // read memberAttendance.title != null
                attendanceTitleNotNull = (attendanceTitle) != (null);
                // read memberAttendance.note == null
                attendanceNoteNull = (attendanceNote) == (null);
            // Branch bits from 0x4 upward are raised only in the local copy to record which side
            // of each condition was taken; 0x40 is the bit tested again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(attendanceTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null note raises 0x80 and a non-null note raises 0x40, so exactly one of the two
            // is set whenever the model bits are.
            if((dirtyFlags & 0x3L) != 0) {
                if(attendanceNoteNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read "excused".equals(memberAttendance.status)
                attendanceStatusExcused = ("excused").equals(attendanceStatus);
            // The literal comes first, so a null status simply counts as not excused.
            if((dirtyFlags & 0x3L) != 0) {
                if(attendanceStatusExcused) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                }
            }


                // read memberAttendance.member.fullName != null
                lineMemberFullNameNotNull = (lineMemberFullName) != (null);
            // read memberAttendance.title != null ? View.VISIBLE : View.INVISIBLE
            attendanceTitleVisibility = ((attendanceTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read "excused".equals(memberAttendance.status) ? View.INVISIBLE : View.VISIBLE
            attendanceSwitchVisibility = ((attendanceStatusExcused) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read "excused".equals(memberAttendance.status) ? View.VISIBLE : View.INVISIBLE
            attendanceExcusedVisibility = ((attendanceStatusExcused) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(lineMemberFullNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read memberAttendance.member.fullName != null ? View.VISIBLE : View.INVISIBLE
            lineMemberFullNameVisibility = ((lineMemberFullNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // set only when the note is not null
        if ((dirtyFlags & 0x40L) != 0) {
                // isEmpty is reached only through bit 0x40. For a null note, bit 0x80 is raised
                // instead, and the true value comes from the ternary that follows.
                if (attendanceNote != null) {
                    // read memberAttendance.note.isEmpty()
                    attendanceNoteNullOrEmpty = attendanceNote.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read memberAttendance.note == null ? true : memberAttendance.note.isEmpty()
                attendanceNoteNullOrEmpty = ((attendanceNoteNull) ? (true) : (attendanceNoteNullOrEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(attendanceNoteNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Worked cases: a null note gives true and INVISIBLE, "" gives isEmpty true and
            // INVISIBLE, and "Late" gives false and VISIBLE for mboundView4.
            attendanceNoteVisibility = ((attendanceNoteNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The switch and mboundView6 take opposite visibilities from the same excused test, so
            // exactly one of them is visible.
            this.attendanceSwitch.setVisibility(attendanceSwitchVisibility);
            this.mboundView1.setVisibility(lineMemberFullNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lineLetter);
            // The avatar string, name and details are passed on as they are, nulls included.
            this.mboundView3.setImage(lineMemberMemberAvatar);
            this.mboundView3.setLine1(lineMemberFullName);
            this.mboundView3.setLine2(lineDetails);
            this.mboundView4.setVisibility(attendanceNoteVisibility);
            this.mboundView6.setVisibility(attendanceExcusedVisibility);
            // mboundView7 is shown or hidden by the title, but the title text itself is not
            // written to any view here.
            this.mboundView7.setVisibility(attendanceTitleVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this method never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
