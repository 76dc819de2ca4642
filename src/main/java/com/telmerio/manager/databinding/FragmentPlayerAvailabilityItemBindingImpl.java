/*
 * Fills one player availability row from an Availability, a StateMaps lookup table and two header
 * flags. Each setter except setItem records a dirty bit and requests a rebind: 0x2 for header, 0x4
 * for showHeader, 0x8 for availability and 0x10 for statemaps, with 0x20 meaning everything.
 * executeBindings takes and clears those bits, derives the header visibility, the date texts and
 * the status text, color and icon, and writes only the groups whose mask (0x26, 0x28 or 0x38)
 * matches. The availability's status string is the single key used in all three StateMaps maps.
 */
package com.telmerio.manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.support.DateDisplay;
import com.telmerio.manager.R;

import java.util.Map;

public class FragmentPlayerAvailabilityItemBindingImpl extends FragmentPlayerAvailabilityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentPlayerAvailabilityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerAvailabilityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[6] to the parent as the public linearLayout field; 0 local fields means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first pass fills the row before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the full-refresh bit, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id to its setter and returns false for any other id; a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (40 == variableId) {
            setHeader((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAvailability((com.telmerio.network.response.models.Availability) variable);
        }
        else if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mItem.
     */
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
    }
    public void setHeader(@Nullable java.lang.Boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAvailability(@Nullable com.telmerio.network.response.models.Availability Availability) {
        this.mAvailability = Availability;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        this.mStatemaps = Statemaps;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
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
        // Taking and clearing the bits under the lock keeps any bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean header = mHeader;
        java.lang.String statusDrawableKey = null;
        android.graphics.drawable.Drawable statusDrawable = null;
        java.lang.Boolean showHeader = mShowHeader;
        com.telmerio.network.response.models.Availability availability = mAvailability;
        java.lang.String statusText = null;
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        Map<String, Drawable> statemapsAvailabilityToDrawableMap = null;
        Map<String, String> statemapsAvailabilityToStringMap = null;
        Map<String, Integer> statemapsAvailabilityToColorMap = null;
        java.lang.Integer statusColorTemp = null;
        java.util.Date date = null;
        int statusColor = 0;
        int showHeaderVisibility = 0;
        boolean showHeaderValue = false;
        boolean headerValue = false;

        // Unboxes showHeader, with null treated as false, and sets internal bit 0x200 only when
        // the value is true; that bit decides below whether header is read at all.
        if ((dirtyFlags & 0x26L) != 0) {

                if (showHeader != null) {
                    // read ViewDataBindingSafeUnboxshowHeader
                    showHeaderValue = androidx.databinding.ViewDataBinding.safeUnbox(showHeader);
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(showHeaderValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // date stays null when availability is null, and that null is passed on to the DateDisplay
        // calls.
        if ((dirtyFlags & 0x28L) != 0) {

                if (availability != null) {
                    // read availability.date
                    date = availability.date;
                }
        }
        // Runs when availability, statemaps or a full refresh changed, because the status output
        // depends on both values.
        if ((dirtyFlags & 0x38L) != 0) {

                if (availability != null) {
                    // read availability.status
                    statusDrawableKey = availability.status;
                }

                if (statemaps != null) {
                    // read statemaps.availabilityToDrawableMap
                    statemapsAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                    // read statemaps.availabilityToStringMap
                    statemapsAvailabilityToStringMap = statemaps.availabilityToStringMap;
                    // read statemaps.availabilityToColorMap
                    statemapsAvailabilityToColorMap = statemaps.availabilityToColorMap;
                }


                // Each lookup is skipped when its map is null. A null statemaps, a null map or a
                // status with no entry leaves the drawable and text null, and safeUnbox turns a
                // missing color into 0, which as an ARGB value is fully transparent.
                if (statemapsAvailabilityToDrawableMap != null) {
                    // read statemaps.availabilityToDrawableMap.get(statusDrawableKey)
                    statusDrawable = statemapsAvailabilityToDrawableMap.get(statusDrawableKey);
                }


                if (statemapsAvailabilityToStringMap != null) {
                    // read statemaps.availabilityToStringMap.get(statusDrawableKey)
                    statusText = statemapsAvailabilityToStringMap.get(statusDrawableKey);
                }


                if (statemapsAvailabilityToColorMap != null) {
                    // read statemaps.availabilityToColorMap.get(statusDrawableKey)
                    statusColorTemp = statemapsAvailabilityToColorMap.get(statusDrawableKey);
                }


                // read ViewDataBindingSafeUnboxstatemaps.availabilityToColorMap.get(statusDrawableKey)
                statusColor = androidx.databinding.ViewDataBinding.safeUnbox(statusColorTemp);
        }
        // header is unboxed only when showHeader was true, so header alone never makes the row
        // visible.
        if ((dirtyFlags & 0x200L) != 0) {

                if (header != null) {
                    // read ViewDataBindingSafeUnboxheader
                    headerValue = androidx.databinding.ViewDataBinding.safeUnbox(header);
                }
        }
        // Example: showHeader TRUE and header TRUE give VISIBLE. showHeader TRUE with header null
        // or FALSE gives GONE, and showHeader null or FALSE gives GONE whatever header holds.
        if ((dirtyFlags & 0x26L) != 0) {
            if((dirtyFlags & 0x26L) != 0) {
                if(showHeaderValue && headerValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the header is visible only when both showHeader and header are true
                showHeaderVisibility = ((showHeaderValue && headerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setVisibility(showHeaderVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView1 receives both the header visibility and the monthAndYear text, so that
            // label shows only when the header is visible; the next two views take the shortDay
            // and dayOfMonth output.
            DateDisplay.monthAndYear(this.mboundView1, date);
            DateDisplay.shortDay(this.mboundView2, date);
            DateDisplay.dayOfMonth(this.mboundView3, date);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text, color and icon all come from the same status key, so they change together
            // whenever availability or statemaps is set.
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
            this.mboundView4.setTextColor(statusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, statusDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
