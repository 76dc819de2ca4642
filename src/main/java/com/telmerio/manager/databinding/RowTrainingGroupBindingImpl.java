/*
 * Binds a Group model to a row layout whose root container holds one text view showing the group's
 * name. Setting the group through setGroup or setVariable stores it, marks a dirty bit and
 * requests a rebind. executeBindings later reads the bits under the object lock, clears them and
 * copies group.name into the text view. The dirty bits in mDirtyFlags are shared between those
 * setters and the binding pass, so every access to them is synchronized.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTrainingGroupBindingImpl extends RowTrainingGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameText;

    public RowTrainingGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two bound views, so the array has length 2: slot 0 is the root
        // container and slot 1 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowTrainingGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags after lookup leaves the views' tags free for other use.
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains. That bit still falls within
                // the 0x3 mask checked in executeBindings, so the name is rewritten on the next
                // pass.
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
        // Variable id 35 is the group. Any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (35 == variableId) {
            // A value that is not a Group fails this cast with ClassCastException.
            setGroup((com.telmerio.features.training.model.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.telmerio.features.training.model.Group group) {
        this.mGroup = group;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one synchronized block, so a setter that runs
            // during the pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.model.Group group = mGroup;
        java.lang.String groupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setGroup(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
                // this branch runs; groupName stays null and null is passed to setText.
                if (group != null) {
                    // read group.name
                    groupName = group.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
