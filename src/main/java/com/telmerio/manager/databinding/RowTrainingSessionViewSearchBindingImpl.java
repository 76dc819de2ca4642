/*
 * Copies the text of a SearchViewModel into the search row's EditText. setSearch or invalidateAll
 * raise a bit in mDirtyFlags and request a rebind. executeBindings then clears the flags and
 * writes search.text into the field, or null when there is no model. Nothing in this class listens
 * to the EditText, so typing does not flow back into the model.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowTrainingSessionViewSearchBindingImpl extends RowTrainingSessionViewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowTrainingSessionViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the EditText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowTrainingSessionViewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and assigning it overwrites any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the id for search in this layout and must match the value passed to
        // notifyPropertyChanged.
        if (93 == variableId) {
            setSearch((com.telmerio.features.training.TrainingSessionViewFragmentAdapter.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.telmerio.features.training.TrainingSessionViewFragmentAdapter.SearchViewModel Search) {
        // Stores the model, raises bit 0x1, notifies property 93 and requests a rebind; the
        // EditText changes only on the next executeBindings.
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setSearch made during binding
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.training.TrainingSessionViewFragmentAdapter.SearchViewModel search = mSearch;
        // This local shares its name with the view field, which is why the view is reached through
        // this.textInput below.
        java.lang.String textInput = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (search != null) {
                    // read search.text
                    textInput = search.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the content equals what the field already shows, so
            // rebinding the same text leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, textInput);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model do not trigger a rebind on
        // their own.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
