/*
 * Implements the horizontal session row: a RelativeLayout root, a CardView, and an included
 * session header whose own binding receives the session. setSession stores the model, sets a dirty
 * bit and requests a rebind. executeBindings pushes the session into the header binding when
 * needed and then runs the header's pending bindings. The header is also observed as local field
 * 0, so its changes mark this binding dirty, and invalidation, pending checks and the lifecycle
 * owner are all passed on to it.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTrainingSessionHorizontalBindingImpl extends RowTrainingSessionHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the three bound views. The include sits inside the view at slot 1
        // (the card), and its root goes to slot 2 using the training_session_header layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"training_session_header"},
            new int[] {2},
            new int[] {com.telmerio.manager.R.layout.training_session_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public RowTrainingSessionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange maps to the header binding.
        super(bindingComponent, root, 1
            , (com.telmerio.manager.databinding.TrainingSessionHeaderBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        // Registers the header as a child so that this binding tracks it.
        setContainedBinding(this.sessionHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in the 0x6 mask, so the session is pushed again; the
                // header is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        sessionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, even when this binding's own bits are
        // clear.
        if (sessionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same owner.
        sessionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSessionHeader((com.telmerio.manager.databinding.TrainingSessionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionHeader(com.telmerio.manager.databinding.TrainingSessionHeaderBinding SessionHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the header's catch-all change and sets bit 0x1; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Session session = mSession;
        // Bit 0x1 alone is outside this mask. For flags 0x1, 0x1 & 0x6 is 0, so a header-only
        // change skips setSession but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.sessionHeader.setSession(session);
        }
        // Runs unconditionally so that the header's pending work is done in the same pass.
        executeBindingsOn(sessionHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionHeader
        flag 1 (0x2L): session
        flag 2 (0x4L): null
    flag mapping end*/
}
