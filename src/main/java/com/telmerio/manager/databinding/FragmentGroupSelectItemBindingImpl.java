/*
 * Binds one group row: the title and count strings go to two text views, and the wrapper's
 * selected ObservableBoolean drives the checkbox through CheckBoxBinding.bindCheckBox. Each setter
 * stores a value, sets a dirty bit, notifies and requests a rebind; executeBindings snapshots and
 * clears the bits and updates only the views their masks name. Unlike the strings, selected is
 * observed. executeBindings registers it in slot 0, and when it reports field 0,
 * onChangeSelectionWrapperSelected sets bit 0x1 so the checkbox is rebound. The constructor maps
 * four tagged views and calls invalidateAll for a first full pass.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a group row in selection mode: name, member count and a checkbox that follows the
 * wrapper's selected state. Dirty bits: 0x1 is selectionWrapper.selected, 0x2 title, 0x4 count,
 * 0x8 selectionWrapper and 0x10 a full refresh.
 */
public class FragmentGroupSelectItemBindingImpl extends FragmentGroupSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a tag, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGroupSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the checkbox, 2 content, 3 id, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 observes selectionWrapper.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared.
        this.content.setTag(null);
        this.groupCheckbox.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x12 and 0x14), so the
                // whole row is rebound.
                mDirtyFlags = 0x10L;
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
        // Ids 115, 19 and 98 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.IntegerSelectionWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.IntegerSelectionWrapper SelectionWrapper) {
        // Only marks 0x8. The switch to the new wrapper's selected observable happens in the next
        // executeBindings.
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so reports for any other slot return false.
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only fieldId 0 marks the checkbox dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, which then sees bit 0x1.
            return true;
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
        java.lang.String title = mTitle;
        java.lang.String count = mCount;
        com.telmerio.databinding.support.IntegerSelectionWrapper selectionWrapper = mSelectionWrapper;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;

        // 0x19 is the selected value, the wrapper or a full refresh. A new wrapper moves slot 0 to
        // its own ObservableBoolean; a null wrapper leaves the slot unwatched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (selectionWrapper != null) {
                    // read selectionWrapper.selected
                    selectionWrapperSelected = selectionWrapper.selected;
                }
                updateRegistration(0, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The mask 0x12 covers title and a full refresh. Example: setCount alone gives 0x4;
            // 0x4 & 0x12 is 0, so the title is left alone, while 0x4 & 0x14 updates the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the observable itself, which is null when there is no wrapper.
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.groupCheckbox, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionWrapper.selected
        flag 1 (0x2L): title
        flag 2 (0x4L): count
        flag 3 (0x8L): selectionWrapper
        flag 4 (0x10L): null
    flag mapping end*/
}
