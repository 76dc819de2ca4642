/*
 * Implements the search item binding as a one-way link that installs the model's query text
 * listener on the SearchView. The model itself is not observed, so only setViewModel or
 * invalidateAll mark work in mDirtyFlags. executeBindings then reads the listener and applies it.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchItemBindingImpl extends FragmentSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views here, so mapBindings finds just the
        // tagged root and the SearchView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 is the
        // SearchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false and
        // later changes inside the model are not picked up.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 marks a new model; executeBindings
                // reacts to either one.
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
        if (120 == variableId) {
            setViewModel((com.telmerio.databinding.model.SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmerio.databinding.model.SearchItemModel ViewModel) {
        // The model is not registered for change notifications, so calling this again is the only
        // way to push a changed listener to the view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 120 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(120);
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
            mDirtyFlags = 0;
        }
        SearchView.OnQueryTextListener viewModelQueryTextListener = null;
        com.telmerio.databinding.model.SearchItemModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the listener null, so setOnQueryTextListener(null) removes
                // any listener set earlier.
                if (viewModel != null) {
                    // read viewModel.queryTextListener
                    viewModelQueryTextListener = viewModel.getQueryTextListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchView.setOnQueryTextListener(viewModelQueryTextListener);
        }
    }
}
