/*
 * Binds one row of a player availability list to its views: a date text, a month-and-year label, a
 * status text and a status image. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The status text and image come from looking up
 * availability.status in the two maps held by statemaps. The month label is shown only when both
 * showHeader and header unbox to true, and item is stored without marking a bit, so setting it
 * alone updates no view.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlayerAvailabilityItemWithMonthsBindingImpl extends FragmentPlayerAvailabilityItemWithMonthsBinding  {

    /**
     * Both stay null because the row has no included layouts and no views looked up through an id
     * table, so every bound view is taken from the bindings array by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * The 5 sizes the bindings array for indices 0 to 4, which the private constructor casts into
     * the date view and the four private view fields.
     */
    public FragmentPlayerAvailabilityItemWithMonthsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerAvailabilityItemWithMonthsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been taken from bindings, and setRootTag
        // then ties the root view to this binding.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the single 0x20
        // bit, and every mask in executeBindings contains that bit, so the first pass fills every
        // view.
        invalidateAll();
    }

    /**
     * Setting only 0x20 forces a full refresh because the masks 0x31, 0x30 and 0x2c all include
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll has set bits that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a binding variable id to its typed setter and returns false for any other id so
     * the caller can tell the value was not used; a value of the wrong type for a known id fails
     * at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (55 == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * statemaps owns bit 0x1, which only the status text and image depend on.
     */
    @Override
    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        this.mStatemaps = Statemaps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Unlike the other setters this marks no dirty bit and requests no rebind, and executeBindings
     * never reads mItem.
     */
    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
    }
    /**
     * header owns bit 0x4; it affects only the month label's visibility, together with showHeader.
     */
    @Override
    public void setHeader(@Nullable java.lang.Boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * showHeader owns bit 0x8, checked through the same 0x2c mask as header.
     */
    @Override
    public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * availability owns bit 0x10, which drives both the date texts (mask 0x30) and the status
     * lookups (mask 0x31).
     */
    @Override
    public void setAvailability(@Nullable com.telmerio.network.response.models.Availability Availability) {
        this.mAvailability = Availability;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * With no registered observables there is nothing to map, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so that a setter running during this pass
     * sets fresh bits for the next rebind instead of having them wiped; the fields are then read
     * into locals and used from there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        java.lang.Boolean header = mHeader;
        java.lang.Boolean showHeader = mShowHeader;
        com.telmerio.network.response.models.Availability availability = mAvailability;
        java.lang.String availabilityGetShortDate = null;
        java.lang.String statemapsAvailabilityToStringMapAvailabilityStatus = null;
        java.lang.String availabilityStatus = null;
        android.graphics.drawable.Drawable statemapsAvailabilityToDrawableMapAvailabilityStatus = null;
        boolean showHeaderBoolean = false;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> statemapsAvailabilityToDrawableMap = null;
        java.util.Date availabilityDate = null;
        java.util.Map<java.lang.String, java.lang.String> statemapsAvailabilityToStringMap = null;
        boolean headerBoolean = false;
        int boundViewMBoundView1AndroidVisibility = 0;

        // 0x31 combines statemaps 0x1, availability 0x10 and invalidate 0x20. A null statemaps, a
        // null availability or a status missing from a map leaves the looked-up value null, which
        // clears the status text or image below.
        if ((dirtyFlags & 0x31L) != 0) {



                if (statemaps != null) {
                    // read statemaps.availabilityToStringMap
                    statemapsAvailabilityToStringMap = statemaps.availabilityToStringMap;
                    // read statemaps.availabilityToDrawableMap
                    statemapsAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                }
                if (availability != null) {
                    // read availability.status
                    availabilityStatus = availability.status;
                }


                if (statemapsAvailabilityToDrawableMap != null) {
                    // read statemaps.availabilityToDrawableMap.get(availability.status)
                    statemapsAvailabilityToDrawableMapAvailabilityStatus = statemapsAvailabilityToDrawableMap.get(availabilityStatus);
                }
                if (statemapsAvailabilityToStringMap != null) {
                    // read statemaps.availabilityToStringMap.get(availability.status)
                    statemapsAvailabilityToStringMapAvailabilityStatus = statemapsAvailabilityToStringMap.get(availabilityStatus);
                }


                // The date values depend only on availability, so a statemaps-only change (0x1)
                // skips this read and leaves both date views untouched.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (availability != null) {
                            // read availability.date
                            availabilityDate = availability.date;
                            // read availability.getShortDate()
                            availabilityGetShortDate = availability.getShortDate();
                        }
                }
        }
        // 0x2c combines header 0x4, showHeader 0x8 and invalidate 0x20; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read safeUnbox(showHeader)
                showHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showHeader);
            if((dirtyFlags & 0x2cL) != 0) {
                if(showHeaderBoolean) {
                        // These extra bits are set only in the local copy; 0x200 decides whether
                        // header is read just below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // header is only read when showHeader is true
            if ((dirtyFlags & 0x200L) != 0) {
                // read safeUnbox(header)
                headerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(header);
            }
            if((dirtyFlags & 0x2cL) != 0) {
                // Example: showHeader true and header null gives headerBoolean false and
                // View.GONE; both true gives View.VISIBLE; showHeader false skips reading header,
                // so the label is GONE whatever header holds.
                if(showHeaderBoolean && headerBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (safeUnbox(showHeader) && safeUnbox(header)) ? View.VISIBLE : View.GONE
                boundViewMBoundView1AndroidVisibility = ((showHeaderBoolean && headerBoolean) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null availability both values stay null, so the date text is cleared and
            // monthAndYear receives a null Date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, availabilityGetShortDate);
            com.telmerio.databinding.support.DateDisplay.monthAndYear(this.mboundView1, availabilityDate);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView1.setVisibility(boundViewMBoundView1AndroidVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both views are refreshed together because the text and the drawable come from the
            // same status lookup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statemapsAvailabilityToStringMapAvailabilityStatus);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, statemapsAvailabilityToDrawableMapAvailabilityStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
