/*
 * Binds the create-member screen to a CreateMemberViewModel and forwards that view model to two
 * included section layouts, a top one and a bottom one. Both the view model and its showMore
 * ObservableBoolean are observed; a change to either, or a call to setViewmodel, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings turns showMore into the checkbox's checked
 * state, its show-less or show-more label, and the visibility of the frame holding the bottom
 * section. Checking the box writes the new state back into showMore. Invalidation, pending-binding
 * checks, the lifecycle owner and binding passes are all passed on to the two included bindings.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Dirty bits are 0x1 when showMore changed, 0x2 when the view model was set or changed, and 0x4
 * for full invalidation.
 */
public class FragmentCreateMemberBindingImpl extends FragmentCreateMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the NestedScrollView root, 1 to 3 are tagged views, 4 and 5
        // are the included bindings placed in views 1 and 3, and 6 is the team list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
              new String[] {"member_info_top_section"},
              new int[] {4},
              new int[] {com.telmerio.manager.R.layout.member_info_top_section});
        sIncludes.setIncludes(3, 
              new String[] {"member_info_bottom_section"},
              new int[] {5},
              new int[] {com.telmerio.manager.R.layout.member_info_bottom_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.telmerio.manager.databinding.MemberInfoTopSectionBinding mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telmerio.manager.databinding.MemberInfoBottomSectionBinding mboundView31;
    // Inverse Binding Event Handlers
    // Writes the checkbox state back to viewmodel.showMore
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            com.telmerio.features.members.createmember.CreateMemberViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableBoolean viewmodelShowMore = viewmodel.getShowMore();
                if (viewmodelShowMore != null) {
                    viewmodelShowMore.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentCreateMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed objects, with showMore at id 0 and the view model at id 1.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telmerio.manager.databinding.MemberInfoTopSectionBinding) bindings[4];
        // Registers the included binding as a child so that its state follows this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telmerio.manager.databinding.MemberInfoBottomSectionBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Bit 0x4 reaches every branch, including the one-time checkbox listener hookup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws both sections.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setViewmodel((com.telmerio.features.members.createmember.CreateMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telmerio.features.members.createmember.CreateMemberViewModel Viewmodel) {
        // The view model itself is observed at id 1, so its whole-object change notifications set
        // bit 0x2 through onChangeViewmodel. Registration happens before the field is replaced.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layouts use the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.telmerio.features.members.createmember.CreateMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowMore(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.telmerio.features.members.createmember.CreateMemberViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        androidx.databinding.ObservableBoolean viewmodelShowMore = null;
        com.telmerio.features.members.createmember.CreateMemberViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingObservableFieldsBooleanYes = false;
        int viewmodelShowMoreAndroidxDatabindingObservableFieldsBooleanYesMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;
        java.lang.String viewmodelShowMoreJavaLangObjectNullViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanYesViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanNoMboundView2AndroidStringShowLessMboundView2AndroidStringShowMore = null;
        boolean viewmodelShowMoreGet = false;

        // Any of the three bits runs this block, so showMore is re-read and re-registered on each
        // pass. A null view model or a null showMore leaves the value false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showMore
                    viewmodelShowMore = viewmodel.getShowMore();
                }
                updateRegistration(0, viewmodelShowMore);


                if (viewmodelShowMore != null) {
                    // read viewmodel.showMore.get()
                    viewmodelShowMoreGet = viewmodelShowMore.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelShowMoreGet) {
                        dirtyFlags |= 0x10L;
                    androidxDatabindingObservableFieldsBooleanYes = true;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingObservableFieldsBooleanYes) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewmodel.showMore.get() ? @string/show_less : @string/show_more
                viewmodelShowMoreJavaLangObjectNullViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanYesViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanNoMboundView2AndroidStringShowLessMboundView2AndroidStringShowMore = ((androidxDatabindingObservableFieldsBooleanYes) ? (mboundView2.getResources().getString(R.string.show_less)) : (mboundView2.getResources().getString(R.string.show_more)));
                // read viewmodel.showMore.get() ? View.VISIBLE : View.GONE
                viewmodelShowMoreAndroidxDatabindingObservableFieldsBooleanYesMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((androidxDatabindingObservableFieldsBooleanYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x6 means the view model is pushed to the sections only when it was set or on full
        // invalidation, not when only showMore toggles (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setViewmodel(viewmodel);
            this.mboundView31.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingObservableFieldsBooleanYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelShowMoreJavaLangObjectNullViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanYesViewmodelShowMoreAndroidDatabindingObservableFieldsBooleanNoMboundView2AndroidStringShowLessMboundView2AndroidStringShowMore);
            this.mboundView3.setVisibility(viewmodelShowMoreAndroidxDatabindingObservableFieldsBooleanYesMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener reads mViewmodel at click time, so it is attached only once,
            // under bit 0x4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        // Runs the sections' own pending bindings after this pass has handed them the current view
        // model.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
