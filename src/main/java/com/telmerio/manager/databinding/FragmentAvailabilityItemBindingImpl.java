/*
 * Fills one availability row. A month-and-year label is visible only when header is true, weekday
 * and day-of-month labels come from the date, four counts are shown as text, and a tappable area
 * reports the date and item index to the handler. Setters store a value, mark one bit, notify and
 * request a rebind. executeBindings snapshots the bits and updates only the views whose inputs
 * changed. The click listener is attached only on full invalidation, and it reads handler, item
 * and availability at click time, so swapping them needs no new listener. No observables are
 * tracked, so onFieldChange never asks for a rebind.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAvailabilityItemBindingImpl extends FragmentAvailabilityItemBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids listed, only the tagged bound views are collected into the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentAvailabilityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for each bound view from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // mCallback8 is built before this call, so the first binding pass can attach it. Its
        // source id 1 reaches _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested (0x18, 0x14 and 0x10), so a full
                // invalidation redraws every view and attaches the listener.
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
        // Routes ids 37 to handler, 55 to item, 40 to header and 5 to availability. Any other id
        // returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((com.telmerio.features.availability.AvailabilityFragment.Handler) variable);
        }
        else if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (40 == variableId) {
            setHeader((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAvailability((com.telmerio.network.response.models.ClubAvailability.AvailabilityOnDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telmerio.features.availability.AvailabilityFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings. The handler matters only when a click
            // reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Like the handler, bit 0x2 drives no view, and the item is read only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable java.lang.Boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14 and changes only the header label's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setAvailability(@Nullable com.telmerio.network.response.models.ClubAvailability.AvailabilityOnDate Availability) {
        this.mAvailability = Availability;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18 and refreshes the date labels and all four counts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
        com.telmerio.features.availability.AvailabilityFragment.Handler handler = mHandler;
        int availabilityUnavailable = 0;
        com.telmerio.databinding.model.ListItem item = mItem;
        boolean headerUnboxed = false;
        int headerViewVISIBLEViewGONE = 0;
        java.lang.Boolean header = mHeader;
        com.telmerio.network.response.models.ClubAvailability.AvailabilityOnDate availability = mAvailability;
        int availabilityAvailable = 0;
        java.lang.String availabilityUnavailableStringToString = null;
        java.util.Date availabilityDate = null;
        int availabilityNotSet = 0;
        int availabilityNotSure = 0;
        java.lang.String availabilityAvailableStringToString = null;
        java.lang.String availabilityNotSureStringToString = null;
        java.lang.String availabilityNotSetStringToString = null;

        // A null availability leaves every count at 0 and the date at null, so the four labels
        // read "0".
        if ((dirtyFlags & 0x18L) != 0) {



                    if (availability != null) {
                        // read availability.unavailable
                        availabilityUnavailable = availability.unavailable;
                        // read availability.date
                        availabilityDate = availability.date;
                        // read availability.notSure
                        availabilityNotSure = availability.notSure;
                        // read availability.available
                        availabilityAvailable = availability.available;
                        // read availability.notSet
                        availabilityNotSet = availability.notSet;
                    }
                    // Example: available = 3 becomes "3". Each count is converted separately for
                    // its own TextView.
                    availabilityUnavailableStringToString = String.valueOf(availabilityUnavailable);
                    availabilityNotSureStringToString = String.valueOf(availabilityNotSure);
                    availabilityAvailableStringToString = String.valueOf(availabilityAvailable);
                    availabilityNotSetStringToString = String.valueOf(availabilityNotSet);
        }
        // safeUnbox turns a null header into false, so a null header hides the label.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read safeUnbox(header)
                    headerUnboxed = ViewDataBinding.safeUnbox(header);
            // Example: true gives VISIBLE. False or null gives GONE, which hides the label and
            // frees its space.
            if((dirtyFlags & 0x14L) != 0) {
                if(headerUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read header ? View.VISIBLE : View.GONE
                    headerViewVISIBLEViewGONE = headerUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility and text of the same label are driven by separate masks, so the month-year
        // text is set even while the label is hidden.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(headerViewVISIBLEViewGONE);
        }
        // The date is passed to the DateDisplay adapters even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telmerio.databinding.support.DateDisplay.monthAndYear(this.mboundView1, availabilityDate);
            com.telmerio.databinding.support.DateDisplay.availabilityShortDay(this.mboundView3, availabilityDate);
            com.telmerio.databinding.support.DateDisplay.availabilityDayOfMonth(this.mboundView4, availabilityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, availabilityAvailableStringToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, availabilityNotSureStringToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, availabilityUnavailableStringToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, availabilityNotSetStringToString);
        }
        // Only a full invalidation attaches the listener. Later setter calls do not touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.telmerio.features.availability.AvailabilityFragment.Handler handler = mHandler;
        // item
        com.telmerio.databinding.model.ListItem item = mItem;
        // availability
        com.telmerio.network.response.models.ClubAvailability.AvailabilityOnDate availability = mAvailability;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // availability.date
        java.util.Date availabilityDate = null;
        // availability != null
        boolean availabilityJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is called only when handler, availability and item are all non-null, and
        // otherwise the click does nothing. Even then the date passed on may be null.
        itemJavaLangObjectNull = (item) != (null);
        availabilityJavaLangObjectNull = (availability) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            if (availabilityJavaLangObjectNull) {


                availabilityDate = availability.date;

                if (itemJavaLangObjectNull) {
                    handler.onDisplayPlayersOnDate(availabilityDate, item.index);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
