/*
 * Maps the inflated training session view into seven slots, keeps two included layouts as child
 * bindings, and pushes the Session into them. setSession stores the value, raises a dirty bit and
 * requests a rebind. executeBindings later takes the bits under a lock, sets the visibility of one
 * row from session.active, and forwards the session to the included header. Invalidation,
 * pending-binding checks and lifecycle owner changes all go on to both included bindings, so the
 * three stay in step.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentTrainingSessionViewBindingImpl extends FragmentTrainingSessionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the view at index 2 holds the header include at slot 4, the view at
        // index 3 holds the search row include at slot 5, and the session list is found by id into
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"training_session_header"},
            new int[] {4},
            new int[] {R.layout.training_session_header});
        sIncludes.setIncludes(3, 
            new String[] {"row_training_session_view_search"},
            new int[] {5},
            new int[] {R.layout.row_training_session_view_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.telmerio.manager.databinding.RowTrainingSessionViewSearchBinding mboundView3;

    public FragmentTrainingSessionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-element array, so each index read by the
        // private constructor is a slot described by sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingSessionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is tracked: the included header binding, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.telmerio.manager.databinding.TrainingSessionHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.telmerio.manager.databinding.RowTrainingSessionViewSearchBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.sessionHeader);
        this.sessionHeaderContainer.setTag(null);
        this.sessionHeaderSearch.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full invalidation
                // reapplies the session even if setSession was never called.
                mDirtyFlags = 0x4L;
        }
        sessionHeader.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the same ID setSession notifies with. Any other ID returns false, which means this
        // binding has no such variable.
        if (100 == variableId) {
            setSession((com.telmerio.features.training.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        sessionHeader.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks the header dirty and counts as handled; any other id returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSession arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sessionActiveViewGONEVISIBLE = 0;
        boolean sessionActive = false;
        com.telmerio.features.training.model.Session session = mSession;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null session leaves sessionActive false, so the row ends up VISIBLE.
                if (session != null) {
                    // read session.active
                    sessionActive = session.active;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(sessionActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read session.active ? View.GONE : View.VISIBLE
                sessionActiveViewGONEVISIBLE = ((sessionActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view update and the forward to the header run only when bit 0x2 or 0x4 is set, so a
        // pass started only by the header's own change leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(sessionActiveViewGONEVISIBLE);
            this.sessionHeader.setSession(session);
        }
        // The included bindings are run on every pass, whichever bits were set, so their own
        // pending changes are applied as well.
        executeBindingsOn(sessionHeader);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionHeader
        flag 1 (0x2L): session
        flag 2 (0x4L): null
        flag 3 (0x8L): session.active ? View.GONE : View.VISIBLE
        flag 4 (0x10L): session.active ? View.GONE : View.VISIBLE
    flag mapping end*/
}
