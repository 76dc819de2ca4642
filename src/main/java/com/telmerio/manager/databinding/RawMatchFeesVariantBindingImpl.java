/*
 * Fills one fee variant row from its VariantModel. setVariantMatchFee stores the model, sets dirty
 * bit 0x1 and requests a rebind. Later, executeBindings takes and clears the bits under the lock
 * and, if either of the two low bits is set, writes the model's name into the view at binding
 * index 1. The constructor maps three views, clears their binding tags and calls invalidateAll, so
 * a first pass is scheduled before any model is set, and it leaves the name empty.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binds the variant name into the row. Dirty bits: 0x1 is variantMatchFee and 0x2 rebinds
 * everything. The fee text and the background are set by the adapter.
 */
public class RawMatchFeesVariantBindingImpl extends RawMatchFeesVariantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAssignmentFees has an id but no binding expression, so mapBindings puts it at index 2
        // through this table. The root and the name view get indexes 0 and 1 from their binding
        // tags.
        sViewsWithIds.put(R.id.tvAssignmentFees, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RawMatchFeesVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot for each index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RawMatchFeesVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that marked bound views are cleared once the views are held in fields.
        // setRootTag then stores this binding on the root, which is where the library finds the
        // binding that belongs to a view.
        this.llMatchFeesVariant.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but this call replaces it with 0x2 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full rebind replaces any pending bits,
                // because 0x2 on its own already makes executeBindings rewrite the only bound
                // view.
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
        // Any other id changes nothing and returns false, so the caller can tell the variable is
        // not used by this layout.
        if (119 == variableId) {
            setVariantMatchFee((com.telmerio.features.matchCentre.match_fees.model.VariantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariantMatchFee(@Nullable com.telmerio.features.matchCentre.match_fees.model.VariantModel VariantMatchFee) {
        this.mVariantMatchFee = VariantMatchFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts, after the field is
        // updated and before the rebind is requested.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step means a model set while this pass
            // runs leaves a fresh bit for a later pass and is not lost.
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.match_fees.model.VariantModel variantMatchFee = mVariantMatchFee;
        java.lang.String variantMatchFeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, and setText with null shows an empty
                // view.
                if (variantMatchFee != null) {
                    // read variantMatchFee.name
                    variantMatchFeeName = variantMatchFee.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The write only happens when bit 0x1 or 0x2 was pending. A pass triggered for any
            // other reason leaves the shown name as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, variantMatchFeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variantMatchFee
        flag 1 (0x2L): null
    flag mapping end*/
}
