/*
 * Fills the recycler-view tab binding from the inflated view tree and holds no variables or
 * observables. Its root FrameLayout sits in slot 0, and the list and empty text are found by id in
 * slots 1 and 2. The dirty state goes from all bits set, to 0x1 via invalidateAll in the
 * constructor, to 0 on the first executeBindings call, and nothing here sets it again.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentRecyclerViewTabBindingImpl extends FragmentRecyclerViewTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fix the array slots: list goes in slot 1 and empty_list in slot 2, with slot 0
        // reserved for the root, which is why mapBindings asks for 3 slots.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.empty_list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    private long mDirtyFlags = -1L;

    public FragmentRecyclerViewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there is nothing to observe. The base constructor takes
        // emptyList before list, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since the only thing a pass does is clear it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notification can reach this method with a
        // real field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only clears the flags; hasPendingBindings then
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
