/*
 * Shows a four-way availability choice as four text rows and marks the chosen row with a check
 * icon at its end. The int availability picks the row (0 first, 1 second, 2 third, 3 fourth), and
 * any other value leaves every row blank. Tapping a row sends the matching value to the view model
 * through one shared click dispatcher, keyed by callback ids 1 to 4. Setters record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * and touches only the views that the set bits affect.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.manager.R;

public class FragmentEditAvailabilityBindingImpl extends FragmentEditAvailabilityBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone: all five views are located by
     * their binding tags, so both lookup tables stay null.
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 are the four selectable rows, in the order of availability values
     * 0 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each row has its own listener, and all of them route back into _internalCallbackOnClick with
     * a distinct source id. They are built once and attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Locates the five tagged views (the root plus four rows) under root in one pass, and hands
     * the resulting array to the private constructor.
     */
    public FragmentEditAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the parent because nothing here is an observable that needs a
     * change listener. The tags only served to locate views, so each is cleared once the view is
     * captured. invalidateAll runs last, after every listener exists, so the first bind can attach
     * them.
     */
    private FragmentEditAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.telmerio.manager.generated.callback.OnClickListener(this, 4);
        // Source ids run 1 to 4 in row order: id 1 belongs to mboundView1 and sends availability
        // 0, up to id 4 for mboundView4, which sends 3.
        mCallback11 = new com.telmerio.manager.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.telmerio.manager.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 means availability changed, 0x2 means the view model changed, and 0x4 means
     * a full rebind. Replacing the flags with 0x4 alone is enough because every branch in
     * executeBindings also fires for that bit. The -1 start value is overwritten here from the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true between any setter or invalidateAll call and the next executeBindings, which
     * zeroes the flags under the same lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is availability and 121 is the view model. The availability cast unboxes,
        // so a null value throws NullPointerException and a non-Integer throws ClassCastException.
        if (5 == variableId) {
            setAvailability((int) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.EditAvailabilityFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 and schedules a rebind; notifyPropertyChanged(5) tells
     * observers of this binding that availability changed. The rows themselves update on the next
     * rebind, not here.
     */
    public void setAvailability(int Availability) {
        this.mAvailability = Availability;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which matches no mask in executeBindings, so no view is redrawn. The new
     * model still takes effect because the click dispatcher reads mViewmodel at click time.
     */
    public void setViewmodel(@Nullable com.telmerio.features.availability.EditAvailabilityFragment.ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields, so no outside change can
     * mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means a setter that runs during the bind
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int availability = mAvailability;
        com.telmerio.features.availability.EditAvailabilityFragment.ViewModel viewmodel = mViewmodel;
        boolean availabilityEqualsAvailabilityNotAvailable = false;
        boolean availabilityEqualsAvailabilityAvailable = false;
        android.graphics.drawable.Drawable androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight2instancesviewViewGetContextMboundView2AndroidApiContentResContextCompatGetDrawableMboundView2GetContextAvailabilityEqualsAvailabilityAvailableImage = null;
        android.graphics.drawable.Drawable androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight3instancesviewViewGetContextMboundView3AndroidApiContentResContextCompatGetDrawableMboundView3GetContextAvailabilityEqualsAvailabilityNotAvailableImage = null;
        android.graphics.drawable.Drawable androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight4instancesviewViewGetContextMboundView4AndroidApiContentResContextCompatGetDrawableMboundView4GetContextAvailabilityEqualsAvailabilityAmbivalentImage = null;
        android.graphics.drawable.Drawable androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight5instancesviewViewGetContextMboundView1AndroidApiContentResContextCompatGetDrawableMboundView1GetContextAvailabilityEqualsAvailabilityUnavailableImage = null;
        boolean availabilityEqualsAvailabilityUnavailable = false;
        boolean availabilityEqualsAvailabilityAmbivalent = false;

        // Recomputes the four icons when availability changed or on a full rebind. Example:
        // availability 2 makes only the third comparison true, so mboundView3 gets ic_check_grey
        // and the other three rows get the blank drawable. A value of 5 matches none of the
        // comparisons, so all four rows are blank.
        if ((dirtyFlags & 0x5L) != 0) {

            // read availability == 1 (1 == availability)
        availabilityEqualsAvailabilityUnavailable = (1) == (availability);
        // read availability==0
        availabilityEqualsAvailabilityNotAvailable = (availability) == (0);
        // read availability == 3 (3 == availability)
        availabilityEqualsAvailabilityAmbivalent = (3) == (availability);
        // read availability == 2 (2 == availability)
        availabilityEqualsAvailabilityAvailable = (2) == (availability);
        if((dirtyFlags & 0x5L) != 0) {
            if(availabilityEqualsAvailabilityUnavailable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(availabilityEqualsAvailabilityNotAvailable) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(availabilityEqualsAvailabilityAmbivalent) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(availabilityEqualsAvailabilityAvailable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read availability == 1 ? @drawable/ic_check_grey : @drawable/blank
        androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight2instancesviewViewGetContextMboundView2AndroidApiContentResContextCompatGetDrawableMboundView2GetContextAvailabilityEqualsAvailabilityAvailableImage = ((availabilityEqualsAvailabilityUnavailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.blank)));
        // read availability==0 ? @drawable/ic_check_grey : @drawable/blank
        androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight5instancesviewViewGetContextMboundView1AndroidApiContentResContextCompatGetDrawableMboundView1GetContextAvailabilityEqualsAvailabilityUnavailableImage = ((availabilityEqualsAvailabilityNotAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.blank)));
        // read availability == 3 ? @drawable/ic_check_grey : @drawable/blank
        androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight4instancesviewViewGetContextMboundView4AndroidApiContentResContextCompatGetDrawableMboundView4GetContextAvailabilityEqualsAvailabilityAmbivalentImage = ((availabilityEqualsAvailabilityAmbivalent) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.blank)));
        // read availability == 2 ? @drawable/ic_check_grey : @drawable/blank
        androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight3instancesviewViewGetContextMboundView3AndroidApiContentResContextCompatGetDrawableMboundView3GetContextAvailabilityEqualsAvailabilityNotAvailableImage = ((availabilityEqualsAvailabilityAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.blank)));
    }
    // Icons are applied in the same cases they were computed, so a view-model-only change (bit
    // 0x2) leaves them as they are. setDrawableEnd puts each icon at the end of its row's text.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setDrawableEnd(this.mboundView1, androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight5instancesviewViewGetContextMboundView1AndroidApiContentResContextCompatGetDrawableMboundView1GetContextAvailabilityEqualsAvailabilityUnavailableImage);
        TextViewBindingAdapter.setDrawableEnd(this.mboundView2, androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight2instancesviewViewGetContextMboundView2AndroidApiContentResContextCompatGetDrawableMboundView2GetContextAvailabilityEqualsAvailabilityAvailableImage);
        TextViewBindingAdapter.setDrawableEnd(this.mboundView3, androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight3instancesviewViewGetContextMboundView3AndroidApiContentResContextCompatGetDrawableMboundView3GetContextAvailabilityEqualsAvailabilityNotAvailableImage);
        TextViewBindingAdapter.setDrawableEnd(this.mboundView4, androidXDatabindingViewDatabindingAdaptersTextViewDrawableRight4instancesviewViewGetContextMboundView4AndroidApiContentResContextCompatGetDrawableMboundView4GetContextAvailabilityEqualsAvailabilityAmbivalentImage);
    }
    // Click listeners are attached only on a full rebind (bit 0x4), which the constructor
    // guarantees for the first pass. The listener objects never change afterwards, so later passes
    // skip this step.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback10);
        this.mboundView2.setOnClickListener(mCallback11);
        this.mboundView3.setOnClickListener(mCallback12);
        this.mboundView4.setOnClickListener(mCallback13);
    }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmerio.features.availability.EditAvailabilityFragment.ViewModel viewmodelOnSetAvailability1;
        // Each case reads mViewmodel once into a local, so the null check and the call see the
        // same reference. A tap before a view model is set, or with an unknown id, does nothing.
        // The value sent is the one that would check the tapped row, but the row changes only when
        // setAvailability is later called with it.
        boolean viewmodelNotNull1 = false;
        com.telmerio.features.availability.EditAvailabilityFragment.ViewModel viewmodelOnSetAvailability2;
        boolean viewmodelNotNull2 = false;
        com.telmerio.features.availability.EditAvailabilityFragment.ViewModel viewmodelOnSetAvailability;
        boolean viewmodelNotNull = false;
        com.telmerio.features.availability.EditAvailabilityFragment.ViewModel viewmodel;
        boolean viewmodelNotNull3 = false;
        // Case n sends n - 1: id 1 from mboundView1 sends 0, and id 4 from mboundView4 sends 3.
        switch(sourceId) {
            case 1: {
                viewmodelOnSetAvailability1 = mViewmodel;
                // viewmodel != null
                viewmodelNotNull1 = (viewmodelOnSetAvailability1) != (null);
                // viewmodel.onSetAvailability(0)
                if (viewmodelNotNull1) {
                    viewmodelOnSetAvailability1.onSetAvailability(0);
                }
                break;
            }
            case 2: {
                viewmodelOnSetAvailability2 = mViewmodel;
                // viewmodel != null
                viewmodelNotNull2 = (viewmodelOnSetAvailability2) != (null);
                // viewmodel.onSetAvailability(1)
                if (viewmodelNotNull2) {
                    viewmodelOnSetAvailability2.onSetAvailability(1);
                }
                break;
            }
            case 3: {
                viewmodelOnSetAvailability = mViewmodel;
                // viewmodel != null
                viewmodelNotNull = (viewmodelOnSetAvailability) != (null);
                // viewmodel.onSetAvailability(2)
                if (viewmodelNotNull) {
                    viewmodelOnSetAvailability.onSetAvailability(2);
                }
                break;
            }
            case 4: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelNotNull3 = (viewmodel) != (null);
                // viewmodel.onSetAvailability(3)
                if (viewmodelNotNull3) {
                    viewmodel.onSetAvailability(3);
                }
                break;
            }
        }
    }
}
