/*
 * Binds three text rows to a status choice. Each row shows ic_check_grey when its number (0, 1 or
 * 2) equals the fragment's currentStatus and blank otherwise, and a click on a row reports that
 * number to the view model's onConfirmSelection. The setters set dirty bits 0x1 for the fragment
 * and 0x2 for the view model, and invalidateAll sets 0x4. executeBindings copies and clears those
 * bits under the object lock, redraws the check marks when 0x1 or 0x4 is set, and attaches the
 * listeners only on 0x4. Clicks come back through _internalCallbackOnClick, which reads the view
 * model at click time.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;
import com.telmerio.manager.generated.callback.OnClickListener;

public class FragmentEditSelectionConfirmationBindingImpl extends FragmentEditSelectionConfirmationBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings has no included layouts or extra id-only views to
     * resolve.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentEditSelectionConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor casts slot by slot, so
        // a layout with other view types fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditSelectionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, so onFieldChange returns
        // false for every change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x4 listener mask and the 0x5 drawable mask, so a full
                // invalidation reattaches the listeners and reloads all three check drawables.
                // Assigning rather than OR-ing drops pending bits, but 0x4 covers what 0x1 would
                // redo.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the fragment and id 121 is the viewmodel. Any other id returns false. A wrong
        // type throws ClassCastException.
        if (33 == variableId) {
            setFragment((com.telmerio.features.availability.EditSelectionConfirmationFragment) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.EditSelectionConfirmationFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.telmerio.features.availability.EditSelectionConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 lies in the 0x5 mask, so a new fragment makes the next pass reread currentStatus
            // and redraw the check marks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.availability.EditSelectionConfirmationFragment.ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is outside every mask executeBindings tests, so this rebind changes no view;
            // clicks still reach the new view model because they read mViewmodel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one synchronized block keeps a setter called during a
        // pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.telmerio.features.availability.EditSelectionConfirmationFragment fragment = mFragment;
        // fragment.currentStatus
        int fragmentCurrentStatus = 0;
        // 1 == fragment.currentStatus
        boolean fragmentCurrentStatus1 = false;
        // fragment.currentStatus == 0
        boolean fragmentCurrentStatus0 = false;
        // 2 == fragment.currentStatus
        boolean fragmentCurrentStatus2 = false;
        // 1 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
        android.graphics.drawable.Drawable fragmentCurrentStatus1MboundView2DrawableIcCheckGreyMboundView2DrawableBlank = null;
        // fragment.currentStatus == 0 ? @drawable/ic_check_grey : @drawable/blank
        android.graphics.drawable.Drawable fragmentCurrentStatus0MboundView1DrawableIcCheckGreyMboundView1DrawableBlank = null;
        // 2 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
        android.graphics.drawable.Drawable fragmentCurrentStatus2MboundView3DrawableIcCheckGreyMboundView3DrawableBlank = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null fragment, currentStatus stays 0, so the first row gets the check
                // mark.
                if (fragment != null) {
                    // read fragment.currentStatus
                    fragmentCurrentStatus = fragment.currentStatus;
                }


                // read 1 == fragment.currentStatus
                fragmentCurrentStatus1 = (1) == (fragmentCurrentStatus);
                // read fragment.currentStatus == 0
                fragmentCurrentStatus0 = (fragmentCurrentStatus) == (0);
                // read 2 == fragment.currentStatus
                fragmentCurrentStatus2 = (2) == (fragmentCurrentStatus);
            if((dirtyFlags & 0x5L) != 0) {
                if(fragmentCurrentStatus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(fragmentCurrentStatus0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(fragmentCurrentStatus2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read 1 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
                fragmentCurrentStatus1MboundView2DrawableIcCheckGreyMboundView2DrawableBlank = ((fragmentCurrentStatus1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.blank)));
                // read fragment.currentStatus == 0 ? @drawable/ic_check_grey : @drawable/blank
                fragmentCurrentStatus0MboundView1DrawableIcCheckGreyMboundView1DrawableBlank = ((fragmentCurrentStatus0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.blank)));
                // read 2 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
                fragmentCurrentStatus2MboundView3DrawableIcCheckGreyMboundView3DrawableBlank = ((fragmentCurrentStatus2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.blank)));
        }
        // Listeners are attached only on the first pass or after invalidateAll, since they look up
        // the view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: currentStatus 2 gives blank, blank, ic_check_grey across the three rows,
            // and a value outside 0 to 2 leaves all three blank. Each drawable was loaded through
            // AppCompatResources using its own view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, fragmentCurrentStatus0MboundView1DrawableIcCheckGreyMboundView1DrawableBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, fragmentCurrentStatus1MboundView2DrawableIcCheckGreyMboundView2DrawableBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView3, fragmentCurrentStatus2MboundView3DrawableIcCheckGreyMboundView3DrawableBlank);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.telmerio.features.availability.EditSelectionConfirmationFragment.ViewModel viewmodel = mViewmodel;


        // Source ids 1, 2 and 3 send 0, 1 and 2 to onConfirmSelection. Any other id, or a null
        // view model, does nothing, and the view model is read once before the switch.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onConfirmSelection(1);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onConfirmSelection(2);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onConfirmSelection(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): fragment.currentStatus == 0 ? @drawable/ic_check_grey : @drawable/blank
        flag 4 (0x10L): fragment.currentStatus == 0 ? @drawable/ic_check_grey : @drawable/blank
        flag 5 (0x20L): 2 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
        flag 6 (0x40L): 2 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
        flag 7 (0x80L): 1 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
        flag 8 (0x100L): 1 == fragment.currentStatus ? @drawable/ic_check_grey : @drawable/blank
    flag mapping end*/
}
