/*
 * Fills in the add-player binding. It locates six views, two by binding tags and four through a
 * static id table, and wires the done button to the model fragment's onSelectionComplete. setModel
 * marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings consumes
 * either bit and points one reused click listener at the current model.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentMatchFeesAddPlayerBindingImpl extends FragmentMatchFeesAddPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. Slot 0 (the root)
        // and slot 1 (btDone) are not listed because they are found otherwise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPlayerType, 2);
        sViewsWithIds.put(R.id.empty_list, 3);
        sViewsWithIds.put(R.id.rvPlayerSelection, 4);
        sViewsWithIds.put(R.id.tvSelectedPlayer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private com.telmerio.manager.databinding.FragmentMatchFeesAddPlayerBindingImpl.OnClickListenerImpl selectionCompleteListener;

    public FragmentMatchFeesAddPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the done button, and 2 to 5 come from sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchFeesAddPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // rvPlayerType comes from slot 2 although it is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only btDone and the root get setTag(null) here; the id-mapped views are left as they
        // are.
        this.btDone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it, so
                // the constructor's call forces the listener to be set on the first pass.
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
        // 69 must equal the id setModel passes to notifyPropertyChanged.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.match_fees.AddPlayerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telmerio.features.matchCentre.match_fees.AddPlayerFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setModel call racing with
            // this pass marks 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.match_fees.AddPlayerFragment model = mModel;
        com.telmerio.manager.databinding.FragmentMatchFeesAddPlayerBindingImpl.OnClickListenerImpl modelOnSelectionCompleteAndroidViewViewOnClickListener = null;

        // Example: after setModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt for the new model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model::onSelectionComplete
                    modelOnSelectionCompleteAndroidViewViewOnClickListener = (((selectionCompleteListener == null) ? (selectionCompleteListener = new OnClickListenerImpl()) : selectionCompleteListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the listener null, which detaches any earlier handler from
            // btDone.
            this.btDone.setOnClickListener(modelOnSelectionCompleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.match_fees.AddPlayerFragment value;
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.match_fees.AddPlayerFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller detach the listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectionComplete(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
