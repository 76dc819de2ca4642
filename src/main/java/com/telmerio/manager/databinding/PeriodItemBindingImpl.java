/*
 * Keeps a period_item row in step with four bound values. The title shows a formatted period
 * number and the length text a formatted length. A checkbox follows the selection wrapper's
 * selected flag and is shown or hidden by selection mode and period. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose masks
 * match.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class PeriodItemBindingImpl extends PeriodItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no id-to-slot table and the slots come from the layout's tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public PeriodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds 0 the root LinearLayout, 1 the title, 2 the length text and 3
        // the checkbox, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeriodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the wrapper's
        // selected flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.length.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 is part of every mask executeBindings
                // tests, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Ids map as 99 selectionmode, 98 selectionWrapper, 75 period and 77 periodLength; any
        // other id returns false and changes nothing. A null passed for an int or boolean id
        // throws on unboxing.
        if (99 == variableId) {
            setSelectionmode((boolean) variable);
        }
        else if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.IntegerSelectionWrapper) variable);
        }
        else if (75 == variableId) {
            setPeriod((int) variable);
        }
        else if (77 == variableId) {
            setPeriodLength((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionmode(boolean Selectionmode) {
        this.mSelectionmode = Selectionmode;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x2a, so only the checkbox visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.IntegerSelectionWrapper SelectionWrapper) {
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x25, so the checkbox is rebound to the new wrapper's flag
            // and the slot-0 listener moves to that flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setPeriod(int Period) {
        this.mPeriod = Period;
        synchronized(this) {
            // Bit 0x8 is in both 0x28 (title text) and 0x2a (checkbox visibility, which depends on
            // whether period is 1).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPeriodLength(int PeriodLength) {
        this.mPeriodLength = PeriodLength;
        synchronized(this) {
            // Bit 0x10 appears only in 0x30, so a new length rewrites just the length text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true makes the base class schedule a rebind, and
        // false ignores the change.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectionmode = mSelectionmode;
        com.telmerio.databinding.support.IntegerSelectionWrapper selectionWrapper = mSelectionWrapper;
        int period = mPeriod;
        java.lang.String periodNameStrB = null;
        boolean periodNameInt1 = false;
        int periodLength = mPeriodLength;
        java.lang.String periodLengthStrB = null;
        int boxPeriodOneVisibility = 0;
        int boxVisibility = 0;

        // When selection mode, period or everything changed, bit 0x80 records selection mode on
        // and 0x40 off. Only 0x80 leads to the period check below.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (selectionmode) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }

        // Mask 0x25 covers the wrapper, its flag and full invalidation. A null wrapper leaves the
        // flag null, and registering null empties slot 0.
        long dirtyFlagsMonitor = dirtyFlags & 0x25L;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        if (dirtyFlagsMonitor != 0) {
            if (selectionWrapper != null) {
                // read selectionWrapper.selected
                selectionWrapperSelected = selectionWrapper.selected;
            }
            updateRegistration(0, selectionWrapperSelected);
        }
        long dirtyFlagsMonitor1 = dirtyFlags & 0x28L;
        if (dirtyFlagsMonitor1 != 0) {
            // read android.view.View.getResources()
            // read android.view.View.getResources().getString(R.string.period_name, period)
            periodNameStrB = title.getResources().getString(R.string.period_name, period);
        }
        long dirtyFlagsMonitor2 = dirtyFlags & 0x30L;
        if (dirtyFlagsMonitor2 != 0) {
            // read android.view.View.getResources()
            // read android.view.View.getResources().getString(R.string.period_length, periodLength)
            periodLengthStrB = length.getResources().getString(R.string.period_length, periodLength);
        }
        long dirtyFlagsMonitor3 = (dirtyFlags & 0x80L);
        if (dirtyFlagsMonitor3 != 0) {
            // Example: selection mode on with period 1 gives INVISIBLE, and period 2 gives
            // VISIBLE. Bits 0x200 and 0x100 only record the branch and are not read again.
            periodNameInt1 = (period) == (1);
            if (dirtyFlagsMonitor3 != 0) {
                if (periodNameInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read period == 1 ? View.INVISIBLE : View.VISIBLE
                boxPeriodOneVisibility = ((periodNameInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                // Selection mode off gives GONE whatever the period is; on uses the period-based
                // result computed above.
                if (selectionmode) {
                        boxVisibility = boxPeriodOneVisibility;
                }
                else {
                        // read View.GONE
                        boxVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.length, periodLengthStrB);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs whenever the wrapper, its flag or everything changed, passing null when no
            // wrapper is set.
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView3, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView3.setVisibility(boxVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, periodNameStrB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
