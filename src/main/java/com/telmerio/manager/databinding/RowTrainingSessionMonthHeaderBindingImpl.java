/*
 * Implements the month header row, whose only bound view is the root text view showing
 * session.description. setSession or setVariable stores the session, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then rewrites the text if
 * bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTrainingSessionMonthHeaderBindingImpl extends RowTrainingSessionMonthHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView descriptionText;

    public RowTrainingSessionMonthHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the text view, found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionMonthHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.descriptionText = (android.widget.TextView) bindings[0];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so that the next pass rewrites the text whatever was
                // pending.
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
            // A non-Session argument fails this cast with ClassCastException.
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
            // ORed in so that an earlier 0x2 is kept; notifyPropertyChanged(100) then tells
            // listeners of variable 100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a setSession during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Session session = mSession;
        java.lang.String sessionDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: flags 0x1 & 0x3 = 0x1 still takes this branch. With a null session the
                // description stays null, and null is written to the text view.
                if (session != null) {
                    // read session.description
                    sessionDescription = session.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, sessionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
