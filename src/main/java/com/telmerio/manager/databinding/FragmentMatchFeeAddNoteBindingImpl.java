/*
 * Connects the add-note layout to its data: the note text of an AssignmentModel fills the
 * EditText, and a fragment handler receives button clicks. Each setter sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings snapshots and clears the mask,
 * then reads only the inputs whose bits, or the full-refresh bit, are set. One OnClickListenerImpl
 * is created lazily and pointed at the current handler on each rebind rather than being allocated
 * again.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchFeeAddNoteBindingImpl extends FragmentMatchFeeAddNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private com.telmerio.manager.databinding.FragmentMatchFeeAddNoteBindingImpl.OnClickListenerImpl mHandleOnAddNoteAndroidViewViewOnClickListener;

    public FragmentMatchFeeAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root layout at 0, the note field at 1 and the button at 2, as the
        // casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMatchFeeAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btAddNote.setTag(null);
        this.etNote.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 is enough because both masks in executeBindings
                // contain it.
                mDirtyFlags = 0x4L;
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
        // Only the two ids that the setters also pass to notifyPropertyChanged are accepted; any
        // other id returns false and stores nothing.
        if (3 == variableId) {
            setAssignmentMatchFee((com.telmerio.features.matchCentre.match_fees.model.AssignmentModel) variable);
        }
        else if (36 == variableId) {
            setHandle((com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignmentMatchFee(@Nullable com.telmerio.features.matchCentre.match_fees.model.AssignmentModel AssignmentMatchFee) {
        this.mAssignmentMatchFee = AssignmentMatchFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHandle(@Nullable com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps a setter that runs during this
            // pass from losing its bit; it simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.match_fees.model.AssignmentModel assignmentMatchFee = mAssignmentMatchFee;
        java.lang.String assignmentMatchFeeNote = null;
        com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment handle = mHandle;
        com.telmerio.manager.databinding.FragmentMatchFeeAddNoteBindingImpl.OnClickListenerImpl handleOnAddNoteAndroidViewViewOnClickListener = null;

        // 0x5 picks up an assignment change or a full refresh. A handle-only change (mask 0x2)
        // skips this read and leaves the note text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null assignment leaves the note null, and that null is what gets passed to the
                // text adapter below.
                if (assignmentMatchFee != null) {
                    // read assignmentMatchFee.note
                    assignmentMatchFeeNote = assignmentMatchFee.getNote();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handle the listener stays null, so the button below receives a null
                // listener and clicks reach no handler.
                if (handle != null) {
                    // read handle::onAddNote
                    handleOnAddNoteAndroidViewViewOnClickListener = (((mHandleOnAddNoteAndroidViewViewOnClickListener == null) ? (mHandleOnAddNoteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleOnAddNoteAndroidViewViewOnClickListener).setValue(handle));
                }
        }
        // Uses the same mask as the block above, so the listener is reassigned only after a handle
        // change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btAddNote.setOnClickListener(handleOnAddNoteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, assignmentMatchFeeNote);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment value;
        /**
         * Returns null for a null value so the caller installs no listener at all, rather than one
         * whose onClick would have nothing to call.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddNote(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentMatchFee
        flag 1 (0x2L): handle
        flag 2 (0x4L): null
    flag mapping end*/
}
