/*
 * Keeps a formation row in step with its two variables: the formation's name goes into a TextView,
 * and the selected flag shows or hides an ImageView. Setters mark bit 0x1 for the formation or 0x2
 * for selection and then request a rebind. executeBindings takes and clears the bits under the
 * lock. It then uses the masks 0x5 and 0x6, each of which also matches the invalidation bit 0x4,
 * so that only the affected view is updated.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Formation;

public class FragmentFormationItemBindingImpl extends FragmentFormationItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 3 and 4 in the array
        // mapBindings returns, after the three bound views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pitchImage, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public FragmentFormationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the three bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFormationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            );
        // Overwrites the field initializer; invalidateAll then sets 0x4 so the first pass writes
        // both views.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The value for 95 is unboxed from Boolean. A null variable throws NullPointerException,
        // and a non-Boolean throws ClassCastException.
        if (32 == variableId) {
            setFormation((Formation) variable);
        }
        else if (95 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormation(@Nullable Formation Formation) {
        this.mFormation = Formation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // The flag is stored before taking the lock, and bit 0x2 makes the next pass recompute the
        // image's visibility.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and every change report is
        // ignored.
        switch (localFieldId) {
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
        // localize variables for thread safety
        // formation
        Formation formation = mFormation;
        // selected
        boolean selected = mSelected;
        // formation != null ? formation.name : null
        String formationNameString = null;
        // selected ? View.VISIBLE : View.INVISIBLE
        int selectedViewVISIBLEViewINVISIBLE = 0;



        if ((dirtyFlags & 0x5L) != 0) {

            // formation != null ? formation.name : null
            formationNameString = (formation != null) ? (formation.name) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            dirtyFlags |= selected ? 0x10L : 0x8L;
            // selected ? View.VISIBLE : View.INVISIBLE
            selectedViewVISIBLEViewINVISIBLE = selected ? 0 : 4;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, formationNameString);
        }
        // Only a selection change or an invalidation touches the image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
